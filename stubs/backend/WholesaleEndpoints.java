// Stand-in for the app's backend: wholesale and retail oil prices by province, with each user's province order, kept in memory.
package backend;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WholesaleEndpoints {
    /** One product's prices in a province, as the app's WholesaleRetailPriceData reads it. */
    static final class Price {
        String specification;
        String wholesalePrice;
        String tonRetailPrice;
        String literRetailPrice;
    }

    /** Province names by id, in the default order. */
    private final Map<String, String> provinces = new LinkedHashMap<>();
    /** Each user's saved province order (ids). */
    private final Map<String, List<String>> orders = new LinkedHashMap<>();
    /** Prices by "type|date", then by province name. */
    private final Map<String, Map<String, List<Price>>> prices = new LinkedHashMap<>();
    private int nextId = 1;
    /** The size of a page of the detail's price list. */
    static final int PAGE_SIZE = 20;
    /** Price adjustments (day, text, adjustType: 0 up, 1 down, 2 none, 3 to come) by list type. */
    private final Map<String, List<Map<String, Object>>> adjustments = new LinkedHashMap<>();
    /** The size of a page of the adjust-price list. */
    static final int ADJUST_PAGE_SIZE = 10;
    /** The day of the next price adjustment. */
    private LocalDate nextAdjustDate;
    /** The crude oil's change rate over the adjustment period and the ton price change it points to. */
    private String crudeRate;
    private String priceRate;

    private WholesaleEndpoints() {
    }

    /** Adds a province and gives its id. */
    public synchronized String addProvince(String name) {
        String id = String.valueOf(nextId++);
        provinces.put(id, name);
        return id;
    }

    /** Records a product's prices in a province for a price type (wholesale, retail ...) and a day. */
    public synchronized void addPrice(String type, String date, String province, String specification,
            String wholesale, String tonRetail, String literRetail) {
        Price p = new Price();
        p.specification = specification;
        p.wholesalePrice = wholesale;
        p.tonRetailPrice = tonRetail;
        p.literRetailPrice = literRetail;
        prices.computeIfAbsent(type + "|" + date, k -> new LinkedHashMap<>())
                .computeIfAbsent(province, k -> new ArrayList<>()).add(p);
    }

    /** The province ids in this user's order: the saved ones first, then the rest in the default order. */
    private List<String> orderOf(String uid) {
        List<String> ids = new ArrayList<>();
        List<String> saved = uid == null ? null : orders.get(uid);
        if (saved != null) {
            for (String id : saved) {
                if (provinces.containsKey(id) && !ids.contains(id)) {
                    ids.add(id);
                }
            }
        }
        for (String id : provinces.keySet()) {
            if (!ids.contains(id)) {
                ids.add(id);
            }
        }
        return ids;
    }

    synchronized List<Map<String, Object>> provinceList(String uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        int order = 1;
        for (String id : orderOf(uid)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("province", provinces.get(id));
            row.put("id", id);
            row.put("order", String.valueOf(order++));
            list.add(row);
        }
        return list;
    }

    /** Saves the order; false when it names a province that does not exist. */
    synchronized boolean saveOrder(String uid, String sort) {
        List<String> ids = new ArrayList<>();
        for (String id : sort == null ? new String[0] : sort.split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            if (!provinces.containsKey(id)) {
                return false;
            }
            ids.add(id);
        }
        orders.put(uid, ids);
        return true;
    }

    /** The provinces that have prices of this type on this day, in the user's order. */
    synchronized List<Map<String, Object>> priceList(String uid, String type, String date) {
        Map<String, List<Price>> day = prices.get(type + "|" + date);
        List<Map<String, Object>> list = new ArrayList<>();
        if (day == null) {
            return list;
        }
        for (String id : orderOf(uid)) {
            List<Price> p = day.get(provinces.get(id));
            if (p != null) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("province", provinces.get(id));
                row.put("priceList", p);
                list.add(row);
            }
        }
        return list;
    }

    /**
     * One product's prices in a province from start to end (yyyy-MM-dd): every day's wholesale price
     * for the chart, oldest first, and one page (1-based, latest first) of the days' prices for the list.
     */
    synchronized Map<String, Object> lineChart(String type, String start, String end, String province,
            String specification, int page) {
        List<Map<String, Object>> chart = new ArrayList<>();
        List<Map<String, Object>> days = new ArrayList<>();
        for (Map.Entry<String, Map<String, List<Price>>> e : prices.entrySet()) {
            String[] key = e.getKey().split("\\|");
            String date = key[1];
            if (!key[0].equals(type) || date.compareTo(start) < 0 || date.compareTo(end) > 0) {
                continue;
            }
            for (Price p : e.getValue().getOrDefault(province, new ArrayList<>())) {
                if (p.specification.equals(specification)) {
                    Map<String, Object> point = new LinkedHashMap<>();
                    point.put("title", date);
                    point.put("wholesalePriceDecimal", p.wholesalePrice);
                    point.put("groupText", date);
                    chart.add(point);
                    Map<String, Object> day = new LinkedHashMap<>();
                    day.put("date", date);
                    day.put("literRetailPrice", p.literRetailPrice);
                    day.put("tonRetailPrice", p.tonRetailPrice);
                    day.put("wholesalePrice", p.wholesalePrice);
                    days.add(day);
                }
            }
        }
        chart.sort((a, b) -> ((String) a.get("title")).compareTo((String) b.get("title")));
        days.sort((a, b) -> ((String) b.get("date")).compareTo((String) a.get("date")));
        int from = Math.min(days.size(), Math.max(0, (page - 1) * PAGE_SIZE));
        int to = Math.min(days.size(), from + PAGE_SIZE);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lineChartWholesalePrices", chart);
        data.put("lineChartWholesaleRetailPrices", new ArrayList<>(days.subList(from, to)));
        data.put("hasNext", to < days.size() ? 1 : 0);
        return data;
    }

    /**
     * A product's prices in a province on a day (yyyy-MM-dd), with the averages of its wholesale
     * price over the 7 and the 30 days up to that day; null when it has no price that day.
     */
    synchronized Map<String, Object> detail(String type, String date, String province, String specification) {
        LocalDate day = LocalDate.parse(date);
        Price today = null;
        double week = 0;
        double month = 0;
        int weekDays = 0;
        int monthDays = 0;
        for (Map.Entry<String, Map<String, List<Price>>> e : prices.entrySet()) {
            String[] key = e.getKey().split("\\|");
            long back = ChronoUnit.DAYS.between(LocalDate.parse(key[1]), day);
            if (!key[0].equals(type) || back < 0 || back >= 30) {
                continue;
            }
            for (Price p : e.getValue().getOrDefault(province, new ArrayList<>())) {
                if (p.specification.equals(specification)) {
                    double v = Double.parseDouble(p.wholesalePrice);
                    today = back == 0 ? p : today;
                    month += v;
                    monthDays++;
                    if (back < 7) {
                        week += v;
                        weekDays++;
                    }
                }
            }
        }
        if (today == null) {
            return null;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("province", province);
        data.put("specification", specification);
        data.put("literRetailPrice", today.literRetailPrice);
        data.put("tonRetailPrice", today.tonRetailPrice);
        data.put("wholesalePrice", today.wholesalePrice);
        data.put("weekAverage", String.format("%.2f", week / weekDays));
        data.put("monthAverage", String.format("%.2f", month / monthDays));
        data.put("title", date);
        return data;
    }

    /** Records a price adjustment of a list type ("3", "4") on a day (yyyy-MM-dd). */
    public synchronized void addAdjustment(String type, String date, String detail, int adjustType) {
        Map<String, Object> a = new LinkedHashMap<>();
        a.put("adjustDate", date);
        a.put("adjustDetail", detail);
        a.put("adjustType", adjustType);
        adjustments.computeIfAbsent(type, k -> new ArrayList<>()).add(a);
    }

    /** The first adjustment (up, down or none) of any list from the day to today, null before one. */
    synchronized Map<String, Object> firstAdjustmentFrom(String day) {
        String today = LocalDate.now().toString();
        Map<String, Object> first = null;
        for (List<Map<String, Object>> list : adjustments.values()) {
            for (Map<String, Object> a : list) {
                String date = (String) a.get("adjustDate");
                if ((Integer) a.get("adjustType") < 3 && date.compareTo(day) >= 0 && date.compareTo(today) <= 0
                        && (first == null || date.compareTo((String) first.get("adjustDate")) < 0)) {
                    first = a;
                }
            }
        }
        return first;
    }

    /** Sets the day of the next adjustment and the crude rate and ton price change forecast for it. */
    public synchronized void nextAdjustment(String date, String rate, String tonPriceChange) {
        nextAdjustDate = LocalDate.parse(date);
        crudeRate = rate;
        priceRate = tonPriceChange;
    }

    /** A page of a list type's adjustments, the latest day first. */
    synchronized Map<String, Object> adjustList(String type, int page) {
        List<Map<String, Object>> all = new ArrayList<>(adjustments.getOrDefault(type, new ArrayList<>()));
        all.sort((a, b) -> ((String) b.get("adjustDate")).compareTo((String) a.get("adjustDate")));
        int from = Math.min(all.size(), (page - 1) * ADJUST_PAGE_SIZE);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("adjustList", all.subList(from, Math.min(all.size(), from + ADJUST_PAGE_SIZE)));
        return data;
    }

    /** The last adjustment day up to today, the next one and the days from today to it. */
    synchronized Map<String, Object> adjustDiffer() {
        String today = LocalDate.now().toString();
        String last = null;
        for (List<Map<String, Object>> list : adjustments.values()) {
            for (Map<String, Object> a : list) {
                String day = (String) a.get("adjustDate");
                if (day.compareTo(today) <= 0 && (last == null || day.compareTo(last) > 0)) {
                    last = day;
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("preAdjustDate", last);
        if (nextAdjustDate != null) {
            long days = ChronoUnit.DAYS.between(LocalDate.now(), nextAdjustDate);
            data.put("nextAdjustDate", nextAdjustDate.toString());
            data.put("adjustDiffer", String.valueOf(days));
            data.put("adjustDifferDays", days);
            // The adjustment recorded for that day: to come (type 3, status 0) or announced (status 1,
            // it takes effect at 24:00 of its day); its text is the home card's description.
            Map<String, Object> recorded = null;
            for (List<Map<String, Object>> list : adjustments.values()) {
                for (Map<String, Object> a : list) {
                    if (nextAdjustDate.toString().equals(a.get("adjustDate"))) {
                        recorded = a;
                    }
                }
            }
            if (recorded != null) {
                data.put("adjustDetail", recorded.get("adjustDetail"));
                data.put("adjustType", recorded.get("adjustType"));
            }
            data.put("adjustStatus", recorded != null && (Integer) recorded.get("adjustType") < 3 ? 1 : 0);
            // The home tab's countdown: seconds until the adjustment takes effect at 24:00 of its day.
            data.put("adjustDifferSecond", java.time.Duration.between(java.time.LocalDateTime.now(),
                    nextAdjustDate.plusDays(1).atStartOfDay()).getSeconds());
        }
        return data;
    }

    static void register(BackendServer s) {
        WholesaleEndpoints w = new WholesaleEndpoints();
        s.wholesale = w;
        BackendStore store = s.store;
        s.on("wholesaleRetailPrice/list", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (p.get("type") == null || p.get("date") == null) {
                return BackendServer.fail(1001, "参数错误");
            }
            return BackendServer.ok(w.priceList(u == null ? null : u.uid, p.get("type"), p.get("date")));
        });
        s.onUser("wholesaleRetailPrice/provinceList", (p, u) -> BackendServer.ok(w.provinceList(u.uid)));
        s.onUser("wholesaleRetailPrice/provinceSort", (p, u) -> {
            return w.saveOrder(u.uid, p.get("sort")) ? BackendServer.ok(true) : BackendServer.fail(1001, "省份不存在");
        });
        s.on("wholesaleRetailPrice/queryDetail", p -> {
            if (p.get("type") == null || p.get("date") == null || p.get("province") == null
                    || p.get("specification") == null) {
                return BackendServer.fail(1001, "参数错误");
            }
            Map<String, Object> d = w.detail(p.get("type"), p.get("date"), p.get("province"), p.get("specification"));
            return d == null ? BackendServer.fail(1001, "暂无数据") : BackendServer.ok(d);
        });
        s.on("wholesaleRetailPrice/queryDetailLineChart", p -> {
            if (p.get("type") == null || p.get("province") == null || p.get("specification") == null) {
                return BackendServer.fail(1001, "参数错误");
            }
            return BackendServer.ok(w.lineChart(p.get("type"), p.getOrDefault("startTime", ""),
                    p.getOrDefault("endTime", ""), p.get("province"), p.get("specification"),
                    BackendServer.intParam(p, "page", 1)));
        });
        s.on("wholesaleRetailPrice/queryPriceAdjustList", p -> p.get("type") == null
                ? BackendServer.fail(1001, "参数错误")
                : BackendServer.ok(w.adjustList(p.get("type"), BackendServer.intParam(p, "page", 1))));
        s.on("wholesaleRetailPrice/queryPriceAdjustDiffer", p -> BackendServer.ok(w.adjustDiffer()));
        s.on("quotes/queryOilRate", p -> {
            synchronized (w) {
                if (w.crudeRate == null) {
                    return BackendServer.fail(1001, "暂无数据");
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("rate", w.crudeRate);
                data.put("priceRate", w.priceRate);
                return BackendServer.ok(data);
            }
        });
    }
}
