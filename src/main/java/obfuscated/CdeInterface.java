/*
 * The contract for the CDE side: the self number and a JSON request call, which may throw
 * JSONException.
 */
package obfuscated;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The CDE side registered under InterfaceType.ENUM_CDE_INTERFACE.
 */
public interface CdeInterface {
    String getSelfNumber();

    /**
     * Sends a request naming "apiId" and answers with the CDE's reply.
     */
    JSONObject invokeApi(JSONObject request, boolean async) throws JSONException;
}
