// Stand-in for the app's backend, for tests and local runs: an HTTP server on 127.0.0.1 that
// answers the paths the app's loaders call, keeping what is posted in memory. URLs are
// http://host:port/{server_name}{path}; the first path segment (the server name setting, e.g.
// "gxdms" or "gxdmszs") is ignored and the rest is routed.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

/**
 * An in-memory HTTP backend that routes each exchange by exact path through a handler table filled
 * once in the constructor; route() also matches DELETE {prefix}/{id} and dictionary lookups by
 * prefix. exchange() parses the request outside any lock, then runs route() while holding the
 * Store's monitor, so handlers on the four pool threads take turns with the data. A handler
 * returns either a Reply, sent as it is, or a JSON element sent with HTTP 200. Login, rights and
 * data failures therefore reach the client as 200 with code 401 or 500, while an unknown path or a
 * missing file is sent with HTTP 404. The user passed to a handler comes from the token and is
 * null on an open path without one.
 */
public final class StandInServer {
    /**
     * Paths answered without a login token, because the app reaches them only by requests that
     * carry no Authorization header:
     * - /login: it is how the token is obtained.
     * - /logout: it drops the token, so it must work with one that is already gone.
     * - /patrol/file/getImage and the fire-monitoring server's /v1/picture/preview: loaded by the
     *   image loader straight from a URL.
     * - /patrol/file/download and /version/upgrade/list: requested by the update library's own
     *   HTTP service (checkUpdate / checkAppUpdate, CustomUpdateParser).
     * - /wildFaunaAndFlora/insects/departmentCategoryList, .../sectionDepartmentList and
     *   /monitor/selectAppNegativeList: PatrolStatsLoader passes a StringCallback, which is not an
     *   EntityCallback, so get(..., null, cb) / post(..., null, null, cb) resolve to the base
     *   loader's own overloads, where null headers mean no Authorization header.
     * Every other path needs the token in the Authorization header (raw, no "Bearer").
     */
    static final Set<String> OPEN = Set.of("/login", "/logout", "/patrol/file/getImage",
            "/v1/picture/preview", "/patrol/file/download", "/version/upgrade/list",
            "/wildFaunaAndFlora/insects/departmentCategoryList",
            "/wildFaunaAndFlora/insects/sectionDepartmentList", "/monitor/selectAppNegativeList");
    /**
     * The rest of the path after this prefix is the dictionary type that dict() looks up.
     */
    private static final String DICT = "/system/dict/data/type/";

    /** One HTTP answer. */
    private static final class Reply {
        /**
         * Sent as the HTTP status; an empty body is sent as no body at all.
         */
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /**
     * Returns a Reply or a JsonElement; user is null only on an OPEN path reached without a valid
     * token.
     */
    private interface Handler {
        Object handle(Request r, JsonObject user);
    }

    /**
     * Shared by all pool threads; every handler runs inside synchronized (store) in exchange().
     */
    private final Store store;
    /**
     * Written only while the constructor runs and read afterwards; a later on() for the same path
     * replaces the earlier handler.
     */
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;
    private ExecutorService executor;

    private StandInServer(Store store) {
        this.store = store;
        // The order matters: a fixed route registered later replaces a table route with the same
        // path.
        tableRoutes();
        accountRoutes();
        recordRoutes();
        statisticRoutes();
    }

    /** Starts a server on 127.0.0.1 at the port (0 = any free port). */
    public static StandInServer start(int port) throws IOException {
        StandInServer s = new StandInServer(new Store());
        // Binds to the loopback address only; backlog 0 leaves the queue length to the system.
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.executor = Executors.newFixedThreadPool(4);
        s.server.setExecutor(s.executor);
        // A single context on "/" receives every path, and route() does the dispatch.
        s.server.createContext("/", s::exchange);
        s.server.start();
        return s;
    }

