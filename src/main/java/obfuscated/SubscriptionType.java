/*
 * Three values: public, corporate and corporate-public; since they are stored by name, renaming a
 * constant would stop stored values from matching.
 */
package obfuscated;

/**
 * Subscriber types, stored by name under "subsciber.type".
 */
public enum SubscriptionType {
    ENUM_SUBCRIPTION_TYPE_PUBLIC,
    ENUM_SUBCRIPTION_TYPE_CORPORATE,
    ENUM_SUBCRIPTION_TYPE_CORPORATE_PUBLIC
}
