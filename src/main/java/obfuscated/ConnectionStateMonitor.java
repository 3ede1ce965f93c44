/*
 * A lazily created singleton holding a state number and a ready flag that are set separately;
 * nothing here ties ready to the state being 2.
 */
package obfuscated;

/**
 * Connection state of the CDE link: 2 is connected; ready once the link can carry calls.
 */
public class ConnectionStateMonitor {
    private static ConnectionStateMonitor instance;
    /**
     * Reads as 0 until setState is called.
     */
    private int state;
    private boolean ready;

    public static synchronized ConnectionStateMonitor getInstance() {
        if (instance == null) {
            instance = new ConnectionStateMonitor();
        }
        return instance;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }
}
