/*
 * One shared instance offers two stateless operations. toJsonObject flattens a JSON array of
 * header entries into a single object. send packs a payload name, its bytes and an account into an
 * ACTION_PAYLOAD Intent and passes it to BroadcastHelper with AppContextHolder's context.
 */
package obfuscated;

import android.content.Context;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds header objects and hands payloads on. No server is rebuilt here: a payload goes out as an
 * app-internal broadcast (ACTION_PAYLOAD) that the part which delivers it listens for.
 */
public class PayloadHandler {

    private static final String TAG = "PayloadHandler";

    public static final String ACTION_PAYLOAD = "com.fenmezo.ui.action.payload";

    private static final PayloadHandler instance = new PayloadHandler();

    public static PayloadHandler getInstance() {
        return instance;
    }

    /**
     * Merges the array's entries into one object: object entries give all their keys, text entries
     * of the form "name: value" give one key each. Other entries are skipped.
     */
    public JSONObject toJsonObject(JSONArray headers) {
        JSONObject result = new JSONObject();
        // A null array yields an empty object, not null, so callers can use the result directly.
        if (headers == null) {
            return result;
        }
        try {
            for (int i = 0; i < headers.length(); i++) {
                // Later entries overwrite earlier ones with the same key, so [{"a":1}, "a: 2"]
                // ends with a set to "2".
                Object entry = headers.get(i);
                if (entry instanceof JSONObject) {
                    JSONObject header = (JSONObject) entry;
                    for (java.util.Iterator<String> keys = header.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        result.put(key, header.get(key));
                    }
                } else if (entry instanceof String && ((String) entry).indexOf(':') > 0) {
                    String header = (String) entry;
                    int colon = header.indexOf(':');
                    // Splits at the first colon only, so "Host: a:80" gives key "Host" and value
                    // "a:80".
                    result.put(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
                }
            }
        } catch (JSONException e) {
            // The exception stops the loop; keys merged before the failing entry stay in the
            // returned object.
            AppLogger.logException(TAG, e);
        }
        return result;
    }

    /**
     * Broadcasts the payload name, its bytes and the account inside the app. Returns false when
     * there is no context to send from.
     */
    public boolean send(String payload, byte[] data, String account) {
        Context context = AppContextHolder.getInstance().getContext();
        // Without a context nothing is broadcast, and false tells the caller the payload went
        // nowhere.
        if (context == null) {
            AppLogger.warn(TAG, "send: no context");
            return false;
        }
        Intent intent = new Intent(ACTION_PAYLOAD);
        intent.putExtra("payload", payload);
        intent.putExtra("data", data);
        intent.putExtra("account", account);
        BroadcastHelper.send(context, intent);
        return true;
    }
}
