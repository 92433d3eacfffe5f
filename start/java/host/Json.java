/*
 * Turns JSON text into the plain values the codec carries and back. parse reads one value with
 * org.json's tokener, then plain rebuilds it recursively: objects become LinkedHashMaps, arrays
 * become ArrayLists, and JSONObject.NULL becomes null at any depth. write goes the other way
 * through JSONObject.wrap.
 */
package host;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** JSON text to and from the values Flutter's standard codec carries (Map, List, String, Number, Boolean, null). */
public final class Json {
    private Json() {
    }

    public static Object parse(String text) throws JSONException {
        // Null, empty or blank text gives null, the same as the JSON text null.
        if (text == null || text.trim().isEmpty()) return null;
        // nextValue reads only the first value, so text after it, such as "1 2", is not read and
        // gives 1.
        return plain(new JSONTokener(text.trim()).nextValue());
    }

    private static Object plain(Object value) throws JSONException {
        if (value == JSONObject.NULL) return null;
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            // A LinkedHashMap keeps the keys in the order keys() yields them.
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(object.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) list.add(plain(array.get(i)));
            return list;
        }
        // Strings, numbers and booleans come back as the objects org.json made for them.
        return value;
    }

    public static String write(Object value) {
        if (value == null) return "null";
        if (value instanceof String) return JSONObject.quote((String) value);
        Object wrapped = JSONObject.wrap(value);
        // wrap gives null for a value it cannot wrap; that value is then written as its toString,
        // quoted as a JSON string.
        return wrapped == null ? JSONObject.quote(String.valueOf(value)) : wrapped.toString();
    }
}
