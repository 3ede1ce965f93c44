/*
 * A single-value enum with ENUM_OFF_CARRIER as its only constant.
 */
package obfuscated;

/**
 * Carrier the client is provisioned on.
 */
public enum Carrier {
    ENUM_OFF_CARRIER
}
