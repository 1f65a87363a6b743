// Stand-in for the app's backend: the oil server's message box (message types, system notices, bulletins, community notices, capital account, order and shop notices, the market news row and its red dot, and the user's IM sessions from ImEndpoints), answered from the notices this class keeps;
// and the app-tips server's unread counts (the main screen's message badge, the mine tab's new fans, the community's newest post), which the quote feed stand-in carries.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import quotefeed.QuoteFeedServer;

public final class MessageEndpoints implements QuoteFeedServer.Tips {
    /** Bulletins to everyone, oldest first. */
    public final List<Map<String, Object>> bulletins = new ArrayList<>();
    /** System notices to one user (by uid), oldest first. */
    public final Map<String, List<Map<String, Object>>> announces = new LinkedHashMap<>();
    /** Community notices (likes, comments, follows) to one user (by uid), oldest first. */
    public final Map<String, List<Map<String, Object>>> community = new LinkedHashMap<>();
    /** Capital account, order and shop notices to one user (by uid), oldest first. */
    public final Map<String, List<Map<String, Object>>> capitalNotices = new LinkedHashMap<>();
    public final Map<String, List<Map<String, Object>>> orderNotices = new LinkedHashMap<>();
    public final Map<String, List<Map<String, Object>>> shopNotices = new LinkedHashMap<>();
    /** Market news (the 市场动态 row), oldest first. */
    public final List<Map<String, Object>> marketNews = new ArrayList<>();
    /** Each user's cleared red dots: uid|type to the time (ms) it was cleared. */
    public final Map<String, Long> clearedDots = new java.util.concurrent.ConcurrentHashMap<>();
    private int nextId = 9000;
    private BackendServer server;
    /** The tips server's address ("host:port") the start-up config gives the app (msg_tcp_ip); null when none runs. */
    public volatile String tipsServer;

    /** The feed carries the tips connection, its counts from here, and the start-up config names it. */
    public void serveTips(QuoteFeedServer feed) {
        feed.tips = this;
        tipsServer = "127.0.0.1:" + feed.port();
    }

