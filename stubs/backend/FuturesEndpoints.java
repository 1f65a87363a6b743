// Stand-in for the app's backend: the futures account opening (futuresAccount/*): the risk
// agreements each user accepted, the clicks on each bank's channel, each user's step in a
// channel's account opening and each user's real futures accounts, kept in memory.
package backend;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class FuturesEndpoints {
    /** "uid|scene|trade account|future code" of each accepted risk agreement. */
    private final Set<String> accepted = new HashSet<>();
    /** "uid|channel" to the number of clicks. */
    private final Map<String, Integer> clicks = new HashMap<>();
    /** "uid|channel" to the last step the app reported, with the phones it gave. */
    private final Map<String, String[]> steps = new HashMap<>();

    /** Each user's real futures accounts: uid to exchange code to the accounts there. */
    private final Map<String, Map<String, java.util.List<String>>> realAccounts = new HashMap<>();

    private FuturesEndpoints() {
    }

    /** A real futures account the user opened at an exchange. */
    public synchronized void openRealAccount(String uid, String exchangeCode, String account) {
        realAccounts.computeIfAbsent(uid, k -> new java.util.LinkedHashMap<>())
                .computeIfAbsent(exchangeCode, k -> new java.util.ArrayList<>()).add(account);
    }

    private static String key(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) {
            sb.append(p == null ? "" : p).append('|');
        }
        return sb.toString();
    }

    public synchronized boolean isAccepted(String uid, String scene, String tradeAccount, String futureCode) {
        return accepted.contains(key(uid, scene, tradeAccount, futureCode));
    }

    /** A risk agreement the user accepted earlier. */
    public synchronized void accept(String uid, String scene, String tradeAccount, String futureCode) {
        accepted.add(key(uid, scene, tradeAccount, futureCode));
    }

    public synchronized int clicks(String uid, String channel) {
        Integer n = clicks.get(key(uid, channel));
        return n == null ? 0 : n;
    }

    /** The last step reported for the user's channel (step, app phone, SDK phone), null if none. */
    public synchronized String[] step(String uid, String channel) {
        return steps.get(key(uid, channel));
    }

    static void register(BackendServer s) {
        FuturesEndpoints f = new FuturesEndpoints();
        s.futures = f;
        // Whether the user has accepted the risk agreement of this scene, account and variety.
        s.onUser("futuresAccount/getUserRiskStatus", (p, u) -> {
            return BackendServer.ok(f.isAccepted(u.uid, p.get("scene"), p.get("transactionAccount"), p.get("futureCode")));
        });
        s.onUser("futuresAccount/requestRecordClickRisk", (p, u) -> {
            synchronized (f) {
                f.accepted.add(key(u.uid, p.get("scene"), p.get("transactionAccount"), p.get("futureCode")));
            }
            return BackendServer.ok(null);
        });
        // The user's real futures accounts, one entry an exchange with its accounts (FutureAccountData).
        s.onUser("futuresAccount/getUserRealFuturesList", (p, u) -> {
            java.util.List<Map<String, Object>> list = new java.util.ArrayList<>();
            synchronized (f) {
                for (Map.Entry<String, java.util.List<String>> e : f.realAccounts.getOrDefault(u.uid, new HashMap<>()).entrySet()) {
                    java.util.List<Map<String, Object>> accounts = new java.util.ArrayList<>();
                    for (String account : e.getValue()) {
                        Map<String, Object> a = new HashMap<>();
                        a.put("account", account);
                        accounts.add(a);
                    }
                    Map<String, Object> exchange = new HashMap<>();
                    exchange.put("exchange_code", e.getKey());
                    exchange.put("status", "1");
                    exchange.put("account_list", accounts);
                    list.add(exchange);
                }
            }
            return BackendServer.ok(list);
        });
        s.onUser("futuresAccount/clickRecord", (p, u) -> {
            synchronized (f) {
                f.clicks.merge(key(u.uid, p.get("channel")), 1, Integer::sum);
            }
            return BackendServer.ok(null);
        });
        s.on("futuresAccount/updateStep", p -> {
            String uid = p.get("uid");
            if (uid == null || uid.isEmpty()) {
                return BackendServer.fail(1001, "缺少用户");
            }
            synchronized (f) {
                f.steps.put(key(uid, p.get("channel")), new String[]{p.get("step"), p.get("appPhone"), p.get("sdkPhone")});
            }
            return BackendServer.ok(null);
        });
    }
}
