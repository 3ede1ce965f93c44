/*
 * A single result value, success, which PttService keeps with each reported operation.
 */
package obfuscated;

/**
 * Result of a reported operation.
 */
public enum ResultCode {
    ENUM_SUCCESS
}
