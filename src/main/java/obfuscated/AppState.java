/*
 * Two app states, foreground and background after launching a viewer, plus one mutable static
 * restricted flag that the whole process shares.
 */
package obfuscated;

/**
 * Foreground and background states of the app as reported to PttServiceManager.
 */
public enum AppState {
    APP_STATE_FOREGROUND,
    /** In the background because the app launched an external viewer. */
    APP_STATE_BACKGROUND_PTXINTENT;

    /**
     * Set while the app runs restricted; presence notifications are then skipped.
     */
    public static boolean isRestricted = false;
}
