// Stand-in for the app's backend, for tests and local runs: a generic in-memory table of JSON
// records behind one path prefix, answering {prefix}/add, /edit, /list (or /lists) and
// DELETE {prefix}/{id}, with the filters its endpoints take.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

final class Table {
    /** How add treats the posted id. */
    enum Ids {
        /** A posted id is kept; adding it again updates the record. */
        UPSERT,
        /** A posted id is kept; adding it again fails like a primary-key clash. */
        UNIQUE,
        /** The server always gives a new id (the posted one may repeat, e.g. a task name). */
        FRESH
    }

    final String prefix;
    final Ids ids;
    final Set<String> actions;
    final List<JsonObject> rows = new ArrayList<>();
    private String[] eq = {};
    private String[] match = {};
    private String rangeField;
    private String dayParam;
    private String dayField;
    private String filesField;
    private String filesSep;
    private String pendingField;

    Table(String prefix, Ids ids, String actions) {
        this.prefix = prefix;
        this.ids = ids;
        this.actions = new HashSet<>(Arrays.asList(actions.split(",")));
    }

    /** List filters: equal to the request's field of the same name, when the request has one. */
    Table eq(String... keys) {
        eq = keys;
        return this;
    }

    /** List filter: the record's date field within the request's beginTime..endTime. */
    Table range(String field) {
        rangeField = field;
        return this;
    }

    /** List filter: the record's date field on the day given by the request's param. */
    Table day(String param, String field) {
        dayParam = param;
        dayField = field;
        return this;
    }

    /** Edit without an id finds the record equal on these fields. */
    Table match(String... keys) {
        match = keys;
        return this;
    }

    /** Uploaded file paths are also written, joined with sep, to this field. */
    Table files(String field, String sep) {
        filesField = field;
        filesSep = sep;
        return this;
    }

    JsonObject find(String id) {
        for (JsonObject r : rows) {
            if (!id.isEmpty() && id.equals(Json.str(r, "id"))) {
                return r;
            }
        }
        return null;
    }

    /** Adds a record from the request's fields and files; returns it. */
    /** A new record that leaves this field empty gets "0" (pending), as the backend sets a new request's audit status. */
    Table pending(String field) {
        pendingField = field;
        return this;
    }

    JsonObject add(JsonObject fields, Request req, Store store) {
        String id = ids == Ids.FRESH ? "" : Json.str(fields, "id");
        JsonObject old = find(id);
        if (old != null && ids == Ids.UNIQUE) {
            throw new Store.Fail("重复键违反唯一约束: " + prefix + " id=" + id);
        }
        if (old != null) {
            return merge(old, fields, req, store);
        }
        JsonObject rec = Json.copy(fields);
        rec.addProperty("id", id.isEmpty() ? store.nextId() : id);
        if (pendingField != null && Json.str(rec, pendingField).isEmpty()) {
            rec.addProperty(pendingField, "0");
        }
        if (!rec.has("createTime")) {
            rec.addProperty("createTime", Json.now());
        }
        rows.add(rec);
        return merge(rec, new JsonObject(), req, store);
    }

    /** Updates the record with the posted id (or equal match fields); adds it when there is none. */
    JsonObject edit(JsonObject fields, Request req, Store store) {
        JsonObject old = find(Json.str(fields, "id"));
        if (old == null && match.length > 0) {
            old = rows.stream().filter(r -> Arrays.stream(match)
                    .allMatch(k -> Json.str(r, k).equals(Json.str(fields, k)))).findFirst().orElse(null);
        }
        if (old == null) {
            return add(fields, req, store);
        }
        JsonObject changes = Json.copy(fields);
        changes.remove("id");
        return merge(old, changes, req, store);
    }

    private JsonObject merge(JsonObject rec, JsonObject fields, Request req, Store store) {
        fields.entrySet().forEach(e -> rec.add(e.getKey(), e.getValue()));
        rec.addProperty("updateTime", Json.now());
        if (req == null || req.files.isEmpty()) {
            return rec;
        }
        List<String> all = new ArrayList<>();
        req.files.forEach((field, uploads) -> {
            JsonArray paths = new JsonArray();
            uploads.forEach(u -> paths.add(store.keep(u)));
            paths.forEach(p -> all.add(p.getAsString()));
            rec.add(field, paths);
        });
        if (filesField != null) {
            rec.addProperty(filesField, String.join(filesSep, all));
        }
        return rec;
    }

    boolean delete(String id) {
        return rows.remove(find(id));
    }

    List<JsonObject> select(JsonObject q) {
        return rows.stream().filter(r -> matches(r, q)).collect(Collectors.toList());
    }

    /** HttpBean answer of the filtered records, paged by pageNum/pageSize when given. */
    JsonObject list(JsonObject q) {
        return page(select(q), q, Function.identity());
    }

    static JsonObject page(List<JsonObject> hits, JsonObject q, Function<JsonObject, JsonObject> view) {
        int size = (int) Math.min(Json.num(q, "pageSize"), Integer.MAX_VALUE);
        int num = Math.max(1, (int) Json.num(q, "pageNum"));
        List<JsonObject> shown = hits;
        if (size > 0) {
            long from = Math.min((long) (num - 1) * size, hits.size());
            shown = hits.subList((int) from, (int) Math.min(from + size, hits.size()));
        }
        return Json.rows(shown.stream().map(view).collect(Collectors.toList()), hits.size());
    }

    private boolean matches(JsonObject r, JsonObject q) {
        for (String k : eq) {
            String want = Json.str(q, k);
            if (!want.isEmpty() && !want.equals(Json.str(r, k))) {
                return false;
            }
        }
        if (rangeField != null) {
            String d = Json.day(Json.str(r, rangeField));
            String from = Json.day(Json.str(q, "beginTime"));
            String to = Json.day(Json.str(q, "endTime"));
            if ((!from.isEmpty() && d.compareTo(from) < 0) || (!to.isEmpty() && d.compareTo(to) > 0)) {
                return false;
            }
        }
        if (dayParam != null && !Json.str(q, dayParam).isEmpty()) {
            return Json.day(Json.str(r, dayField)).equals(Json.day(Json.str(q, dayParam)));
        }
        return true;
    }
}
