// Stand-in for the app's backend: the clustering search's MT4 server search (queryOilMt4Traders: each broker's server whose address has the keyword, with its broker), over the brokers of TradeBrokerEndpoints.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Mt4SearchEndpoints {

    private Mt4SearchEndpoints() {
    }

    static void register(BackendServer s) {
        s.on("ClusteringSearch/api/queryOilMt4Traders", p -> BackendServer.ok(search(p.getOrDefault("queryStr", "").trim())));
    }

    /** The servers whose address has the keyword (any case; all of them for none), broker by broker. */
    @SuppressWarnings("unchecked")
    static List<Object> search(String key) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> broker : TradeBrokerEndpoints.BROKERS) {
            for (Map<String, Object> server : (List<Map<String, Object>>) broker.get("servers")) {
                String address = String.valueOf(server.get("serverSrv"));
                if (!address.toLowerCase().contains(key.toLowerCase())) {
                    continue;
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("name", broker.get("name"));
                item.put("url", broker.get("imgUrl"));
                item.put("serverCode", server.get("serverCode"));
                item.put("serverSrv", address);
                item.put("serverName", broker.get("code"));
                out.add(item);
            }
        }
        return out;
    }
}
