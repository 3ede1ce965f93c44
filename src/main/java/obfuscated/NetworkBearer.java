/*
 * Holds two values; the CDE report picks one.
 */
package obfuscated;

/**
 * Bearer the CDE reports for the current data connection.
 */
public enum NetworkBearer {
    ENUM_NETWORK_BEARER_3G,
    ENUM_NETWORK_BEARER_WIFI
}