    public int port() {
        // The port actually bound, which is how a caller learns the free port picked after
        // start(0).
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        // stop(0) does not wait for open exchanges, and shutdownNow interrupts the workers.
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        // Without an argument the port is 8093; an argument that is not a number throws
        // NumberFormatException.
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8093);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        // The first path segment is ignored when routing, so the printed "/gxdms" only shows where
        // requests go.
        System.out.println("http://" + s.server.getAddress().getHostString() + ":" + s.port() + "/gxdms");
    }

    // ---- routes ----

    private void on(String path, Handler h) {
        routes.put(path, h);
    }

    /** {prefix}/add, /edit, /list(s) of every table; DELETE {prefix}/{id} is matched in route(). */
    private void tableRoutes() {
        for (Table t : store.tables.values()) {
            for (String action : t.actions) {
                if ("add".equals(action)) {
                    // add and edit answer with the stored record's id in data.
                    on(t.prefix + "/add", (r, u) -> saved(t.add(r.fields, r, store)));
                } else if ("edit".equals(action)) {
                    on(t.prefix + "/edit", (r, u) -> saved(t.edit(r.fields, r, store)));
                } else if (action.startsWith("list")) {
                    // Any action starting with "list", for example "list" or "lists", becomes a
                    // route of its own name; delete is matched in route() and other actions are
                    // ignored.
                    on(t.prefix + "/" + action, (r, u) -> t.list(r.fields));
                }
            }
        }
    }

    private void accountRoutes() {
        on("/login", (r, u) -> {
            JsonObject user = store.user("loginName", r.get("username"));
            // Passwords are compared as plain text; an unknown user and a wrong password give the
            // same code 500 answer.
            if (user == null || !Json.str(user, "password").equals(r.get("password"))) {
                return Json.fail(500, "用户不存在/密码错误");
            }
            JsonObject o = Json.ok();
            o.addProperty("token", store.login(user));
            return o;
        });
        on("/logout", (r, u) -> {
            store.logout(r.token);
            return Json.obj("code", 200, "msg", "退出成功");
        });
        on("/getInfo", (r, u) -> {
            // u is never null here because /getInfo is not open; a user without roles gets empty
            // roles and roleIds arrays.
            JsonObject view = store.userView(u);
            JsonArray roles = u.has("roles") ? u.getAsJsonArray("roles") : new JsonArray();
            JsonArray roleIds = new JsonArray();
            roles.forEach(role -> roleIds.add(role.getAsJsonObject().get("roleId")));
            view.add("roleIds", roleIds);
            return Json.flat(Json.obj("user", view, "roles", roles));
        });
        on("/system/user/resetPwds", (r, u) -> {
            // The old password is checked before the empty new one, and the new one is written
            // onto the user object handed in.
            if (!Json.str(u, "password").equals(r.get("oldPassword"))) {
                return Json.fail(500, "修改密码失败，旧密码错误");
            }
            if (r.get("newPassword").isEmpty()) {
                return Json.fail(500, "新密码不能为空");
            }
            u.addProperty("password", r.get("newPassword"));
            return Json.ok();
        });
        on("/system/depts/list", (r, u) -> {
            // Roots are the depts whose parentId names no existing dept; total counts every dept,
            // not only the roots.
            List<JsonObject> roots = store.depts.stream().filter(d -> store.dept(Json.str(d, "parentId")) == null)
                    .map(this::deptTree).collect(Collectors.toList());
            return Json.rows(roots, store.depts.size());
        });
        // An empty deptId lists all users; Table.page pages the list and maps each user through
        // userView.
        on("/system/user/list", (r, u) -> Table.page(store.users.stream()
                .filter(x -> r.get("deptId").isEmpty() || r.get("deptId").equals(Json.str(x, "deptId")))
                .collect(Collectors.toList()), r.fields, store::userView));
    }

    private JsonObject deptTree(JsonObject d) {
        // Works on a copy so the stored dept never gets a children field; children are the depts
        // whose parentId equals this deptId, each built the same way.
        JsonObject node = Json.copy(d);
        node.add("children", Json.array(store.depts.stream()
                .filter(c -> Json.str(c, "parentId").equals(Json.str(d, "deptId")))
                .map(this::deptTree).collect(Collectors.toList())));
        return node;
    }

