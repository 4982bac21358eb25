// Stand-in for the home server (local server, cloud API and SignalR hub) that the app talks to:
// JSON reading and writing shared by the stand-in's router, apartment and hub.
package standin.server;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Maps, lists, strings, numbers and booleans to and from JSON text; null map values are left out. */
final class Json {
    private static final JsonAdapter<Object> ADAPTER = new Moshi.Builder().build().adapter(Object.class);

    private Json() {
    }

    static String write(Object value) {
        return ADAPTER.toJson(value);
    }

    /** Parses JSON text; an empty text gives null, malformed text a 400 failure. */
    static Object read(String text) {
        if (text == null || text.trim().isEmpty()) {
            return null;
        }
        try {
            return ADAPTER.fromJson(text);
        } catch (IOException | RuntimeException e) {
            throw new Apartment.Failure(400, "Malformed JSON: " + e.getMessage());
        }
    }

    /** An ordered object from alternating keys and values. */
    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static List<Object> list(Object... items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asObj(Object value) {
        return value instanceof Map ? (Map<String, Object>) value : Collections.<String, Object>emptyMap();
    }

    @SuppressWarnings("unchecked")
    static List<Object> asList(Object value) {
        return value instanceof List ? (List<Object>) value : Collections.emptyList();
    }

    static String str(Map<String, Object> map, String key) {
        Object value = map.get(key);
        return value == null ? null : String.valueOf(value);
    }

    /** RFC 3339 time as the app's Moshi date adapter reads it, e.g. 2024-03-01T08:00:00.250Z. */
    static String time(long epochMillis) {
        return Instant.ofEpochMilli(epochMillis).toString();
    }
}
