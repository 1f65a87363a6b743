// Stand-in for the app's backend: the business card centre (companies' cards by region and company kind, the kinds, whether the user has a card of their own or has applied for one, the applications) and each user's collection of cards (collect type 2: collected, uncollected, listed latest first and paged after a collect id), kept in memory.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BusinessCardEndpoints {
    /** The size of a page of collected cards. */
    static final int PAGE_SIZE = 20;
    /** The collect type of a business card. */
    static final String CARD_TYPE = "2";

    private final List<Map<String, Object>> cards = new ArrayList<>();
    private final Map<String, String> kinds = new LinkedHashMap<>();
    /** Each user's collected cards, the latest first: {collect id, card id}. */
    private final Map<String, List<long[]>> collections = new LinkedHashMap<>();
    private long lastCollectId;
    /** Each user's application to join the card centre: name, phone, companyName, describe. */
    private final Map<String, Map<String, String>> applications = new LinkedHashMap<>();

    private BusinessCardEndpoints() {
    }

    /** Adds a company kind by its code. */
    public synchronized void addKind(String code, String name) {
        kinds.put(code, name);
    }

    /** Adds a company's card (owned by the user uid) of a kind in a province and city; gives its id. */
    public synchronized int addCard(String uid, String companyName, String kindCode, String province, String city,
                                    String... business) {
        Map<String, Object> c = new LinkedHashMap<>();
        int id = cards.size() + 1;
        c.put("id", id);
        c.put("uid", uid);
        c.put("companyName", companyName);
        c.put("companyNamePy", "");
        c.put("name", companyName);
        c.put("type", kindCode);
        c.put("typeList", kinds.containsKey(kindCode) ? List.of(kinds.get(kindCode)) : List.of());
        c.put("businessList", Arrays.asList(business));
        c.put("business", String.join(",", business));
        c.put("province", province);
        c.put("city", city);
        c.put("area", province + " " + city);
        c.put("address", province + city);
        c.put("logo", "");
        c.put("description", "");
        c.put("establishedTime", "");
        c.put("createTime", "");
        c.put("updateTime", "");
        c.put("posId", 0);
        c.put("sort", id);
        cards.add(c);
        return id;
    }

    private Map<String, Object> card(String id) {
        for (Map<String, Object> c : cards) {
            if (String.valueOf(c.get("id")).equals(id)) {
                return c;
            }
        }
        return null;
    }

    /** The cards of a province, city and kind (an empty one matches all), one page (1-based). */
    synchronized List<Map<String, Object>> page(String province, String city, String kind, int pageNum, int pageSize) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> c : cards) {
            if ((province.isEmpty() || province.equals(c.get("province"))) && (city.isEmpty() || city.equals(c.get("city")))
                    && (kind.isEmpty() || kind.equals(c.get("type")))) {
                all.add(c);
            }
        }
        int from = Math.min(all.size(), Math.max(0, pageNum - 1) * pageSize);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }

    /** Collects a card for a user (moving it to the top); false when no card has the id. */
    public synchronized boolean collect(String uid, String cardId) {
        if (card(cardId) == null) {
            return false;
        }
        uncollect(uid, cardId);
        collections.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, new long[]{++lastCollectId, Long.parseLong(cardId)});
        return true;
    }

    /** Takes a card out of a user's collection; false when it was not collected. */
    public synchronized boolean uncollect(String uid, String cardId) {
        List<long[]> list = collections.get(uid);
        return list != null && list.removeIf(e -> String.valueOf(e[1]).equals(cardId));
    }

    /** The user's collected cards after the one with collect id afterId (from the top when empty), with their collect ids. */
    synchronized List<Map<String, Object>> collected(String uid, String afterId) {
        List<long[]> list = collections.getOrDefault(uid, new ArrayList<>());
        int from = 0;
        if (afterId != null && !afterId.isEmpty()) {
            from = list.size();
            for (int i = 0; i < list.size(); i++) {
                if (String.valueOf(list.get(i)[0]).equals(afterId)) {
                    from = i + 1;
                }
            }
        }
        List<Map<String, Object>> page = new ArrayList<>();
        for (int i = from; i < list.size() && page.size() < PAGE_SIZE; i++) {
            Map<String, Object> c = new LinkedHashMap<>(card(String.valueOf(list.get(i)[1])));
            c.put("collectId", String.valueOf(list.get(i)[0]));
            page.add(c);
        }
        return page;
    }

    /** The user's application to join (name, phone, companyName, describe); null when none. */
    public synchronized Map<String, String> application(String uid) {
        return applications.get(uid);
    }

    /** Keeps the user's application (its four fields are needed); a later one replaces it. */
    synchronized Map<String, Object> apply(String uid, Map<String, String> p) {
        Map<String, String> a = new LinkedHashMap<>();
        for (String key : new String[]{"name", "phone", "companyName", "describe"}) {
            String value = p.get(key);
            if (value == null || value.isEmpty()) {
                return BackendServer.fail(1001, "请完善申请信息");
            }
            a.put(key, value);
        }
        applications.put(uid, a);
        return BackendServer.ok(null);
    }

    /** Whether the user owns a card or has applied for one. */
    synchronized boolean hasCard(String uid) {
        if (applications.containsKey(uid)) {
            return true;
        }
        for (Map<String, Object> c : cards) {
            if (uid.equals(c.get("uid"))) {
                return true;
            }
        }
        return false;
    }

    /** The id of the user's own card; empty without one. */
    synchronized String userCard(String uid) {
        for (Map<String, Object> c : cards) {
            if (uid.equals(c.get("uid"))) {
                return String.valueOf(c.get("id"));
            }
        }
        return "";
    }

    /** How many cards the user has collected. */
    public synchronized int collectedCount(String uid) {
        return collections.getOrDefault(uid, new ArrayList<>()).size();
    }

    static void register(BackendServer s) {
        BusinessCardEndpoints b = new BusinessCardEndpoints();
        s.cards = b;
        BackendStore store = s.store;
        s.on("businessCard/cardList", p -> BackendServer.ok(b.page(p.getOrDefault("province", ""),
                p.getOrDefault("city", ""), p.getOrDefault("type", ""), BackendServer.intParam(p, "pageNum", 1),
                BackendServer.intParam(p, "pageSize", 15))));
        s.on("businessCard/getSelectEnum", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (b) {
                b.kinds.forEach((code, name) -> {
                    Map<String, Object> k = new LinkedHashMap<>();
                    k.put("code", code);
                    k.put("name", name);
                    list.add(k);
                });
            }
            return BackendServer.ok(list);
        });
        // The user's own card (the mine tab's 我的企业 opens its page by this id).
        s.on("businessCard/getUserCard", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录") : BackendServer.ok(b.userCard(u.uid));
        });
        s.on("businessCard/checkUserCard", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录") : BackendServer.ok(b.hasCard(u.uid));
        });
        s.onUser("businessCard/applyPos", (p, u) -> b.apply(u.uid, p));
        s.on("collect/queryUserSupplyCollectListV1", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录") : BackendServer.ok(b.collected(u.uid, p.get("id")));
        });
        // A card's collect and uncollect share their paths with the trade board's listings: type 2 is a card.
        BackendServer.Endpoint listingCollect = s.endpoint("collect/addCollect");
        s.on("collect/addCollect", p -> {
            if (!CARD_TYPE.equals(p.get("type"))) {
                return listingCollect.apply(p);
            }
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            return b.collect(u.uid, p.get("businessId")) ? BackendServer.ok(null) : BackendServer.fail(1001, "信息不存在");
        });
        BackendServer.Endpoint listingUncollect = s.endpoint("collect/cancelCollect");
        s.on("collect/cancelCollect", p -> {
            if (!CARD_TYPE.equals(p.get("type"))) {
                return listingUncollect.apply(p);
            }
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            return b.uncollect(u.uid, p.get("businessId")) ? BackendServer.ok(null) : BackendServer.fail(1001, "未收藏");
        });
    }
}
