/*
 * A lazily created singleton that implements CdeService by caching. Setters store the self number,
 * subscription type, bearer and one JSON reply per API id, and invokeApi answers a request by
 * looking up its "apiId" in that reply map. No request leaves this class; the async argument only
 * reaches the debug log.
 */
package obfuscated;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Java side of the CDE (the connected device engine). It keeps what the CDE last reported: the
 * self number, subscription type, network bearer and the reply to each API id.
 */
public class CdeAgent implements CdeService {
    private static CdeAgent instance;
    private String selfNumber = "";
    /**
     * Starts as the public subscription type, while networkBearer starts null.
     */
    private SubscriptionType subscriptionType = SubscriptionType.ENUM_SUBCRIPTION_TYPE_PUBLIC;
    private NetworkBearer networkBearer;
    private final Map<Integer, JSONObject> replies = new HashMap<>();

    public static synchronized CdeAgent getInstance() {
        if (instance == null) {
            instance = new CdeAgent();
        }
        return instance;
    }

    public String getSelfNumber() {
        return selfNumber;
    }

    public void setSelfNumber(String number) {
        selfNumber = number;
    }

    public SubscriptionType getSubscriptionType() {
        return subscriptionType;
    }

    public void setSubscriptionType(SubscriptionType type) {
        subscriptionType = type;
    }

    public NetworkBearer getNetworkBearer() {
        return networkBearer;
    }

    public void setNetworkBearer(NetworkBearer bearer) {
        networkBearer = bearer;
    }

    public synchronized void setReply(int apiId, JSONObject reply) {
        replies.put(apiId, reply);
    }

    /**
     * An API id the CDE has not answered gets an empty object.
     */
    public synchronized JSONObject invokeApi(JSONObject request, boolean async) {
        AppLogger.debug("CdeAgent", "invokeApi " + request + " async " + async);
        // A request without "apiId" reads as -1, so it matches only a reply stored under -1.
        JSONObject reply = replies.get(request.optInt("apiId", -1));
        // The cached reply object itself is returned, so a caller that changes it changes what
        // later calls get.
        return reply != null ? reply : new JSONObject();
    }
}
