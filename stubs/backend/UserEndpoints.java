// Stand-in for the app's backend: the user's profile (avatar, nickname, region, industry, signature),
// its edits, the nickname suggestions, the industries, the mall's user info, the full phone number and logout,
// the SMS codes of the sign-in forms (sent per phone and purpose, valid five minutes, used once) and the code login,
// which registers a phone it does not know, the PC sign-in a scanned code confirms, the privacy
// settings' switches (the diesel guess ranking, the company display), the user agreements with each
// user's agreements to them, and the personal information download requests.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserEndpoints {
    /** The profile fields a user edits besides the nickname (kept on BackendStore.User). */
    public static final class Profile {
        public String headPortrait = "";
        public String province = "";
        public String city = "";
        public String industryId = "";
        public String signature = "";
        /** The privacy page's switches as sent: the guess ranking's and the company display's. */
        public int rankShowStatus = 1;
        public int shown = 0;
    }

    /** The industries by id; the app clears a user's industry by sending id 8. */
    final Map<String, String> industries = new LinkedHashMap<>();
    private final Map<String, Profile> profiles = new LinkedHashMap<>();
    private final String[] nickPool = {"原油观察者", "炼厂老张", "油市新人", "柴油达人", "港口掌柜", "燃料油客"};
    private final BackendStore store;
    /** The last code sent to each phone for each purpose ("login", "register"), by "type:phone". */
    private final Map<String, SentCode> codes = new LinkedHashMap<>();
    private final java.util.Random random = new java.util.Random();
    /** The codes the PC sign-in page shows (tests put them here): the uid that confirmed each, "" while waiting. */
    public final Map<String, String> pcLogins = new LinkedHashMap<>();

    /** The user agreements by code: list (privacy or service), name and version. */
    private final Map<String, String[]> protocols = new LinkedHashMap<>();
    /** Each user's agreements: uid to the codes agreed to, with when (yyyy-MM-dd HH:mm:ss). */
    private final Map<String, Map<String, String>> agreed = new LinkedHashMap<>();
    /** The personal information download requests: the uid and what was asked for. */
    public final List<String[]> downloadRequests = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The codes the user agreed to, in order. */
    public synchronized List<String> agreedProtocols(String uid) {
        return new ArrayList<>(agreed.getOrDefault(uid, new LinkedHashMap<>()).keySet());
    }

    /** The agreements in their two lists, each marked agreed or not for the user. */
    private synchronized Map<String, Object> protocolAgreements(String uid) {
        Map<String, String> mine = agreed.getOrDefault(uid, new LinkedHashMap<>());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("privacyList", new ArrayList<>());
        data.put("serviceList", new ArrayList<>());
        for (Map.Entry<String, String[]> e : protocols.entrySet()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", e.getKey());
            item.put("protocolCode", e.getKey());
            item.put("protocolName", e.getValue()[1]);
            item.put("protocolVersion", Integer.parseInt(e.getValue()[2]));
            item.put("docUrl", "/protocol/" + e.getKey() + ".html");
            item.put("updateTime", "2025-01-01 00:00:00");
            item.put("isAgreed", mine.containsKey(e.getKey()));
            item.put("agreedTime", mine.get(e.getKey()));
            ((List<Object>) data.get(e.getValue()[0] + "List")).add(item);
        }
        return data;
    }

    /** An SMS code as sent: its digits and when it stops being valid. */
    public static final class SentCode {
        public String code;
        public long expires;
    }

    private UserEndpoints(BackendStore store) {
        this.store = store;
        // The codes and names of the app's label.CategoryLabels, which reads a user's industry id.
        String[] titles = {"其它", "期货投资", "练油厂", "加油站", "成品油贸易", "普货物流", "工程或矿业", "危化品物流"};
        for (int i = 0; i < titles.length; i++) {
            industries.put(String.valueOf(i), titles[i]);
        }
        protocols.put("privacy_policy", new String[]{"privacy", "隐私政策", "1"});
        protocols.put("user_agreement", new String[]{"service", "用户协议", "1"});
    }

    /** The user's profile (tests fill theirs here). */
    public synchronized Profile profile(String uid) {
        return profiles.computeIfAbsent(uid, k -> new Profile());
    }

    /** userInfo/edit: type 1 avatar, 2 nickname, 3 region, 4 industry, 5 signature. */
    private synchronized Map<String, Object> edit(BackendStore.User u, Map<String, String> p) {
        Profile profile = profile(u.uid);
        String type = String.valueOf(p.get("type"));
        switch (type) {
            case "1":
                profile.headPortrait = value(p, "headPortrait");
                return done("头像修改成功");
            case "2":
                String nick = value(p, "nickName").trim();
                if (nick.isEmpty()) {
                    return BackendServer.fail(1001, "昵称不能为空");
                }
                for (BackendStore.User other : store.users.values()) {
                    if (other != u && nick.equals(other.nick)) {
                        return BackendServer.fail(1001, "该昵称已被使用");
                    }
                }
                u.nick = nick;
                return done("昵称修改成功");
            case "3":
                profile.province = value(p, "province");
                profile.city = value(p, "city");
                return done("地区修改成功");
            case "4":
                String id = value(p, "industryId");
                if (!id.equals("8") && !industries.containsKey(id)) {
                    return BackendServer.fail(1001, "行业不存在");
                }
                profile.industryId = id.equals("8") ? "" : id;
                return done("行业修改成功");
            case "5":
                String signature = value(p, "signature");
                if (signature.length() > 20) {
                    return BackendServer.fail(1001, "简介不能超过20字");
                }
                profile.signature = signature;
                return done("简介修改成功");
            default:
                return BackendServer.fail(1001, "不支持的修改类型");
        }
    }

    private synchronized Map<String, Object> query(BackendStore.User u) {
        Profile profile = profile(u.uid);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("uid", u.uid);
        info.put("nickName", u.nick);
        info.put("headPortrait", profile.headPortrait);
        info.put("province", profile.province);
        info.put("city", profile.city);
        info.put("industry", industries.getOrDefault(profile.industryId, ""));
        info.put("signature", profile.signature);
        return info;
    }

    /** Nicknames no user has taken. */
    private synchronized List<String> freeNicks() {
        List<String> out = new ArrayList<>();
        for (String nick : nickPool) {
            boolean taken = false;
            for (BackendStore.User other : store.users.values()) {
                taken |= nick.equals(other.nick);
            }
            if (!taken) {
                out.add(nick);
            }
        }
        return out;
    }

    /** The code last sent to the phone for the purpose (what the user reads from the SMS), or null. */
    public synchronized SentCode sentCode(String phone, String type) {
        return codes.get(type + ":" + phone);
    }

    /** sms/sendPhoneCode: a fresh six-digit code for the phone and purpose, valid five minutes. */
    private synchronized Map<String, Object> sendCode(Map<String, String> p) {
        String phone = value(p, "phone");
        if (!phone.matches("1\\d{10}")) {
            return BackendServer.fail(1001, "手机号格式不正确");
        }
        SentCode sent = new SentCode();
        sent.code = String.format("%06d", random.nextInt(1000000));
        sent.expires = System.currentTimeMillis() + 5 * 60 * 1000;
        codes.put(value(p, "type") + ":" + phone, sent);
        return BackendServer.ok(null);
    }

    /**
     * user/verificationCodeRegisterLogin: the code must be the one sent to the phone for the same
     * purpose, not yet expired; it is used up. A phone no user has is registered (registerFlag 1).
     */
    private synchronized Map<String, Object> codeLogin(Map<String, String> p) {
        String phone = value(p, "phone");
        String key = value(p, "type") + ":" + phone;
        SentCode sent = codes.get(key);
        if (sent == null) {
            return BackendServer.fail(1001, "请先获取验证码");
        }
        if (!sent.code.equals(value(p, "verificationCode"))) {
            return BackendServer.fail(1016, "验证码错误");
        }
        codes.remove(key);
        if (sent.expires < System.currentTimeMillis()) {
            return BackendServer.fail(1047, "验证码已过期");
        }
        int registered = 0;
        BackendStore.User u = store.users.get(phone);
        if (u == null) {
            store.addUser(String.valueOf(10001 + store.users.size()), phone,
                    java.util.UUID.randomUUID().toString(), "");
            u = store.users.get(phone);
            registered = 1;
        }
        store.login(phone, u.password);
        Map<String, Object> login = new LinkedHashMap<>();
        login.put("uid", u.uid);
        login.put("user", u.user);
        login.put("phone", u.phone);
        login.put("nick", u.nick);
        login.put("accessToken", u.accessToken);
        login.put("registerFlag", registered);
        return BackendServer.ok(login);
    }

    /** user/loginQRCode: the signed-in user confirms a waiting PC sign-in code; a code is confirmed once. */
    private synchronized Map<String, Object> confirmPcLogin(BackendStore.User u, String code) {
        String confirmedBy = pcLogins.get(code);
        if (confirmedBy == null || !confirmedBy.isEmpty()) {
            return BackendServer.fail(1001, "二维码已失效");
        }
        pcLogins.put(code, u.uid);
        return done("登录成功");
    }

    private static String value(Map<String, String> p, String name) {
        String v = p.get(name);
        return v == null ? "" : v;
    }

    private static Map<String, Object> done(String desc) {
        Map<String, Object> body = BackendServer.ok(null);
        body.put("desc", desc);
        return body;
    }

    static void register(BackendServer s) {
        UserEndpoints users = new UserEndpoints(s.store);
        s.user = users;
        BackendStore store = s.store;
        s.on("sms/sendPhoneCode", users::sendCode);
        s.on("user/verificationCodeRegisterLogin", users::codeLogin);
        s.onUser("userInfo/updateUserOilPredictRankShowStatus", (p, u) -> {
            users.profile(u.uid).rankShowStatus = BackendServer.intParam(p, "status", 1);
            return BackendServer.ok(true);
        });
        s.onUser("common/getUserProtocolAgreements", (p, u) -> BackendServer.ok(users.protocolAgreements(u.uid)));
        s.onUser("common/agreeUserProtocol", (p, u) -> {
            synchronized (users) {
                if (!users.protocols.containsKey(p.get("code"))) {
                    return BackendServer.fail(1001, "协议不存在");
                }
                users.agreed.computeIfAbsent(u.uid, k -> new LinkedHashMap<>()).put(p.get("code"),
                        java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            }
            return BackendServer.ok(null);
        });
        s.on("common/submitPersonalInfoDownload", p -> {
            if (store.users.values().stream().noneMatch(u -> u.uid.equals(p.get("userId")))) {
                return BackendServer.fail(1005, "请先登录");
            }
            users.downloadRequests.add(new String[]{p.get("userId"), p.get("content")});
            return done("提交成功！");
        });
        s.onUser("userInfo/updateShownStatus", (p, u) -> {
            users.profile(u.uid).shown = BackendServer.intParam(p, "shown", 0);
            return BackendServer.ok(true);
        });
        s.onUser("user/loginQRCode", (p, u) -> users.confirmPcLogin(u, value(p, "code")));
        // The account's full phone number (the trade publish page's contact field).
        s.on("user/getUserCompletePhone", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录") : BackendServer.ok(u.phone);
        });
        s.on("userInfo/query", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录") : BackendServer.ok(users.query(u));
        });
        s.on("userInfo/edit", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            return u == null ? BackendServer.fail(1005, "请先登录") : users.edit(u, p);
        });
        s.on("common/randomNikeName", p -> store.byToken(p.get("accessToken")) == null
                ? BackendServer.fail(1005, "请先登录") : BackendServer.ok(users.freeNicks()));
        s.on("industry/list", p -> {
            List<Map<String, String>> list = new ArrayList<>();
            for (Map.Entry<String, String> e : users.industries.entrySet()) {
                Map<String, String> item = new LinkedHashMap<>();
                item.put("id", e.getKey());
                item.put("title", e.getValue());
                list.add(item);
            }
            return BackendServer.ok(list);
        });
        s.on("user/Logout", p -> {
            BackendStore.User u = store.byToken(p.get("accessToken"));
            if (u == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            u.accessToken = "";
            return done("退出成功");
        });
    }
}
