// Stand-in for the app's backend, for tests and local runs: small JSON helpers and the answer
// envelopes the app parses (HttpBean, CommonResponse/HttpData, plain code/msg).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Collection;

final class Json {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private Json() {
    }

    /** A field as text: "" when absent or null. */
    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A field as a number, reading numeric text too; 0 when absent or not a number. */
    static double num(JsonObject o, String key) {
        try {
            String s = str(o, key).trim();
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The date part (yyyy-MM-dd) of a date or date-time text. */
    static String day(String s) {
        return s.length() >= 10 ? s.substring(0, 10) : s;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /** Builds an object from key, value pairs; null values are left out. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v != null) {
                o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
            }
        }
        return o;
    }

    static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject copy(JsonObject o) {
        return o.deepCopy();
    }

    // ---- envelopes ----

    static JsonObject ok() {
        return obj("code", 200, "msg", "操作成功");
    }

    static JsonObject fail(int code, String msg) {
        return obj("code", code, "msg", msg);
    }

    /** HttpBean: {code,msg,total,rows}. */
    static JsonObject rows(Collection<? extends JsonElement> rows, int total) {
        JsonObject o = obj("code", 200, "msg", "查询成功", "total", total);
        o.add("rows", array(rows));
        return o;
    }

    /** CommonResponse / HttpData: {code,msg,data}. */
    static JsonObject data(JsonElement data) {
        JsonObject o = ok();
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    /** A flat answer: code and msg next to the object's own fields (parsed straight into the entity). */
    static JsonObject flat(JsonObject fields) {
        JsonObject o = ok();
        fields.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    static JsonPrimitive text(String s) {
        return new JsonPrimitive(s);
    }
}
