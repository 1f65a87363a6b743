// Stand-in for the app's backend: wholesale and retail oil prices by province, with each user's province order, kept in memory.
package backend;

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
        s.on("wholesaleRetailPrice/provinceList", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录") : BackendServer.ok(w.provinceList(u.uid));
        });
        s.on("wholesaleRetailPrice/provinceSort", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            return w.saveOrder(u.uid, p.get("sort")) ? BackendServer.ok(true) : BackendServer.fail(1001, "省份不存在");
        });
    }
}
