// Stand-in for the app's backend: the clustering search (news, users and the quote endpoints' instruments by keyword) and the refinery search (refineries by name, each marked when the user follows it), answered from BackendStore and the refinery prices.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SearchEndpoints {
    /** The search types the app asks for: quotes (3, and 6 from the older search), users (7), news (8). */
    static final int QUOTES = 3, METALS = 6, USERS = 7, NEWS = 8;

    private SearchEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("mixed/searchByType", p -> {
            String key = p.getOrDefault("condition", "");
            int type = BackendServer.intParam(p, "type", -1);
            int page = BackendServer.intParam(p, "pageNum", 1), size = BackendServer.intParam(p, "pageSize", 10);
            List<Object> found = type == NEWS ? news(s.store, key) : type == USERS ? users(s, key, p.get("uid"))
                    : type == QUOTES || type == METALS ? quotes(s.quotes, key) : null;
            return found == null ? BackendServer.fail(1001, "unknown type " + type) : BackendServer.ok(page(found, page, size));
        });
        s.on("mixed/queryInformationAndVariety", p -> {
            String key = p.getOrDefault("condition", "");
            int page = BackendServer.intParam(p, "pageNum", 1), size = BackendServer.intParam(p, "pageSize", 5);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("oilInformationV2", page(news(s.store, key), page, size));
            data.put("variety", page(quotes(s.quotes, key), page, size));
            data.put("oilUserInfo", page(users(s, key, p.get("uid")), page, size));
            return BackendServer.ok(data);
        });
        s.on("refinery/searchRefineryOilInfo", p -> {
            BackendStore.User u = s.store.byToken(p.get("accessToken"));
            return BackendServer.ok(page(refineries(s.refinery, u == null ? null : u.uid, p.getOrDefault("condition", "")),
                    BackendServer.intParam(p, "pageNum", 1), BackendServer.intParam(p, "pageSize", 20)));
        });
    }

    /** Each listed refinery product (index id and type) whose refinery's name has the keyword, in listing order. */
    static List<Object> refineries(RefineryEndpoints refinery, String uid, String key) {
        List<Object> out = new ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        synchronized (refinery) {
            for (RefineryEndpoints.Price p : refinery.prices) {
                if (key.isEmpty() || !p.company.toLowerCase().contains(key.toLowerCase()) || !seen.add(p.indexId + "/" + p.type)) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("indexId", p.indexId);
                item.put("name", p.company);
                item.put("oilType", Integer.parseInt(p.type));
                item.put("province", p.area);
                item.put("specification", p.specification);
                item.put("standard", p.standard);
                item.put("subscribe", uid != null && refinery.followed.getOrDefault(uid + "/" + p.type, java.util.Set.of()).contains(p.indexId));
                out.add(item);
            }
        }
        return out;
    }

    /** One page (numbered from 1) of the matches and the number of pages. */
    static Map<String, Object> page(List<Object> all, int page, int size) {
        Map<String, Object> out = new LinkedHashMap<>();
        int from = Math.max(0, (page - 1) * size);
        out.put("result", all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
        out.put("pageCount", size <= 0 ? 0 : (all.size() + size - 1) / size);
        return out;
    }

    static List<Object> news(BackendStore store, String key) {
        List<Object> out = new ArrayList<>();
        for (int i = store.news.size() - 1; i >= 0; i--) {
            BackendStore.News n = store.news.get(i);
            if (!key.isEmpty() && n.context.toLowerCase().contains(key.toLowerCase())) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", Integer.parseInt(n.id));
                item.put("title", n.context);
                item.put("newsTime", n.time);
                item.put("type", n.type);
                item.put("from", "");
                item.put("fromId", "");
                out.add(item);
            }
        }
        return out;
    }

    /** The users whose nickname has the keyword, each with how the searching user (viewer, may be null) stands to them. */
    static List<Object> users(BackendServer s, String key, String viewer) {
        List<Object> out = new ArrayList<>();
        for (BackendStore.User u : s.store.users.values()) {
            if (!key.isEmpty() && u.nick.toLowerCase().contains(key.toLowerCase())) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("uid", u.uid);
                item.put("nickname", u.nick);
                item.put("avatar", "");
                item.put("signature", "");
                item.put("focus", viewer == null || viewer.isEmpty() ? 0 : s.community.relation(viewer, u.uid));
                out.add(item);
            }
        }
        return out;
    }

    /** The quote instruments (the ones the quote endpoints serve) whose name or id has the keyword. */
    static List<Object> quotes(QuoteEndpoints quotes, String key) {
        List<Object> out = new ArrayList<>();
        String k = key.toLowerCase();
        synchronized (quotes) {
            for (QuoteEndpoints.Instrument q : quotes.instruments.values()) {
                if (!key.isEmpty() && (q.name.toLowerCase().contains(k) || q.id.toLowerCase().contains(k))) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", q.id);
                    item.put("base_name", q.name);
                    item.put("show_code", q.id);
                    out.add(item);
                }
            }
        }
        return out;
    }
}
