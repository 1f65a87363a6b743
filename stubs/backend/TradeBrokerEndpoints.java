// Stand-in for the app's backend: the MT4 brokers the trade home lists (api/bankList of type 2, the
// advertising server's list) and each broker's trade servers (ClusteringSearch/api/queryMt4Servers by the
// broker's code), kept in memory.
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
            for (Map<String, Object> broker : BROKERS) {
                if (broker.get("code").equals(p.get("code"))) {
                    return BackendServer.ok(broker.get("servers"));
                }
            }
            return BackendServer.fail(1002, "交易商不存在");
        });
    }
}
