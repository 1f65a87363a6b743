// Stand-in for the app's backend: the trade account's base figures (account/getBaseInfo on the trade server), from each user's account kept here (its cash and open positions), the positions valued at the quote endpoints' prices.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AccountEndpoints {
    /** An open position: its instrument, buy or sell, volume, opening price and the margin it holds. */
    private static final class Position {
        final String quoteId;
        final int direction;
        final BigDecimal volume;
        final BigDecimal openPrice;
        final BigDecimal margin;

        Position(String quoteId, int direction, BigDecimal volume, BigDecimal openPrice, BigDecimal margin) {
            this.quoteId = quoteId;
            this.direction = direction;
            this.volume = volume;
            this.openPrice = openPrice;
            this.margin = margin;
        }
    }

    /** A user's trade account: its number, cash balance and open positions. */
    private static final class Account {
        final String number;
        final BigDecimal balance;
        final List<Position> positions = new ArrayList<>();

        Account(String number, BigDecimal balance) {
            this.number = number;
            this.balance = balance;
        }
    }

    private final QuoteEndpoints quotes;
    /** User id -> the trade account opened for that user. */
    private final Map<String, Account> accounts = new LinkedHashMap<>();

    private AccountEndpoints(QuoteEndpoints quotes) {
        this.quotes = quotes;
    }

    /** Opens a trade account with the given cash for a user. */
    public synchronized void open(String uid, String number, String balance) {
        accounts.put(uid, new Account(number, new BigDecimal(balance)));
    }

    /** The number of the user's trade account, or null without one. */
    public synchronized String number(String uid) {
        Account account = accounts.get(uid);
        return account == null ? null : account.number;
    }

    /** Opens a position in a user's account. */
    public synchronized void addPosition(String uid, String quoteId, boolean buy, String volume, String openPrice,
            String margin) {
        accounts.get(uid).positions.add(new Position(quoteId, buy ? 1 : -1, new BigDecimal(volume),
                new BigDecimal(openPrice), new BigDecimal(margin)));
    }

    /**
     * The account's base figures: the floating profit of its positions at the current prices, the
     * equity (balance plus that profit), the margin held and what is left free; null without an account.
     */
    private synchronized Map<String, Object> baseInfo(String uid) {
        Account account = accounts.get(uid);
        if (account == null) {
            return null;
        }
        BigDecimal profit = BigDecimal.ZERO;
        BigDecimal margin = BigDecimal.ZERO;
        for (Position p : account.positions) {
            profit = profit.add(quotes.price(p.quoteId).subtract(p.openPrice).multiply(p.volume)
                    .multiply(BigDecimal.valueOf(p.direction)));
            margin = margin.add(p.margin);
        }
        BigDecimal equity = account.balance.add(profit);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("account", account.number);
        data.put("currencyUnit", "USD");
        data.put("balance", account.balance.doubleValue());
        data.put("equity", equity.doubleValue());
        data.put("margin", margin.doubleValue());
        data.put("marginFree", equity.subtract(margin).doubleValue());
        data.put("hasOrder", account.positions.isEmpty() ? 0 : 1);
        data.put("totalProfit", profit.setScale(2, RoundingMode.HALF_UP).toPlainString());
        return data;
    }

    static void register(BackendServer s) {
        AccountEndpoints accounts = new AccountEndpoints(s.quotes);
        s.accounts = accounts;
        s.onUser("account/getBaseInfo", (p, u) -> {
            Map<String, Object> data = accounts.baseInfo(u.uid);
            return data == null ? BackendServer.fail(1004, "未开户") : BackendServer.ok(data);
        });
    }
}
