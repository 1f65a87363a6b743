// Stand-in for the app's backend: the quote types, a type's quotes (TypeQuotes), quotes by id (GetBatchQuotes) and a quote's detail (GetQuotesDetail), from the quote types and instruments kept here.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class QuoteEndpoints {
    /** An instrument: its name, the previous close and the last price. */
    public static final class Instrument {
        final String id;
        final String name;
        final BigDecimal lastClose;
        BigDecimal price;

        Instrument(String id, String name, String lastClose, String price) {
            this.id = id;
            this.name = name;
            this.lastClose = new BigDecimal(lastClose);
            this.price = new BigDecimal(price);
        }
    }

    private final Map<String, Instrument> instruments = new LinkedHashMap<>();
    /** Type id -> its name and the ids of its instruments, in the order the app lists them. */
    private final Map<String, String> typeNames = new LinkedHashMap<>();
    private final Map<String, List<String>> typeQuotes = new LinkedHashMap<>();

    private QuoteEndpoints() {
        addType("1", "原油");
        addInstrument("1", "14", "国际原油", "70.85", "71.20");
        addInstrument("1", "116", "美原油连续", "70.10", "69.80");
        addInstrument("1", "108", "布伦特原油连续", "75.90", "75.40");
        addType("2", "指数");
        addInstrument("2", "51", "道琼斯工业指数", "38000.00", "38250.50");
        addInstrument("2", "55", "恒生指数", "16800.00", "16720.30");
        addInstrument("2", "52", "纳斯达克指数", "15100.00", "15180.00");
        addType("3", "能源");
        addInstrument("3", "15", "nymex天然气", "2.500", "2.560");
        addInstrument("3", "279", "vix波动率", "13.20", "12.90");
    }

    public synchronized void addType(String id, String name) {
        typeNames.put(id, name);
        typeQuotes.put(id, new ArrayList<>());
    }

    public synchronized void addInstrument(String type, String id, String name, String lastClose, String price) {
        instruments.put(id, new Instrument(id, name, lastClose, price));
        typeQuotes.get(type).add(id);
    }

    /** Moves an instrument to a new price. */
    public synchronized void setPrice(String id, String price) {
        instruments.get(id).price = new BigDecimal(price);
    }

    /** An instrument's current price. */
    synchronized BigDecimal price(String id) {
        return instruments.get(id).price;
    }

    /** A quote as the app reads it: price, previous close and the change's percentage. */
    private static Map<String, Object> quote(Instrument i) {
        BigDecimal margin = i.price.subtract(i.lastClose);
        BigDecimal percent = i.lastClose.signum() == 0 ? BigDecimal.ZERO
                : margin.multiply(BigDecimal.valueOf(100)).divide(i.lastClose, 2, RoundingMode.HALF_UP);
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("id", i.id);
        q.put("name", i.name);
        q.put("mp", i.price.toPlainString());
        q.put("nowPrice", i.price.toPlainString());
        q.put("buy", i.price.doubleValue());
        q.put("sell", i.price.doubleValue());
        q.put("last_close", i.lastClose.doubleValue());
        q.put("marginString", percent.toPlainString() + "%");
        q.put("updatetime", System.currentTimeMillis() / 1000);
        return q;
    }

    /** The known instruments among ids ("[a, b]" or "a,b"), in the order asked. */
    private synchronized List<Object> batch(String ids) {
        List<Object> out = new ArrayList<>();
        // The ids come as a list's text ([14, 6]) or a JSON array (["14","6"]).
        for (String id : (ids == null ? "" : ids.replace("[", "").replace("]", "").replace("\"", "")).split(",")) {
            Instrument i = instruments.get(id.trim());
            if (i != null) {
                out.add(quote(i));
            }
        }
        return out;
    }

    /** One instrument's detail (GetQuotesDetail): its quote; null when no instrument has the id. */
    private synchronized Map<String, Object> detail(String id) {
        Instrument i = instruments.get(id);
        if (i == null) {
            return null;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("quotes", quote(i));
        return data;
    }

    private synchronized List<Object> types() {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, String> e : typeNames.entrySet()) {
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("tid", e.getKey());
            t.put("tname", e.getValue());
            t.put("isMain", "0");
            out.add(t);
        }
        return out;
    }

    private synchronized Map<String, Object> typeQuotes(String type) {
        if (!typeNames.containsKey(type)) {
            return null;
        }
        List<Object> list = new ArrayList<>();
        for (String id : typeQuotes.get(type)) {
            list.add(quote(instruments.get(id)));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", type);
        data.put("name", typeNames.get(type));
        data.put("hasChild", false);
        data.put("list", list);
        return data;
    }

    static void register(BackendServer s) {
        QuoteEndpoints quotes = new QuoteEndpoints();
        s.quotes = quotes;
        s.on("GetBatchQuotes", p -> BackendServer.ok(quotes.batch(p.get("ids"))));
        s.on("GetQuotesDetail", p -> {
            Map<String, Object> data = quotes.detail(p.get("id"));
            return data == null ? BackendServer.fail(1004, "无此行情") : BackendServer.ok(data);
        });
        s.on("config/getQuoteTypesV3", p -> BackendServer.ok(quotes.types()));
        s.on("TypeQuotes", p -> {
            Map<String, Object> data = quotes.typeQuotes(p.get("type"));
            return data == null ? BackendServer.fail(1004, "无此行情类型") : BackendServer.ok(data);
        });
    }
}
