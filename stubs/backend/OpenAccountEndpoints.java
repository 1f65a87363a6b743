// Stand-in for the app's backend: opening a trade account on the trade server (account/sendPhoneCode,
// account/register, account/upgradeDemo, the ID card photos auth/uploadImage and auth/checkUserIdCard,
// the HTTP trade sign-in mt4/login), the opened accounts kept in AccountEndpoints with their passwords here.
package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class OpenAccountEndpoints {
    private final AccountEndpoints accounts;
    /** Phone -> the code last sent to it for the opening (what the user reads from the SMS). */
    private final Map<String, String> codes = new LinkedHashMap<>();
    /** Account number -> its trade password. */
    private final Map<String, String> passwords = new LinkedHashMap<>();
    /** User id -> the ID card photos' tags uploaded for the opening. */
    private final Map<String, List<String>> photos = new LinkedHashMap<>();
    private final Random random = new Random();
    private int nextAccount = 8800001;

    private OpenAccountEndpoints(AccountEndpoints accounts) {
        this.accounts = accounts;
    }

    /** The code last sent to the phone, or null. */
    public synchronized String sentCode(String phone) {
        return codes.get(phone);
    }

    /** account/sendPhoneCode: a fresh six-digit code for the phone (receive). */
    private synchronized Map<String, Object> sendCode(Map<String, String> p) {
        String phone = value(p, "receive");
        if (!phone.matches("1\\d{10}")) {
            return BackendServer.fail(1001, "手机号格式不正确");
        }
        codes.put(phone, String.format("%06d", random.nextInt(1000000)));
        return BackendServer.ok(null);
    }

    /**
     * account/register: the code must be the one sent to the mobile (it is used up); a user has one
     * account. The new account gets the password and starts with no cash.
     */
    private synchronized Map<String, Object> register(Map<String, String> p, BackendStore.User u) {
        String mobile = value(p, "mobile");
        String sent = codes.get(mobile);
        if (sent == null) {
            return BackendServer.fail(1001, "请先获取验证码");
        }
        if (!sent.equals(value(p, "code"))) {
            return BackendServer.fail(1016, "验证码错误");
        }
        codes.remove(mobile);
        if (accounts.number(u.uid) != null) {
            return BackendServer.ok(status(3, "您已开户", null));
        }
        String number = String.valueOf(nextAccount++);
        accounts.open(u.uid, number, "0");
        passwords.put(number, value(p, "password"));
        return BackendServer.ok(status(1, "开户成功", number));
    }

    /** account/upgradeDemo: the user's opened account takes the real-name details; without one it is not opened. */
    private synchronized Map<String, Object> upgrade(Map<String, String> p, BackendStore.User u) {
        String number = accounts.number(u.uid);
        if (number == null) {
            return BackendServer.ok(status(2, "您还未开户", null));
        }
        return BackendServer.ok(status(1, "资料已升级", number));
    }

    /** mt4/login: the account's password must be the one it was opened with. */
    private synchronized Map<String, Object> login(Map<String, String> p) {
        String password = passwords.get(value(p, "account"));
        if (password == null || !password.equals(value(p, "password"))) {
            return BackendServer.fail(1005, "账号或密码错误");
        }
        return BackendServer.ok(null);
    }

    /** auth/uploadImage: the front and back photos (form key files) get a tag each for the opening. */
    private synchronized Map<String, Object> uploadImages(Map<String, String> p, BackendStore.User u) {
        if (!p.containsKey("files")) {
            return BackendServer.fail(1001, "请上传身份证照片");
        }
        List<String> tags = new ArrayList<>();
        tags.add(u.uid + "-front");
        tags.add(u.uid + "-back");
        photos.put(u.uid, tags);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("tags", tags);
        return BackendServer.ok(data);
    }

    /** auth/checkUserIdCard: both sides (front, back) must come. */
    private synchronized Map<String, Object> checkIdCard(Map<String, String> p, BackendStore.User u) {
        if (!p.containsKey("front") || !p.containsKey("back")) {
            return BackendServer.fail(1001, "请上传身份证正反面");
        }
        List<String> tags = new ArrayList<>();
        tags.add(u.uid + "-front");
        tags.add(u.uid + "-back");
        photos.put(u.uid, tags);
        return BackendServer.ok(null);
    }

    /** The opening's answer as OpenAccountModule reads it. */
    private static Map<String, Object> status(int accountStatus, String message, String number) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accountStatus", accountStatus);
        data.put("Message", message);
        if (number != null) {
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("account", Integer.parseInt(number));
            data.put("accountInfo", info);
        }
        return data;
    }

    private static String value(Map<String, String> p, String name) {
        String v = p.get(name);
        return v == null ? "" : v;
    }

    static void register(BackendServer s) {
        OpenAccountEndpoints open = new OpenAccountEndpoints(s.accounts);
        s.openAccount = open;
        s.on("account/sendPhoneCode", open::sendCode);
        s.onUser("account/register", open::register);
        s.onUser("account/upgradeDemo", open::upgrade);
        s.on("mt4/login", open::login);
        s.onUser("auth/uploadImage", open::uploadImages);
        s.onUser("auth/checkUserIdCard", open::checkIdCard);
    }
}
