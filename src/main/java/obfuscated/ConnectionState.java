/*
 * A lazily created singleton holding one connection flag; it starts false and changes only through
 * setIdmConnected.
 */
package obfuscated;

/**
 * Holds whether this app is connected to the identity app's validation service.
 */
public class ConnectionState {

    private static ConnectionState instance;

    private boolean idmConnected = false;

    public static synchronized ConnectionState getInstance() {
        if (instance == null) {
            instance = new ConnectionState();
        }
        return instance;
    }

    public boolean isIdmConnected() {
        return idmConnected;
    }

    public void setIdmConnected(boolean connected) {
        idmConnected = connected;
    }
}
