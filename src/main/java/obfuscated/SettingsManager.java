/*
 * A lazily created singleton holding one int status. setLoginStatus logs the value and replaces it
 * without checking it, and reads take no lock.
 */
package obfuscated;

/**
 * Holds the user's login status as the identity app last reported it; 0 means logged out.
 */
public class SettingsManager {

    private static SettingsManager instance;

    private int loginStatus = 0;

    public static synchronized SettingsManager getInstance() {
        if (instance == null) {
            instance = new SettingsManager();
        }
        return instance;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(int status) {
        Logger.log("SettingsManager", "setLoginStatus: " + status);
        loginStatus = status;
    }
}
