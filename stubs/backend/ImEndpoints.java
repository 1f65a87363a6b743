// Stand-in for the app's backend: the IM server's side (the user signature, the chat history, read
// and delete marks, the session's unread count, each user's sessions and their delete marks, the
// messages reported and the actions on them) and the oil server's quick replies and their weights, a
// user's last unread reply and the session info of a chat about a supply.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ImEndpoints {
    /** One stored chat message (a text element) between two users' uids. */
    public static final class Message {
        public String msgId;
        public String msgKey;
        public String from;
        public String to;
        public String text;
        public long time;
        public boolean read;
    }

    private final BackendStore store;
    private final List<Message> messages = new ArrayList<>();
    private final Map<String, Integer> replyWeights = new LinkedHashMap<>();
    private final Map<String, String> replies = new LinkedHashMap<>();
    /** The reports and blocks (message/reportAction): the reporter's uid, type, msgId, msgKey and reason. */
    public final List<String[]> reports = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** The actions on messages (message/submitAction): type, msgId, msgKey, reason and customerId. */
    public final List<String[]> actions = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Each session's info (im/addUpdateIMSessionInfo), "aUid|bUid" to aType, bType and supplyType. */
    public final Map<String, String[]> sessionInfo = new java.util.concurrent.ConcurrentHashMap<>();
    private long nextId = 1;
    /** Sessions deleted from a user's message centre: the session id to its latest message's time then (a newer message brings it back). */
    private final Map<String, Long> deletedSessions = new LinkedHashMap<>();

    private ImEndpoints(BackendStore store) {
        this.store = store;
        String[] texts = {"您好，请问还有货吗？", "价格可以再商量吗？", "请问在哪里提货？"};
        for (int i = 0; i < texts.length; i++) {
            replies.put(String.valueOf(i + 1), texts[i]);
            replyWeights.put(String.valueOf(i + 1), 0);
        }
    }

    /** Stores a text message from one uid to another (tests write a conversation here). */
    public synchronized Message addMessage(String from, String to, String text, long time) {
        Message m = new Message();
        m.msgId = String.valueOf(nextId++);
        m.msgKey = "key" + m.msgId;
        m.from = from;
        m.to = to;
        m.text = text;
        m.time = time;
        messages.add(m);
        return m;
    }

    public synchronized List<Message> conversation(String a, String b) {
        List<Message> out = new ArrayList<>();
        for (Message m : messages) {
            if ((m.from.equals(a) && m.to.equals(b)) || (m.from.equals(b) && m.to.equals(a))) {
                out.add(m);
            }
        }
        out.sort((x, y) -> Long.compare(x.time, y.time));
        return out;
    }

    private BackendStore.User byUid(String uid) {
        for (BackendStore.User u : store.users.values()) {
            if (u.uid.equals(uid)) {
                return u;
            }
        }
        return null;
    }

    /** im/getLastReply: the latest unread message another user sent to uid, with its sender's nickname and avatar; null when none. */
    private synchronized Map<String, Object> lastReply(String uid, UserEndpoints users) {
        Message last = null;
        for (Message m : messages) {
            if (m.to.equals(uid) && !m.from.equals(uid) && !m.read && (last == null || m.time >= last.time)) {
                last = m;
            }
        }
        if (last == null) {
            return null;
        }
        BackendStore.User sender = byUid(last.from);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("avatar", users.profile(last.from).headPortrait);
        reply.put("content", last.text);
        reply.put("lastMsgFromAccount", last.from);
        reply.put("lastMsgToAccount", last.to);
        reply.put("messageId", last.msgId);
        reply.put("nickName", sender == null ? "" : sender.nick);
        return reply;
    }

    /** message/findHisMessage: the pageSize messages before msgId ("0": the newest), oldest first. */
    private synchronized Map<String, Object> history(Map<String, String> p) {
        String from = String.valueOf(p.get("fromAccount"));
        String to = String.valueOf(p.get("toAccount"));
        List<Message> all = conversation(from, to);
        int end = all.size();
        String before = p.get("msgId");
        if (before != null && !"0".equals(before)) {
            for (int i = 0; i < all.size(); i++) {
                if (all.get(i).msgId.equals(before)) {
                    end = i;
                }
            }
        }
        int size = BackendServer.intParam(p, "pageSize", 10);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Message m : all.subList(Math.max(0, end - size), end)) {
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("Text", m.text);
            Map<String, Object> context = new LinkedHashMap<>();
            context.put("MsgType", "TIMTextElem");
            context.put("MsgContent", content);
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("messageTime", String.valueOf(m.time));
            info.put("myself", m.from.equals(from) ? "1" : "0");
            info.put("msgId", m.msgId);
            info.put("msgKey", m.msgKey);
            info.put("msgReadStatus", m.read ? "1" : "0");
            info.put("messageContext", java.util.Collections.singletonList(context));
            list.add(info);
        }
        BackendStore.User peer = byUid(to);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("messageInfoVoList", list);
        data.put("myselfAccount", from);
        data.put("toAccount", to);
        data.put("sessionName", peer == null ? to : peer.nick);
        return BackendServer.ok(data);
    }

    private synchronized boolean markRead(String msgKey) {
        for (Message m : messages) {
            if (m.msgKey.equals(msgKey)) {
                m.read = true;
                return true;
            }
        }
        return false;
    }

    private synchronized Map<String, Object> delete(Map<String, String> p) {
        BackendStore.User u = store.byToken(p.get("accessToken"));
        if (u == null) {
            return BackendServer.fail(1005, "请先登录");
        }
        for (Message m : messages) {
            if (m.msgKey.equals(p.get("msgKey")) && (m.from.equals(u.uid) || m.to.equals(u.uid))) {
                messages.remove(m);
                return BackendServer.ok(true);
            }
        }
        return BackendServer.fail(1004, "消息不存在");
    }

    /** The message centre's rows (type imMsgList) of uid's sessions, the latest first: each peer's latest message and how many of the peer's uid has not read. */
    synchronized List<Map<String, Object>> sessions(String uid) {
        Map<String, Message> latest = new LinkedHashMap<>();
        Map<String, Integer> unread = new LinkedHashMap<>();
        for (Message m : messages) {
            String peer = m.from.equals(uid) ? m.to : m.to.equals(uid) ? m.from : null;
            if (peer != null && (!latest.containsKey(peer) || latest.get(peer).time <= m.time)) {
                latest.put(peer, m);
            }
            if (peer != null && m.to.equals(uid) && !m.read) {
                unread.merge(peer, 1, Integer::sum);
            }
        }
        List<Map.Entry<String, Message>> order = new ArrayList<>(latest.entrySet());
        order.sort((x, y) -> Long.compare(y.getValue().time, x.getValue().time));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Message> e : order) {
            String sessionId = uid + "_" + e.getKey();
            if (deletedSessions.getOrDefault(sessionId, Long.MIN_VALUE) >= e.getValue().time) {
                continue;
            }
            BackendStore.User peer = byUid(e.getKey());
            Map<String, Object> msg = new LinkedHashMap<>();
            msg.put("sessionId", sessionId);
            msg.put("sessionName", peer == null ? e.getKey() : peer.nick);
            msg.put("toAccount", e.getKey());
            msg.put("myImUserId", uid);
            msg.put("lastMsg", e.getValue().text);
            msg.put("lastMsgTime", e.getValue().time);
            msg.put("unReadNum", unread.getOrDefault(e.getKey(), 0));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("type", "imMsgList");
            row.put("typeDesc", "私信");
            row.put("count", unread.getOrDefault(e.getKey(), 0));
            row.put("imLatestMsg", msg);
            rows.add(row);
        }
        return rows;
    }

    /** session/deleteSession: the session (its owner's uid and peer's) leaves its owner's message centre until a newer message. */
    private synchronized Map<String, Object> deleteSession(Map<String, String> p) {
        String sessionId = String.valueOf(p.get("sessionId"));
        int cut = sessionId.indexOf('_');
        List<Message> chat = cut < 0 ? new ArrayList<>() : conversation(sessionId.substring(0, cut), sessionId.substring(cut + 1));
        if (chat.isEmpty()) {
            return BackendServer.fail(1004, "会话不存在");
        }
        deletedSessions.put(sessionId, chat.get(chat.size() - 1).time);
        return BackendServer.ok(true);
    }

    /** im/queryQuickMessage: the quick replies, the most used first. */
    private synchronized Map<String, Object> quickReplies() {
        List<Map<String, Object>> list = new ArrayList<>();
        List<String> ids = new ArrayList<>(replies.keySet());
        ids.sort((a, b) -> replyWeights.get(b) - replyWeights.get(a));
        for (String id : ids) {
            Map<String, Object> reply = new LinkedHashMap<>();
            reply.put("id", id);
            reply.put("message", replies.get(id));
            reply.put("type", 0);
            list.add(reply);
        }
        return BackendServer.ok(list);
    }

    static ImEndpoints register(BackendServer s) {
        ImEndpoints im = new ImEndpoints(s.store);
        s.onUser("user/getUserSign", (p, u) -> {
            Map<String, Object> sign = new LinkedHashMap<>();
            sign.put("userId", "OIL@" + u.uid);
            sign.put("userSign", UUID.nameUUIDFromBytes((u.uid + u.accessToken).getBytes()).toString());
            return BackendServer.ok(sign);
        });
        s.on("message/findHisMessage", im::history);
        s.on("message/submitMsgRead", p -> BackendServer.ok(im.markRead(String.valueOf(p.get("msgKey")))));
        s.on("message/deleteOneMsg", im::delete);
        s.on("session/deleteSession", im::deleteSession);
        // The chat is read: its accounts come as the IM server's ("OIL@" and the uid), as the chat page sends them.
        s.on("session/updateUnReadNum", p -> {
            String self = String.valueOf(p.get("fromAccount")).replaceFirst("^OIL@", "");
            String peer = String.valueOf(p.get("toAccount")).replaceFirst("^OIL@", "");
            synchronized (im) {
                for (Message m : im.messages) {
                    if (m.to.equals(self) && m.from.equals(peer)) {
                        m.read = true;
                    }
                }
            }
            return BackendServer.ok("");
        });
        s.onUser("message/reportAction", (p, u) -> {
            im.reports.add(new String[]{u.uid, p.get("type"), p.get("msgId"), p.get("msgKey"), p.get("reason")});
            return BackendServer.ok(null);
        });
        s.on("message/submitAction", p -> {
            im.actions.add(new String[]{p.get("type"), p.get("msgId"), p.get("msgKey"), p.get("reason"), p.get("customerId")});
            return BackendServer.ok(null);
        });
        s.on("im/addUpdateIMSessionInfo", p -> {
            if (p.get("aUid") == null || p.get("bUid") == null) {
                return BackendServer.fail(1001, "缺少用户");
            }
            im.sessionInfo.put(p.get("aUid") + "|" + p.get("bUid"), new String[]{p.get("aType"), p.get("bType"), p.get("supplyType")});
            return BackendServer.ok(null);
        });
        s.onUser("im/getLastReply", (p, u) -> BackendServer.ok(im.lastReply(u.uid, s.user)));
        s.on("im/queryQuickMessage", p -> s.store.byToken(p.get("accessToken")) == null
                ? BackendServer.fail(1005, "请先登录") : im.quickReplies());
        s.on("im/addWeightsByUid", p -> {
            synchronized (im) {
                if (!im.replyWeights.containsKey(p.get("id"))) {
                    return BackendServer.fail(1004, "快捷语不存在");
                }
                im.replyWeights.put(p.get("id"), im.replyWeights.get(p.get("id")) + 1);
            }
            return BackendServer.ok(true);
        });
        return im;
    }
}
