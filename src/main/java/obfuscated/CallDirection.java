/*
 * A plain three-value enum; ENUM_FIRST_LAUNCH sits alongside the two directions.
 */
package obfuscated;

/**
 * Direction of a call.
 */
public enum CallDirection {
    ENUM_RECEIVED,
    ENUM_DIALLED,
    ENUM_FIRST_LAUNCH
}
