/*
 * A lazily created singleton holding one active flag, false until setActive is called.
 */
package obfuscated;

/**
 * Tells whether a call session of this client is active.
 */
public class CallSessionTracker {
    private static CallSessionTracker instance;
    private boolean active;

    public static synchronized CallSessionTracker getInstance() {
        if (instance == null) {
            instance = new CallSessionTracker();
        }
        return instance;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
