// Stand-in for the app's backend: the refinery price endpoints (price lists, the filter's choices and a list's summary, a price's detail and history, followed refineries, today's averages), the local refineries' preferential (discounted) prices (their list by delivery city, filter, summary, the average discount's trend and a discounted price's detail), the delivery cities (freight addresses), the supply/demand flipper, each user's refinery reminder switch, the Shandong local refineries' production/sales ratios (today's and their history), today's updated refineries (with the 0# diesel rise and fall distribution), a refinery's price header (the day's adjustments, its rank among the prices delivered to a city), its info cards, its sales contacts (and the contacts users add) and each user's contact for the processing plan, the exclusive reports, the device dynamics (by type, by title, the newest for the carousel), the closing news and crude closing prices (and each user's closing push subscription), the refinery price index, the refinery desk's phone and the VIP status, from prices kept in memory.
package backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class RefineryEndpoints {
    private static final int PAGE_SIZE = 20;

    /** One refinery's listed price on one day, as the app's TalteVioPriceData reads it. */
    static final class Price {
        String indexId;
        String company;
        String area;
        String specification;
        String standard;
        String type;
        String date;
        double price;
        /** The discounted price of a preferential listing; null for a listed price. */
        Double discountedPrice;
        /** When it was listed (ms). */
        long listedAt = System.currentTimeMillis();
    }

    /** Prices in the order they were listed. */
    final List<Price> prices = new ArrayList<>();
    /** Preferential (discounted) prices in the order they were listed; their index ids are their own. */
    private final List<Price> discounts = new ArrayList<>();
    /** The delivery cities by province (the freight addresses), in the order added. */
    private final Map<String, List<String>> freightAddresses = new LinkedHashMap<>();
    /** Road distance in km from a refinery (company) to a delivery city, keyed "company/city". */
    private final Map<String, Double> distances = new LinkedHashMap<>();
    /** Supply and demand posts (the flipper's), in the order they were published. */
    private final List<Map<String, Object>> demands = new ArrayList<>();
    /** Users who switched the refinery price reminder on. */
    private final Set<String> refineryRemind = new LinkedHashSet<>();
    /** Followed index ids by user and type, in the user's order. */
    final Map<String, Set<String>> followed = new LinkedHashMap<>();
    /** Device dynamics (unit starts, stops and repairs) in the order they were published. */
    private final List<Map<String, Object>> dynamics = new ArrayList<>();
    /** A repair statistics dynamic's refineries by the dynamic's id, each by the table's column names. */
    private final Map<Object, List<Map<String, Object>>> repairRows = new LinkedHashMap<>();
    /** Closing news (info, and type 1 up, 2 down, else unchanged) in the order they were published. */
    private final List<Map<String, Object>> closingNews = new ArrayList<>();
    /** Crude closing prices by day (yyyy-MM-dd), each day's by name (WTI, Brent ...) in listing order. */
    private final java.util.TreeMap<String, Map<String, Object[]>> closes = new java.util.TreeMap<>();
    /** The Shandong local refineries' production/sales ratio (%) by day (yyyy-MM-dd), each day's by product (汽油, 柴油) in listing order. */
    private final java.util.TreeMap<String, Map<String, Double>> pmRatios = new java.util.TreeMap<>();
    /** The refinery price index: its score (0-100) and the day it was scored for. */
    private double indexScore = -1;
    private String indexDate = "";
    /** Each user's push tags (the kinds of push subscribed to, as the closing page's), in the order added. */
    private final Map<String, Set<String>> pushTags = new LinkedHashMap<>();
    /** The refinery desk's phone, which the main refineries' price pages dial (null until one is set). */
    private String deskPhone;
    /** Users with a running VIP subscription, and its end. */
    private final Map<String, Long> vipUntil = new LinkedHashMap<>();
    /** Exclusive reports in the order they were published. */
    private final List<Map<String, Object>> reports = new ArrayList<>();
    /** The refineries' info cards (report, account requirements, unit status, introduction), in the order added. */
    private final List<Map<String, Object>> infoCards = new ArrayList<>();
    /** The refineries' sales contacts, in the order added. */
    private final List<Map<String, Object>> sales = new ArrayList<>();
    /** The name and phone each user left for a processing plan. */
    private final Map<String, Map<String, String>> planContacts = new LinkedHashMap<>();

    private RefineryEndpoints() {
    }

    /**
     * Lists a refinery's price of one product type (1 gasoline, 2 diesel) on a day (yyyy-MM-dd); a
     * second listing on the same day is an adjustment of that day's price.
     */
    public synchronized void addPrice(String indexId, String company, String area, String specification,
                                      String type, String date, double price) {
        Price p = new Price();
        p.indexId = indexId;
        p.company = company;
        p.area = area;
        p.specification = specification;
        p.standard = "国VI";
        p.type = type;
        p.date = date;
        p.price = price;
        prices.add(p);
    }

    /**
     * Lists a refinery's preferential price: its listed price and the discounted price it sells at
     * on a day, under an index id of its own.
     */
    public synchronized void addDiscountedPrice(String indexId, String company, String area, String specification,
                                                String type, String date, double price, double discountedPrice) {
        addPrice(indexId, company, area, specification, type, date, price);
        Price p = prices.remove(prices.size() - 1);
        p.discountedPrice = discountedPrice;
        discounts.add(p);
    }

    /** Adds a province's delivery cities. */
    public synchronized void addFreightAddress(String province, String... cities) {
        freightAddresses.computeIfAbsent(province, k -> new ArrayList<>()).addAll(List.of(cities));
    }

    /** Sets the road distance from a refinery to a delivery city. */
    public synchronized void distance(String company, String city, double km) {
        distances.put(company + "/" + city, km);
    }

    /** Publishes a user's supply or demand post at a time (yyyy-MM-dd HH:mm:ss). */
    public synchronized void addDemand(BackendStore.User user, String content, String time) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", demands.size() + 1);
        d.put("uid", user.uid);
        d.put("nickName", user.nick);
        d.put("avatar", "");
        d.put("phone", user.phone);
        d.put("content", content);
        d.put("createTime", time);
        d.put("updateTime", time);
        demands.add(d);
    }

    /** The latest supply and demand posts, newest first, at most 10. */
    private synchronized List<Map<String, Object>> lastDemands() {
        List<Map<String, Object>> out = new ArrayList<>(demands);
        out.sort(Comparator.comparing((Map<String, Object> d) -> (String) d.get("createTime")).reversed());
        return new ArrayList<>(out.subList(0, Math.min(10, out.size())));
    }

    /** Switches a user's refinery price reminder on or off. */
    public synchronized void refineryRemind(String uid, boolean on) {
        if (on) {
            refineryRemind.add(uid);
        } else {
            refineryRemind.remove(uid);
        }
    }

    /** The delivery cities by province, as the region picker reads them. */
    private synchronized List<Map<String, Object>> freightAddresses() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> province : freightAddresses.entrySet()) {
            List<Map<String, Object>> cities = new ArrayList<>();
            for (String city : province.getValue()) {
                cities.add(Map.of("name", city));
            }
            Map<String, Object> region = new LinkedHashMap<>();
            region.put("name", province.getKey());
            region.put("cities", cities);
            out.add(region);
        }
        return out;
    }

    /** Publishes a device dynamic of a type (1 start, 2 stop, 3 repair) at a time (yyyy-MM-dd HH:mm). */
    public synchronized void addDynamic(int type, String title, String content, String pubTime) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", dynamics.size() + 1);
        d.put("type", type);
        d.put("title", title);
        d.put("content", content);
        d.put("pubTime", pubTime);
        d.put("showTime", pubTime);
        d.put("createTime", pubTime);
        dynamics.add(d);
    }

    /**
     * Lists a refinery in the statistics of the dynamic of that title (the types other than 0 and 4):
     * its fields by the table's column names (name, location, maintenanceDevice, productionCapacity,
     * startDate, endDate; area and provinceOrCity, or belongTo and workingAbility).
     */
    public synchronized void addRepairRow(String title, Map<String, String> fields) {
        for (Map<String, Object> d : dynamics) {
            if (title.equals(d.get("title"))) {
                repairRows.computeIfAbsent(d.get("id"), k -> new ArrayList<>()).add(new LinkedHashMap<>(fields));
            }
        }
    }

    /** The dynamics of a type (all with none) whose title holds the name (any with none), newest first, 20 a page. */
    private synchronized List<Map<String, Object>> dynamicList(String type, String name, int page) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : dynamics) {
            if ((isEmpty(type) || type.equals(String.valueOf(d.get("type"))))
                    && (isEmpty(name) || ((String) d.get("title")).contains(name))) {
                rows.add(d);
            }
        }
        rows.sort(Comparator.comparing((Map<String, Object> d) -> (String) d.get("pubTime")).reversed());
        int from = Math.min(rows.size(), (Math.max(1, page) - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    /** A dynamic's detail by its id (null when there is none): its title, time, type and its entries: the statistics' refineries, else its content as its one entry. */
    private synchronized Map<String, Object> dynamicDetail(String tId) {
        for (Map<String, Object> d : dynamics) {
            if (String.valueOf(d.get("id")).equals(tId)) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", d.get("id"));
                item.put("tId", d.get("id"));
                item.put("dynamicContent", d.get("content"));
                item.put("createTime", d.get("createTime"));
                List<Map<String, Object>> entries = new ArrayList<>();
                for (Map<String, Object> row : repairRows.getOrDefault(d.get("id"), List.of(item))) {
                    Map<String, Object> entry = new LinkedHashMap<>(row);
                    entry.put("tId", d.get("id"));
                    entries.add(entry);
                }
                Map<String, Object> detail = new LinkedHashMap<>();
                detail.put("title", d.get("title"));
                detail.put("time", d.get("pubTime"));
                detail.put("type", String.valueOf(d.get("type")));
                detail.put("dynamics", entries);
                return detail;
            }
        }
        return null;
    }

    /** The newest dynamics, as the dynamic card's flipper shows them. */
    private synchronized List<Map<String, Object>> carousel() {
        List<Map<String, Object>> rows = dynamicList(null, null, 1);
        return new ArrayList<>(rows.subList(0, Math.min(CAROUSEL_SIZE, rows.size())));
    }

    private static final int CAROUSEL_SIZE = 10;

    /**
     * Publishes an exclusive report of a type (1 gasoline, 2 diesel, 3 the diesel day's summary ...) at a
     * time (ms), with the page it opens; gives its id.
     */
    public synchronized int addReport(int type, String typeDesc, String title, long time, String actionUrl) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("id", reports.size() + 1);
        r.put("reportType", type);
        r.put("reportTitle", title);
        r.put("reportTime", String.valueOf(time / 1000));
        r.put("typeDesc", typeDesc);
        r.put("actionUrl", actionUrl);
        reports.add(r);
        return reports.size();
    }

    /** The newest report of each type, in the order of the types' first reports. */
    private synchronized List<Map<String, Object>> latestReports() {
        Map<Object, Map<String, Object>> byType = new LinkedHashMap<>();
        for (Map<String, Object> r : reports) {
            Map<String, Object> seen = byType.get(r.get("reportType"));
            if (seen == null || Long.parseLong((String) r.get("reportTime")) >= Long.parseLong((String) seen.get("reportTime"))) {
                byType.put(r.get("reportType"), r);
            }
        }
        return new ArrayList<>(byType.values());
    }

    private static String today() {
        return java.time.LocalDate.now().toString();
    }

    /**
     * The refineries that listed a price today, the latest updated first: each index's latest price
     * of today by gasoline (types 1, 3, 5) and diesel (2, 4, 6), whether it lists a preferential
     * price of either today, and when it last listed (s).
     */
    private synchronized List<Map<String, Object>> todayRefineries() {
        String today = today();
        Map<String, Map<String, Object>> byCompany = new LinkedHashMap<>();
        Set<String> seen = new LinkedHashSet<>();
        for (Price each : prices) {
            if (!each.date.equals(today) || !seen.add(each.indexId + "/" + each.type)) {
                continue;
            }
            boolean gasoline = Integer.parseInt(each.type) % 2 == 1;
            Map<String, Object> company = byCompany.computeIfAbsent(each.company, k -> {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("name", k);
                c.put("gasolineList", new ArrayList<>());
                c.put("dieselOilList", new ArrayList<>());
                c.put("gasolineDiscountFlag", false);
                c.put("dieselOilDiscountFlag", false);
                c.put("timestamp", 0L);
                return c;
            });
            Map<String, Object> row = row(lastTwo(each.indexId, each.type, today));
            row.put("oilType", Integer.parseInt(each.type));
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> list = (List<Map<String, Object>>) company.get(gasoline ? "gasolineList" : "dieselOilList");
            list.add(row);
            for (Price p : sameDay(each)) {
                company.put("timestamp", Math.max((Long) company.get("timestamp"), p.listedAt / 1000));
            }
        }
        for (Price each : discounts) {
            Map<String, Object> company = byCompany.get(each.company);
            if (company != null && each.date.equals(today)) {
                company.put(Integer.parseInt(each.type) % 2 == 1 ? "gasolineDiscountFlag" : "dieselOilDiscountFlag", true);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>(byCompany.values());
        out.sort(Comparator.comparing((Map<String, Object> c) -> (Long) c.get("timestamp")).reversed());
        return out;
    }

    /** The rise and fall distribution of today's 0# diesel prices (of every diesel type); none when none is listed. */
    private synchronized List<Map<String, Object>> efficientRefineries() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String type : new String[]{"2", "4", "6"}) {
            rows.addAll(priceRows(prices, Map.of("type", type, "startTime", today(), "endTime", today()), null, "0#"));
        }
        return rows.isEmpty() ? new ArrayList<>() : new ArrayList<>(List.of(summary(rows)));
    }

    /**
     * A refinery's price header: the index's latest price of the type with its change, the listings
     * of its day (the first, then each adjustment) and the day's total change, and, among that day's
     * prices of the type and specification delivered to the city, its rank (lowest first) and
     * its difference from the lowest; null when the index lists no price of the type.
     */
    private synchronized Map<String, Object> priceHeader(String indexId, String type, String city) {
        Price[] last = lastTwo(indexId, type, today());
        if (last[0] == null) {
            return null;
        }
        Price p = last[0];
        Map<String, Object> row = row(last);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("indexId", indexId);
        out.put("name", p.company);
        out.put("specification", p.specification);
        out.put("standard", p.standard);
        out.put("type", Integer.parseInt(p.type));
        out.put("priceDate", p.date);
        out.put("price", number(p.price));
        out.put("upDownAmount", row.get("upAndDownAmount"));
        out.put("upDownChange", row.get("upAndDownChange"));
        List<Price> day = sameDay(p);
        List<Map<String, Object>> adjustments = new ArrayList<>();
        for (int i = 0; i < day.size(); i++) {
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("adjustDesc", i == 0 ? "挂牌价" : "第" + i + "次调价");
            a.put("adjustTimes", i + 1);
            a.put("price", number(day.get(i).price));
            a.put("upDownAmount", i == 0 ? "--" : number(day.get(i).price - day.get(i - 1).price));
            a.put("updateTime", new java.text.SimpleDateFormat("HH:mm", Locale.ROOT).format(new java.util.Date(day.get(i).listedAt)));
            adjustments.add(a);
        }
        out.put("adjustPrice", adjustments);
        out.put("totalRise", number(p.price - day.get(0).price));
        out.put("city", city);
        for (Map.Entry<String, List<String>> province : freightAddresses.entrySet()) {
            if (province.getValue().contains(city)) {
                out.put("province", province.getKey());
            }
        }
        List<Double> delivered = new ArrayList<>();
        for (String other : indexIds(type)) {
            Price o = lastTwo(other, type, p.date)[0];
            if (o != null && o.date.equals(p.date) && o.specification.equals(p.specification) && distances.containsKey(o.company + "/" + city)) {
                delivered.add(o.price);
            }
        }
        if (distances.containsKey(p.company + "/" + city)) {
            delivered.sort(null);
            out.put("priceRank", String.valueOf(delivered.indexOf(p.price) + 1));
            out.put("diffFromLowest", number(p.price - delivered.get(0)));
        }
        return out;
    }

    /**
     * Adds a refinery's info card: its type (1 test report, 2 account requirements, 3 unit status,
     * 4 introduction), of one specification (every one with none).
     */
    public synchronized void addInfoCard(String refinery, String specification, int type, String title, String content,
                                         String updateTime) {
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("refinery", refinery);
        card.put("specification", specification);
        card.put("type", type);
        card.put("title", title);
        card.put("content", content);
        card.put("updateTime", updateTime);
        infoCards.add(card);
    }

    /** The refinery's info cards for the specification. */
    private synchronized List<Map<String, Object>> infoCards(String refinery, String specification) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> card : infoCards) {
            if (card.get("refinery").equals(refinery) && (card.get("specification") == null || card.get("specification").equals(specification))) {
                out.add(card);
            }
        }
        return out;
    }

    /** Adds a refinery's sales contact: position, name, mobile, WeChat id (either may be null) and tags (by lines). */
    public synchronized void addSales(String refinery, String position, String name, String mobile, String wechatId, String tags) {
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("id", sales.size() + 1);
        s.put("refineryName", refinery);
        s.put("positionName", position);
        s.put("fullName", name);
        s.put("tbMobile", mobile);
        s.put("wechatId", wechatId);
        s.put("tbTag", tags);
        s.put("updateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date()));
        sales.add(s);
    }

    /** The refinery's sales contacts, in the order added. */
    private synchronized List<Map<String, Object>> sales(String refinery) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : sales) {
            if (s.get("refineryName").equals(refinery)) {
                out.add(s);
            }
        }
        return out;
    }

    /**
     * Files a contact under the refinery: the contact of that name there takes the number as its
     * mobile (type 1) or WeChat id (type 2); a name not there yet is added.
     */
    private synchronized void addContact(String refinery, String type, String name, String number) {
        for (Map<String, Object> s : sales(refinery)) {
            if (s.get("fullName").equals(name)) {
                s.put("2".equals(type) ? "wechatId" : "tbMobile", number);
                s.put("updateTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new java.util.Date()));
                return;
            }
        }
        addSales(refinery, null, name, "2".equals(type) ? null : number, "2".equals(type) ? number : null, null);
    }

    /** Publishes a closing news line; the latest one is the home tab's closing row. */
    public synchronized void addClosingNews(String info, int type) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("info", info);
        n.put("type", type);
        closingNews.add(n);
    }

    /** Lists a crude's closing price (its quote id, the price) on a day (yyyy-MM-dd). */
    public synchronized void addClose(String date, String name, int qid, double close) {
        closes.computeIfAbsent(date, d -> new LinkedHashMap<>()).put(name, new Object[]{qid, close});
    }

    /** Lists a product's (汽油, 柴油) production/sales ratio in percent on a day (yyyy-MM-dd). */
    public synchronized void addPmRatio(String date, String name, double ratio) {
        pmRatios.computeIfAbsent(date, d -> new LinkedHashMap<>()).put(name, ratio);
    }

    /** The last day before the given one that lists the product's ratio (null when there is none). */
    private String pmDayBefore(String name, String date) {
        for (String day = pmRatios.lowerKey(date); day != null; day = pmRatios.lowerKey(day)) {
            if (pmRatios.get(day).containsKey(name)) {
                return day;
            }
        }
        return null;
    }

    /** A ratio's change in points against the product's ratio listed before that day ("--" with none before). */
    private String pmChange(String name, String date, double ratio) {
        String before = pmDayBefore(name, date);
        return before == null ? "--" : String.format(Locale.US, "%.2f", ratio - pmRatios.get(before).get(name));
    }

    /** One day's ratios (name, ratio, change) as the history and chart rows read them, diesel first (the chart's first line and legend are diesel's). */
    private List<Map<String, Object>> pmRows(String date) {
        List<Map.Entry<String, Double>> products = new ArrayList<>(pmRatios.get(date).entrySet());
        products.sort(Comparator.comparing(e -> !"柴油".equals(e.getKey())));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : products) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("name", e.getKey());
            r.put("pmRatio", String.format(Locale.US, "%.2f", e.getValue()));
            r.put("upDownRatio", pmChange(e.getKey(), date, e.getValue()));
            rows.add(r);
        }
        return rows;
    }

    /** Each product's latest ratio with its change, and the ratio and change of the day listed before it. */
    private synchronized List<Map<String, Object>> todayPmRatios() {
        Map<String, String> latest = new LinkedHashMap<>();
        for (Map.Entry<String, Map<String, Double>> day : pmRatios.entrySet()) {
            for (String name : day.getValue().keySet()) {
                latest.put(name, day.getKey());
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, String> e : latest.entrySet()) {
            String name = e.getKey();
            double ratio = pmRatios.get(e.getValue()).get(name);
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("date", e.getValue());
            r.put("name", name);
            r.put("pmRatio", String.format(Locale.US, "%.2f", ratio));
            r.put("upDownRatio", pmChange(name, e.getValue(), ratio));
            String before = pmDayBefore(name, e.getValue());
            double pre = before == null ? 0 : pmRatios.get(before).get(name);
            r.put("prePmRatio", before == null ? "--" : String.format(Locale.US, "%.2f", pre));
            r.put("preUpDownRatio", before == null ? "--" : pmChange(name, before, pre));
            out.add(r);
        }
        return out;
    }

    /** The ratio page: every day's ratios for the chart, 20 days a page for the history list; newest first. */
    private synchronized Map<String, Object> pmRatioPage(int page) {
        List<Map<String, Object>> days = new ArrayList<>();
        for (String date : pmRatios.descendingKeySet()) {
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("date", date);
            day.put("pmRatioList", pmRows(date));
            days.add(day);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("lineChartRatios", days);
        int from = Math.min(days.size(), (Math.max(1, page) - 1) * PAGE_SIZE);
        out.put("productionMarketRatios", new ArrayList<>(days.subList(from, Math.min(days.size(), from + PAGE_SIZE))));
        return out;
    }

    /** One day's closes with their change against the day before (qid, close, change, change %). */
    private List<Map<String, Object>> closeRows(String date) {
        Map.Entry<String, Map<String, Object[]>> before = closes.lowerEntry(date);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Object[]> e : closes.get(date).entrySet()) {
            double close = (Double) e.getValue()[1];
            Object[] pre = before == null ? null : before.getValue().get(e.getKey());
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("name", e.getKey());
            r.put("qid", e.getValue()[0]);
            r.put("close", String.format(Locale.US, "%.2f", close));
            r.put("upDownAmount", pre == null ? "--" : String.format(Locale.US, "%.2f", close - (Double) pre[1]));
            r.put("upDownRatio", pre == null ? "--" : String.format(Locale.US, "%.2f", (close - (Double) pre[1]) * 100 / (Double) pre[1]));
            rows.add(r);
        }
        return rows;
    }

    /** The closing page: the latest news as its title, the closes of every day for the chart, 20 days a page for the list; newest first. */
    private synchronized Map<String, Object> closeDetail(int page) {
        List<Map<String, Object>> days = new ArrayList<>();
        for (String date : closes.descendingKeySet()) {
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("date", date);
            day.put("closeDetailBeans", closeRows(date));
            days.add(day);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("date", closes.isEmpty() ? "" : closes.lastKey());
        out.put("title", latestClosingNews().getOrDefault("info", ""));
        out.put("lineChartRefBeans", days);
        int from = Math.min(days.size(), (Math.max(1, page) - 1) * PAGE_SIZE);
        out.put("oilCloseRefBeans", new ArrayList<>(days.subList(from, Math.min(days.size(), from + PAGE_SIZE))));
        return out;
    }

    private synchronized Map<String, Object> latestClosingNews() {
        return closingNews.isEmpty() ? new LinkedHashMap<>() : closingNews.get(closingNews.size() - 1);
    }

    /** Scores the refinery price index (0 lowest to 100 highest) for a day (yyyy-MM-dd). */
    public synchronized void scoreIndex(double score, String date) {
        indexScore = score;
        indexDate = date;
    }

    private synchronized Map<String, Object> averagePred() {
        Map<String, Object> pred = new LinkedHashMap<>();
        if (indexScore >= 0) {
            pred.put("finalScore", indexScore);
            pred.put("date", indexDate);
        }
        return pred;
    }

    /** Adds (operate "1") or removes a user's push tag; false when it was already so. */
    private synchronized boolean pushTag(String uid, String type, boolean add) {
        Set<String> tags = pushTags.computeIfAbsent(uid, k -> new LinkedHashSet<>());
        return add ? tags.add(type) : tags.remove(type);
    }

    /** The push tags a user subscribed to. */
    public synchronized List<String> pushTags(String uid) {
        return new ArrayList<>(pushTags.getOrDefault(uid, new LinkedHashSet<>()));
    }

    /** Sets the refinery desk's phone. */
    public synchronized void deskPhone(String phone) {
        deskPhone = phone;
    }

    /** Gives a user a VIP subscription until the given time (ms). */
    public synchronized void subscribe(String uid, long until) {
        vipUntil.put(uid, until);
    }

    static void register(BackendServer s) {
        RefineryEndpoints refinery = new RefineryEndpoints();
        s.refinery = refinery;
        BackendStore store = s.store;
        s.on("refinery/queryList", p -> BackendServer.ok(refinery.priceList(p, null, null)));
        s.on("refinery/querySelectList", p -> BackendServer.ok(refinery.filterChoices(refinery.prices)));
        s.on("refinery/queryDiscountedSelectList", p -> BackendServer.ok(refinery.filterChoices(refinery.discounts)));
        s.on("refinery/queryListDiscountedPrice", p -> BackendServer.ok(refinery.discountedList(p)));
        s.on("refinery/efficientRefineryDiscountedInfo", p -> BackendServer.ok(refinery.discountedInfo(p)));
        s.on("refinery/queryDiscountedPriceHistoryDetail", p -> BackendServer.ok(refinery.discountTrend(p)));
        s.on("refinery/getOilFreightAddress", p -> BackendServer.ok(refinery.freightAddresses()));
        s.on("supplyDemandDynamics/lastList", p -> BackendServer.ok(refinery.lastDemands()));
        s.onUser("remind/queryRefineryOptional", (p, u) -> BackendServer.ok(refinery.remindStatus(u.uid)));
        s.on("refinery/efficientRefineryInfo", p -> BackendServer.ok(refinery.efficientInfo(p)));
        s.on("refinery/queryListRegion", p -> BackendServer.ok(refinery.priceList(p, p.get("address"), p.get("specification"))));
        s.on("deviceDynamic/queryDeviceDynamicList", p -> BackendServer.ok(refinery.dynamicList(p.get("type"), null, BackendServer.intParam(p, "page", 1))));
        s.on("deviceDynamic/searchDeviceDynamic", p -> BackendServer.ok(refinery.dynamicList(null, p.get("name"), 1)));
        s.on("deviceDynamic/queryCarousel", p -> BackendServer.ok(refinery.carousel()));
        s.on("refinery/queryExclusiveReport", p -> BackendServer.ok(refinery.latestReports()));
        s.on("refinery/queryTodayRefinery", p -> BackendServer.ok(refinery.todayRefineries()));
        s.on("refinery/queryEfficientRefinery", p -> BackendServer.ok(refinery.efficientRefineries()));
        s.on("refinery/queryPriceHeader", p -> {
            Map<String, Object> header = refinery.priceHeader(p.get("indexId"), p.get("type"), p.get("city"));
            return header == null ? BackendServer.fail(1001, "暂无报价") : BackendServer.ok(header);
        });
        s.on("refinery/queryContactList", p -> BackendServer.ok(refinery.infoCards(p.get("name"), p.get("specification"))));
        s.on("refinery/querySalesList", p -> BackendServer.ok(refinery.sales(p.get("name"))));
        s.onUser("refinery/addContact", (p, u) -> {
            refinery.addContact(p.get("name"), p.get("contactType"), p.get("contactName"), p.get("contactNum"));
            return BackendServer.ok(null);
        });
        s.onUser("refinery/updateContact", (p, u) -> {
            synchronized (refinery) {
                refinery.planContacts.put(u.uid, Map.of("name", p.getOrDefault("name", ""), "phone", p.getOrDefault("phone", "")));
            }
            return BackendServer.ok(null);
        });
        s.on("deviceDynamic/queryDeviceDynamicDetail", p -> {
            Map<String, Object> detail = refinery.dynamicDetail(p.get("tId"));
            return detail == null ? BackendServer.fail(1001, "动态不存在") : BackendServer.ok(detail);
        });
        s.on("oilRealTimeNews/queryCloseNewsV1", p -> BackendServer.ok(refinery.latestClosingNews()));
        s.on("quotes/queryOilCloseDetail", p -> BackendServer.ok(refinery.closeDetail(BackendServer.intParam(p, "page", 1))));
        s.onUser("push/operate", (p, u) -> BackendServer.ok(refinery.pushTag(u.uid, p.getOrDefault("type", ""), "1".equals(p.get("operate")))));
        s.onUser("push/getTypeByUid", (p, u) -> BackendServer.ok(refinery.pushTags(u.uid)));
        s.on("common/getRefineryPhone", p -> BackendServer.ok(refinery.deskPhone));
        s.on("refinery/queryAveragePred", p -> BackendServer.ok(refinery.averagePred()));
        s.on("refinery/queryTodayAveragePrice", p -> BackendServer.ok(refinery.todayAverages()));
        s.on("refinery/getOilAdjustInfo", p -> {
            Map<String, Object> info = refinery.adjustInfo(p.get("startTime"), p.get("indexId"));
            return info == null ? BackendServer.fail(1001, "暂无调价数据") : BackendServer.ok(info);
        });
        s.on("refinery/queryTodayPMRatio", p -> BackendServer.ok(refinery.todayPmRatios()));
        s.on("refinery/pmRatio", p -> BackendServer.ok(refinery.pmRatioPage(BackendServer.intParam(p, "page", 1))));
        s.onUser("refinery/optional", (p, u) -> {
            return BackendServer.ok(refinery.follow(u.uid, p.get("type"), p.get("indexId"), Boolean.parseBoolean(p.get("flag"))));
        });
        s.onUser("refinery/queryOptional", (p, u) -> BackendServer.ok(refinery.followedPrices(u.uid, p.get("type"), p.get("endTime"), p.get("sort"))));
        s.onUser("refinery/editSort", (p, u) -> {
            return refinery.sort(u.uid, p.get("type"), p.get("ids")) ? BackendServer.ok(true)
                    : BackendServer.fail(1001, "关注列表已变化");
        });
        s.on("refinery/queryDiscountedSpecificationByIndexId", p -> BackendServer.ok(refinery.specifications(p.get("indexId"))));
        s.on("refinery/queryDetail/v1", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return BackendServer.ok(refinery.detail(u == null ? null : u.uid, p, refinery.prices));
        });
        s.on("refinery/queryDiscountedDetail", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return BackendServer.ok(refinery.detail(u == null ? null : u.uid, p, refinery.discounts));
        });
        s.onUser("oilOrder/getUserInfo", (p, u) -> BackendServer.ok(refinery.vipStatus(u.uid)));
    }

    /**
     * Each refinery's latest price of the type on or before endTime (not before startTime), with
     * its change against its price before that and, delivered to a city (area), its distance;
     * sorted by the list heads (PRICE_SORT); 20 a page.
     */
    private synchronized List<Map<String, Object>> priceList(Map<String, String> p, String area, String specification) {
        List<Map<String, Object>> rows = priceRows(prices, p, area, specification);
        int page = Math.max(1, BackendServer.intParam(p, "page", 1));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    /** The price list's rows on all its pages; indexIds ("a,b"), when given, keeps only those refineries. */
    private List<Map<String, Object>> priceRows(List<Price> from, Map<String, String> p, String area, String specification) {
        String type = p.get("type");
        Set<String> only = new LinkedHashSet<>();
        for (String id : (p.get("indexIds") == null ? "" : p.get("indexIds")).split(",")) {
            if (!id.isEmpty()) {
                only.add(id);
            }
        }
        String start = p.get("startTime");
        String end = p.get("endTime");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String indexId : indexIds(from, type)) {
            Price[] last = lastTwo(from, indexId, type, end);
            if (last[0] == null || !only.isEmpty() && !only.contains(indexId)
                    || !isEmpty(start) && last[0].date.compareTo(start) < 0
                    || !isEmpty(area) && !last[0].area.contains(area)
                    || !isEmpty(specification) && !specification.equals(last[0].specification)) {
                continue;
            }
            Map<String, Object> row = row(last);
            Double km = isEmpty(area) ? null : distances.get(last[0].company + "/" + area);
            if (km != null) {
                row.put("distance", number(km));
            }
            rows.add(row);
        }
        sortRows(rows, p.get("sort"), PRICE_SORT);
        return rows;
    }

    /** The price lists' sort columns: price, change, change rate, distance. */
    private static final String[] PRICE_SORT = {"price", "upAndDownAmount", "upAndDownChange", "distance"};

    /**
     * Sorts by the list heads' value (SortHelper's: column * 2 + 2 falling, + 1 rising) on the
     * column's field in keys; rows without it go last; 0 or an unknown column leaves them.
     */
    private static void sortRows(List<Map<String, Object>> rows, String sort, String[] keys) {
        int value = sort == null || !sort.matches("\\d+") ? 0 : Integer.parseInt(sort);
        String key = value > 0 && (value - 1) / 2 < keys.length ? keys[(value - 1) / 2] : null;
        if (key != null) {
            Comparator<Double> order = value % 2 == 0 ? Comparator.reverseOrder() : Comparator.naturalOrder();
            rows.sort(Comparator.comparing((Map<String, Object> r) -> r.get(key) == null ? null
                    : Double.parseDouble(((String) r.get(key)).replace("%", "")), Comparator.nullsLast(order)));
        }
    }

    /** The summary of the price list's rows: how many rose, fell or stayed, and their average prices. */
    private synchronized Map<String, Object> efficientInfo(Map<String, String> p) {
        return summary(priceRows(prices, p, null, null));
    }

    private static Map<String, Object> summary(List<Map<String, Object>> rows) {
        int rise = 0;
        int fall = 0;
        int constant = 0;
        double sum = 0;
        double riseSum = 0;
        double fallSum = 0;
        for (Map<String, Object> row : rows) {
            double price = Double.parseDouble((String) row.get("price"));
            sum += price;
            double change = row.get("upAndDownAmount") == null ? 0 : Double.parseDouble((String) row.get("upAndDownAmount"));
            if (change > 0) {
                rise++;
                riseSum += price;
            } else if (change < 0) {
                fall++;
                fallSum += price;
            } else {
                constant++;
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("number", rows.size());
        out.put("rise", rise);
        out.put("fall", fall);
        out.put("constant", constant);
        out.put("price", rows.isEmpty() ? "--" : number(sum / rows.size()));
        out.put("riseAveragePrice", rise == 0 ? "--" : number(riseSum / rise));
        out.put("fallAveragePrice", fall == 0 ? "--" : number(fallSum / fall));
        out.put("timestamp", System.currentTimeMillis());
        return out;
    }

    /**
     * The preferential prices delivered to a city (address): each local refinery's discounted price
     * of the type and specification on the day, as the price list keeps them, with its distance
     * to the city; sort is the list heads' (column*2+2 falling, +1 rising): column 0 the
     * discounted price, 1 the discount (price less discounted price), 3 the distance; 20 a page.
     */
    private synchronized List<Map<String, Object>> discountedList(Map<String, String> p) {
        String city = p.get("address");
        List<Map<String, Object>> rows = priceRows(discounts, p, city, p.get("specification"));
        sortRows(rows, p.get("sort"), new String[]{"discountedPrice", "discountedPriceSpread", null, "distance"});
        int page = Math.max(1, BackendServer.intParam(p, "page", 1));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    /** The preferential summary of the filter's refineries on the day: how many list a discount, and their average discount. */
    private synchronized Map<String, Object> discountedInfo(Map<String, String> p) {
        List<Map<String, Object>> rows = priceRows(discounts, p, null, null);
        double sum = 0;
        for (Map<String, Object> row : rows) {
            sum += Double.parseDouble((String) row.get("discountedPriceSpread"));
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("number", rows.size());
        out.put("price", rows.isEmpty() ? "--" : number(sum / rows.size()));
        return out;
    }

    /**
     * The average discount's trend: for each day between startTime and endTime (oldest first), the
     * average discount and discounted price of the filter's refineries (indexIds, all of the type
     * with none), each at its last listing of that day.
     */
    private synchronized Map<String, Object> discountTrend(Map<String, String> p) {
        Set<String> only = new LinkedHashSet<>();
        for (String id : (p.get("indexId") == null ? "" : p.get("indexId")).split(",")) {
            if (!id.isEmpty()) {
                only.add(id);
            }
        }
        String start = p.get("startTime");
        String end = p.get("endTime");
        java.util.TreeMap<String, Map<String, Price>> days = new java.util.TreeMap<>();
        for (Price each : discounts) {
            if ((isEmpty(p.get("type")) || each.type.equals(p.get("type"))) && (only.isEmpty() || only.contains(each.indexId))
                    && (isEmpty(start) || each.date.compareTo(start) >= 0) && (isEmpty(end) || each.date.compareTo(end) <= 0)) {
                days.computeIfAbsent(each.date, d -> new LinkedHashMap<>()).put(each.indexId, each);
            }
        }
        List<Map<String, Object>> quotes = new ArrayList<>();
        for (Map.Entry<String, Map<String, Price>> day : days.entrySet()) {
            double spread = 0;
            double discounted = 0;
            for (Price each : day.getValue().values()) {
                spread += each.price - each.discountedPrice;
                discounted += each.discountedPrice;
            }
            int n = day.getValue().size();
            Map<String, Object> quote = new LinkedHashMap<>();
            quote.put("date", day.getKey());
            quote.put("discountedPriceSpread", number(spread / n));
            quote.put("discountedPrice", number(discounted / n));
            quotes.add(quote);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("historyQuotes", quotes);
        return out;
    }

    /** "1" when the user switched the refinery price reminder on, else "0". */
    private synchronized String remindStatus(String uid) {
        return refineryRemind.contains(uid) ? "1" : "0";
    }

    /**
     * The refinery filter's choices: gasoline (types 3 main, 5 local) and diesel (4, 6), each by
     * area, then the area's refineries (main and local) with their specifications' index ids.
     */
    private synchronized Map<String, Object> filterChoices(List<Price> from) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("gasoline", filterRegions(from, "3", "5"));
        out.put("dieselOil", filterRegions(from, "4", "6"));
        return out;
    }

    private List<Map<String, Object>> filterRegions(List<Price> from, String mainType, String localType) {
        Map<String, Map<String, Map<String, List<Map<String, Object>>>>> byArea = new LinkedHashMap<>();
        Set<String> seen = new LinkedHashSet<>();
        for (Price each : from) {
            boolean main = each.type.equals(mainType);
            if (!main && !each.type.equals(localType) || !seen.add(each.type + "/" + each.indexId)) {
                continue;
            }
            Map<String, List<Map<String, Object>>> companies = byArea
                    .computeIfAbsent(each.area, k -> new LinkedHashMap<>())
                    .computeIfAbsent(main ? "mainCompany" : "regionCompany", k -> new LinkedHashMap<>());
            Map<String, Object> specification = new LinkedHashMap<>();
            specification.put("indexId", each.indexId);
            specification.put("name", each.specification);
            specification.put("standard", each.standard);
            companies.computeIfAbsent(each.company, k -> new ArrayList<>()).add(specification);
        }
        List<Map<String, Object>> regions = new ArrayList<>();
        for (Map.Entry<String, Map<String, Map<String, List<Map<String, Object>>>>> area : byArea.entrySet()) {
            Map<String, Object> province = new LinkedHashMap<>();
            province.put("province", area.getKey());
            for (Map.Entry<String, Map<String, List<Map<String, Object>>>> kind : area.getValue().entrySet()) {
                List<Map<String, Object>> companies = new ArrayList<>();
                for (Map.Entry<String, List<Map<String, Object>>> company : kind.getValue().entrySet()) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("name", company.getKey());
                    item.put("specifications", company.getValue());
                    companies.add(item);
                }
                province.put(kind.getKey(), companies);
            }
            Map<String, Object> region = new LinkedHashMap<>();
            region.put("areaName", area.getKey());
            region.put("provinceList", List.of(province));
            regions.add(region);
        }
        return regions;
    }

    /** The average of each type's latest prices, against the average of the prices before them. */
    private synchronized List<Map<String, Object>> todayAverages() {
        List<Map<String, Object>> out = new ArrayList<>();
        String[][] types = {{"1", "汽油"}, {"2", "柴油"}};
        for (String[] t : types) {
            double sum = 0;
            double preSum = 0;
            int n = 0;
            int preN = 0;
            String date = "";
            for (String indexId : indexIds(t[0])) {
                Price[] last = lastTwo(indexId, t[0], null);
                sum += last[0].price;
                n++;
                if (last[0].date.compareTo(date) > 0) {
                    date = last[0].date;
                }
                if (last[1] != null) {
                    preSum += last[1].price;
                    preN++;
                }
            }
            if (n == 0) {
                continue;
            }
            double average = sum / n;
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("averagePrice", number(average));
            row.put("date", date);
            row.put("name", t[1]);
            row.put("type", t[0]);
            if (preN > 0) {
                row.put("preAveragePrice", number(preSum / preN));
                row.put("upDownAmount", number(average - preSum / preN));
            }
            out.add(row);
        }
        return out;
    }

    /** The followed list a price type's refinery goes on: a local gasoline (5) or diesel (6) one on its oil's (3, 4), with the main ones. */
    private static String followKind(String type) {
        return "5".equals(type) ? "3" : "6".equals(type) ? "4" : type;
    }

    private synchronized boolean follow(String uid, String type, String indexId, boolean add) {
        Set<String> ids = followed.computeIfAbsent(uid + "/" + followKind(type), k -> new LinkedHashSet<>());
        return add ? ids.add(indexId) : ids.remove(indexId);
    }

    /**
     * The followed refineries' latest prices on or before the day (any with none), main (refineryFlag 主) and local
     * (地) ones of the oil, in the user's order or by sort 1 price rising, 2 falling.
     */
    private synchronized List<Map<String, Object>> followedPrices(String uid, String type, String until, String sort) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String indexId : followed.getOrDefault(uid + "/" + followKind(type), new LinkedHashSet<>())) {
            Price[] last = lastTwo(indexId, type, until);
            String flag = "主";
            if (last[0] == null && ("3".equals(type) || "4".equals(type))) {
                last = lastTwo(indexId, "3".equals(type) ? "5" : "6", until);
                flag = "地";
            }
            if (last[0] != null) {
                Map<String, Object> row = row(last);
                row.put("id", indexId);
                row.put("refineryFlag", flag);
                rows.add(row);
            }
        }
        sortRows(rows, sort, PRICE_SORT);
        return rows;
    }

    /** Puts the user's followed ids in the order given ("a,b,c,"); the ids must be the ones followed. */
    private synchronized boolean sort(String uid, String type, String ids) {
        Set<String> now = followed.getOrDefault(uid + "/" + type, new LinkedHashSet<>());
        Set<String> order = new LinkedHashSet<>();
        for (String id : (ids == null ? "" : ids).split(",")) {
            if (!id.isEmpty()) {
                order.add(id);
            }
        }
        if (!order.equals(now)) {
            return false;
        }
        followed.put(uid + "/" + type, order);
        return true;
    }

    /** The user's VIP status; a running subscription ending within a week asks for the home tab's reminder (the app shows it once a day). */
    private synchronized Map<String, Object> vipStatus(String uid) {
        Long until = vipUntil.get(uid);
        boolean running = until != null && until > System.currentTimeMillis();
        long daysLeft = running ? (until - System.currentTimeMillis()) / 86_400_000L : -1;
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("uid", uid);
        status.put("subStatus", running ? "1" : "0");
        status.put("subEndTime", until);
        status.put("expiryReminder", running && daysLeft < HomeEndpoints.REMIND_DAYS);
        status.put("endDays", running ? String.valueOf(daysLeft) : null);
        return status;
    }

    /**
     * The specifications of the index's refinery (the index listed or preferential): each index it
     * lists, of either type, and each preferential index it lists.
     */
    private synchronized Map<String, Object> specifications(String indexId) {
        String company = null;
        for (List<Price> from : List.of(prices, discounts)) {
            for (Price each : from) {
                if (each.indexId.equals(indexId)) {
                    company = each.company;
                }
            }
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("priceResult", specifications(prices, company));
        out.put("discountedResult", specifications(discounts, company));
        return out;
    }

    private static List<Map<String, Object>> specifications(List<Price> from, String company) {
        List<Map<String, Object>> specs = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (Price each : from) {
            if (each.company.equals(company) && seen.add(each.indexId)) {
                Map<String, Object> spec = new LinkedHashMap<>();
                spec.put("indexId", each.indexId);
                spec.put("specification", each.specification);
                spec.put("type", each.type);
                specs.add(spec);
            }
        }
        return specs;
    }

    /**
     * One index's price history, newest first, by indexId or by refinery (name) and specification,
     * of the type: 20 a page, or all between startTime and endTime; with the change against the
     * day before and whether the user follows it.
     */
    private synchronized Map<String, Object> detail(String uid, Map<String, String> p, List<Price> source) {
        String indexId = p.get("indexId");
        String type = p.get("type");
        String start = p.get("startTime");
        String end = p.get("endTime");
        List<Price> history = new ArrayList<>();
        for (Price each : source) {
            boolean same = !isEmpty(indexId) ? each.indexId.equals(indexId)
                    : each.company.equals(p.get("name")) && each.specification.equals(p.get("specification"));
            if (same && (isEmpty(type) || each.type.equals(type))) {
                history.add(each);
            }
        }
        // A day's adjusted price is its last listing.
        history.removeIf(each -> sameDay(each).get(sameDay(each).size() - 1) != each);
        history.sort(Comparator.comparing((Price each) -> each.date).reversed());
        Map<String, Object> out = new LinkedHashMap<>();
        List<Map<String, Object>> quotes = new ArrayList<>();
        if (!history.isEmpty()) {
            Price latest = history.get(0);
            out.put("company", latest.company);
            out.put("standard", latest.standard);
            out.put("specification", latest.specification);
            out.put("indexId", latest.indexId);
            out.put("area", latest.area);
            out.put("date", latest.date);
            out.put("price", number(latest.price));
            out.put("subscribe", String.valueOf(uid != null
                    && followed.getOrDefault(uid + "/" + followKind(latest.type), new LinkedHashSet<>()).contains(latest.indexId)));
            for (int i = 0; i < history.size(); i++) {
                Price each = history.get(i);
                if (!isEmpty(start) && each.date.compareTo(start) < 0 || !isEmpty(end) && each.date.compareTo(end) > 0) {
                    continue;
                }
                Map<String, Object> quote = row(new Price[]{each, i + 1 < history.size() ? history.get(i + 1) : null});
                quote.put("type", 1);
                quotes.add(quote);
            }
            if (p.containsKey("page")) {
                int page = Math.max(1, BackendServer.intParam(p, "page", 1));
                int from = Math.min(quotes.size(), (page - 1) * PAGE_SIZE);
                quotes = new ArrayList<>(quotes.subList(from, Math.min(quotes.size(), from + PAGE_SIZE)));
            }
        }
        out.put("historyQuotes", quotes);
        return out;
    }

    /** The listings (listed or preferential, as the price) of the price's refinery and type on its day, in the order they were listed. */
    private List<Price> sameDay(Price p) {
        List<Price> day = new ArrayList<>();
        for (Price each : p.discountedPrice == null ? prices : discounts) {
            if (each.indexId.equals(p.indexId) && each.type.equals(p.type) && each.date.equals(p.date)) {
                day.add(each);
            }
        }
        return day;
    }

    /**
     * A refinery's price adjustments on a day: its first price, then each later listing of that day
     * with its change against the one before (null when the index lists nothing that day).
     */
    private synchronized Map<String, Object> adjustInfo(String date, String indexId) {
        Price first = null;
        for (Price each : prices) {
            if (each.indexId.equals(indexId) && each.date.equals(date)) {
                first = each;
                break;
            }
        }
        if (first == null) {
            return null;
        }
        List<Price> day = sameDay(first);
        List<Map<String, Object>> records = new ArrayList<>();
        for (int i = 1; i < day.size(); i++) {
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("adjustDesc", "第" + i + "次调价");
            record.put("adjustTimes", i);
            record.put("price", number(day.get(i).price));
            record.put("upDownAmount", number(day.get(i).price - day.get(i - 1).price));
            records.add(record);
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("indexId", indexId);
        out.put("name", first.company);
        out.put("specification", first.specification);
        out.put("standard", first.standard);
        out.put("priceDate", date);
        out.put("price", number(first.price));
        out.put("adjustPriceRecordList", records);
        return out;
    }

    private Set<String> indexIds(String type) {
        return indexIds(prices, type);
    }

    private static Set<String> indexIds(List<Price> from, String type) {
        Set<String> ids = new LinkedHashSet<>();
        for (Price each : from) {
            if (each.type.equals(type)) {
                ids.add(each.indexId);
            }
        }
        return ids;
    }

    /** The refinery's latest price of the type on or before the date (any date when null), and the last of the day before it. */
    private Price[] lastTwo(String indexId, String type, String until) {
        return lastTwo(prices, indexId, type, until);
    }

    private static Price[] lastTwo(List<Price> from, String indexId, String type, String until) {
        Price[] last = new Price[2];
        for (Price each : from) {
            if (!each.indexId.equals(indexId) || !each.type.equals(type) || !isEmpty(until) && each.date.compareTo(until) > 0) {
                continue;
            }
            if (last[0] == null || each.date.compareTo(last[0].date) >= 0) {
                if (last[0] != null && !last[0].date.equals(each.date)) {
                    last[1] = last[0];
                }
                last[0] = each;
            } else if (last[1] == null || each.date.compareTo(last[1].date) >= 0) {
                last[1] = each;
            }
        }
        return last;
    }

    private Map<String, Object> row(Price[] last) {
        Price p = last[0];
        Map<String, Object> row = new LinkedHashMap<>();
        int adjusted = sameDay(p).size() - 1;
        if (adjusted > 0) {
            row.put("adjustDesc", "调价" + adjusted + "次");
        }
        row.put("indexId", p.indexId);
        row.put("company", p.company);
        row.put("area", p.area);
        row.put("specification", p.specification);
        row.put("standard", p.standard);
        row.put("date", p.date);
        row.put("price", number(p.price));
        if (last[1] != null) {
            double change = p.price - last[1].price;
            row.put("upAndDownAmount", number(change));
            row.put("upAndDownChange", String.format(Locale.US, "%.2f%%", change * 100 / last[1].price));
        }
        if (p.discountedPrice != null) {
            row.put("discountedPrice", number(p.discountedPrice));
            row.put("discountedPriceSpread", number(p.price - p.discountedPrice));
            if (last[1] != null) {
                row.put("upDownDiscountedAmount", number(p.discountedPrice - last[1].discountedPrice));
            }
        }
        return row;
    }

    private static String number(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.2f", value);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
