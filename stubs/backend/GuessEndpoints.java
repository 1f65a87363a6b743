// Stand-in for the app's backend: the diesel price guess (each user's trend for the coming price adjustment, the counts of each trend, the AI's guess, the latest guessers
// and a user's last guess against the price adjustment that followed it), kept in memory.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class GuessEndpoints {
    /** How many of the latest guessers the card's flipper is given. */
    static final int LATEST = 10;

    /** Each user's trend ("1" rise, "0" steady, "2" fall), in the order they guessed. */
    private final Map<String, Integer> trends = new LinkedHashMap<>();
    private final Map<String, BackendStore.User> guessers = new LinkedHashMap<>();
    /** Each user's last guess: its id and day (yyyy-MM-dd). */
    private final Map<String, String[]> lastGuess = new LinkedHashMap<>();
    private int nextId = 1;
    /** Whether the guess is on: the start-up config then turns the home tab's guess card on. */
    public volatile boolean open;
    /** Participants shown on top of the real ones. */
    private int addPersonNum;
    /** The AI's trend, -1 while it has none. */
    private int aiTrend = -1;
    private String aiUid = "";

    private GuessEndpoints() {
    }

    /** Sets the AI's guess (its user id and trend) and the participants added to the shown total. */
    public synchronized void setUp(String aiUid, int aiTrend, int addPersonNum) {
        this.aiUid = aiUid;
        this.aiTrend = aiTrend;
        this.addPersonNum = addPersonNum;
    }

    /** A user's guess; a second guess replaces the first and moves the user to the latest. */
    public synchronized void guess(BackendStore.User user, int trend) {
        trends.remove(user.uid);
        trends.put(user.uid, trend);
        guessers.put(user.uid, user);
        lastGuess.put(user.uid, new String[]{String.valueOf(nextId++), java.time.LocalDate.now().toString()});
    }

    /** Backdates the user's last guess to a day (yyyy-MM-dd), as a guess made then. */
    public synchronized void guessedOn(String uid, String day) {
        lastGuess.get(uid)[1] = day;
    }

    /**
     * The user's last guess against the first price adjustment from its day to today, as the app's
     * GuessLastResultData reads it (id, info, date the adjustment's day); null before one.
     */
    synchronized Map<String, Object> lastResult(String uid, WholesaleEndpoints wholesale) {
        String[] guess = lastGuess.get(uid);
        Map<String, Object> adjustment = guess == null ? null : wholesale.firstAdjustmentFrom(guess[1]);
        if (adjustment == null) {
            return null;
        }
        // The guess's trends (1 rise, 0 steady, 2 fall) and the adjustment's types (0 up, 1 down, 2 none).
        String[] guessed = {"不变", "上涨", "下跌"};
        String[] adjusted = {"上涨", "下跌", "不变"};
        String mine = guessed[trends.get(uid)];
        String actual = adjusted[(Integer) adjustment.get("adjustType")];
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", guess[0]);
        m.put("info", "您预测" + mine + "，" + adjustment.get("adjustDate") + "调价" + actual + "，"
                + (mine.equals(actual) ? "预测正确" : "预测错误"));
        m.put("date", adjustment.get("adjustDate"));
        return m;
    }

    /** The user's trend, -1 when the user has not guessed. */
    public synchronized int trendOf(String uid) {
        Integer t = trends.get(uid);
        return t == null ? -1 : t;
    }

    /** The counts of each trend with the user's own guess, as the app's OilPricePredictData reads them. */
    synchronized Map<String, Object> state(String uid) {
        int rise = 0;
        int constant = 0;
        int fall = 0;
        for (int t : trends.values()) {
            if (t == 1) {
                rise++;
            } else if (t == 0) {
                constant++;
            } else if (t == 2) {
                fall++;
            }
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("rise", rise);
        m.put("constant", constant);
        m.put("fall", fall);
        m.put("predictTrends", uid == null ? -1 : trendOf(uid));
        m.put("addPersonNum", addPersonNum);
        m.put("aiPredictTrends", aiTrend);
        m.put("aiUid", aiUid);
        return m;
    }

    /** The latest guessers first, as the app's LastPricePredictPersonData reads them. */
    synchronized List<Map<String, Object>> latest() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<String, Integer> e : trends.entrySet()) {
            BackendStore.User u = guessers.get(e.getKey());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("avatar", "");
            m.put("nickName", u.nick == null ? "" : u.nick);
            m.put("phone", u.phone == null ? "" : u.phone);
            m.put("uid", u.uid);
            m.put("predictTrends", e.getValue());
            list.add(0, m);
        }
        return list.size() > LATEST ? new ArrayList<>(list.subList(0, LATEST)) : list;
    }

    static void register(BackendServer s) {
        GuessEndpoints g = new GuessEndpoints();
        s.guess = g;
        BackendStore store = s.store;
        s.onUser("oilPricePredict/addOilPricePredict", (p, u) -> {
            int trend = BackendServer.intParam(p, "predictTrends", -1);
            if (trend < 0 || trend > 2) {
                return BackendServer.fail(1001, "请选择涨跌");
            }
            g.guess(u, trend);
            return BackendServer.ok(null);
        });
        s.on("oilPricePredict/getOilPricePredict", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return BackendServer.ok(g.state(u == null ? null : u.uid));
        });
        s.on("oilPricePredict/getLastPricePredictPerson", p -> BackendServer.ok(g.latest()));
        s.onUser("oilPricePredict/getLastPredictResult", (p, u) -> BackendServer.ok(g.lastResult(u.uid, s.wholesale)));
    }
}
