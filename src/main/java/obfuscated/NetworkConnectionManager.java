/*
 * Lazily created state holder with a plain IP-preference flag, false until set, and a restart
 * counter that only ever grows.
 */
package obfuscated;

/**
 * The PTT engine's network connection: whether the CDE gave an IP preference for it, and how
 * often it was asked to restart on a new APN.
 */
public class NetworkConnectionManager {
    private static NetworkConnectionManager instance;
    private boolean ipPreference;
    private int restartCount;

    public static synchronized NetworkConnectionManager getInstance() {
        if (instance == null) {
            instance = new NetworkConnectionManager();
        }
        return instance;
    }

    public boolean hasIpPreference() {
        return ipPreference;
    }

    public void setIpPreference(boolean ipPreference) {
        this.ipPreference = ipPreference;
    }

    public synchronized void restart() {
        // Counting and logging happen under one lock, so the third call logs "restart 3" even when
        // calls race.
        restartCount++;
        AppLogger.debug("NetworkConnectionManager", "restart " + restartCount);
    }

    public synchronized int getRestartCount() {
        return restartCount;
    }
}