    private void recordRoutes() {
        on("/patrol/file/getImage", (r, u) -> file(r.get("path")));
        on("/patrol/file/download", (r, u) -> file(r.get("path")));
        on("/v1/picture/preview", (r, u) -> file(r.get("picUrl")));
        // Highest version number first, read as a number, so "1.10" counts as 1.1 and sorts below
        // "1.9"; text that is not a number counts as 0.
        on("/version/upgrade/list", (r, u) -> rows(store.table("versions").select(r.fields).stream()
                .sorted(Comparator.comparingDouble(v -> -Json.num(v, "version")))));
        on("/patrol/date/getCurrentTime", (r, u) -> new Reply(200, "text/plain;charset=UTF-8",
                Json.now().getBytes(StandardCharsets.UTF_8)));
        on("/patrol/coord/setUserCoord", (r, u) -> saved(store.table("coords").add(r.fields, r, store)));
        on("/patrol/coord/getUserCoordAll", (r, u) -> {
            Map<String, JsonObject> last = new LinkedHashMap<>();
            // Later rows replace earlier ones, so each user keeps their last coordinate, while the
            // map keeps the order in which each user first appeared.
            store.table("coords").rows.forEach(c -> last.put(Json.str(c, "userId"), c));
            String name = r.get("userName");
            JsonArray out = new JsonArray();
            last.forEach((userId, c) -> {
                JsonObject user = store.user("userId", userId);
                // A userId with no user record gets a placeholder whose userName is the id.
                JsonObject dto = user == null ? Json.obj("userId", userId, "userName", userId) : store.userView(user);
                // An empty userName matches everyone; otherwise it may match the id, the loginName
                // or the userName.
                boolean hit = name.isEmpty() || name.equals(userId)
                        || name.equals(Json.str(dto, "loginName")) || name.equals(Json.str(dto, "userName"));
                if (hit) {
                    dto.addProperty("lat", Json.num(c, "lat"));
                    dto.addProperty("lon", Json.num(c, "lon"));
                    dto.addProperty("nowTime", Json.str(c, "time"));
                    out.add(dto);
                }
            });
            return Json.data(out);
        });

        Table messages = store.table("messages");
        on("/patrol/msg/add", (r, u) -> saved(messages.add(message(r, true), null, store)));
        on("/patrol/msg/list", (r, u) -> {
            String a = r.get("fromId");
            String b = r.get("toId");
            // Both directions of the conversation, in stored order.
            return rows(messages.rows.stream().filter(m -> between(m, a, b) || between(m, b, a)));
        });
        on("/patrol/msg/getNewMsg", (r, u) -> {
            String me = r.get("userId");
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            for (JsonObject m : messages.rows) {
                if (me.equals(Json.str(m, "fromId")) || me.equals(Json.str(m, "toId"))) {
                    String other = me.equals(Json.str(m, "fromId")) ? Json.str(m, "toId") : Json.str(m, "fromId");
                    // Removing before putting moves the other party to the end. For me=A and the
                    // messages A→B, A→C, B→A the order ends as C, B, and reversing gives B, C,
                    // newest conversation first.
                    latest.remove(other);
                    latest.put(other, m);
                }
            }
            List<JsonObject> newestFirst = new ArrayList<>(latest.values());
            Collections.reverse(newestFirst);
            return Json.rows(newestFirst, newestFirst.size());
        });
        on("/patrol/msg/getReadMsg", (r, u) -> {
            List<JsonObject> read = messages.rows.stream()
                    .filter(m -> between(m, r.get("fromId"), r.get("toId")) && Json.num(m, "isRead") == 0)
                    .collect(Collectors.toList());
            read.forEach(m -> m.addProperty("isRead", 1));
            return Json.rows(read, read.size());
        });

        Table beidou = store.table("beidouMessages");
        on("/pie/beidou/msg/add", (r, u) -> saved(beidou.add(message(r, false), null, store)));
        // A record matches when its userId, fromId or toId equals the requested userId.
        on("/pie/beidou/msg/list", (r, u) -> rows(beidou.rows.stream().filter(m -> List.of(
                Json.str(m, "userId"), Json.str(m, "fromId"), Json.str(m, "toId")).contains(r.get("userId")))));
    }

