// Stand-in for the app's backend: the advertising server's banner images (api/getImg) for each banner type
// and the app's start-up config (api/getTabAndExp) with its jump configs (the operations position ...) and the guess switch,
// the quote ads (oil_ad.json: a quote's partner link) and the pull-to-refresh wordings (oil/wording.json).
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BannerEndpoints {
    /**
     * The jump configs the start-up config carries, by code: the main screen's operations position
     * (an image and the page it opens), switched on.
     */
    public static final List<Map<String, Object>> JUMP_CONFIGS = new ArrayList<>();

    static {
        Map<String, Object> operate = new LinkedHashMap<>();
        operate.put("code", "yy_operate_location");
        operate.put("name", "油价活动");
        operate.put("action", "HTML5");
        operate.put("switch", 1);
        operate.put("imgUrl", "http://127.0.0.1/operate/yy_operate_location.png");
        operate.put("url", "https://events.example/oil/activity.html");
        operate.put("updateTime", 1765756800000L);
        JUMP_CONFIGS.add(operate);
    }

    /** The quote ads by quote id: the link a quote's trade button opens and its title. */
    public static final List<Map<String, Object>> QUOTE_ADS = new ArrayList<>();

    /** The lines a pull-to-refresh header shows, one picked at random. */
    public static final List<String> WORDINGS = new ArrayList<>();

    static {
        Map<String, Object> ad = new LinkedHashMap<>();
        ad.put("qid", "14");
        ad.put("title", "原油交易");
        ad.put("andUrl", "https://events.example/oil/trade.html");
        QUOTE_ADS.add(ad);
        WORDINGS.add("行情瞬息万变，理性交易");
        WORDINGS.add("对你的交易结果做好记录");
    }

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
        // The start-up config: the jump configs that are switched on; quotes come over TCP, from the
        // address the app already has (no new one is given); the tips server's address when one runs.
        s.on("api/getTabAndExp", p -> {
            List<Map<String, Object>> jumps = new ArrayList<>();
            for (Map<String, Object> config : JUMP_CONFIGS) {
                if (Integer.valueOf(1).equals(config.get("switch"))) {
                    jumps.add(config);
                }
            }
            Map<String, Object> conf = new LinkedHashMap<>();
            conf.put("quote_protocol", "tcp");
            conf.put("jumpConfigList", jumps);
            conf.put("oilGuessRefineryPrice", s.guess != null && s.guess.open);
            if (s.messages != null && s.messages.tipsServer != null) {
                conf.put("msg_tcp_ip", s.messages.tipsServer);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("conf", conf);
            return BackendServer.ok(data);
        });
        s.on("oil_ad.json", p -> BackendServer.ok(QUOTE_ADS));
        s.on("oil/wording.json", p -> BackendServer.ok(WORDINGS));
    }
}
