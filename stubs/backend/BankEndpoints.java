// Stand-in for the app's backend: the bank depository's capital accounts (balance, trade password, SMS codes, bank cards, withdrawals), kept per user in memory, and the union pay server's records, balance and card verification of them.
package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class BankEndpoints {
    /** A bound bank card, as the app's BankData reads it. */
    static final class Card {
        String id;
        String settleAcctId;
        String acctName;
        String bankAcctNo;
        /** The account number as it was bound, which a withdrawal names. */
        String origBankAcctNo;
        String tailAcctNo;
        String bankName;
        String openBank;
        String branchBank;
        transient String verifyStatus;
        /** What the bank paid into a newly bound card; the user confirms the card with it. */
        transient String paidAmount;
    }

    /** A movement of a capital account, as the app's Withdrawal and BankCapitalItemData read it. */
    static final class Record {
        int id;
        String tradeId;
        int businessType;
        String tradeDesc;
        String amount;
        String fromOrTo;
        String recordAt;
        int status = 1;
    }

    /** The records' business types: withdrawal, order income, margin. */
    private static final String[][] TRADE_TYPES = {{"1", "提现"}, {"2", "订单收入"}, {"3", "保证金"}};

    /** A user's capital account. */
    public static final class Account {
        public String mchId;
        public String balanceAcctId;
        public String phone;
        public BigDecimal balance = BigDecimal.ZERO;
        String tradePassword;
        final List<Card> cards = new ArrayList<>();
        /** The account's records, the latest last. */
        final List<Record> records = new ArrayList<>();
    }

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private final Random random = new Random();
    private int nextId = 1;

    private BankEndpoints() {
    }

    /** Opens a capital account for a user with a balance (yuan) and a trade password. */
    public synchronized Account open(String uid, String phone, String balance, String tradePassword) {
        Account a = new Account();
        a.mchId = "m" + nextId++;
        a.balanceAcctId = "b" + nextId++;
        a.phone = phone;
        a.balance = new BigDecimal(balance);
        a.tradePassword = tradePassword;
        accounts.put(uid, a);
        return a;
    }

    /** Binds a card to a user's account; verifyStatus "succeeded" once the bank has checked it. */
    public synchronized String bindCard(String uid, String bankName, String bankAcctNo, String acctName, String verifyStatus) {
        Card c = new Card();
        c.id = String.valueOf(nextId++);
        c.settleAcctId = "s" + c.id;
        c.bankName = bankName;
        c.openBank = bankName;
        c.bankAcctNo = bankAcctNo;
        c.origBankAcctNo = bankAcctNo;
        c.tailAcctNo = bankAcctNo.substring(Math.max(0, bankAcctNo.length() - 4));
        c.acctName = acctName;
        c.verifyStatus = verifyStatus;
        accounts.get(uid).cards.add(c);
        return c.settleAcctId;
    }

    /** Records a movement of a user's account (business type 1 withdrawal, 2 order income, 3 margin). */
    public synchronized String record(String uid, int businessType, String amount, String fromOrTo, String recordAt) {
        Record r = new Record();
        r.id = nextId++;
        r.tradeId = "T" + r.id;
        r.businessType = businessType;
        r.tradeDesc = TRADE_TYPES[businessType - 1][1];
        r.amount = amount;
        r.fromOrTo = fromOrTo;
        r.recordAt = recordAt;
        accounts.get(uid).records.add(r);
        return r.tradeId;
    }

    /** The settlement id of the card a user bound last. */
    public synchronized String lastCard(String uid) {
        List<Card> cards = accounts.get(uid).cards;
        return cards.get(cards.size() - 1).settleAcctId;
    }

    /** What the bank paid into a card bound through the app. */
    public synchronized String paidAmount(String settleAcctId) {
        for (Account a : accounts.values()) {
            for (Card c : a.cards) {
                if (c.settleAcctId.equals(settleAcctId)) {
                    return c.paidAmount;
                }
            }
        }
        return null;
    }

    /**
     * A page of size records of a business type (null: all), the latest first, after the record
     * preId (empty: from the latest); next_cursor is the page's last record when the page is full.
     */
    private static Map<String, Object> recordPage(Account a, Integer type, String preId, int size) {
        List<Record> matching = new ArrayList<>();
        for (Record r : a.records) {
            if (type == null || r.businessType == type) {
                matching.add(0, r);
            }
        }
        int from = 0;
        for (int i = 0; i < matching.size() && preId != null && !preId.isEmpty(); i++) {
            if (String.valueOf(matching.get(i).id).equals(preId)) {
                from = i + 1;
            }
        }
        List<Record> page = new ArrayList<>(matching.subList(Math.min(from, matching.size()), Math.min(from + size, matching.size())));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("list", page);
        data.put("next_cursor", page.size() == size ? String.valueOf(page.get(page.size() - 1).id) : null);
        data.put("total", matching.size());
        return data;
    }

    /** The last SMS code sent to a phone. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** The user's capital account, null for none. */
    synchronized Account account(String uid) {
        return accounts.get(uid);
    }

    public synchronized BigDecimal balance(String uid) {
        return accounts.get(uid).balance;
    }

    /** A code is used once: it must match the last one sent to the phone. */
    private boolean takeCode(String phone, String code) {
        String sent = codes.get(phone);
        if (sent == null || !sent.equals(code)) {
            return false;
        }
        codes.remove(phone);
        return true;
    }

    private static BackendStore.User user(BackendStore store, Map<String, String> p) {
        return store.byToken(p.get("accessToken"));
    }

    /** An endpoint's work on the capital account of the request's user. */
    interface AccountEndpoint {
        Map<String, Object> apply(Map<String, String> p, Account a);
    }

    /**
     * Adds an endpoint for the capital account of the user the request's accessToken signs in;
     * without one it answers 1005 (未开通资金账户). The work runs while holding the accounts.
     */
    private void onAccount(BackendServer s, String path, AccountEndpoint endpoint) {
        s.on(path, p -> {
            BackendStore.User u = user(s.store, p);
            synchronized (this) {
                Account a = u == null ? null : accounts.get(u.uid);
                if (a == null) {
                    return BackendServer.fail(1005, "未开通资金账户");
                }
                return endpoint.apply(p, a);
            }
        });
    }

    static void register(BackendServer s) {
        BankEndpoints b = new BankEndpoints();
        s.bank = b;
        BackendStore store = s.store;
        s.on("account/queryAccountUserDetail", p -> {
            BackendStore.User u = user(store, p);
            Account a;
            synchronized (b) {
                a = u == null ? null : b.accounts.get(u.uid);
            }
            if (a == null) {
                return BackendServer.fail(1005, "未开通资金账户");
            }
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("balanceAcctId", a.balanceAcctId);
            info.put("mchId", a.mchId);
            info.put("settledAmount", a.balance.doubleValue());
            info.put("status", 1);
            info.put("phone", a.phone);
            return BackendServer.ok(info);
        });
        s.on("account/sendMsg", p -> {
            if (user(store, p) == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            String phone = p.get("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                return BackendServer.fail(1001, "手机号格式错误");
            }
            synchronized (b) {
                b.codes.put(phone, String.format("%06d", b.random.nextInt(1000000)));
            }
            return BackendServer.ok(null);
        });
        b.onAccount(s, "account/updateTradePassword", (p, a) -> {
            if (!b.takeCode(p.get("phone"), p.get("code"))) {
                return BackendServer.fail(1002, "验证码错误");
            }
            if (!a.tradePassword.equals(p.get("oriPassword"))) {
                return BackendServer.fail(1003, "原交易密码错误");
            }
            a.tradePassword = p.get("newPassword");
            return BackendServer.ok(null);
        });
        b.onAccount(s, "account/forgetTradePassword", (p, a) -> {
            if (!b.takeCode(p.get("phone"), p.get("code"))) {
                return BackendServer.fail(1002, "验证码错误");
            }
            a.tradePassword = p.get("newPassword");
            return BackendServer.ok(null);
        });
        s.on("card/queryList", p -> {
            BackendStore.User u = user(store, p);
            synchronized (b) {
                Account a = u == null ? null : b.accounts.get(u.uid);
                if (a == null || !a.mchId.equals(p.get("mchId"))) {
                    return BackendServer.fail(1005, "未开通资金账户");
                }
                List<Card> list = new ArrayList<>();
                for (Card c : a.cards) {
                    if (c.verifyStatus.equals(p.get("verifyStatus"))) {
                        list.add(c);
                    }
                }
                return BackendServer.ok(list);
            }
        });
        b.onAccount(s, "card/delete", (p, a) -> {
            return a.cards.removeIf(c -> c.settleAcctId.equals(p.get("settleAcctId")))
                    ? BackendServer.ok(null) : BackendServer.fail(1001, "银行卡不存在");
        });
        s.on("deposit/withdraw", p -> {
            BackendStore.User u = user(store, p);
            synchronized (b) {
                Account a = u == null ? null : b.accounts.get(u.uid);
                if (a == null || !a.balanceAcctId.equals(p.get("balanceAcctId"))) {
                    return BackendServer.fail(1005, "未开通资金账户");
                }
                if (!a.tradePassword.equals(p.get("tradePassword"))) {
                    return BackendServer.fail(1003, "交易密码错误");
                }
                boolean ownCard = a.cards.stream().anyMatch(c -> c.bankAcctNo.equals(p.get("bankAcctNo"))
                        && "succeeded".equals(c.verifyStatus));
                if (!ownCard) {
                    return BackendServer.fail(1001, "银行卡不存在");
                }
                BigDecimal amount;
                try {
                    amount = new BigDecimal(p.get("amount"));
                } catch (RuntimeException e) {
                    return BackendServer.fail(1001, "提现金额错误");
                }
                if (amount.signum() <= 0) {
                    return BackendServer.fail(1001, "提现金额错误");
                }
                if (amount.compareTo(a.balance) > 0) {
                    return BackendServer.fail(1004, "余额不足");
                }
                a.balance = a.balance.subtract(amount);
                Card card = a.cards.stream().filter(c -> c.bankAcctNo.equals(p.get("bankAcctNo"))).findFirst().get();
                b.record(u.uid, 1, amount.toPlainString(), card.bankName,
                        java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                return BackendServer.ok(null);
            }
        });
        s.on("card/bind", p -> {
            BackendStore.User u = user(store, p);
            synchronized (b) {
                if (u == null || !b.accounts.containsKey(u.uid)) {
                    return BackendServer.fail(1005, "未开通资金账户");
                }
                String no = p.get("bankAcctNo");
                if (no == null || !no.matches("\\d{8,30}")) {
                    return BackendServer.fail(1001, "银行账号错误");
                }
                String id = b.bindCard(u.uid, p.get("openBank"), no, p.get("acctName"), "pending");
                Card card = b.accounts.get(u.uid).cards.get(b.accounts.get(u.uid).cards.size() - 1);
                card.branchBank = p.get("branchBank");
                card.paidAmount = String.format("0.%02d", 1 + b.random.nextInt(99));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("settleAcctId", id);
                return BackendServer.ok(data);
            }
        });
        s.on("card/validate", p -> {
            BackendStore.User u = user(store, p);
            synchronized (b) {
                Account a = u == null ? null : b.accounts.get(u.uid);
                Card card = a == null ? null : a.cards.stream()
                        .filter(c -> c.settleAcctId.equals(p.get("settleAcctId"))).findFirst().orElse(null);
                if (card == null) {
                    return BackendServer.fail(1001, "银行卡不存在");
                }
                if (card.paidAmount != null && card.paidAmount.equals(p.get("payAmount"))) {
                    card.verifyStatus = "succeeded";
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("verifyStatus", card.verifyStatus);
                return BackendServer.ok(data);
            }
        });
        s.on("withdrawal/queryTradeTypes", p -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (String[] t : TRADE_TYPES) {
                Map<String, Object> type = new LinkedHashMap<>();
                type.put("description", t[1]);
                type.put("tradeType", Integer.parseInt(t[0]));
                types.add(type);
            }
            return BackendServer.ok(types);
        });
        b.onAccount(s, "withdrawal/queryWithdrawal", (p, a) -> {
            String type = p.get("businessType");
            return BackendServer.ok(recordPage(a, type == null || !type.matches("\\d+") ? null : Integer.valueOf(type),
                    p.get("preId"), BackendServer.intParam(p, "size", 20)));
        });
        // The union pay server's view of the account: its balance (yuan, as text) and whether a bank card of it is verified (1) or not (0).
        b.onAccount(s, "withdrawal/fetchCursor", (p, a) -> BackendServer.ok(a.balance.toPlainString()));
        b.onAccount(s, "withdrawal/checkVerifyStatus", (p, a) ->
                BackendServer.ok(a.cards.stream().anyMatch(c -> "succeeded".equals(c.verifyStatus)) ? 1 : 0));
        s.on("withdrawal/queryWithdrawalDetails", p -> {
            synchronized (b) {
                for (Account a : b.accounts.values()) {
                    for (Record r : a.records) {
                        if (r.tradeId.equals(p.get("tradeId")) && String.valueOf(r.businessType).equals(p.get("businessType"))) {
                            Map<String, Object> data = new LinkedHashMap<>();
                            data.put("tradeId", r.tradeId);
                            data.put("businessType", String.valueOf(r.businessType));
                            data.put("tradeDesc", r.tradeDesc);
                            data.put("amount", r.amount);
                            data.put("fromOrTo", r.fromOrTo);
                            data.put("recordAt", r.recordAt);
                            data.put("status", r.status);
                            return BackendServer.ok(data);
                        }
                    }
                }
                return BackendServer.fail(1001, "记录不存在");
            }
        });
    }
}
