// Stand-in for the app's backend: the quote price reminders (remind/save, getRemindList, update, del), each user's reminders kept in memory.
package backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RemindEndpoints {
    /** A reminder that is on, one switched off, one whose term has ended. */
    static final String ON = "2001", OFF = "2003", ENDED = "2005";
    private static final long HOUR = 3600_000L;
    private final List<Map<String, Object>> reminds = new ArrayList<>();
    private int nextId = 1;

    private RemindEndpoints() {
    }

    /** The user's reminders of one quote's conditions (compare "0" up to, "1" down to the point), running for hours from now. */
    public synchronized List<String> save(String uid, String qid, String name, String type, String buySell, String hours,
                                           String paramList) {
        List<Map<String, String>> params = new Gson().fromJson(paramList, new TypeToken<List<Map<String, String>>>() {
        }.getType());
        long now = System.currentTimeMillis();
        List<String> ids = new ArrayList<>();
        for (Map<String, String> param : params) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", String.valueOf(nextId++));
            r.put("uid", uid);
            r.put("qid", qid);
            r.put("qName", name);
            r.put("createTimeStamp", String.valueOf(now));
            r.put("startTimeStamp", String.valueOf(now));
            r.put("endTimeStamp", String.valueOf(now + Long.parseLong(hours) * HOUR));
            r.put("status", ON);
            r.put("compare", param.get("compare"));
            r.put("point", param.get("point"));
            r.put("floatPoint", param.get("floatPoint") == null ? "0" : param.get("floatPoint"));
            r.put("buySell", buySell);
            r.put("type", type);
            reminds.add(r);
            ids.add((String) r.get("id"));
        }
        return ids;
    }

    /** The user's reminders (of one quote, or all when qid is empty), grouped by quote in the order they were set. */
    public synchronized List<Object> list(String uid, String qid) {
        Map<String, Map<String, Object>> quotes = new LinkedHashMap<>();
        for (Map<String, Object> r : reminds) {
            if (!uid.equals(r.get("uid")) || (qid != null && !qid.isEmpty() && !qid.equals(r.get("qid")))) {
                continue;
            }
            if (ON.equals(r.get("status")) && System.currentTimeMillis() > Long.parseLong((String) r.get("endTimeStamp"))) {
                r.put("status", ENDED);
            }
            Map<String, Object> quote = quotes.get(r.get("qid"));
            if (quote == null) {
                quote = new LinkedHashMap<>();
                quote.put("qid", r.get("qid"));
                quote.put("qName", r.get("qName"));
                quote.put("digits", 2);
                quote.put("remindParamList", new ArrayList<Object>());
                quotes.put((String) r.get("qid"), quote);
            }
            Map<String, Object> item = new LinkedHashMap<>(r);
            item.remove("uid");
            item.remove("qid");
            item.remove("qName");
            ((List<Object>) quote.get("remindParamList")).add(item);
        }
        return new ArrayList<>(quotes.values());
    }

    /** Changes one of the user's reminders: on ("1") or off, its way, term, side and point; false when it has none of that id. */
    private synchronized boolean update(String uid, String id, String status, String type, String hours, String buySell,
                                        String point) {
        for (Map<String, Object> r : reminds) {
            if (uid.equals(r.get("uid")) && String.valueOf(id).equals(r.get("id"))) {
                long start = Long.parseLong((String) r.get("startTimeStamp"));
                r.put("status", "1".equals(status) ? ON : OFF);
                r.put("type", type);
                r.put("endTimeStamp", String.valueOf(start + Long.parseLong(hours) * HOUR));
                r.put("buySell", buySell);
                r.put("point", point);
                return true;
            }
        }
        return false;
    }

    /** Deletes the user's reminders among ids ("[1, 2]", "1,2" or a JSON array); the count deleted. */
    private synchronized int delete(String uid, String ids) {
        List<String> wanted = new ArrayList<>();
        for (String id : (ids == null ? "" : ids.replaceAll("[\\[\\]\"]", "")).split(",")) {
            wanted.add(id.trim());
        }
        int count = 0;
        for (Iterator<Map<String, Object>> it = reminds.iterator(); it.hasNext(); ) {
            Map<String, Object> r = it.next();
            if (uid.equals(r.get("uid")) && wanted.contains(r.get("id"))) {
                it.remove();
                count++;
            }
        }
        return count;
    }

    static void register(BackendServer s) {
        RemindEndpoints remind = new RemindEndpoints();
        s.remind = remind;
        s.onUser("remind/save", (p, user) -> {
            List<String> ids = remind.save(user.uid, p.get("qid"), p.get("name"), p.get("type"), p.get("buySell"),
                    p.get("time"), p.get("remindParamList"));
            return ids.isEmpty() ? BackendServer.fail(1001, "请设置提醒条件") : BackendServer.ok(String.join(",", ids));
        });
        s.onUser("remind/getRemindList", (p, user) -> BackendServer.ok(remind.list(user.uid, p.get("qid"))));
        s.onUser("remind/update", (p, user) -> {
            return remind.update(user.uid, p.get("id"), p.get("status"), p.get("type"), p.get("time"), p.get("buySell"),
                    p.get("point")) ? BackendServer.ok(true) : BackendServer.fail(1004, "提醒不存在");
        });
        s.onUser("remind/del", (p, user) -> BackendServer.ok(remind.delete(user.uid, p.get("ids")) > 0));
    }
}
