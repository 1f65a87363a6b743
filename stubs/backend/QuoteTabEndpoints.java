// Stand-in for the app's backend: a user's own quote list kept on the server (SetOptional stores it,
// GetOptional gives it back) and the home quick entry's operation buttons
// (wholesaleRetailPrice/getOperationButton: those switched on whose time window holds now), and the
// mock trade server's account status (account/accountStatusQueryV2: the exchanges a user has opened).
package backend;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class QuoteTabEndpoints {
    /** The operation buttons in their order: title, label, status (1 on), window, action and its target. */
    public static final List<Map<String, Object>> BUTTONS = new ArrayList<>();

    static {
        Map<String, Object> button = new LinkedHashMap<>();
        button.put("status", 1);
        button.put("label", "新");
        button.put("title", "油价日历");
        button.put("starTime", "2020-01-01 00:00:00");
        button.put("endTime", "2099-12-31 23:59:59");
        button.put("action", "HTML5");
        button.put("images", "http://127.0.0.1/operate/oil_calendar.png");
        button.put("actionContent", "https://events.example/oil/calendar.html");
        BUTTONS.add(button);
    }

    /** Each user's own quotes, by uid: the JSON array of the quotes the app sent last. */
    public final Map<String, String> optional = new ConcurrentHashMap<>();

    /** Each user's opened mock trade accounts, by uid: the exchange codes (QH the futures simulation). */
    public final Map<String, List<String>> openedExchanges = new ConcurrentHashMap<>();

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
        s.on("wholesaleRetailPrice/getOperationButton", p -> {
            List<Map<String, Object>> shown = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (Map<String, Object> button : BUTTONS) {
                if (Integer.valueOf(1).equals(button.get("status")) && time(button.get("starTime")) <= now
                        && now <= time(button.get("endTime"))) {
                    shown.add(button);
                }
            }
            return BackendServer.ok(shown);
        });
        return tab;
    }

    private static long time(Object text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(String.valueOf(text)).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