    /** im_unread_num: the chats' messages not read; msg_unread_num_v2: the community notices not read; community_new_focus: the new fans; community_newest_messageId: the newest post's id. */
    @Override
    public Map<String, Integer> counts(String accessToken) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        BackendStore.User u = server.store.byToken(accessToken);
        if (u != null) {
            int im = 0;
            for (Map<String, Object> session : server.im.sessions(u.uid)) {
                im += (Integer) session.get("count");
            }
            counts.put("im_unread_num", im);
            counts.put("msg_unread_num_v2", unreadCommunity(u.uid));
            counts.put("community_new_focus", server.community.newFans(u.uid));
            counts.put("community_newest_messageId", server.community.newestPostId());
        }
        return counts;
    }

    /** msg_unread_num_v2 read: the user's community notices are all read; COMMUNITY_NEW_FOCUS: their fans are seen. */
    @Override
    public void clear(String accessToken, String key) {
        BackendStore.User u = server.store.byToken(accessToken);
        if (u != null && "COMMUNITY_NEW_FOCUS".equals(key)) {
            server.community.fansSeen(u.uid);
        }
        if (u != null && "msg_unread_num_v2".equals(key)) {
            for (Map<String, Object> n : community.getOrDefault(u.uid, new ArrayList<>())) {
                n.put("readStatus", 1);
            }
        }
    }

    private synchronized int unreadCommunity(String uid) {
        int unread = 0;
        for (Map<String, Object> n : community.getOrDefault(uid, new ArrayList<>())) {
            unread += Integer.valueOf(0).equals(n.get("readStatus")) ? 1 : 0;
        }
        return unread;
    }

    /** A bulletin sent at time (ms). */
    public Map<String, Object> addBulletin(String title, String content, long time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(nextId++));
        m.put("title", title);
        m.put("content", content);
        m.put("type", "systemNotice");
        m.put("createTime", String.valueOf(time));
        bulletins.add(m);
        return m;
    }

    /** A system notice to uid, made at time (ms). */
    public Map<String, Object> addAnnounce(String uid, String title, String content, long time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(nextId++));
        m.put("announceTitle", title);
        m.put("announceContent", content);
        // A notice's time goes out as the page shows it (its item shows createTime as it comes).
        m.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(time)));
        m.put("timestamp", time);
        announces.computeIfAbsent(uid, k -> new ArrayList<>()).add(m);
        return m;
    }

    /** An unread community notice to uid from another user about a post (msgId; contentId the comment, if any); msgType LIKE, COMMENT or RECOMMENT. */
    public Map<String, Object> addCommunityNotice(String uid, String fromUid, String nickname, String msgType, String msgContent, String msgId, String contentId) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(nextId++));
        m.put("uid", uid);
        m.put("fromUid", fromUid);
        m.put("nickname", nickname);
        m.put("msgType", msgType);
        m.put("msgContent", msgContent);
        m.put("msgId", msgId);
        m.put("contentId", contentId);
        m.put("readStatus", 0);
        m.put("timestamp", 1765670400000L + nextId * 60000L);
        community.computeIfAbsent(uid, k -> new ArrayList<>()).add(m);
        return m;
    }

    /** A notice (capital account, order or shop: the list it goes to) to uid, sent at time (ms), leading to url. */
    public synchronized Map<String, Object> addNotice(Map<String, List<Map<String, Object>>> list, String uid, String title, String content, long time, String url) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(nextId++));
        m.put("title", title);
        m.put("content", content);
        m.put("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA).format(new java.util.Date(time)));
        m.put("url", url);
        list.computeIfAbsent(uid, k -> new ArrayList<>()).add(m);
        return m;
    }

    /** A market news item at time (ms), whose page is htmlUrl. */
    public synchronized Map<String, Object> addMarketNews(String title, String htmlUrl, long time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", String.valueOf(nextId++));
        m.put("title", title);
        m.put("htmlUrl", htmlUrl);
        m.put("time", time);
        marketNews.add(m);
        return m;
    }

    /** One page (1-based) of list, newest first. */
    private static List<Map<String, Object>> page(List<Map<String, Object>> list, int page, int size) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = list.size() - 1 - (page - 1) * size; i >= 0 && out.size() < size && page >= 1; i--) {
            out.add(list.get(i));
        }
        return out;
    }

    /** A message type's row: how many are new and the latest one (none when the type has none). */
    private static Map<String, Object> type(String type, String desc, int count, Map<String, Object> latest, String title, String time) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", type);
        m.put("typeDesc", desc);
        m.put("count", count);
        if (latest != null) {
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("id", latest.get("id"));
            msg.put("title", latest.get(title));
            msg.put("time", Long.parseLong(String.valueOf(latest.get(time))));
            m.put("latestMsg", msg);
        }
        return m;
    }

    static MessageEndpoints register(BackendServer s) {
        MessageEndpoints box = new MessageEndpoints();
        box.server = s;
        s.onUser("msgBox/getMessageList", (p, u) -> {
            long seen = 0;
            try {
                seen = Long.parseLong(p.get("noticeTime"));
            } catch (RuntimeException e) {
                // No time given: every bulletin is new.
            }
            int newBulletins = 0;
            for (Map<String, Object> b : box.bulletins) {
                newBulletins += Long.parseLong((String) b.get("createTime")) > seen ? 1 : 0;
            }
            List<Map<String, Object>> announces = box.announces.getOrDefault(u.uid, new ArrayList<>());
            List<Map<String, Object>> community = box.community.getOrDefault(u.uid, new ArrayList<>());
            int unread = box.unreadCommunity(u.uid);
            List<Object> types = new ArrayList<>();
            types.add(type("systemNotice", "系统公告", newBulletins,
                    box.bulletins.isEmpty() ? null : box.bulletins.get(box.bulletins.size() - 1), "title", "createTime"));
            types.add(type("systemAnnounce", "系统通知", 0,
                    announces.isEmpty() ? null : announces.get(announces.size() - 1), "announceTitle", "timestamp"));
            Map<String, Object> communityType = type("community", "社区提醒", unread, null, null, null);
            if (!community.isEmpty()) {
                Map<String, Object> latest = community.get(community.size() - 1);
                Map<String, Object> msg = new LinkedHashMap<>();
                msg.put("id", latest.get("id"));
                msg.put("title", latest.get("nickname") + " " + latest.get("msgContent"));
                msg.put("time", latest.get("timestamp"));
                communityType.put("latestMsg", msg);
            }
            types.add(communityType);
            if (!box.marketNews.isEmpty()) {
                // 市场动态: its red dot shows while news came after the user last cleared it (type 35).
                Map<String, Object> latest = box.marketNews.get(box.marketNews.size() - 1);
                long cleared = box.clearedDots.getOrDefault(u.uid + "|35", 0L);
                int fresh = 0;
                for (Map<String, Object> n : box.marketNews) {
                    fresh += (Long) n.get("time") > cleared ? 1 : 0;
                }
                Map<String, Object> market = type("marketTransaction", "市场动态", fresh, null, null, null);
                market.put("latestMsg", new LinkedHashMap<>(latest));
                types.add(market);
            }
            types.addAll(s.im.sessions(u.uid));
            return BackendServer.ok(types);
        });
        s.onUser("msgBox/getNoticeList", (p, u) -> BackendServer.ok(page(box.announces.getOrDefault(u.uid, new ArrayList<>()), BackendServer.intParam(p, "page", 1), 10)));
        s.on("msgBox/getBulletinList", p -> BackendServer.ok(page(box.bulletins,
                BackendServer.intParam(p, "page", 1), BackendServer.intParam(p, "pageSize", 10))));
        s.onUser("msgBox/getCommunityNotices", (p, u) -> BackendServer.ok(page(box.community.getOrDefault(u.uid, new ArrayList<>()),
                    BackendServer.intParam(p, "page", 1), BackendServer.intParam(p, "pageSize", 10))));
        s.onUser("msgBox/getCapitalNotices", (p, u) -> BackendServer.ok(page(box.capitalNotices.getOrDefault(u.uid, new ArrayList<>()), BackendServer.intParam(p, "page", 1), 10)));
        s.onUser("msgBox/orderNotices", (p, u) -> BackendServer.ok(page(box.orderNotices.getOrDefault(u.uid, new ArrayList<>()), BackendServer.intParam(p, "page", 1), 10)));
        s.onUser("msgBox/shopNotices", (p, u) -> BackendServer.ok(page(box.shopNotices.getOrDefault(u.uid, new ArrayList<>()), BackendServer.intParam(p, "page", 1), 10)));
        s.onUser("msgBox/requestOilChangeRedDot", (p, u) -> {
            box.clearedDots.put(u.uid + "|" + p.get("type"), System.currentTimeMillis());
            return BackendServer.ok(true);
        });
        s.onUser("msgBox/updateCommunityMessageStatus", (p, u) -> {
            for (Map<String, Object> n : box.community.getOrDefault(u.uid, new ArrayList<>())) {
                if (n.get("id").equals(p.get("id"))) {
                    n.put("readStatus", 1);
                    List<Object> done = new ArrayList<>();
                    done.add(true);
                    return BackendServer.ok(done);
                }
            }
            return BackendServer.fail(2020, "消息不存在");
        });
        return box;
    }
}
