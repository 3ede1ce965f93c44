/*
 * Pretty-prints a JSON array for log output.
 */
package obfuscated;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Formats JSON for the log, indented by two spaces.
 */
public class JsonLogFormatter {
    public static String format(JSONArray array) {
        try {
            return array.toString(2);
        } catch (JSONException e) {
            // If indented output throws JSONException, the compact one-line form is returned
            // instead.
            return array.toString();
        }
    }
}
