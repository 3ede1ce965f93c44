/*
 * A plain four-value enum; ENUM_INVALID_CALL_TYPE stands for no valid kind.
 */
package obfuscated;

/**
 * Kind of a call.
 */
public enum CallKind {
    ENUM_INVALID_CALL_TYPE,
    ENUM_PRIVATE_VIDEO_CALL,
    ENUM__GROUP_VIDEO_CALL,
    ENUM_PRE_ARRANGED_GROUP_VIDEO_CALL
}
