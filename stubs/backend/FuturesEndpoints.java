// Stand-in for the app's backend: the futures account opening (futuresAccount/*): the risk
// agreements each user accepted, the clicks on each bank's channel and each user's step in a
// channel's account opening, kept in memory.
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

    private FuturesEndpoints() {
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
