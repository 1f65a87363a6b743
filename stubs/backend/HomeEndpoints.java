// Stand-in for the app's backend: the home tab's operation buttons (the quick entry grid's buttons after its built-in ones),
// its hot news items (common/getHotNews) and each user's company certification with its expiry reminder
// (oilOrder/companyCertification/remind), kept in memory.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class HomeEndpoints {
    /** A certification ending within this many days is reminded of, once a day. */
    static final int REMIND_DAYS = 7;

    private final List<Map<String, Object>> buttons = new ArrayList<>();
    /** The hot news items, in the order they were added. */
    private final List<Map<String, Object>> hotNews = new ArrayList<>();
    /** Each user's company certification, by uid: its start and end (ms). */
    private final Map<String, long[]> certified = new LinkedHashMap<>();
    /** The day (yyyy-MM-dd) each user was last reminded of the certification's expiry. */
    private final Map<String, String> reminded = new LinkedHashMap<>();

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

    /**
     * Adds a hot news item (status 1 shown, 0 hidden) with its badge ("" none); a tap opens the web
     * address url (action HTML5). The items go out by sortOrder.
     */
    public synchronized void addHotNews(String tagName, int status, int sortOrder, String badge, String url) {
        addHotNews(tagName, status, sortOrder, badge, "HTML5", url);
    }

    /** As above, with its action: HTML5 (url a web address) or FLUTTER_PAGE (url a Flutter route). */
    public synchronized void addHotNews(String tagName, int status, int sortOrder, String badge, String action, String url) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", hotNews.size() + 1);
        n.put("tagName", tagName);
        n.put("status", status);
        n.put("sortOrder", sortOrder);
        n.put("tagColor", "{\"day\":\"#E8541E\",\"night\":\"#F0773F\"}");
        n.put("badgeText", badge);
        n.put("actionCode", action);
        n.put("h5ActionUrl", url);
        n.put("androidActionUrl", "");
        n.put("iosActionUrl", "");
        n.put("startTime", "");
        n.put("endTime", "");
        hotNews.add(n);
    }

    synchronized List<Map<String, Object>> hotNews() {
        List<Map<String, Object>> out = new ArrayList<>(hotNews);
        out.sort(java.util.Comparator.comparingInt(n -> (Integer) n.get("sortOrder")));
        return out;
    }

    /** Certifies the user's company from start to end (ms). */
    public synchronized void certify(String uid, long start, long end) {
        certified.put(uid, new long[]{start, end});
    }

    /**
     * The user's certification as the app's CompanyAuthUserServiceStatus reads it; a running one
     * that ends within {@link #REMIND_DAYS} days asks for the expiry reminder, once a day.
     */
    synchronized Map<String, Object> certification(String uid) {
        long[] span = certified.get(uid);
        long now = System.currentTimeMillis();
        boolean running = span != null && span[0] <= now && now < span[1];
        long days = running ? (span[1] - now) / 86_400_000L : -1;
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
        String today = day.format(new Date(now));
        boolean remind = running && days < REMIND_DAYS && !today.equals(reminded.get(uid));
        if (remind) {
            reminded.put(uid, today);
        }
        Map<String, Object> status = new LinkedHashMap<>();
        status.put("uid", uid);
        status.put("subStatus", running ? "1" : "0");
        if (span != null) {
            status.put("subStartTime", day.format(new Date(span[0])));
            status.put("subStartTimestamp", span[0]);
            status.put("subEndTime", day.format(new Date(span[1])));
            status.put("subEndTimestamp", span[1]);
        }
        status.put("expiryReminder", remind);
        status.put("endDays", running ? String.valueOf(days) : null);
        return status;
    }

    static void register(BackendServer s) {
        HomeEndpoints h = new HomeEndpoints();
        s.home = h;
        s.on("wholesaleRetailPrice/getOperationButton", p -> BackendServer.ok(h.current()));
        s.on("common/getHotNews", p -> BackendServer.ok(h.hotNews()));
        s.onUser("oilOrder/companyCertification/remind", (p, u) -> BackendServer.ok(h.certification(u.uid)));
    }
}
