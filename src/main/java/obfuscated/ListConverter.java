/*
 * Static JSON helpers that build new arrays and leave their input untouched.
 */
package obfuscated;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Converts string lists to JSON text and JSON arrays to arrays of their elements' text.
 */
public final class ListConverter {

    private ListConverter() {
    }

    /** Null for a null list. */
    public static String convertList(ArrayList<String> list) {
        // For example, a list of "a" and "b" becomes the text ["a","b"].
        return list == null ? null : new JSONArray(list).toString();
    }

    /** Each element becomes its string form; a JSON null stays null. */
    public static JSONArray convertJsonArray(JSONArray array) {
        JSONArray strings = new JSONArray();
        for (int i = 0; i < array.length(); i++) {
            // A number 5 becomes "5" and a nested object becomes its JSON text. A null array
            // throws at length().
            strings.put(array.isNull(i) ? null : array.opt(i).toString());
        }
        return strings;
    }
}
