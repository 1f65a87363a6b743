// Stand-in for the app's backend: the news tab's endpoints of the old request layer (the news types, a type's
// news pages, the financial calendar of a day, the crude stock reports), answered from the news BackendStore
// keeps and the calendar entries and stock reports this class keeps.
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class NewsEndpoints {
    /** The news types (type id, name), in the order the tab strip shows them. */
    public static final String[][] TYPES = {{"10003118", "头条新闻"}, {"100000202", "原油市场"}, {"100000001", "市场快讯"}};

    /** One entry of the financial calendar: an indicator (calendar), an event (finance) or a holiday (wholiday). */
    public static final class Entry {
        public String kind;
        public String id;
        public int dayOffset;
        public String time;
        public String country;
        public String event;
        public String level;
        public String lastValue = "";
        public String forecast = "";
        public String result = "";
        public int effect;
        public String effectDesc = "";
    }

    /** The calendar entries, their days counted from today. */
    public static final List<Entry> calendar = new ArrayList<>();

    /** The weekly crude stock reports (date, actual, forecast, in 万桶), oldest first. */
    public static final String[][] STOCKS = {{"2026-11-25", "43120.5", "43000.0"}, {"2026-12-02", "42980.3", "43050.0"},
            {"2026-12-09", "42980.3", "42900.0"}, {"2026-12-16", "43105.8", "42950.0"}};

    static {
        entry("calendar", "501", 0, "00:00:01", "美国", "API原油库存", "3", "-120.0", "-80.0", "-95.5", 1, "利多 原油");
        entry("calendar", "502", 0, "23:59:59", "美国", "EIA原油库存", "3", "-95.5", "-60.0", "-70.2", -1, "利空 原油");
        entry("finance", "601", 0, "20:00:00", "欧佩克", "月度原油市场报告", "2", "", "", "", 0, "");
        entry("wholiday", "701", 1, "00:00:00", "日本", "休市 天皇诞辰", "1", "", "", "", 0, "");
    }

    private NewsEndpoints() {
    }

    static void entry(String kind, String id, int dayOffset, String time, String country, String event, String level,
                      String lastValue, String forecast, String result, int effect, String effectDesc) {
        Entry e = new Entry();
        e.kind = kind;
        e.id = id;
        e.dayOffset = dayOffset;
        e.time = time;
        e.country = country;
        e.event = event;
        e.level = level;
        e.lastValue = lastValue;
        e.forecast = forecast;
        e.result = result;
        e.effect = effect;
        e.effectDesc = effectDesc;
        calendar.add(e);
    }

    /** Whether a stored news item is of the type: headlines are the important news, the others by their area. */
    static boolean ofType(BackendStore.News n, String typeId) {
        switch (typeId == null ? "" : typeId) {
            case "10003118":
                return n.important;
            case "100000202":
                return "oil".equals(n.type);
            case "100000001":
                return "market".equals(n.type);
            default:
                return false;
        }
    }

    /** A live news row as the live page reads it: its time in epoch milliseconds, important news in red. */
    static Map<String, Object> liveRow(BackendStore.News n) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", n.id);
        row.put("context", n.context);
        row.put("time", String.valueOf(LocalDateTime.parse(n.time, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"))
                .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()));
        row.put("type", n.type);
        row.put("color", n.important ? "红色" : "");
        return row;
    }

    /** A fuel-oil market article as the oil server gives it (its list row and its detail). */
    static Map<String, Object> fuelOilRow(BackendStore.News n) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", Integer.parseInt(n.id));
        row.put("title", n.context);
        row.put("content", n.context);
        row.put("author", "");
        row.put("createTime", n.time);
        row.put("type", 0);
        return row;
    }

    static void register(BackendServer s) {
        BackendStore store = s.store;
        // The oil server's fuel-oil market news (consultOilMarket): the oil news, newest first, by page; one by its id.
        s.on("consultOilMarket/list", p -> {
            List<BackendStore.News> oil = new ArrayList<>();
            for (BackendStore.News n : store.newsPage(null, Integer.MAX_VALUE, false)) {
                if ("oil".equals(n.type)) {
                    oil.add(n);
                }
            }
            int size = Math.max(1, BackendServer.intParam(p, "pageSize", 10));
            int from = Math.min(oil.size(), Math.max(0, BackendServer.intParam(p, "pageNum", 1) - 1) * size);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (BackendStore.News n : oil.subList(from, Math.min(oil.size(), from + size))) {
                rows.add(fuelOilRow(n));
            }
            return BackendServer.ok(rows);
        });
        s.on("consultOilMarket/selectById", p -> {
            for (BackendStore.News n : store.newsPage(null, Integer.MAX_VALUE, false)) {
                if ("oil".equals(n.type) && n.id.equals(p.get("id"))) {
                    return BackendServer.ok(fuelOilRow(n));
                }
            }
            return BackendServer.fail(1001, "资讯不存在");
        });
        s.on("GetOilNewsType", p -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (String[] t : TYPES) {
                Map<String, Object> type = new LinkedHashMap<>();
                type.put("type_id", t[0]);
                type.put("name", t[1]);
                types.add(type);
            }
            return BackendServer.ok(types);
        });
        // A type's news (ntype), newest first, pages of 10 from page 1; has tells whether more follow.
        s.on("NewsListV2", p -> {
            List<BackendStore.News> all = new ArrayList<>();
            for (BackendStore.News n : store.newsPage(null, Integer.MAX_VALUE, false)) {
                if (ofType(n, p.get("ntype"))) {
                    all.add(n);
                }
            }
            int from = Math.min(all.size(), Math.max(0, BackendServer.intParam(p, "page", 1) - 1) * 10);
            int to = Math.min(all.size(), from + 10);
            List<Map<String, Object>> list = new ArrayList<>();
            for (BackendStore.News n : all.subList(from, to)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", n.id);
                item.put("title", n.context);
                item.put("time", n.time);
                item.put("image", "");
                list.add(item);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("has", to < all.size());
            page.put("list", list);
            return BackendServer.ok(page);
        });
        // The calendar of one day (date yyyyMMdd): an indicator's actual value shows once its time has passed.
        s.on("GetOilCalendarList", p -> {
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("calendar", new ArrayList<>());
            day.put("finance", new ArrayList<>());
            day.put("wholiday", new ArrayList<>());
            LocalDateTime now = LocalDateTime.now();
            for (Entry e : calendar) {
                LocalDate date = LocalDate.now().plusDays(e.dayOffset);
                if (!date.format(DateTimeFormatter.BASIC_ISO_DATE).equals(p.get("date"))) {
                    continue;
                }
                boolean published = !LocalDateTime.of(date, LocalTime.parse(e.time)).isAfter(now);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", e.id);
                row.put("date", date.toString());
                row.put("time", e.time);
                row.put("country", e.country);
                row.put("event", e.event);
                row.put("level", e.level);
                row.put("lastValue", e.lastValue);
                row.put("forecast", e.forecast);
                row.put("result", published ? e.result : "");
                row.put("result_publish", published ? 1 : 0);
                List<Map<String, Object>> influence = new ArrayList<>();
                if (!e.effectDesc.isEmpty()) {
                    Map<String, Object> desc = new LinkedHashMap<>();
                    desc.put("effect", e.effect);
                    desc.put("desc", e.effectDesc);
                    influence.add(desc);
                }
                row.put("influenceDesc", influence);
                ((List<Object>) day.get(e.kind)).add(row);
            }
            return BackendServer.ok(day);
        });
        // The crude stock reports, newest first, each with the week before's value and the change from it.
        s.on("OilReserve", p -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (int i = STOCKS.length - 1; i >= 0; i--) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("text", "美国EIA原油库存");
                row.put("date", STOCKS[i][0]);
                row.put("result", STOCKS[i][1]);
                row.put("fore", STOCKS[i][2]);
                String last = i > 0 ? STOCKS[i - 1][1] : "";
                row.put("last", last);
                row.put("float", last.isEmpty() ? "0" : String.format(Locale.ROOT, "%.1f",
                        Double.parseDouble(STOCKS[i][1]) - Double.parseDouble(last)));
                rows.add(row);
            }
            return BackendServer.ok(rows);
        });
    }
}
