// 后台替身（stubs/，不是真正的服务器）：应用后台的本机替身所用的 JSON 小工具。
// Stand-in for the app's backend (stubs/, not the real server): small JSON helpers.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Helpers over Gson's tree. Records are kept as JsonObject in the bean field names, so a reply is
 * mostly a copy of stored records. Keys that start with "_" are the store's own (passwords, filter
 * ids, links) and never leave the server: {@link #visible(JsonElement)} drops them.
 */
final class Json {

    private Json() {
    }

    /** The reply head every screen reads: code "1" is success. */
    static JsonObject reply(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    static JsonObject ok(String message) {
        return reply("1", message);
    }

    /** The text of a field: "" when it is missing or null. Numbers and booleans give their text. */
    static String text(JsonObject object, String key) {
        if (object == null) {
            return "";
        }
        JsonElement element = object.get(key);
        if (element == null || element.isJsonNull()) {
            return "";
        }
        return element.isJsonPrimitive() ? element.getAsString() : element.toString();
    }

    static int number(JsonObject object, String key, int fallback) {
        String text = text(object, key);
        try {
            return text.isEmpty() ? fallback : (int) Math.round(Double.parseDouble(text));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    static double decimal(JsonObject object, String key) {
        try {
            return Double.parseDouble(text(object, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonArray array(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element != null && element.isJsonArray() ? element.getAsJsonArray() : new JsonArray();
    }

    static JsonObject object(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    /** The objects of an array, skipping anything that is not an object. */
    static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : array) {
            if (element.isJsonObject()) {
                list.add(element.getAsJsonObject());
            }
        }
        return list;
    }

    static List<String> texts(JsonArray array) {
        List<String> list = new ArrayList<>();
        for (JsonElement element : array) {
            if (!element.isJsonNull()) {
                list.add(element.getAsString());
            }
        }
        return list;
    }

    static JsonArray toArray(List<? extends JsonElement> list) {
        JsonArray array = new JsonArray();
        for (JsonElement element : list) {
            array.add(element);
        }
        return array;
    }

    static JsonArray textArray(List<String> list) {
        JsonArray array = new JsonArray();
        for (String text : list) {
            array.add(new JsonPrimitive(text));
        }
        return array;
    }

    /** A new object holding only the named fields of the source (those it has). */
    static JsonObject pick(JsonObject source, String... keys) {
        JsonObject copy = new JsonObject();
        for (String key : keys) {
            JsonElement element = source.get(key);
            if (element != null) {
                copy.add(key, element.deepCopy());
            }
        }
        return copy;
    }

    /** The first object of the list whose field equals the value, or null. */
    static JsonObject find(List<JsonObject> list, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject object : list) {
            if (value.equals(text(object, key))) {
                return object;
            }
        }
        return null;
    }

    /** A deep copy without the store's own "_" keys, at every depth. */
    static JsonElement visible(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                if (!entry.getKey().startsWith("_")) {
                    copy.add(entry.getKey(), visible(entry.getValue()));
                }
            }
            return copy;
        }
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : element.getAsJsonArray()) {
                copy.add(visible(item));
            }
            return copy;
        }
        return element.deepCopy();
    }

    /** Removes the objects whose field equals the value; true if any went. */
    static boolean removeWhere(JsonArray array, String key, String value) {
        boolean removed = false;
        Iterator<JsonElement> iterator = array.iterator();
        while (iterator.hasNext()) {
            JsonElement element = iterator.next();
            if (element.isJsonObject() && value.equals(text(element.getAsJsonObject(), key))) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }

    /** The entries of one page: limit entries from offset (all of them when limit is 0 or less). */
    static List<JsonObject> page(List<JsonObject> all, int offset, int limit) {
        int from = Math.min(Math.max(offset, 0), all.size());
        int to = limit > 0 ? Math.min(all.size(), from + limit) : all.size();
        return new ArrayList<>(all.subList(from, to));
    }

    /** The paging totals the screens read: total, pTotalRecord, pSize, pTotalPage, pCurrPage. */
    static void pageTotals(JsonObject reply, int total, int offset, int limit) {
        int size = limit > 0 ? limit : Math.max(total, 1);
        reply.addProperty("total", total);
        reply.addProperty("pTotalRecord", total);
        reply.addProperty("pSize", size);
        reply.addProperty("pTotalPage", (total + size - 1) / size);
        reply.addProperty("pCurrPage", Math.max(offset, 0) / size + 1);
    }

    /** True when the text holds the keyword, ignoring case; an empty keyword matches everything. */
    static boolean contains(String text, String keyword) {
        return keyword == null || keyword.isEmpty()
                || (text != null && text.toLowerCase().contains(keyword.toLowerCase()));
    }
}