    /** A message record from {fromId,toId,content}, stamped and unread. */
    private JsonObject message(Request r, boolean names) {
        // Copied so the request's fields stay unchanged; time and isRead replace any values the
        // client sent.
        JsonObject m = Json.copy(r.fields);
        m.addProperty("time", Json.now());
        m.addProperty("isRead", 0);
        if (names) {
            m.addProperty("fromName", store.nameOf(r.get("fromId")));
            m.addProperty("toName", store.nameOf(r.get("toId")));
        } else {
            // Beidou records take the receiver as userId, which the beidou list route matches on.
            m.addProperty("userId", r.get("toId"));
        }
        return m;
    }

    /**
     * Direction matters: from must be the sender and to the receiver.
     */
    private static boolean between(JsonObject m, String from, String to) {
        return from.equals(Json.str(m, "fromId")) && to.equals(Json.str(m, "toId"));
    }

    private void statisticRoutes() {
        String analysis = "/pestMonitoring/analysis/patrolProtectDataList/";
        on(analysis + "patrolProtectDataList", (r, u) -> Stats.patrolData(store, r, null));
        // Same statistic as above but limited to the logged-in user's userName.
        on(analysis + "personalPatrolData", (r, u) -> Stats.patrolData(store, r, Json.str(u, "userName")));
        on(analysis + "uavsEquipmentList", (r, u) -> Stats.uavFlights(store, r));
        on("/zhfk/alarm/fireStatistics", (r, u) -> Stats.fireStatistics(store, r));
        on("/zhfk/alarm/fireJoint", (r, u) -> Json.data(Json.array(store.table("firePoints").rows)));
        // Keeps the row with the greatest releaseTime text, the later row winning ties; with no
        // rows the answer is a plain ok without data.
        on("/zhfk/management/getForewarningManagement", (r, u) -> store.table("fireGrades").rows.stream()
                .reduce((a, b) -> Json.str(b, "releaseTime").compareTo(Json.str(a, "releaseTime")) >= 0 ? b : a)
                .map(Json::data).orElse(Json.ok()));
        on("/animalCare/recognition/getAnimalTotal", (r, u) -> Stats.animalTotal(store, r));
        on("/pie/tourist/getTouristNum", (r, u) -> Stats.touristNum(store, r));
        on("/pie/tourist/GetMonthPeopleStatisticReport", (r, u) -> Stats.monthTickets(store, r));
        on("/patrol/user/list", (r, u) -> Stats.places(store, r));
        on("/patrol/typesetting/getUserType", (r, u) -> Stats.schedule(store, r));
        on("/pestMonitoring/display/userList", (r, u) -> Stats.dayOffUsers(store, r));
        on("/pestMonitoring/monitoring/getPineTotal", (r, u) -> Stats.pineTotal(store, r));
        String insects = "/wildFaunaAndFlora/insects/";
        on(insects + "departmentCategoryList", (r, u) -> Stats.plantAnimal(store, "植物"));
        on(insects + "sectionDepartmentList", (r, u) -> Stats.plantAnimal(store, "动物"));
        on(insects + "insectTotals", (r, u) -> Stats.totals(store, "昆虫",
                x -> "昆虫纲".equals(Json.str(x, "outline"))));
        on(insects + "fungusTotals", (r, u) -> Stats.totals(store, "真菌",
                x -> "真菌".equals(Json.str(x, "boundary"))));
        on("/monitor/queryList", (r, u) -> Json.data(Json.array(store.stations)));
        on("/monitor/selectTypeList", (r, u) -> Stats.stationTypes(store, r));
        on("/monitor/selectAppNegativeList", (r, u) -> Stats.negativeIons(store));
    }

    // ---- answers ----

    private static JsonObject saved(JsonObject record) {
        // A record without an id gives an answer with no data field, because Json.data leaves out
        // null.
        return Json.data(record.get("id"));
    }

