/*
 * Call alert kinds whose constant names match the AlertNotifier.AlertType constants of the same
 * name.
 */
package obfuscated;

/**
 * Kinds of call alert that the call side reports. GeneralUtilAccessor.toAlertType maps each to its
 * notification alert type.
 */
public enum AlertKind {
    ENUM_CALL_ALERT_TYPE_MISSED,
    ENUM_MISSED_CALL_ALERT,
    ENUM_INSTANT_PERSONAL_ALERT
}
