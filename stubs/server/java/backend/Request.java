// Stand-in for the app's backend, for tests and local runs: one parsed request. Fields are read
// from the query string and from the body, whatever its form (JSON, url-encoded form or
// multipart/form-data with files); body fields win over query fields of the same name.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns one HttpExchange into the method, the routed path, the raw Authorization header, a
 * JsonObject of fields and a map of uploaded files. read() takes the query string first and the
 * body second, so JsonObject.add lets a body value replace a query value. A JSON body goes
 * straight through put(). Form and multipart text goes through putText(), which also turns a
 * bracketed "photos" value into an array. Multipart parts that carry a filename become Upload
 * entries grouped by field name and never appear in fields.
 */
final class Request {
    /** One file part of a multipart body. */
    static final class Upload {
        /**
         * The client's filename attribute; type is the part's Content-Type, or
         * application/octet-stream when the part has none.
         */
        final String name;
        final String type;
        final byte[] bytes;

        Upload(String name, String type, byte[] bytes) {
            this.name = name;
            this.type = type;
            this.bytes = bytes;
        }
    }

    /**
     * The name attribute must open the text or follow a ';', so the "name" inside filename="..."
     * is never taken for the field name.
     */
    private static final Pattern NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i);\\s*filename=\"([^\"]*)\"");

    final String method;
    /** The path after the first segment (the configurable server name), e.g. "/patrol/msg/add". */
    final String path;
    /**
     * The header exactly as sent, null when the request has none.
     */
    final String token;
    final JsonObject fields = new JsonObject();
    /**
     * Keyed by form field name in order of first appearance; one name can hold several files.
     */
    final Map<String, List<Upload>> files = new LinkedHashMap<>();

    private Request(String method, String path, String token) {
        this.method = method;
        this.path = path;
        this.token = token;
    }

    static Request read(HttpExchange ex) throws IOException {
        String raw = ex.getRequestURI().getRawPath();
        // '+' is escaped before decoding so a literal plus in the path survives, since URLDecoder
        // would turn it into a space: "/gxdms/a+b" stays "/gxdms/a+b".
        String full = URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8);
        // Cuts at the second slash: "/gxdms/patrol/msg/add" gives cut 6 and path
        // "/patrol/msg/add", while "/gxdms" gives -1 and path "/".
        int cut = full.indexOf('/', 1);
        Request r = new Request(ex.getRequestMethod().toUpperCase(), cut < 0 ? "/" : full.substring(cut),
                ex.getRequestHeaders().getFirst("Authorization"));
        r.form(ex.getRequestURI().getRawQuery());
        byte[] body = ex.getRequestBody().readAllBytes();
        // String.valueOf turns a missing header into the text "null", so the checks below need no
        // null test.
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.toLowerCase().startsWith("multipart/")) {
            r.multipart(body, type);
        } else {
            String text = new String(body, StandardCharsets.UTF_8).trim();
            if (text.startsWith("{")) {
                // Malformed JSON throws a RuntimeException out of read(). Nested arrays and
                // objects are kept as elements, and none of them goes through putText.
                JsonElement e = JsonParser.parseString(text);
                e.getAsJsonObject().entrySet().forEach(m -> r.put(m.getKey(), m.getValue()));
            } else if (text.contains("=")) {
                r.form(text);
            }
        }
        return r;
    }

    /**
     * Gives "" for a field that is absent, because empty values are never stored.
     */
    String get(String key) {
        return Json.str(fields, key);
    }

    /**
     * Empty and null values (including the text "null", which the client writes for a null in
     * query and form fields) are dropped, so they never overwrite a stored value.
     */
    private void put(String key, JsonElement value) {
        // Only primitives are tested for empty or "null" text; arrays and objects are always
        // stored.
        if (key.isEmpty() || value == null || value.isJsonNull()
                || (value.isJsonPrimitive() && (value.getAsString().isEmpty() || "null".equals(value.getAsString())))) {
            return;
        }
        fields.add(key, value);
    }

    /** A text field; "photos" carries a list written as text ("[a, b]" or a JSON array). */
    private void putText(String key, String value) {
        // Unlike put(), this stores even an empty list, so "[]" replaces an earlier photos value.
        if ("photos".equals(key) && value.startsWith("[") && value.endsWith("]")) {
            JsonArray list = new JsonArray();
            try {
                list = JsonParser.parseString(value).getAsJsonArray();
            } catch (RuntimeException notJson) {
                // Fallback for text that does not parse as an array: split on commas, trim each
                // piece and drop blank ones.
                for (String s : value.substring(1, value.length() - 1).split(",")) {
                    if (!s.isBlank()) {
                        list.add(s.trim());
                    }
                }
            }
            fields.add(key, list);
        } else {
            put(key, new JsonPrimitive(value));
        }
    }

    private void form(String text) {
        if (text == null) {
            return;
        }
        // Pairs without '=' or with an empty key are skipped. The value is everything after the
        // first '=', so "a=b=c" stores "b=c" under a.
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                putText(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private void multipart(byte[] body, String type) {
        // The boundary may be quoted or not; with no boundary the whole body is ignored.
        Matcher m = Pattern.compile("(?i)boundary=\"?([^\";]+)\"?").matcher(type);
        if (!m.find()) {
            return;
        }
        // ISO_8859_1 maps each character to one byte, so these patterns match the raw body bytes.
        byte[] delim = ("--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        // The CRLF before a delimiter belongs to the delimiter, so searching for it keeps that
        // CRLF out of the part's content.
        byte[] next = ("\r\n--" + m.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, delim, 0);
        while (at >= 0) {
            int start = at + delim.length;
            // "--" right after a delimiter marks the closing one; a delimiter at the very end
            // means the body is cut short.
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) {
                return;
            }
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = head < 0 ? -1 : indexOf(body, next, head + 4);
            // A part with no blank line or no following delimiter ends parsing, and the parts
            // already read are kept.
            if (end < 0) {
                return;
            }
            part(new String(body, start, head - start, StandardCharsets.UTF_8),
                    java.util.Arrays.copyOfRange(body, head + 4, end));
            // Skips the CRLF so that at points at the next "--boundary".
            at = end + 2;
        }
    }

    private void part(String headers, byte[] content) {
        String disposition = "";
        String contentType = "application/octet-stream";
        for (String line : headers.split("\r\n")) {
            String lower = line.toLowerCase();
            if (lower.startsWith("content-disposition:")) {
                // 20 and 13 are the lengths of "content-disposition:" and "content-type:". Header
                // names are matched in any case, values keep theirs, and a repeated header keeps
                // its last value.
                disposition = line.substring(20);
            } else if (lower.startsWith("content-type:")) {
                contentType = line.substring(13).trim();
            }
        }
        Matcher name = NAME.matcher(disposition);
        // A part without a name is dropped.
        if (!name.find()) {
            return;
        }
        Matcher file = FILENAME.matcher(disposition);
        // Any filename attribute, even an empty one, makes the part a file.
        if (file.find()) {
            files.computeIfAbsent(name.group(1), k -> new ArrayList<>())
                    .add(new Upload(file.group(1), contentType, content));
        } else {
            putText(name.group(1), new String(content, StandardCharsets.UTF_8));
        }
    }

    /**
     * Plain byte-by-byte search from the given index; gives -1 when the pattern is longer than
     * what remains.
     */
    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
