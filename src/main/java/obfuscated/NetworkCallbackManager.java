package obfuscated;

/**
 * This class handles system network related notification callbacks.
 */
public class NetworkCallbackManager {

    public static NetworkCallbackManager instance;

    public NetworkService networkService = null;

    /**
     * The network service instance is captured once, when the singleton is built.
     */
    public NetworkCallbackManager() {
        networkService = NetworkService.Companion.getInstance();
    }

    /**
     * The class-level lock ensures that concurrent first calls create only one instance.
     */
    public static synchronized NetworkCallbackManager getInstance() {
        if (instance == null) {
            instance = new NetworkCallbackManager();
        }
        return instance;
    }

    /**
     * Used to set one listener object with network service.
     * @param listener
     */
    public void setNetworkCallbackListener(NetworkCallbackListener listener) {
        Logger.log(Logger.MODULE, Logger.SUBMODULE, Logger.SEVERITY, "CALLED setNetworkCallbackListener");
        networkService.setListener(listener);
    }

}
