/*
 * Single-value enum naming the UI action taken after start-up.
 */
package obfuscated;

/**
 * Actions the UI can be asked to take after start-up.
 */
public enum ActionType {
    ENUM_ACTION_LANDING_PAGE
}
