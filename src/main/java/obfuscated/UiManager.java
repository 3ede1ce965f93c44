/*
 * A lazily created singleton that owns one ErrorHandler for its whole life, so every caller
 * reports into the same last-error slot.
 */
package obfuscated;

/**
 * Entry to the UI layer. Its error handler keeps the last error code for the UI to show.
 */
public class UiManager {
    private static UiManager instance;
    private final ErrorHandler errorHandler = new ErrorHandler();

    public static synchronized UiManager getInstance() {
        if (instance == null) {
            instance = new UiManager();
        }
        return instance;
    }

    public ErrorHandler getErrorHandler() {
        return errorHandler;
    }

    /**
     * Takes error codes for the UI, such as 9025 when no viewer opens a file.
     */
    public static class ErrorHandler {
        private int lastError;

        public void showError(int code) {
            AppLogger.error("UiManager", "showError " + code);
            // Each code replaces the previous one; getLastError gives 0 until the first error and
            // takes no lock.
            lastError = code;
        }

        public int getLastError() {
            return lastError;
        }
    }
}
