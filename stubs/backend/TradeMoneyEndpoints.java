// Stand-in for the app's backend: the MT4 trade account's money on the trade server (Kunlun): its bound bank card, the quick-payment deposit (a pending order confirmed with the code sent for it), withdrawals to the bound card, the deposit and withdrawal records (paged) and the leverage change request, kept per user in memory.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class TradeMoneyEndpoints {
    /** Yuan per dollar, and the fee of one withdrawal in dollars. */
    static final BigDecimal RATE = new BigDecimal("6.8");
    static final BigDecimal CHARGE = new BigDecimal("5");
    static final int PAGE_SIZE = 10;
    /** The quick-payment channels: bank name, bank code, channel id. */
    static final String[][] CHANNELS = {{"招商银行", "CMB", "1"}, {"工商银行", "ICBC", "2"}};

    /** A user's money: balance in dollars, bound card, pending deposit orders, records (newest first), leverage. */
    static final class Money {
        BigDecimal balance = BigDecimal.ZERO;
        String name = "";
        String bankCardNo = "";
        String bankName = "";
        String subBank = "";
        String idCardNo = "";
        int leverage = 100;
        Integer requestedLeverage;
        final Map<String, Map<String, Object>> pending = new LinkedHashMap<>();
        final List<Map<String, Object>> deposits = new ArrayList<>();
        final List<Map<String, Object>> withdrawals = new ArrayList<>();
    }

    private final Map<String, Money> money = new LinkedHashMap<>();
    private long nextId = 1;

    synchronized Money of(String uid) {
        return money.computeIfAbsent(uid, k -> new Money());
    }

    private static List<Map<String, Object>> page(List<Map<String, Object>> records, Map<String, String> p) {
        int page = Math.max(1, BackendServer.intParam(p, "page", 1));
        int from = Math.min(records.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(records.subList(from, Math.min(records.size(), from + PAGE_SIZE)));
    }

    private static BigDecimal amount(String text) {
        try {
            BigDecimal value = new BigDecimal(text.trim());
            return value.signum() > 0 ? value.setScale(2, RoundingMode.HALF_UP) : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A new deposit or withdrawal record of usd dollars for m: id, time, both amounts, rate, name. */
    private Map<String, Object> record(Money m, BigDecimal usd) {
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("ID", nextId++);
        record.put("createTime", time());
        record.put("USDAmount", usd.doubleValue());
        record.put("RMBAmount", usd.multiply(RATE).setScale(2, RoundingMode.HALF_UP).doubleValue());
        record.put("rate", RATE.doubleValue());
        record.put("name", m.name);
        return record;
    }

    private static String time() {
        return java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' ');
    }

    static void register(BackendServer s) {
        TradeMoneyEndpoints t = new TradeMoneyEndpoints();
        s.onUser("account/setBankCard", (p, u) -> {
            String cardNo = p.getOrDefault("bankCardNo", "").replace(" ", "");
            if (cardNo.isEmpty() || p.getOrDefault("bankName", "").isEmpty()
                    || p.getOrDefault("name", "").isEmpty() || p.getOrDefault("subBank", "").isEmpty()) {
                return BackendServer.fail(1001, "银行卡信息不完整");
            }
            if (!cardNo.matches("\\d{12,19}")) {
                return BackendServer.fail(1001, "银行卡号格式不正确");
            }
            synchronized (t) {
                Money m = t.of(u.uid);
                m.bankCardNo = cardNo;
                m.bankName = p.get("bankName");
                m.name = p.get("name");
                m.subBank = p.get("subBank");
            }
            return BackendServer.ok(null);
        });
        s.onUser("deposit/info", (p, u) -> {
            synchronized (t) {
                Money m = t.of(u.uid);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("balance", m.balance.toPlainString());
                data.put("rate", RATE.doubleValue());
                data.put("bankCardNo", m.bankCardNo);
                data.put("idCardNo", m.idCardNo);
                data.put("name", m.name);
                List<Map<String, Object>> banks = new ArrayList<>();
                for (String[] c : CHANNELS) {
                    Map<String, Object> bank = new LinkedHashMap<>();
                    bank.put("bankName", c[0]);
                    bank.put("bankCode", c[1]);
                    bank.put("channelId", Integer.parseInt(c[2]));
                    banks.add(bank);
                }
                data.put("banks", banks);
                return BackendServer.ok(data);
            }
        });
        s.onUser("deposit/preApply", (p, u) -> {
            BigDecimal usd = amount(p.getOrDefault("usdAmount", ""));
            String channel = p.getOrDefault("channelId", "");
            boolean known = false;
            for (String[] c : CHANNELS) {
                known |= c[2].equals(channel);
            }
            if (!known) {
                return BackendServer.fail(1001, "请选择银行");
            }
            if (usd == null) {
                return BackendServer.fail(1001, "金额不正确");
            }
            if (!p.getOrDefault("mobile", "").matches("1\\d{10}")) {
                return BackendServer.fail(1001, "手机号格式不正确");
            }
            synchronized (t) {
                Money m = t.of(u.uid);
                String orderNo = "D" + (t.nextId++);
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("usd", usd);
                order.put("channelId", channel);
                order.put("code", String.format("%06d", (orderNo.hashCode() & 0x7fffffff) % 1000000));
                m.pending.put(orderNo, order);
                m.idCardNo = p.getOrDefault("idCard", m.idCardNo);
                return BackendServer.ok(orderNo);
            }
        });
        s.onUser("deposit/confirmApply", (p, u) -> {
            synchronized (t) {
                Money m = t.of(u.uid);
                Map<String, Object> order = m.pending.get(p.getOrDefault("orderNo", ""));
                if (order == null) {
                    return BackendServer.fail(1001, "订单不存在");
                }
                if (!order.get("code").equals(p.get("verifyCode"))) {
                    return BackendServer.fail(1001, "验证码错误");
                }
                m.pending.remove(p.get("orderNo"));
                BigDecimal usd = (BigDecimal) order.get("usd");
                m.balance = m.balance.add(usd);
                Map<String, Object> record = t.record(m, usd);
                record.put("payType", 3);
                record.put("statusOrder", 1);
                m.deposits.add(0, record);
                return BackendServer.ok(null);
            }
        });
        s.onUser("deposit/list", (p, u) -> {
            synchronized (t) {
                return BackendServer.ok(page(t.of(u.uid).deposits, p));
            }
        });
        s.onUser("withdrawal/info", (p, u) -> {
            synchronized (t) {
                Money m = t.of(u.uid);
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("name", m.name);
                data.put("bankCardNo", m.bankCardNo);
                data.put("bankName", m.bankName);
                data.put("balance", m.balance.toPlainString());
                data.put("rate", RATE.doubleValue());
                data.put("charge", "$" + CHARGE.toPlainString());
                return BackendServer.ok(data);
            }
        });
        s.onUser("withdrawal/apply", (p, u) -> {
            BigDecimal usd = amount(p.getOrDefault("amount", ""));
            if (usd == null) {
                return BackendServer.fail(1001, "金额不正确");
            }
            synchronized (t) {
                Money m = t.of(u.uid);
                if (m.bankCardNo.isEmpty()) {
                    return BackendServer.fail(1001, "请先绑定银行卡");
                }
                if (usd.add(CHARGE).compareTo(m.balance) > 0) {
                    return BackendServer.fail(1001, "可出金余额不足");
                }
                m.balance = m.balance.subtract(usd.add(CHARGE));
                Map<String, Object> record = t.record(m, usd);
                record.put("fee", CHARGE.doubleValue());
                record.put("statusBank", 0);
                m.withdrawals.add(0, record);
                return BackendServer.ok(null);
            }
        });
        s.onUser("withdrawal/list", (p, u) -> {
            synchronized (t) {
                return BackendServer.ok(page(t.of(u.uid).withdrawals, p));
            }
        });
        s.onUser("account/setLeverage", (p, u) -> {
            int leverage = BackendServer.intParam(p, "leverage", 0);
            if (leverage != 100 && leverage != 200) {
                return BackendServer.fail(1001, "杠杆只能为100或200倍");
            }
            synchronized (t) {
                Money m = t.of(u.uid);
                if (leverage == m.leverage) {
                    return BackendServer.fail(1001, "您当前使用的就是" + leverage + "倍杠杆，无需修改");
                }
                m.requestedLeverage = leverage;
                return BackendServer.ok(null);
            }
        });
    }
}
