// Stand-in for the app's backend: the trade board's service status (each user's subscription and its deadline) and its announcements, kept in memory.
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TradeEndpoints {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A user's trade service, as the app's TradeStatusData reads it; deadline is yyyy-MM-dd. */
    static final class Status {
        String vipLevel;
        String subTime;
        String deadline;
    }

    /** An announcement, as the app's AnnouncementInfoData reads it; times are yyyy-MM-dd HH:mm:ss. */
    static final class Announcement {
        String id;
        String name;
        String content;
        String startTime;
        String endTime;
        int status;
        int windowStatus;
        String windowContent;
    }

    private final Map<String, Status> statuses = new LinkedHashMap<>();
    private final List<Announcement> announcements = new ArrayList<>();

    private TradeEndpoints() {
    }

    /** Subscribes a user to the trade service at a level from subTime until deadline. */
    public synchronized void subscribe(String uid, String vipLevel, String subTime, String deadline) {
        Status s = new Status();
        s.vipLevel = vipLevel;
        s.subTime = subTime;
        s.deadline = deadline;
        statuses.put(uid, s);
    }

    /** Adds an announcement (status 1 = published) shown between start and end. */
    public synchronized String announce(String name, String content, String start, String end, int status) {
        Announcement a = new Announcement();
        a.id = String.valueOf(announcements.size() + 1);
        a.name = name;
        a.content = content;
        a.startTime = start;
        a.endTime = end;
        a.status = status;
        announcements.add(a);
        return a.id;
    }

    synchronized Status status(String uid) {
        Status s = statuses.get(uid);
        if (s == null) {
            s = new Status();
            s.vipLevel = "0";
        }
        return s;
    }

    /** Whether the user's service has run out: a deadline before today. */
    synchronized boolean expired(String uid) {
        Status s = statuses.get(uid);
        return s != null && s.deadline != null && LocalDate.parse(s.deadline).isBefore(LocalDate.now());
    }

    /** The published announcement whose time span holds now, or null. */
    synchronized Announcement running() {
        LocalDateTime now = LocalDateTime.now();
        for (Announcement a : announcements) {
            if (a.status == 1 && !now.isBefore(LocalDateTime.parse(a.startTime, TIME))
                    && !now.isAfter(LocalDateTime.parse(a.endTime, TIME))) {
                return a;
            }
        }
        return null;
    }

    static void register(BackendServer s) {
        TradeEndpoints t = new TradeEndpoints();
        s.trade = t;
        BackendStore store = s.store;
        s.on("trade/queryUserTradeStatus", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录") : BackendServer.ok(t.status(u.uid));
        });
        s.on("trade/queryUserTradeExpired", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录") : BackendServer.ok(t.expired(u.uid));
        });
        s.on("manageRefinery/getRunningAnnouncementInfo", p -> BackendServer.ok(t.running()));
    }
}
