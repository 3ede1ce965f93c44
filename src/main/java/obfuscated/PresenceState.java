/*
 * Three presence values; PresenceManager stores the chosen one by name().
 */
package obfuscated;

/**
 * The user's presence.
 */
public enum PresenceState {
    ENUM_PRESENCE_AVAILABLE,
    ENUM_PRESENCE_DND,
    ENUM_PRESENCE_OFFLINE
}
