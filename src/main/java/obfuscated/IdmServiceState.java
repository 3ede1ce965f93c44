/*
 * Global flag in a public static field. It stays false until a connection attempt marks the
 * service unusable.
 */
package obfuscated;

/**
 * Whether the identity app's validation service was found unusable (none, several, or an unknown
 * signer) on the last connection attempt. Cleared again when the service sends a token.
 */
public final class IdmServiceState {

    public static boolean unavailable = false;

    private IdmServiceState() {
    }
}
