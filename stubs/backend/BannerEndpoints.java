// Stand-in for the app's backend: the advertising server's banner images (api/getImg) for each banner type.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BannerEndpoints {
    private BannerEndpoints() {
    }

    static void register(BackendServer s) {
        // Two banners a type; the first of the trade platform's is also its popup ad (alert 1).
        s.on("api/getImg", p -> {
            String type = p.getOrDefault("type", "");
            List<Map<String, Object>> data = new ArrayList<>();
            for (int i = 1; i <= 2; i++) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", type + "-" + i);
                item.put("activity_id", type + "-" + i);
                item.put("img", "http://127.0.0.1/banner/" + type + "-" + i + ".png");
                item.put("text", "banner " + i);
                item.put("action_detail", "");
                item.put("alert", "oil_trade_platform".equals(type) && i == 1 ? 1 : 0);
                data.add(item);
            }
            return BackendServer.ok(data);
        });
    }
}
