// Stand-in for the app's backend: the home tab's operation buttons (the quick entry grid's buttons after its built-in ones), kept in memory.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HomeEndpoints {
    private final List<Map<String, Object>> buttons = new ArrayList<>();

    private HomeEndpoints() {
    }

    /**
     * Adds an operation button shown from start to end (yyyy-MM-dd HH:mm:ss); its action is HTML5
     * (content a web address), PAGE (the app's page address) or FLUTTER_PAGE.
     */
    public synchronized void addButton(String title, String label, String action, String content, String start, String end) {
        Map<String, Object> b = new LinkedHashMap<>();
        b.put("status", 1);
        b.put("label", label);
        b.put("title", title);
        b.put("starTime", start);
        b.put("endTime", end);
        b.put("action", action);
        b.put("images", "");
        b.put("actionContent", content);
        b.put("iosContent", content);
        b.put("androidContent", content);
        buttons.add(b);
    }

    /** The buttons whose time has come and not passed, in the order they were added. */
    synchronized List<Map<String, Object>> current() {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> b : buttons) {
            if (now.compareTo((String) b.get("starTime")) >= 0 && now.compareTo((String) b.get("endTime")) <= 0) {
                out.add(b);
            }
        }
        return out;
    }

    static void register(BackendServer s) {
        HomeEndpoints h = new HomeEndpoints();
        s.home = h;
        s.on("wholesaleRetailPrice/getOperationButton", p -> BackendServer.ok(h.current()));
    }
}
