// Stand-in for the app's backend: the message centre's notice lists (the user's system announcements, the system bulletins, capital, shop and order notices, community notices), answered from the notices this class keeps.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MessageEndpoints {
    static final int ANNOUNCE_PAGE = 10;
    /** Announcements by uid, oldest first. */
    public final Map<String, List<Map<String, Object>>> announcements = new LinkedHashMap<>();
    /** Bulletins to every user, oldest first. */
    public final List<Map<String, Object>> bulletins = new ArrayList<>();
    /** Capital, shop and order notices by uid and type, oldest first. */
    public final Map<String, List<Map<String, Object>>> typed = new LinkedHashMap<>();
    /** Community notices (comments, replies, likes on a user's posts) by uid, oldest first. */
    public final Map<String, List<Map<String, Object>>> community = new LinkedHashMap<>();

    public void addNotice(String uid, String type, String title, String content, long createTime) {
        Map<String, Object> n = new LinkedHashMap<>();
        List<Map<String, Object>> list = typed.computeIfAbsent(uid + "|" + type, k -> new ArrayList<>());
        n.put("id", String.valueOf(list.size() + 1));
        n.put("title", title);
        n.put("content", content);
        n.put("type", type);
        n.put("createTime", String.valueOf(createTime));
        list.add(n);
    }

    public void communityNotice(String uid, String fromUid, String nickname, String msgType, String msgId, String content, long timestamp) {
        Map<String, Object> n = new LinkedHashMap<>();
        List<Map<String, Object>> list = community.computeIfAbsent(uid, k -> new ArrayList<>());
        n.put("id", String.valueOf(list.size() + 1));
        n.put("uid", uid);
        n.put("fromUid", fromUid);
        n.put("nickname", nickname);
        n.put("msgType", msgType);
        n.put("msgId", msgId);
        n.put("content", content);
        n.put("timestamp", timestamp);
        list.add(n);
    }

    public void announce(String uid, String title, String content, String createTime) {
        Map<String, Object> n = new LinkedHashMap<>();
        List<Map<String, Object>> list = announcements.computeIfAbsent(uid, k -> new ArrayList<>());
        n.put("id", uid + "-" + list.size());
        n.put("announceTitle", title);
        n.put("announceContent", content);
        n.put("createTime", createTime);
        list.add(n);
    }

    public void bulletin(String title, String content, long createTime) {
        Map<String, Object> n = new LinkedHashMap<>();
        n.put("id", String.valueOf(bulletins.size() + 1));
        n.put("title", title);
        n.put("content", content);
        n.put("type", "1");
        n.put("createTime", String.valueOf(createTime));
        bulletins.add(n);
    }

    /** One page (from 1), newest first. */
    static List<Map<String, Object>> page(List<Map<String, Object>> all, int page, int size) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = all.size() - 1 - (page - 1) * size; i >= 0 && out.size() < size; i--) {
            out.add(all.get(i));
        }
        return out;
    }

    static void register(BackendServer s) {
        MessageEndpoints m = s.messages = new MessageEndpoints();
        s.on("msgBox/systemAnnounceList", p -> {
            BackendStore.User u = s.store.byToken(p.get("accessToken"));
            if (u == null || !u.uid.equals(p.get("uid"))) {
                return BackendServer.fail(1005, "请先登录");
            }
            return BackendServer.ok(page(m.announcements.getOrDefault(u.uid, new ArrayList<>()),
                    BackendServer.intParam(p, "page", 1), ANNOUNCE_PAGE));
        });
        s.on("msgBox/typeNoticeList", p -> {
            BackendStore.User u = s.store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录") : BackendServer.ok(page(
                    m.typed.getOrDefault(u.uid + "|" + p.get("type"), new ArrayList<>()), BackendServer.intParam(p, "page", 1), 10));
        });
        s.on("msgBox/communityNoticeList", p -> {
            BackendStore.User u = s.store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录") : BackendServer.ok(page(m.community.getOrDefault(u.uid, new ArrayList<>()),
                    BackendServer.intParam(p, "page", 1), BackendServer.intParam(p, "pageSize", 10)));
        });
        s.on("msgBox/systemNoticeList", p -> BackendServer.ok(page(m.bulletins,
                BackendServer.intParam(p, "page", 1), BackendServer.intParam(p, "pageSize", 10))));
    }
}
