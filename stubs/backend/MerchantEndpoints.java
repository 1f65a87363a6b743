// Stand-in for the app's backend: a merchant's entry deposit (its amount, paying it from the capital account, the payment's result) the shop's deposit account (its balance and changes) and the owner's request to close the shop, kept in memory.
package backend;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MerchantEndpoints {
    /** One paid deposit, as the app's BankOrderMarginPaymentData reads it. */
    static final class Payment {
        String paymentId;
        transient String uid;
        String payBalanceAcctId;
        String amount;
        String totalAmount;
        String status = "succeeded";
        String createdAt;
    }

    /** One change of a shop's deposit, as the app's ShopDepositRecord reads it: type 1 added, 2 withdrawn, 3 deducted for a breach. */
    static final class MarginRecord {
        int id;
        int marginId;
        double amount;
        int changeType;
        String changeTypeDesc;
        String changeTypeLogoUrl = "";
        String createTime;
    }

    /** The entry deposit a shop pays, in yuan. */
    public volatile String enterMargin = "20000.00";
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    /** The shops whose owners asked to close them, by owner. */
    private final Map<String, String> closing = new LinkedHashMap<>();
    /** Each shop owner's deposit changes, the latest last. */
    private final Map<String, java.util.List<MarginRecord>> margins = new LinkedHashMap<>();
    private int nextId = 1;

    private MerchantEndpoints() {
    }

    /** The shop the user asked to close, null for none. */
    public synchronized String closingShop(String uid) {
        return closing.get(uid);
    }

    /** Records a change of the user's shop deposit; a withdrawal or deduction takes the amount off. */
    public synchronized void marginChange(String uid, int changeType, double amount, String createTime) {
        MarginRecord r = new MarginRecord();
        r.id = nextId++;
        r.marginId = 1;
        r.changeType = changeType;
        r.changeTypeDesc = changeType == 1 ? "保证金补充" : changeType == 2 ? "保证金提现" : "违约扣除";
        r.amount = changeType == 1 ? amount : -amount;
        r.createTime = createTime;
        margins.computeIfAbsent(uid, k -> new java.util.ArrayList<>()).add(r);
    }

    /** The shop's deposit account, as the app's ShopDepositData reads it: the balance, what is due to reach the entry deposit, the changes latest first. */
    synchronized Map<String, Object> depositAccount(String uid) {
        java.util.List<MarginRecord> records = new java.util.ArrayList<>(margins.getOrDefault(uid, new java.util.ArrayList<>()));
        BigDecimal balance = BigDecimal.ZERO;
        for (MarginRecord r : records) {
            balance = balance.add(BigDecimal.valueOf(r.amount));
        }
        java.util.Collections.reverse(records);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("marginBalance", balance.doubleValue());
        data.put("awaitAddAmount", new BigDecimal(enterMargin).subtract(balance).max(BigDecimal.ZERO).doubleValue());
        data.put("marginStatus", 1);
        data.put("recordList", records);
        return data;
    }

    /** Pays the entry deposit from the user's capital account; null with the reason in the answer when it can't. */
    private Map<String, Object> pay(BankEndpoints bank, MallEndpoints mall, String uid, Map<String, String> p) {
        BigDecimal margin = new BigDecimal(enterMargin);
        Payment payment;
        synchronized (bank) {
            BankEndpoints.Account a = bank.account(uid);
            if (a == null || !a.balanceAcctId.equals(p.get("payBalanceAcctId"))) {
                return BackendServer.fail(1005, "未开通资金账户");
            }
            if (a.tradePassword == null || !a.tradePassword.equals(p.get("tradePassword"))) {
                return BackendServer.fail(1031, "交易密码错误");
            }
            if (a.balance.compareTo(margin) < 0) {
                return BackendServer.fail(1032, "账户余额不足");
            }
            a.balance = a.balance.subtract(margin);
            String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ROOT).format(new java.util.Date());
            bank.record(uid, 3, "-" + margin.toPlainString(), "店铺入驻保证金", now);
            synchronized (this) {
                payment = new Payment();
                payment.paymentId = "P" + nextId++;
                payment.uid = uid;
                payment.payBalanceAcctId = a.balanceAcctId;
                payment.amount = margin.toPlainString();
                payment.totalAmount = margin.toPlainString();
                payment.createdAt = now;
                payments.put(payment.paymentId, payment);
                marginChange(uid, 1, margin.doubleValue(), now);
            }
        }
        mall.depositPaid(uid);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("paymentId", payment.paymentId);
        return BackendServer.ok(data);
    }

    static void register(BackendServer s) {
        MerchantEndpoints m = new MerchantEndpoints();
        s.merchant = m;
        BackendStore store = s.store;
        s.on("margin/queryEnterMargin", p -> {
            if (store.byToken(p.get("accessToken")) == null) {
                return BackendServer.fail(1005, "请先登录");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("margin", m.enterMargin);
            return BackendServer.ok(data);
        });
        // What paying needs: the deposit, the capital account it comes from and that account's balance.
        s.onUser("shop/queryPaymentMarginInfo", (p, u) -> {
            synchronized (s.bank) {
                BankEndpoints.Account a = s.bank.account(u.uid);
                if (a == null) {
                    return BackendServer.fail(1005, "未开通资金账户");
                }
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("accountBalance", a.balance.doubleValue());
                data.put("countdown", 0);
                data.put("margin", new BigDecimal(m.enterMargin).doubleValue());
                data.put("balanceAcctId", a.balanceAcctId);
                return BackendServer.ok(data);
            }
        });
        s.onUser("margin/pay", (p, u) -> m.pay(s.bank, s.mall, u.uid, p));
        // The owner's request to close the shop (its deposit is returned once closed); asked once.
        s.onUser("shop/logoutApply", (p, u) -> {
            synchronized (m) {
                if (m.closing.containsKey(u.uid)) {
                    return BackendServer.fail(1001, "已申请注销店铺");
                }
                m.closing.put(u.uid, p.get("id"));
            }
            return BackendServer.ok(null);
        });
        s.onUser("shop/queryMarginInfo", (p, u) -> BackendServer.ok(m.depositAccount(u.uid)));
        s.onUser("deposit/paymentsQuery", (p, u) -> {
            synchronized (m) {
                Payment payment = m.payments.get(p.get("paymentId"));
                return payment == null || !payment.uid.equals(u.uid)
                        ? BackendServer.fail(1001, "支付记录不存在") : BackendServer.ok(payment);
            }
        });
    }
}