    /**
     * total always equals the number of rows returned; nothing is paged.
     */
    private static JsonObject rows(java.util.stream.Stream<JsonObject> rows) {
        List<JsonObject> list = rows.collect(Collectors.toList());
        return Json.rows(list, list.size());
    }

    /**
     * Each stored item is a [value, label] array; dictCode and dictSort are its 1-based position,
     * and an unknown type gives an empty data array.
     */
    private JsonObject dict(String type) {
        JsonArray items = store.dicts.has(type) ? store.dicts.getAsJsonArray(type) : new JsonArray();
        JsonArray out = new JsonArray();
        for (int i = 0; i < items.size(); i++) {
            JsonArray item = items.get(i).getAsJsonArray();
            out.add(Json.obj("dictCode", i + 1, "dictSort", i + 1, "dictValue", item.get(0).getAsString(),
                    "dictLabel", item.get(1).getAsString(), "dictType", type, "cssClass", "", "listClass", "",
                    "isDefault", "N", "default", false, "status", "0", "remark", "", "params", new JsonObject()));
        }
        return Json.data(out);
    }

    private Reply file(String path) {
        Request.Upload f = store.file(path);
        if (f == null) {
            return json(404, Json.fail(404, "文件不存在: " + path));
        }
        // A stored octet-stream type is replaced by the type guessed from the file name, for
        // example image/png for "a.png"; when there is no guess the stored type stays.
        String type = f.type.startsWith("application/octet") && URLConnection.guessContentTypeFromName(f.name) != null
                ? URLConnection.guessContentTypeFromName(f.name) : f.type;
        return new Reply(200, type, f.bytes);
    }

    private static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json;charset=UTF-8",
                Json.GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    // ---- HTTP ----

    private Object route(Request r) {
        // DELETE never uses the exact-path table; the loop below looks for a table prefix instead.
        Handler h = "DELETE".equals(r.method) ? null : routes.get(r.path);
        if ("DELETE".equals(r.method)) {
            for (Table t : store.tables.values()) {
                // When prefixes overlap, the last matching table in iteration order wins. The id
                // is the rest of the path: prefix "/x" with path "/x/12" gives "12".
                if (t.actions.contains("delete") && r.path.startsWith(t.prefix + "/")) {
                    String id = r.path.substring(t.prefix.length() + 1);
                    h = (req, u) -> t.delete(id) ? Json.ok() : Json.fail(500, "记录不存在: " + id);
                }
            }
        }
        // Dictionary lookups apply to any method, but only when no other handler matched.
        if (h == null && r.path.startsWith(DICT)) {
            h = (req, u) -> dict(r.path.substring(DICT.length()));
        }
        // An unknown path gets HTTP 404 before any token check.
        if (h == null) {
            return json(404, Json.fail(404, "接口不存在: " + r.method + " " + r.path));
        }
        JsonObject user = store.userOf(r.token);
        // The token is read on open paths too, so a logged-in caller still gets its user there.
        if (user == null && !OPEN.contains(r.path)) {
            return Json.fail(401, "认证失败，无法访问系统资源");
        }
        return h.handle(r, user);
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            Object answer;
            try {
                // Parsing stays outside the lock, so a slow upload does not hold up other
                // requests.
                Request r = Request.read(ex);
                synchronized (store) {
                    answer = route(r);
                }
            } catch (RuntimeException e) {
                // A Store.Fail message is sent as it is; other runtime errors are prefixed. An
                // IOException from reading leaves with no answer, and only the finally block runs.
                answer = Json.fail(500, e instanceof Store.Fail ? e.getMessage() : "服务器错误: " + e);
            }
            Reply reply = answer instanceof Reply ? (Reply) answer : json(200, (JsonElement) answer);
            ex.getResponseHeaders().set("Content-Type", reply.type);
            // -1 tells HttpExchange that no body follows.
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body);
            }
        } finally {
            // Runs on every path, including an IOException, so the exchange is always released.
            ex.close();
        }
    }
}
