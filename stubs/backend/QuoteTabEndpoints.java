// Stand-in for the app's backend: a user's own quote list kept on the server (SetOptional stores it,
// GetOptional gives it back), the quotes the own list's header recommends (common/requestHeaderQuoteIds)
// and the mock trade server's account status (account/accountStatusQueryV2: the exchanges a user has opened).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class QuoteTabEndpoints {
    /** Each user's own quotes, by uid: the JSON array of the quotes the app sent last. */
    public final Map<String, String> optional = new ConcurrentHashMap<>();

    /** Each user's opened mock trade accounts, by uid: the exchange codes (QH the futures simulation). */
    public final Map<String, List<String>> openedExchanges = new ConcurrentHashMap<>();

    /** The ids of the quotes the own list's header recommends, in their order. */
    public final List<String> headerQuoteIds = new java.util.concurrent.CopyOnWriteArrayList<>();

    private QuoteTabEndpoints() {
    }

    static QuoteTabEndpoints register(BackendServer s) {
        QuoteTabEndpoints tab = new QuoteTabEndpoints();
        s.onUser("SetOptional", (p, u) -> {
            tab.optional.put(u.uid, p.getOrDefault("ids", "[]"));
            return BackendServer.ok(null);
        });
        s.onUser("GetOptional", (p, u) -> {
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("ids", tab.optional.getOrDefault(u.uid, ""));
            return BackendServer.ok(data);
        });
        s.on("common/requestHeaderQuoteIds", p -> BackendServer.ok(new ArrayList<>(tab.headerQuoteIds)));
        s.onUser("account/accountStatusQueryV2", (p, u) -> {
            List<Map<String, Object>> exchanges = new ArrayList<>();
            for (String code : tab.openedExchanges.getOrDefault(u.uid, new ArrayList<>())) {
                if (p.get("exchangeCode") == null || code.equals(p.get("exchangeCode"))) {
                    Map<String, Object> exchange = new LinkedHashMap<>();
                    exchange.put("exchangeCode", code);
                    exchange.put("openStatus", 1);
                    exchanges.add(exchange);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("exchanges", exchanges);
            return BackendServer.ok(data);
        });
        return tab;
    }
}
