// Stand-in for the app's backend, for tests and local runs: everything the server holds, in
// memory: the seeded reference data (seed.json), the tables of posted records, the uploaded files
// and the login tokens.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Store {
    /** A failure the app shows: answered as {code:500,msg}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String msg) {
            super(msg);
        }
    }

    final Map<String, Table> tables = new LinkedHashMap<>();
    final List<JsonObject> users = new ArrayList<>();
    final List<JsonObject> depts = new ArrayList<>();
    final JsonObject dicts;
    final List<JsonObject> places = new ArrayList<>();
    final List<JsonObject> stations = new ArrayList<>();
    final Map<String, Request.Upload> files = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long seq = 1000;

    Store() throws IOException {
        JsonObject seed;
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json is not on the class path");
            }
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        addAll(users, seed, "users");
        addAll(depts, seed, "depts");
        addAll(places, seed, "places");
        addAll(stations, seed, "stations");
        dicts = seed.getAsJsonObject("dicts");

        table("tasks", new Table("/patrol/management", Table.Ids.UPSERT, "add,delete"));
        table("groups", new Table("/patrol/group", Table.Ids.UNIQUE, "add,edit"));
        table("events", new Table("/patrol/event", Table.Ids.UPSERT, "add"));
        table("fireproof", new Table("/patrolType/prevention", Table.Ids.UPSERT, "add,list"));
        table("outsiders", new Table("/patrolType/personnel", Table.Ids.UPSERT, "add"));
        table("poaching", new Table("/patrolType/poaching", Table.Ids.UPSERT, "add"));
        table("destruction", new Table("/patrolType/factor", Table.Ids.UPSERT, "add"));
        table("animals", new Table("/patrol/animal", Table.Ids.UPSERT, "add"));
        table("plants", new Table("/patrol/plant", Table.Ids.UPSERT, "add"));
        table("insects", new Table("/pestMonitoring/record", Table.Ids.UPSERT, "add,list")
                .eq("deptId").range("reportTime"));
        table("swine", new Table("/pestMonitoring/monitoring", Table.Ids.UPSERT, "add"));
        table("alarms", new Table("/zhfk/alarm", Table.Ids.UPSERT, "add,edit,list")
                .eq("issuedPersonnel").range("alarmTime"));
        table("checks", new Table("/zhfk/information", Table.Ids.UPSERT, "edit,list")
                .eq("checkName").files("picture", ","));
        table("alerts", new Table("/patrol/alert", Table.Ids.FRESH, "add,list")
                .eq("rangerId").day("queryTime", "time"));
        table("coords", new Table("/patrol/coord", Table.Ids.FRESH, ""));
        table("messages", new Table("/patrol/msg", Table.Ids.FRESH, "delete"));
        table("beidouMessages", new Table("/pie/beidou/msg", Table.Ids.FRESH, "delete"));
        table("beidou", new Table("/pie/beidou/data", Table.Ids.UPSERT, "list").eq("deptId"));
        table("attendance", new Table("/patrol/attendance", Table.Ids.FRESH, "add,edit,list")
                .eq("userId", "date").match("userId", "date", "shift"));
        table("enrolments", new Table("/patrol/enrolment", Table.Ids.UPSERT, "add,list")
                .eq("userId", "deptId", "auditStatus").files("path", ";"));
        table("blanks", new Table("/patrol/blank", Table.Ids.UPSERT, "add,edit,list")
                .eq("userId", "deptId", "auditStatus").files("path", ";").pending("auditStatus"));
        table("motorcycles", new Table("/ghjg/motorcycle", Table.Ids.UPSERT, "lists,edit"));
        table("motorcycleRecords", new Table("/ghjg/record", Table.Ids.FRESH, "add"));
        table("routes", new Table("/patrol/route", Table.Ids.UPSERT, "list"));
        table("species", new Table("/wildFaunaAndFlora/table", Table.Ids.UPSERT, "list"));
        table("versions", new Table("/version/upgrade", Table.Ids.UPSERT, "add").eq("apkName").files("appUrl", ","));
        table("recognitions", new Table("/animalCare/recognition", Table.Ids.UPSERT, "add,list")
                .eq("protectStand").day("addTime", "addTime").files("filePath", ","));
        table("checkpointAlerts", new Table("/bayonet/alertorInfo", Table.Ids.UPSERT, "add,list").eq("id"));
        table("uavFlights", new Table("/uavsEquipment", Table.Ids.UPSERT, "add"));
        table("tickets", new Table("/pie/tourist", Table.Ids.UPSERT, "add"));
        table("firePoints", new Table("/zhfk/alarm/fireJoint", Table.Ids.UPSERT, "add").files("picUrls", "@@@@"));
        table("fireGrades", new Table("/zhfk/management", Table.Ids.UPSERT, "add"));
        for (Map.Entry<String, Table> t : tables.entrySet()) {
            addAll(t.getValue().rows, seed, t.getKey());
        }
    }

    private void table(String name, Table t) {
        tables.put(name, t);
    }

    Table table(String name) {
        return tables.get(name);
    }

    private static void addAll(List<JsonObject> into, JsonObject seed, String key) {
        JsonArray a = seed.getAsJsonArray(key);
        if (a != null) {
            a.forEach(e -> into.add(e.getAsJsonObject()));
        }
    }

    String nextId() {
        return String.valueOf(++seq);
    }

    /** Keeps an uploaded file and returns the path that getImage/download serve it by. */
    String keep(Request.Upload u) {
        String safe = u.name.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "upload/" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "/" + nextId() + "_" + safe;
        files.put(path, u);
        return path;
    }

    Request.Upload file(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        return files.get(p);
    }

    // ---- users, departments and tokens ----

    JsonObject user(String key, String value) {
        for (JsonObject u : users) {
            if (!value.isEmpty() && value.equals(Json.str(u, key))) {
                return u;
            }
        }
        return null;
    }

    JsonObject dept(String deptId) {
        for (JsonObject d : depts) {
            if (!deptId.isEmpty() && deptId.equals(Json.str(d, "deptId"))) {
                return d;
            }
        }
        return null;
    }

    /** The display name of a user id or department id; the id itself when neither is known. */
    String nameOf(String id) {
        JsonObject u = user("userId", id);
        JsonObject d = dept(id);
        return u != null ? Json.str(u, "userName") : d != null ? Json.str(d, "deptName") : id;
    }

    String login(JsonObject u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) {
            token.append(String.format("%02x", x));
        }
        tokens.put(token.toString(), Json.str(u, "userId"));
        return token.toString();
    }

    void logout(String token) {
        tokens.remove(token);
    }

    /** The user a token belongs to, or null. */
    JsonObject userOf(String token) {
        return token == null ? null : user("userId", tokens.getOrDefault(token, ""));
    }

    /** A user as the app's user entities read it: no password, role as roleId/roleName. */
    JsonObject userView(JsonObject u) {
        JsonObject v = Json.copy(u);
        v.remove("password");
        v.remove("roles");
        JsonElement roles = u.get("roles");
        if (roles != null && roles.isJsonArray() && roles.getAsJsonArray().size() > 0) {
            JsonObject first = roles.getAsJsonArray().get(0).getAsJsonObject();
            v.add("roleId", first.get("roleId"));
            v.add("roleName", first.get("roleName"));
        }
        v.addProperty("status", "0");
        return v;
    }
}
