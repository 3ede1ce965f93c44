/*
 * Two radio kinds, handset or cross-carrier, with no behavior attached.
 */
package obfuscated;

/**
 * The kind of PTT radio the user's subscription is on.
 */
public enum PttRadioType {
    ENUM_PTT_RADIO_HANDSET,
    ENUM_PTT_RADIO_CROSS_CARRIER
}
