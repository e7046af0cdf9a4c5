// Stand-in for the app's backend, for tests and local runs: the statistics answers, computed from
// what the server holds (posted records and seeded reference data). Shift schedules, which the
// server never receives, are every day on duty.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Stats {
    private Stats() {
    }

    /** The period a type/flag names: "1"/"year", "2"/"week", "3"/"month"; null for any time. */
    static LocalDate[] period(String type) {
        LocalDate t = LocalDate.now();
        switch (type) {
            case "1":
            case "year":
                return new LocalDate[]{t.withDayOfYear(1), t.withDayOfYear(t.lengthOfYear())};
            case "2":
            case "week":
                LocalDate monday = t.with(DayOfWeek.MONDAY);
                return new LocalDate[]{monday, monday.plusDays(6)};
            case "3":
            case "month":
                return new LocalDate[]{t.withDayOfMonth(1), t.withDayOfMonth(t.lengthOfMonth())};
            default:
                return null;
        }
    }

    private static boolean in(LocalDate[] p, String date) {
        String d = Json.day(date);
        return p == null || (d.compareTo(p[0].toString()) >= 0 && d.compareTo(p[1].toString()) <= 0);
    }

    private static List<JsonObject> where(Store s, String table, Predicate<JsonObject> test) {
        return s.table(table).rows.stream().filter(test).collect(Collectors.toList());
    }

    private static Predicate<JsonObject> inDept(String deptId) {
        return r -> deptId.isEmpty() || deptId.equals(Json.str(r, "deptId"));
    }

    /** Groups records by a field, in first-seen order, and maps each group. */
    private static JsonArray group(List<JsonObject> rows, String key,
                                   BiFunction<String, List<JsonObject>, JsonObject> each) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        rows.forEach(r -> groups.computeIfAbsent(Json.str(r, key), k -> new ArrayList<>()).add(r));
        JsonArray out = new JsonArray();
        groups.forEach((k, g) -> out.add(each.apply(k, g)));
        return out;
    }

    // ---- patrol statistics (PatrolData) ----

    private static String taskDay(JsonObject t) {
        for (String k : new String[]{"executeStartTime", "nowTime", "createTime"}) {
            if (!Json.str(t, k).isEmpty()) {
                return Json.str(t, k);
            }
        }
        return "";
    }

    /** Task count, mileage and duration of some tasks, optionally with a per-person breakdown. */
    private static JsonObject tally(List<JsonObject> tasks, boolean perPerson) {
        JsonObject o = Json.obj("params", new JsonObject(), "taskNum", tasks.size(),
                "patrolMileage", Json.round2(tasks.stream().mapToDouble(t -> Json.num(t, "patrolMileage")).sum()),
                "duration", Json.round2(tasks.stream().mapToDouble(t -> Json.num(t, "duration")).sum()));
        if (perPerson) {
            o.add("taskManagementList", group(tasks, "patrolPersonnel", (person, g) -> {
                JsonObject p = tally(g, false);
                p.addProperty("patrolPersonnel", person);
                return p;
            }));
        }
        return o;
    }

    /** PatrolData for a type and optional deptId; person (a userName) narrows it to one ranger. */
    static JsonObject patrolData(Store s, Request r, String person) {
        LocalDate[] p = period(r.get("type"));
        List<JsonObject> tasks = where(s, "tasks", inDept(r.get("deptId")).and(t -> in(p, taskDay(t)))
                .and(t -> person == null || person.equals(Json.str(t, "patrolPersonnel"))));
        JsonArray depts = group(tasks, "deptId", (deptId, g) -> {
            JsonObject m = tally(g, true);
            m.addProperty("deptId", deptId);
            m.addProperty("deptName", Json.str(g.get(0), "deptName"));
            m.addProperty("eventNum", where(s, "events", inDept(deptId).and(e -> in(p, Json.str(e, "reportTime")))).size());
            m.addProperty("animalNum", where(s, "animals", inDept(deptId).and(e -> in(p, Json.str(e, "reportTime")))).size());
            m.addProperty("plantNum", where(s, "plants", inDept(deptId).and(e -> in(p, Json.str(e, "reportTime")))).size());
            return m;
        });
        JsonArray routes = group(tasks, "routeId", (routeId, g) -> {
            JsonObject m = tally(g, true);
            m.addProperty("routeId", routeId);
            m.addProperty("patrolRoute", Json.str(g.get(0), "patrolRoute"));
            return m;
        });
        JsonArray summary = new JsonArray();
        summary.add(tally(tasks, false));
        return Json.flat(Json.obj("askForLeave", 0, "taskManagementList", summary,
                "managementList", depts, "patrolRouteList", routes, "patrolRouteNum", routes.size()));
    }

    // ---- fire alarms ----

    /** The buckets of a type/flag's period, {month number, yyyy-MM} (year) or {day, day} (week, month). */
    private static List<String[]> buckets(String flag) {
        List<String[]> buckets = new ArrayList<>();
        LocalDate today = LocalDate.now();
        if ("year".equals(flag) || "1".equals(flag)) {
            for (int m = 1; m <= 12; m++) {
                buckets.add(new String[]{String.valueOf(m), today.withMonth(m).toString().substring(0, 7)});
            }
        } else {
            LocalDate[] p = period(flag.isEmpty() ? "week" : flag);
            for (LocalDate d = p[0]; !d.isAfter(p[1]); d = d.plusDays(1)) {
                buckets.add(new String[]{d.toString(), d.toString()});
            }
        }
        return buckets;
    }

    /** Fire and no-fire alarm counts per month (year) or per day (week, month). */
    static JsonObject fireStatistics(Store s, Request r) {
        JsonArray out = new JsonArray();
        for (String[] b : buckets(r.get("flag"))) {
            List<JsonObject> hits = where(s, "alarms", a -> Json.str(a, "alarmTime").startsWith(b[1]));
            long nofire = hits.stream().filter(a -> !Json.str(a, "noFireType").isEmpty()).count();
            out.add(Json.obj("monthNumber", b[0], "fire", String.valueOf(hits.size() - nofire),
                    "nofire", String.valueOf(nofire)));
        }
        return Json.data(out);
    }

    // ---- pests ----

    /** PestDisease: swine-fever monitoring per day and pine-wilt records per year. */
    static JsonObject pineTotal(Store s, Request r) {
        Predicate<JsonObject> dept = inDept(r.get("deptId"));
        JsonArray monitoring = new JsonArray();
        Map<String, Integer> perDay = new LinkedHashMap<>();
        where(s, "swine", dept).forEach(m -> perDay.merge(Json.day(Json.str(m, "reportTime")), 1, Integer::sum));
        for (Map.Entry<String, Integer> e : perDay.entrySet()) {
            monitoring.add(Json.obj("reptdt", e.getKey(), "num", e.getValue()));
        }
        JsonArray statistics = new JsonArray();
        Map<String, Integer> perYear = new LinkedHashMap<>();
        where(s, "insects", dept).forEach(i -> {
            String date = Json.str(i, "reportTime").isEmpty() ? Json.str(i, "surveyDate") : Json.str(i, "reportTime");
            perYear.merge(date.length() >= 4 ? date.substring(0, 4) : date, 1, Integer::sum);
        });
        for (Map.Entry<String, Integer> e : perYear.entrySet()) {
            statistics.add(Json.obj("year", e.getKey(), "num", e.getValue(),
                    "identificationWere", String.valueOf(e.getValue())));
        }
        return Json.flat(Json.obj("monitoringList", monitoring, "statisticsList", statistics));
    }

    // ---- species catalogue ----

    private static long distinct(List<JsonObject> sp, String key) {
        return sp.stream().map(x -> Json.str(x, key)).filter(v -> !v.isEmpty()).distinct().count();
    }

    private static long single(List<JsonObject> sp, String key) {
        return sp.stream().collect(Collectors.groupingBy(x -> Json.str(x, key), Collectors.counting()))
                .entrySet().stream().filter(e -> !e.getKey().isEmpty() && e.getValue() == 1).count();
    }

    /** BiologyData counts of some catalogue entries: orders, families, genera, species. */
    private static JsonObject counts(String type, List<JsonObject> sp) {
        return Json.obj("type", type, "section", String.valueOf(distinct(sp, "section")),
                "department", String.valueOf(distinct(sp, "department")),
                "category", String.valueOf(distinct(sp, "category")), "seed", String.valueOf(sp.size()),
                "monorder", String.valueOf(single(sp, "section")),
                "meetSingleGenera", String.valueOf(single(sp, "category")));
    }

    /** PlantAnimal for one kingdom (boundary): the counts per class, with each one's share. */
    static JsonObject plantAnimal(Store s, String boundary) {
        JsonArray groups = group(where(s, "species", x -> boundary.equals(Json.str(x, "boundary"))), "outline",
                Stats::counts);
        for (String k : new String[]{"section", "department", "category", "seed"}) {
            double total = 0;
            for (int i = 0; i < groups.size(); i++) {
                total += Json.num(groups.get(i).getAsJsonObject(), k);
            }
            for (int i = 0; i < groups.size(); i++) {
                JsonObject g = groups.get(i).getAsJsonObject();
                double share = total == 0 ? 0 : Json.num(g, k) * 100 / total;
                g.addProperty(k + "Num", String.format("%.1f%%", share));
            }
        }
        return Json.flat(Json.obj("sectionList", groups, "departmentList", groups,
                "categoryList", groups, "seedList", groups));
    }

    /** HttpBean with one BiologyData row of counts for the entries that pass the test. */
    static JsonObject totals(Store s, String type, Predicate<JsonObject> test) {
        List<JsonObject> row = new ArrayList<>();
        row.add(counts(type, where(s, "species", test)));
        return Json.rows(row, 1);
    }

    // ---- attendance ----

    /** UserDayOff: users of the department without a check-in on the date (today by default). */
    static JsonObject dayOffUsers(Store s, Request r) {
        String deptId = r.get("deptId");
        String date = r.get("date").isEmpty() ? LocalDate.now().toString() : Json.day(r.get("date"));
        List<JsonObject> off = new ArrayList<>();
        for (JsonObject u : s.users) {
            boolean worked = s.table("attendance").rows.stream().anyMatch(a ->
                    Json.str(a, "userId").equals(Json.str(u, "userId")) && Json.day(Json.str(a, "date")).equals(date));
            if ((deptId.isEmpty() || deptId.equals(Json.str(u, "deptId"))) && !worked) {
                off.add(Json.obj("attendanceType", "休息", "deptId", Json.str(u, "deptId"),
                        "deptName", Json.str(u, "deptName"), "phonenumber", Json.str(u, "phonenumber"),
                        "userId", Json.str(u, "userId"), "userName", Json.str(u, "userName")));
            }
        }
        return Json.rows(off, off.size());
    }

    /** AttendanceScheduleBean: the user's month (the one asked for, else this one), every day on duty ("0"). */
    static JsonObject schedule(Store s, Request r) {
        JsonObject u = s.user("userId", r.get("userId"));
        if (u == null) {
            return Json.rows(List.of(), 0);
        }
        LocalDate now = LocalDate.now();
        JsonObject row = Json.obj("id", "1", "user_id", Json.str(u, "userId"), "user_name", Json.str(u, "userName"),
                "dept_id", Json.str(u, "deptId"), "dept_name", Json.str(u, "deptName"),
                "year", r.get("year").isEmpty() ? String.valueOf(now.getYear()) : r.get("year"),
                "month", r.get("month").isEmpty() ? String.valueOf(now.getMonthValue()) : r.get("month"));
        for (int d = 1; d <= 31; d++) {
            row.addProperty("day_" + d, "0");
        }
        return Json.rows(List.of(row), 1);
    }

    /** AttendancePlaceBean: the check-in places of the user's department. */
    static JsonObject places(Store s, Request r) {
        JsonObject u = s.user("userId", r.get("userId"));
        String deptId = u == null ? "" : Json.str(u, "deptId");
        List<JsonObject> hits = s.places.stream().filter(inDept(deptId)).collect(Collectors.toList());
        return Json.rows(hits, hits.size());
    }

    // ---- weather stations ----

    static JsonObject stationTypes(Store s, Request r) {
        List<String> ids = List.of(r.get("ids").split(","));
        String type = r.get("type");
        JsonArray out = new JsonArray();
        for (JsonObject st : s.stations) {
            String value = Json.str(st.getAsJsonObject("readings"), type);
            if (ids.contains(Json.str(st, "STCD")) && !value.isEmpty()) {
                out.add(Json.obj("RTUCD", Json.str(st, "STCD"), "ITEMLABEL", type, "ITEMVALUE", value,
                        "VIEWTIME", Json.now(), "date", LocalDate.now().toString(), "stats", 1));
            }
        }
        return Json.data(out);
    }

    /** WeatherStationData: the negative-ion reading of each station that has one. */
    static JsonObject negativeIons(Store s) {
        JsonArray out = new JsonArray();
        for (JsonObject st : s.stations) {
            String value = Json.str(st.getAsJsonObject("readings"), "negative");
            if (!value.isEmpty()) {
                out.add(Json.obj("STCD", Json.str(st, "STCD"), "STNM", Json.str(st, "STNM"),
                        "LGTD", Json.str(st, "LGTD"), "LTTD", Json.str(st, "LTTD"),
                        "ALTITUDE", Json.str(st, "ALTITUDE"), "date", LocalDate.now().toString(),
                        "negative_num", (int) Json.num(st.getAsJsonObject("readings"), "negative"), "stats", 1));
            }
        }
        return Json.flat(Json.obj("listResultBean", Json.data(new JsonArray()), "negativeList", Json.data(out)));
    }

    // ---- what cameras, drones and ticket gates send ----

    /**
     * Camera pictures of a station (protectStand; all without one): TodayAnimalCare for today
     * without a type, AnimalCareStatistic per bucket of the type's period with one.
     */
    static JsonObject animalTotal(Store s, Request r) {
        String type = r.get("type");
        LocalDate[] p = type.isEmpty() ? new LocalDate[]{LocalDate.now(), LocalDate.now()} : period(type);
        List<JsonObject> pics = where(s, "recognitions", x -> in(p, Json.str(x, "addTime"))
                && (r.get("protectStand").isEmpty() || r.get("protectStand").equals(Json.str(x, "protectStand"))));
        if (type.isEmpty()) {
            return Json.flat(Json.obj("cameraNum", distinct(pics, "cameraNumber"),
                    "managementList", distinct(pics, "layoutId"), "pictureNum", pics.size(),
                    "processedNumList", pics.stream().filter(x -> Json.num(x, "isRecognized") == 1).count(),
                    "speciesNum", distinct(pics, "animalName")));
        }
        JsonArray pictures = new JsonArray();
        JsonArray species = new JsonArray();
        for (String[] b : buckets(type)) {
            List<JsonObject> hits = pics.stream().filter(x -> Json.str(x, "addTime").startsWith(b[1]))
                    .collect(Collectors.toList());
            pictures.add(Json.obj("queryTime", b[1], "num", hits.size()));
            species.add(Json.obj("queryTime", b[1], "num", distinct(hits, "animalName")));
        }
        return Json.flat(Json.obj("managementList", distinct(pics, "layoutId"), "pictureNum", pics.size(),
                "pictureList", pictures, "speciesNum", species));
    }

    /** UAVPatrolData: the department's flights (all without one) per bucket of the type's period. */
    static JsonObject uavFlights(Store s, Request r) {
        List<JsonObject> flights = where(s, "uavFlights", inDept(r.get("deptId")));
        JsonArray out = new JsonArray();
        for (String[] b : buckets(r.get("type"))) {
            out.add(Json.obj("time", b[1],
                    "num", flights.stream().filter(f -> Json.str(f, "addTime").startsWith(b[1])).count()));
        }
        return Json.data(out);
    }

    /** How many tickets were sold (buyTime) or checked (checkTime) on a day or in a month. */
    private static int tickets(Store s, String field, String when) {
        return where(s, "tickets", t -> Json.str(t, field).startsWith(when)).size();
    }

    /** TicketInfo: the tickets sold (buyTime) and checked (checkTime) on the date, today without one. */
    static JsonObject touristNum(Store s, Request r) {
        String date = r.get("date").isEmpty() ? LocalDate.now().toString() : Json.day(r.get("date"));
        return Json.data(Json.obj("ticketCheckedPersonCount", String.valueOf(tickets(s, "checkTime", date)),
                "ticketPersonCount", String.valueOf(tickets(s, "buyTime", date))));
    }

    /** TicketData: the tickets sold and checked in each month of the year, this one without one. */
    static JsonObject monthTickets(Store s, Request r) {
        String year = r.get("year").isEmpty() ? String.valueOf(LocalDate.now().getYear()) : r.get("year");
        JsonArray months = new JsonArray();
        for (int m = 1; m <= 12; m++) {
            String month = String.format("%s-%02d", year, m);
            months.add(Json.obj("month", m, "buyNum", tickets(s, "buyTime", month),
                    "checkNum", tickets(s, "checkTime", month)));
        }
        return Json.data(months);
    }
}
