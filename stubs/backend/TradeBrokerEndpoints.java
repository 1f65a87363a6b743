// Stand-in for the app's backend: the MT4 brokers the trade home lists (api/bankList of type 2, the
// advertising server's list) and each broker's trade servers (ClusteringSearch/api/queryMt4Servers by the
// broker's code), kept in memory; and each user's bound broker accounts (user/recordBroker records the
// broker, server and trade account a trade login used, user/selectBindingBrokers lists them).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TradeBrokerEndpoints {
    /** The brokers, in listing order: code, name, logo, link and their servers (name, serverCode, serverSrv). */
    public static final List<Map<String, Object>> BROKERS = new ArrayList<>();

    static {
        BROKERS.add(broker("KVB", "昆仑国际", new String[][]{{"KVB-Live", "kvb-live.example:443"}, {"KVB-Demo", "kvb-demo.example:443"}}));
        BROKERS.add(broker("GKFX", "捷凯金融", new String[][]{{"GKFX-Live", "gkfx-live.example:443"}}));
        BROKERS.add(broker("NEW", "新开交易商", new String[0][]));
    }

    private TradeBrokerEndpoints() {
    }

    private static Map<String, Object> broker(String code, String name, String[][] servers) {
        Map<String, Object> broker = new LinkedHashMap<>();
        broker.put("code", code);
        broker.put("name", name);
        broker.put("imgUrl", "http://127.0.0.1/broker/" + code + ".png");
        broker.put("url", "https://brokers.example/" + code);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] server : servers) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", server[0]);
            item.put("serverCode", server[0]);
            item.put("serverSrv", server[1]);
            list.add(item);
        }
        broker.put("servers", list);
        return broker;
    }

    static void register(BackendServer s) {
        // Type 2 is the trade brokers' list (without their servers, which the app asks broker by
        // broker); the list sits under "bankList".
        s.on("api/bankList", p -> {
            if (!"2".equals(p.get("type"))) {
                return BackendServer.fail(1001, "不支持的类型");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> broker : BROKERS) {
                Map<String, Object> item = new LinkedHashMap<>(broker);
                item.remove("servers");
                list.add(item);
            }
            Map<String, Object> body = BackendServer.ok(null);
            body.remove("data");
            body.put("bankList", list);
            return body;
        });
        s.on("ClusteringSearch/api/queryMt4Servers", p -> {
            Map<String, Object> broker = find(p.get("code"));
            return broker == null ? BackendServer.fail(1002, "交易商不存在") : BackendServer.ok(broker.get("servers"));
        });
        // Per user: broker code -> its bound servers (serverSrv -> trade account), in binding order.
        Map<String, Map<String, Map<String, String>>> bound = new LinkedHashMap<>();
        s.onUser("user/recordBroker", (p, u) -> {
            Map<String, Object> broker = find(p.get("brokerCode"));
            if (broker == null) {
                return BackendServer.fail(1002, "交易商不存在");
            }
            String srv = p.getOrDefault("serverSrv", "");
            boolean known = false;
            for (Object server : (List<?>) broker.get("servers")) {
                known |= srv.equals(((Map<?, ?>) server).get("serverSrv"));
            }
            if (!known || p.getOrDefault("tradeAccount", "").isEmpty()) {
                return BackendServer.fail(1001, "服务器或交易账号不正确");
            }
            synchronized (bound) {
                bound.computeIfAbsent(u.uid, k -> new LinkedHashMap<>())
                        .computeIfAbsent((String) broker.get("code"), k -> new LinkedHashMap<>())
                        .put(srv, p.get("tradeAccount"));
            }
            return BackendServer.ok(null);
        });
        // The user's bound brokers with only their bound servers, each with its trade account.
        s.onUser("user/selectBindingBrokers", (p, u) -> {
            List<Map<String, Object>> list = new ArrayList<>();
            synchronized (bound) {
                for (Map.Entry<String, Map<String, String>> e : bound.getOrDefault(u.uid, new LinkedHashMap<>()).entrySet()) {
                    Map<String, Object> item = new LinkedHashMap<>(find(e.getKey()));
                    List<Map<String, Object>> servers = new ArrayList<>();
                    for (Object server : (List<?>) item.remove("servers")) {
                        Map<String, Object> s2 = new LinkedHashMap<>((Map<String, Object>) server);
                        String account = e.getValue().get(s2.get("serverSrv"));
                        if (account != null) {
                            s2.put("tradeAccount", account);
                            s2.put("bindStatus", true);
                            servers.add(s2);
                        }
                    }
                    item.put("serverSevs", servers);
                    list.add(item);
                }
            }
            return BackendServer.ok(list);
        });
    }

    private static Map<String, Object> find(String code) {
        for (Map<String, Object> broker : BROKERS) {
            if (broker.get("code").equals(code)) {
                return broker;
            }
        }
        return null;
    }
}
