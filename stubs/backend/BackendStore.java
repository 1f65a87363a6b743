// Stand-in for the app's backend: the data it keeps (users, sessions, news; the quotes are QuoteEndpoints') in memory.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BackendStore {
    public static class User {
        public String uid;
        public String user;
        public transient String password;
        public String phone;
        public String nick;
        public String accessToken = "";
        public int userShowStatus = 1;
        /** The user's certification as the community user info gives it (1 personal, 2 agency); none when null. */
        public String certification;
    }

    public static class News {
        public String id;
        public String context;
        public String time;
        public String type;
        public boolean important;
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final List<News> news = new ArrayList<>();

    public BackendStore() {
        addUser("10001", "13800000001", "secret1", "Oil Trader");
        addUser("10002", "13800000002", "secret2", "Refinery Desk");
        String[] headlines = {"Crude stocks fall", "Refinery runs rise", "Diesel demand steady",
                "Gasoline margin widens", "Fuel oil exports up", "Port inventories drop",
                "Asphalt prices hold", "LPG cargo arrives"};
        for (int i = 0; i < headlines.length; i++) {
            News n = new News();
            n.id = String.valueOf(100 + i);
            n.context = headlines[i];
            n.time = String.format("2026-12-14 %02d:00", 8 + i);
            n.type = i % 2 == 0 ? "oil" : "market";
            n.important = i % 3 == 0;
            news.add(n);
        }
    }

    public final void addUser(String uid, String phone, String password, String nick) {
        User u = new User();
        u.uid = uid;
        u.user = phone;
        u.phone = phone;
        u.password = password;
        u.nick = nick;
        users.put(phone, u);
    }

    /** Returns the user with a fresh token, or null when the name or password is wrong. */
    public synchronized User login(String name, String password) {
        User u = users.get(name);
        if (u == null || !u.password.equals(password)) {
            return null;
        }
        u.accessToken = UUID.randomUUID().toString().replace("-", "");
        return u;
    }

    public synchronized User byToken(String token) {
        for (User u : users.values()) {
            if (!u.accessToken.isEmpty() && u.accessToken.equals(token)) {
                return u;
            }
        }
        return null;
    }

    /** News older than the given id (newest first), at most pageSize of them. */
    public synchronized List<News> newsPage(String beforeId, int pageSize, boolean importantOnly) {
        List<News> out = new ArrayList<>();
        for (int i = news.size() - 1; i >= 0 && out.size() < pageSize; i--) {
            News n = news.get(i);
            boolean older = beforeId == null || beforeId.isEmpty() || beforeId.equals("0")
                    || Long.parseLong(n.id) < Long.parseLong(beforeId);
            if (older && (!importantOnly || n.important)) {
                out.add(n);
            }
        }
        return out;
    }
}
