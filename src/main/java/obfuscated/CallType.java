/*
 * A single-value enum; CALL_TYPE_PTT_RINGING is its only constant.
 */
package obfuscated;

/**
 * Call states that PttServiceManager tracks.
 */
public enum CallType {
    CALL_TYPE_PTT_RINGING
}
