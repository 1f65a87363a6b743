// Stand-in for the app's backend: the trade board's service status (each user's subscription and its deadline), its announcements, its listings (paged by side, area and category, or searched by title; one listing's detail, reports of it), each user's own listings (valid or expired, with their count; published, edited, deleted or republished by their owner), each user's collection of them, the listing categories (each with its subcategories) and the agreements by title, kept in memory.
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TradeEndpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A user's trade service, as the app's TradeStatusData reads it; deadline is yyyy-MM-dd. */
    static final class Status {
        String vipLevel;
        String subTime;
        String deadline;
    }

    /** An announcement, as the app's AnnouncementInfoData reads it; times are yyyy-MM-dd HH:mm:ss. */
    static final class Announcement {
        String id;
        String name;
        String content;
        String startTime;
        String endTime;
        int status;
        int windowStatus;
        String windowContent;
    }

    /** A supply or demand listing, as the app's EvtaNixCollectProductModel reads it. */
    static final class Supply {
        String businessId;
        String uid;
        String nickName;
        String company;
        String title;
        String type;
        String price;
        String priceUnit;
        String weight;
        String weightUnit;
        String supplyArea;
        String supplyLevel = "";
        String status = "1";
        Long pubTimestamp;
        /** "1" once its owner republished it to the top. */
        String refreshStatus = "0";
        String avatar;
        String indicator;
        /** yyyy-MM-dd HH:mm; the listing is valid until then. */
        String deadline;
        String introduction;
        String phone;
        /** The picture urls as a JSON list. */
        String images;
        Integer deliveryType;
        int syncCommunityStatus;
        /** "0" for a listing a user published through the app (the publish call sends it). */
        String source = "0";
    }

    private static final DateTimeFormatter DEADLINE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    /** The size of a collection page. */
    static final int PAGE_SIZE = 20;

    private final Map<String, Status> statuses = new LinkedHashMap<>();
    private final Map<String, Supply> supplies = new LinkedHashMap<>();
    /** Each user's collected listing ids, the latest first. */
    private final Map<String, List<String>> collections = new LinkedHashMap<>();
    private final List<Announcement> announcements = new ArrayList<>();
    /** Agreement texts by title. */
    private final Map<String, String> agreements = new LinkedHashMap<>();
    /** The listing categories in their order, each with its subcategories. */
    private final Map<String, List<String>> categories = new LinkedHashMap<>();
    /** The reports of each listing: the reporter's uid and nickname and the reasons given. */
    private final Map<String, List<String>> reports = new LinkedHashMap<>();

    private TradeEndpoints() {
    }

    /** Subscribes a user to the trade service at a level from subTime until deadline. */
    public synchronized void subscribe(String uid, String vipLevel, String subTime, String deadline) {
        Status s = new Status();
        s.vipLevel = vipLevel;
        s.subTime = subTime;
        s.deadline = deadline;
        statuses.put(uid, s);
    }

    /** Adds an announcement (status 1 = published) shown between start and end. */
    public synchronized String announce(String name, String content, String start, String end, int status) {
        Announcement a = new Announcement();
        a.id = String.valueOf(announcements.size() + 1);
        a.name = name;
        a.content = content;
        a.startTime = start;
        a.endTime = end;
        a.status = status;
        announcements.add(a);
        return a.id;
    }

    /** Publishes a listing (type "0" supply, "1" purchase, as the app's board and detail read it) and gives its id. */
    public synchronized String addSupply(String uid, String nickName, String title, String type, String price, String weight) {
        Supply s = new Supply();
        s.businessId = "t" + (supplies.size() + 1);
        s.uid = uid;
        s.nickName = nickName;
        s.title = title;
        s.type = type;
        s.price = price;
        s.priceUnit = "元/吨";
        s.weight = weight;
        s.weightUnit = "吨";
        s.pubTimestamp = System.currentTimeMillis();
        supplies.put(s.businessId, s);
        return s.businessId;
    }

    /** Stores the agreement text under its title (the trade publish agreement is "石化贸易发布协议"). */
    public synchronized void agreement(String title, String content) {
        agreements.put(title, content);
    }

    /** Adds a listing category with its subcategories (the publish page picks "category subcategory"). */
    public synchronized void category(String name, String... children) {
        categories.put(name, new ArrayList<>(java.util.Arrays.asList(children)));
    }

    /** The categories as the app's TradeClassificationData reads them. */
    synchronized List<Map<String, Object>> categories() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : categories.entrySet()) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("name", e.getKey());
            m.put("children", e.getValue());
            list.add(m);
        }
        return list;
    }

    /** A user's listings, the latest first, as the app's EvtaNixProductModel reads them. */
    public synchronized List<Map<String, Object>> listingsOf(String uid) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Supply s : supplies.values()) {
            if (s.uid.equals(uid)) {
                list.add(0, row(s));
            }
        }
        return list;
    }

    /** The reports of a listing, each as "uid nickName: reasons", in the order they came. */
    public synchronized List<String> reportsOf(String businessId) {
        return new ArrayList<>(reports.getOrDefault(businessId, new ArrayList<>()));
    }

    /** Records a user's report of another's listing; false when the listing is gone. */
    synchronized boolean report(String uid, String nickName, String businessId, String reason) {
        if (businessId == null || !supplies.containsKey(businessId)) {
            return false;
        }
        reports.computeIfAbsent(businessId, k -> new ArrayList<>()).add(uid + " " + nickName + ": " + reason);
        return true;
    }

    /**
     * Why a published or edited listing can't be taken, or null: it needs its side, title,
     * category, area, phone and a deadline (yyyy-MM-dd HH:mm) that has not passed.
     */
    private static String invalid(Map<String, String> p) {
        for (String name : new String[]{"type", "supplyTitle", "supplyLevel", "supplyAreas", "phone", "deadline"}) {
            if (p.getOrDefault(name, "").isEmpty()) {
                return "缺少" + name;
            }
        }
        try {
            if (LocalDateTime.parse(p.get("deadline"), DEADLINE).isBefore(LocalDateTime.now())) {
                return "有效期已过";
            }
        } catch (RuntimeException e) {
            return "有效期格式错误";
        }
        return null;
    }

    /** Writes the request's fields into the listing; it is valid until its deadline. */
    private static void fill(Supply s, Map<String, String> p) {
        s.avatar = p.get("avatar");
        s.type = p.get("type");
        s.title = p.get("supplyTitle");
        s.supplyLevel = p.get("supplyLevel");
        s.supplyArea = p.get("supplyAreas");
        s.indicator = p.get("indicator");
        s.deadline = p.get("deadline");
        s.introduction = p.get("introduction");
        s.phone = p.get("phone");
        s.price = p.get("price");
        s.priceUnit = p.get("priceUnit");
        s.weight = p.get("weight");
        s.weightUnit = p.get("weightUnit");
        s.images = p.get("images");
        String delivery = p.getOrDefault("deliveryType", "");
        s.deliveryType = delivery.matches("\\d+") ? Integer.valueOf(delivery) : null;
        s.syncCommunityStatus = BackendServer.intParam(p, "syncCommunityStatus", 0);
        s.status = "1";
    }

    /** Publishes the user's listing from the request's fields and gives its id. */
    synchronized String publish(String uid, String nickName, Map<String, String> p) {
        String id = addSupply(uid, nickName, null, null, null, null);
        fill(supplies.get(id), p);
        supplies.get(id).source = p.get("source");
        return id;
    }

    /** Replaces the user's own listing's fields from the request; false when the user has no such listing. */
    synchronized boolean edit(String uid, String businessId, Map<String, String> p) {
        Supply s = owned(uid, businessId);
        if (s == null) {
            return false;
        }
        fill(s, p);
        return true;
    }

    /** Sets a listing's area, category and status ("1" valid, else expired). */
    public synchronized void describe(String businessId, String area, String category, String status) {
        Supply s = supplies.get(businessId);
        s.supplyArea = area;
        s.supplyLevel = category;
        s.status = status;
    }

    /**
     * One page (1-based) of one side's listings, the latest first, as the app's EvtaNixProductModel
     * reads them: an empty area or category matches any; status "0" keeps only valid listings.
     */
    synchronized List<Map<String, Object>> page(String type, String area, String category, String status, int page) {
        List<Supply> matching = new ArrayList<>();
        for (Supply s : supplies.values()) {
            // The board's region is a province or "province city"; the publish page keeps the city alone.
            if (s.type.equals(type) && (area.isEmpty() || area.equals(s.supplyArea) || area.endsWith(" " + s.supplyArea))
                    && (category.isEmpty() || category.equals(s.supplyLevel)) && (!"0".equals(status) || "1".equals(s.status))) {
                matching.add(0, s);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < matching.size() && i < page * PAGE_SIZE; i++) {
            list.add(row(matching.get(i)));
        }
        return list;
    }

    /**
     * A user's own listings of one side, valid (status "1") or expired ("0"), the latest first and
     * published before preTimestamp (empty: from the latest), with how many there are.
     */
    synchronized Map<String, Object> own(String uid, String type, String status, String preTimestamp) {
        List<Supply> matching = new ArrayList<>();
        for (Supply s : supplies.values()) {
            if (s.uid.equals(uid) && s.type.equals(type) && "1".equals(status) == "1".equals(s.status)) {
                matching.add(0, s);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Supply s : matching) {
            if (list.size() < PAGE_SIZE && (preTimestamp.isEmpty() || s.pubTimestamp < Long.parseLong(preTimestamp))) {
                list.add(row(s));
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("supplyInfos", list);
        data.put("total", matching.size());
        return data;
    }

    /** A listing as the app's EvtaNixProductModel reads it; its vipLevel is its publisher's service level. */
    private Map<String, Object> row(Supply s) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", s.businessId);
        m.put("uid", s.uid);
        m.put("nickName", s.nickName);
        m.put("type", s.type);
        m.put("status", s.status);
        m.put("supplyTitle", s.title);
        m.put("supplyArea", s.supplyArea);
        m.put("supplyLevel", s.supplyLevel);
        m.put("price", s.price);
        m.put("priceUnit", s.priceUnit);
        m.put("weight", s.weight);
        m.put("weightUnit", s.weightUnit);
        m.put("pubTimestamp", s.pubTimestamp);
        m.put("refreshStatus", s.refreshStatus);
        m.put("avatar", s.avatar);
        m.put("indicator", s.indicator);
        m.put("deadline", s.deadline);
        m.put("introduction", s.introduction);
        m.put("phone", s.phone);
        // Kept as the JSON list the app sends; given back as a list, as the model reads it.
        m.put("images", s.images == null || s.images.isEmpty() ? null : new com.google.gson.Gson().fromJson(s.images, List.class));
        m.put("deliveryType", s.deliveryType);
        m.put("source", s.source);
        m.put("vipLevel", status(s.uid).vipLevel);
        // Its publisher can be consulted online when a user published it through the app.
        boolean chat = "0".equals(s.source) && s.uid != null && !s.uid.isEmpty() && s.nickName != null && !s.nickName.isEmpty();
        m.put("showChat", chat ? 1 : 0);
        return m;
    }

    /**
     * One page (1-based) of one side's valid listings whose title holds the text, the latest first.
     */
    synchronized List<Map<String, Object>> search(String type, String content, int page) {
        List<Supply> matching = new ArrayList<>();
        for (Supply s : supplies.values()) {
            if (s.type.equals(type) && "1".equals(s.status) && s.title != null && s.title.contains(content)) {
                matching.add(0, s);
            }
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < matching.size() && i < page * PAGE_SIZE; i++) {
            list.add(row(matching.get(i)));
        }
        return list;
    }

    /** The listing when it is the user's own, else null. */
    private Supply owned(String uid, String businessId) {
        Supply s = businessId == null ? null : supplies.get(businessId);
        return s != null && s.uid.equals(uid) ? s : null;
    }

    /** The ids a user collected, the latest first. */
    public synchronized List<String> collectedIds(String uid) {
        return new ArrayList<>(collections.getOrDefault(uid, new ArrayList<>()));
    }

    /**
     * A listing's detail as the app's EvtaNixProductModel reads it, with whether the viewing user
     * collected it, or null when there is none.
     */
    synchronized Map<String, Object> detail(String businessId, String uid) {
        Supply s = businessId == null ? null : supplies.get(businessId);
        if (s == null) {
            return null;
        }
        Map<String, Object> m = row(s);
        m.put("company", s.company);
        m.put("collectStatus", collections.getOrDefault(uid, new ArrayList<>()).contains(businessId) ? 1 : 0);
        m.put("pubTime", LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(s.pubTimestamp), java.time.ZoneId.systemDefault()).format(TIME));
        return m;
    }

    /** Deletes the user's own listing; false when the user has no such listing. */
    synchronized boolean delete(String uid, String businessId) {
        if (owned(uid, businessId) == null) {
            return false;
        }
        supplies.remove(businessId);
        for (List<String> ids : collections.values()) {
            ids.remove(businessId);
        }
        return true;
    }

    /**
     * Republishes the user's own listing: valid again, published now (so first in its lists) and
     * marked refreshed; false when the user has no such listing.
     */
    synchronized boolean republish(String uid, String businessId) {
        Supply s = owned(uid, businessId);
        if (s == null) {
            return false;
        }
        // Moved to the end of the map so the latest-first lists put it first.
        supplies.remove(businessId);
        supplies.put(businessId, s);
        s.status = "1";
        s.refreshStatus = "1";
        s.pubTimestamp = Math.max(System.currentTimeMillis(), s.pubTimestamp + 1);
        return true;
    }

    /** Adds a listing to a user's collection; false when there is no such listing. */
    synchronized boolean collect(String uid, String businessId) {
        if (!supplies.containsKey(businessId)) {
            return false;
        }
        List<String> ids = collections.computeIfAbsent(uid, k -> new ArrayList<>());
        ids.remove(businessId);
        ids.add(0, businessId);
        return true;
    }

    /** Removes a listing from a user's collection; false when it was not collected. */
    synchronized boolean uncollect(String uid, String businessId) {
        List<String> ids = collections.get(uid);
        return ids != null && ids.remove(businessId);
    }

    /** One page (1-based) of a user's collection. */
    synchronized List<Supply> collected(String uid, int page) {
        List<String> ids = collections.getOrDefault(uid, new ArrayList<>());
        List<Supply> list = new ArrayList<>();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < ids.size() && i < page * PAGE_SIZE; i++) {
            list.add(supplies.get(ids.get(i)));
        }
        return list;
    }

    synchronized Status status(String uid) {
        Status s = statuses.get(uid);
        if (s == null) {
            s = new Status();
            s.vipLevel = "0";
        }
        return s;
    }

    /** Whether the user's service has run out: a deadline before today. */
    synchronized boolean expired(String uid) {
        Status s = statuses.get(uid);
        return s != null && s.deadline != null && LocalDate.parse(s.deadline).isBefore(LocalDate.now());
    }

    /** The published announcement whose time span holds now, or null. */
    synchronized Announcement running() {
        LocalDateTime now = LocalDateTime.now();
        for (Announcement a : announcements) {
            if (a.status == 1 && !now.isBefore(LocalDateTime.parse(a.startTime, TIME))
                    && !now.isAfter(LocalDateTime.parse(a.endTime, TIME))) {
                return a;
            }
        }
        return null;
    }

    static void register(BackendServer s) {
        TradeEndpoints t = new TradeEndpoints();
        s.trade = t;
        BackendStore store = s.store;
        s.on("trade/queryUserTradeStatus", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录") : BackendServer.ok(t.status(u.uid));
        });
        s.on("trade/queryUserTradeExpired", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录") : BackendServer.ok(t.expired(u.uid));
        });
        s.on("manageRefinery/getRunningAnnouncementInfo", p -> BackendServer.ok(t.running()));
        s.on("collect/addCollect", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            return t.collect(u.uid, p.get("businessId")) ? BackendServer.ok(null) : BackendServer.fail(1001, "信息不存在");
        });
        s.on("collect/cancelCollect", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            return t.uncollect(u.uid, p.get("businessId")) ? BackendServer.ok(null) : BackendServer.fail(1001, "未收藏");
        });
        s.on("trade/querySupplyInfoPageList", p -> BackendServer.ok(t.page(p.getOrDefault("supplyType", ""),
                p.getOrDefault("supplyArea", ""), p.getOrDefault("supplyLevel", ""), p.getOrDefault("status", ""),
                BackendServer.intParam(p, "page", 1))));
        s.on("trade/queryPersonalSupplyList", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            String uid = p.getOrDefault("uid", "").isEmpty() ? u.uid : p.get("uid");
            return BackendServer.ok(t.own(uid, p.getOrDefault("supplyType", ""), p.getOrDefault("status", ""),
                    p.getOrDefault("preTimestamp", "")));
        });
        s.on("trade/searchSupplyInfoPageList", p -> BackendServer.ok(t.search(p.getOrDefault("supplyType", ""),
                p.getOrDefault("content", ""), BackendServer.intParam(p, "page", 1))));
        s.on("trade/querySupplyInfoDetail", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            Map<String, Object> d = t.detail(p.get("supplyId"), u.uid);
            return d == null ? BackendServer.fail(1022, "该内容已被删除") : BackendServer.ok(d);
        });
        s.on("trade/deleteSupplyInfo", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            return t.delete(u.uid, p.get("supplyId")) ? BackendServer.ok("") : BackendServer.fail(1022, "该内容已被删除");
        });
        s.on("trade/rePublish", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            return t.republish(u.uid, p.get("supplyId")) ? BackendServer.ok("") : BackendServer.fail(1022, "该内容已被删除");
        });
        s.on("trade/report", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            if (p.getOrDefault("reason", "").isEmpty()) {
                return BackendServer.fail(1001, "请选择举报原因");
            }
            return t.report(u.uid, p.getOrDefault("nickName", ""), p.get("id"), p.get("reason"))
                    ? BackendServer.ok(null) : BackendServer.fail(1022, "该内容已被删除");
        });
        s.on("trade/addSupplyInfoV1", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            String why = invalid(p);
            return why != null ? BackendServer.fail(1001, why) : BackendServer.ok(t.publish(u.uid, p.get("nickName"), p));
        });
        s.on("trade/editSupplyInfoV1", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            String why = invalid(p);
            if (why != null) {
                return BackendServer.fail(1001, why);
            }
            return t.edit(u.uid, p.get("id"), p) ? BackendServer.ok(p.get("id")) : BackendServer.fail(1022, "该内容已被删除");
        });
        s.on("tradeType/filtrate", p -> BackendServer.ok(t.categories()));
        s.on("protocol/queryProtocolPlus", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (t) {
                String content = t.agreements.get(p.getOrDefault("title", ""));
                if (content != null) {
                    Map<String, Object> a = new LinkedHashMap<>();
                    a.put("title", p.get("title"));
                    a.put("jsonContent", content);
                    list.add(a);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("list", list);
            data.put("total", list.size());
            return BackendServer.ok(data);
        });
        s.on("collect/queryUserSupplyCollectList", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录")
                    : BackendServer.ok(t.collected(u.uid, BackendServer.intParam(p, "page", 1)));
        });
    }
}
