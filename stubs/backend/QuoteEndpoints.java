// Stand-in for the app's backend: the quote types, a type's quotes (TypeQuotes), quotes by id (GetBatchQuotes), a quote's detail (GetQuotesDetail, with whether it trades) and its history: the time chart of its last days (TimeChartV4), the last day of several side by side (TimeChartCompare) and its candles of a period (CandleStick), from the quote types, instruments and trades kept here.
package backend;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class QuoteEndpoints {
    /** An instrument: its name, code, the places its price is quoted in, the previous close, the last price and the day's open (the previous close), high and low. */
    public static final class Instrument {
        final String id;
        final String name;
        final BigDecimal lastClose;
        BigDecimal price;
        final BigDecimal open;
        BigDecimal high, low;
        /** The exchange it is traded on; empty when it can't be traded (a quote only). */
        String exchange = "";
        /** Its code (a stock's: its code on its exchange); a stock's exchange id (16 Shanghai, 30 Shenzhen, 31 Beijing), empty for others. */
        String exchangeId = "", code = "";
        /** The decimal places its price is quoted in: those of the price it is defined with. */
        final int digits;
        /** Its trades, oldest first. */
        final List<Tick> ticks = new ArrayList<>();

        Instrument(String id, String name, String lastClose, String price) {
            this.id = id;
            this.name = name;
            this.lastClose = new BigDecimal(lastClose);
            this.price = new BigDecimal(price);
            this.digits = this.price.scale();
            this.open = this.lastClose;
            this.high = this.lastClose.max(this.price);
            this.low = this.lastClose.min(this.price);
        }
    }

    /** A trade: its time (ms) and price. */
    static final class Tick {
        final long time;
        final BigDecimal price;

        Tick(long time, BigDecimal price) {
            this.time = time;
            this.price = price;
        }
    }

    /** The daily session, in minutes of the local day: 09:00 to 15:00. */
    static final int SESSION_START = 9 * 60, SESSION_END = 15 * 60;
    /** The candles one CandleStick answer holds at most. */
    static final int CANDLE_PAGE = 200;

    final Map<String, Instrument> instruments = new LinkedHashMap<>();
    /** Type id -> its name and the ids of its instruments, in the order the app lists them. */
    private final Map<String, String> typeNames = new LinkedHashMap<>();
    private final Map<String, List<String>> typeQuotes = new LinkedHashMap<>();

    private QuoteEndpoints() {
        addType("1", "原油");
        addInstrument("1", "14", "国际原油", "70.85", "71.20").code = "USCRUDE";
        addInstrument("1", "116", "美原油连续", "70.10", "69.80").code = "CL";
        addInstrument("1", "108", "布伦特原油连续", "75.90", "75.40").code = "BRN";
        addType("2", "指数");
        addInstrument("2", "51", "道琼斯工业指数", "38000.00", "38250.50").code = "DJI";
        addInstrument("2", "55", "恒生指数", "16800.00", "16720.30").code = "HSI";
        addInstrument("2", "52", "纳斯达克指数", "15100.00", "15180.00").code = "IXIC";
        addInstrument("2", "22", "美元指数", "104.20", "103.85").code = "USDX";
        addType("3", "能源");
        addInstrument("3", "15", "nymex天然气", "2.500", "2.560").code = "NG";
        addInstrument("3", "279", "vix波动率", "13.20", "12.90").code = "VIX";
        addType("4", "贵金属");
        addInstrument("4", "12", "黄金/美元", "2030.50", "2041.20").code = "XAUUSD";
        addType("6", "国内期货");
        addInstrument("6", "684", "原油连续", "548.3", "552.6").code = "SC";
        // the ones an order can be placed on: gold and the dollar index, on the MT4 desk
        instruments.get("12").exchange = "MT4";
        instruments.get("22").exchange = "MT4";
        seedTrades(3);
    }

    /**
     * The stored trades: one a minute through the session of each of the last days before today,
     * moving from the previous close to the last price with a swing of a tenth of that move.
     */
    private void seedTrades(int days) {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_MONTH, -days);
        int minutes = SESSION_END - SESSION_START;
        for (int d = 0; d < days; d++) {
            for (Instrument i : instruments.values()) {
                BigDecimal move = i.price.subtract(i.lastClose);
                int scale = i.price.scale();
                for (int m = 0; m < minutes; m++) {
                    double share = (double) (d * minutes + m + 1) / (days * minutes);
                    double swing = ((m % 20) - 10) / 100.0;
                    BigDecimal price = i.lastClose.add(move.multiply(BigDecimal.valueOf(share + swing)))
                            .setScale(scale, RoundingMode.HALF_UP);
                    i.ticks.add(new Tick(day.getTimeInMillis() + (SESSION_START + m) * 60000L, price));
                }
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    public synchronized void addType(String id, String name) {
        typeNames.put(id, name);
        typeQuotes.put(id, new ArrayList<>());
    }

    public synchronized Instrument addInstrument(String type, String id, String name, String lastClose, String price) {
        Instrument instrument = new Instrument(id, name, lastClose, price);
        instruments.put(id, instrument);
        typeQuotes.get(type).add(id);
        return instrument;
    }

    /** Lists an instrument as a stock: its code on the stock exchange of the id. */
    public synchronized void listStock(String id, String exchangeId, String code) {
        Instrument i = instruments.get(id);
        i.exchangeId = exchangeId;
        i.code = code;
    }

    /** Moves an instrument to a new price: a trade at that price now. */
    public synchronized void setPrice(String id, String price) {
        Instrument i = instruments.get(id);
        i.price = new BigDecimal(price);
        i.high = i.high.max(i.price);
        i.low = i.low.min(i.price);
        i.ticks.add(new Tick(System.currentTimeMillis(), i.price));
    }

    /** The start (ms) of the local day a time falls in. */
    private static long dayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * The time chart (TimeChartV4) of the instrument's last `days` trading days, oldest first:
     * each day's session with the price of each minute that had trades (its last trade's), at the
     * minute's start; null for an unknown instrument.
     */
    private synchronized Map<String, Object> timeChart(String id, int days) {
        Instrument i = instruments.get(id);
        if (i == null) {
            return null;
        }
        List<Long> tradeDays = new ArrayList<>();
        for (Tick t : i.ticks) {
            long start = dayStart(t.time);
            if (!tradeDays.contains(start)) {
                tradeDays.add(start);
            }
        }
        List<Object> list = new ArrayList<>();
        for (long start : tradeDays.subList(Math.max(0, tradeDays.size() - Math.max(days, 1)), tradeDays.size())) {
            long open = start + SESSION_START * 60000L, close = start + SESSION_END * 60000L;
            Map<Long, BigDecimal> minutes = new LinkedHashMap<>();
            for (Tick t : i.ticks) {
                if (t.time >= open && t.time < close) {
                    minutes.put(t.time - (t.time - open) % 60000L, t.price);
                }
            }
            List<Object> points = new ArrayList<>();
            for (Map.Entry<Long, BigDecimal> e : minutes.entrySet()) {
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("c", e.getValue().doubleValue());
                point.put("t", e.getKey());
                points.add(point);
            }
            Map<String, Object> region = new LinkedHashMap<>();
            region.put("start", open);
            region.put("end", close);
            region.put("quotes", points);
            List<Object> regions = new ArrayList<>();
            regions.add(region);
            Map<String, Object> day = new LinkedHashMap<>();
            day.put("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date(start)));
            day.put("id", id);
            day.put("regionStime", open);
            day.put("regionEtime", close);
            day.put("region", regions);
            list.add(day);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("qid", id);
        data.put("type", days);
        data.put("data", list);
        return data;
    }

    /** The candle period of a CandleStick type in minutes (1, 3, 5, 8, 15, 30 minutes, 1 and 4 hours); 0 for days, weeks and months. */
    private static int periodMinutes(int type) {
        switch (type) {
            case 1: return 1;
            case 10: return 3;
            case 2: return 5;
            case 11: return 8;
            case 3: return 15;
            case 4: return 30;
            case 5: return 60;
            case 9: return 240;
            default: return 0;
        }
    }

    /** The start (ms) of the candle of a type that a trade at `time` falls in. */
    private static long candleStart(int type, long time) {
        int minutes = periodMinutes(type);
        long day = dayStart(time);
        if (minutes > 0) {
            return day + (time - day) / (minutes * 60000L) * (minutes * 60000L);
        }
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(day);
        if (type == 7) {
            c.setFirstDayOfWeek(Calendar.MONDAY);
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            if (c.getTimeInMillis() > day) {
                c.add(Calendar.WEEK_OF_YEAR, -1);
            }
        } else if (type == 8) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        return c.getTimeInMillis();
    }

    /**
     * The candles (CandleStick) of a type: open, high, low, close and the number of trades of
     * each period, oldest first; with `before` (ms, not 0) only those starting before it (the page
     * before the oldest shown). The last CANDLE_PAGE of them; null for an unknown instrument.
     */
    private synchronized Map<String, Object> candles(String id, int type, long before) {
        Instrument i = instruments.get(id);
        if (i == null) {
            return null;
        }
        List<Map<String, Object>> all = new ArrayList<>();
        Map<String, Object> current = null;
        long currentStart = Long.MIN_VALUE;
        int count = 0;
        for (Tick t : i.ticks) {
            long start = candleStart(type, t.time);
            if (before != 0 && start >= before) {
                continue;
            }
            double price = t.price.doubleValue();
            if (current == null || start != currentStart) {
                current = new LinkedHashMap<>();
                current.put("t", new SimpleDateFormat(periodMinutes(type) > 0 ? "yyyy-MM-dd HH:mm" : "yyyy-MM-dd")
                        .format(new Date(start)));
                current.put("o", price);
                current.put("h", price);
                current.put("l", price);
                current.put("ts", start);
                all.add(current);
                currentStart = start;
                count = 0;
            }
            current.put("h", Math.max((Double) current.get("h"), price));
            current.put("l", Math.min((Double) current.get("l"), price));
            current.put("c", price);
            current.put("v", ++count);
        }
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("id", i.id);
        info.put("name", i.name);
        info.put("timestamp", System.currentTimeMillis());
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", type);
        data.put("candle", new ArrayList<>(all.subList(Math.max(0, all.size() - CANDLE_PAGE), all.size())));
        data.put("info", info);
        return data;
    }

    /** An instrument's current price. */
    synchronized BigDecimal price(String id) {
        return instruments.get(id).price;
    }

    /** Whether and where an instrument trades (a quote's tradeType, a detail's type): tradeable 1 with its exchange, else 0. */
    private static Map<String, Object> tradeType(Instrument i) {
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("tradeable", i.exchange.isEmpty() ? 0 : 1);
        t.put("exchange", i.exchange);
        return t;
    }

    /** A quote as the app reads it: its code and decimal places (digits), latest price (nowPrice), previous close, the day's open, high (top) and low, change (marginString) and its percentage (mp), whether it trades (tradeType). */
    private static Map<String, Object> quote(Instrument i) {
        BigDecimal margin = i.price.subtract(i.lastClose);
        BigDecimal percent = quotefeed.QuoteFeedServer.percent(i.price, i.lastClose);
        Map<String, Object> q = new LinkedHashMap<>();
        q.put("id", i.id);
        q.put("name", i.name);
        q.put("mp", percent.toPlainString());
        q.put("nowPrice", i.price.toPlainString());
        q.put("buy", i.price.doubleValue());
        q.put("sell", i.price.doubleValue());
        q.put("last_close", i.lastClose.doubleValue());
        q.put("open", i.open.doubleValue());
        q.put("top", i.high.doubleValue());
        q.put("low", i.low.doubleValue());
        q.put("marginString", margin.toPlainString());
        q.put("updatetime", System.currentTimeMillis());
        q.put("tradeType", tradeType(i));
        q.put("code", i.code);
        q.put("digits", i.digits);
        if (!i.exchangeId.isEmpty()) {
            q.put("showCode", i.code);
            q.put("exchangeId", i.exchangeId);
        }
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

    /** One instrument's detail (GetQuotesDetail): its quote and whether it trades (type); null when no instrument has the id. */
    private synchronized Map<String, Object> detail(String id) {
        Instrument i = instruments.get(id);
        if (i == null) {
            return null;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("quotes", quote(i));
        data.put("type", tradeType(i));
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
        s.on("TimeChartV4", p -> {
            Map<String, Object> data = quotes.timeChart(p.get("qid"), BackendServer.intParam(p, "type", 1));
            return data == null ? BackendServer.fail(1004, "无此行情") : BackendServer.ok(data);
        });
        // The header's comparison chart: each asked quote's time chart of its last day, in the
        // order asked (qids, a JSON array), spanning the earliest session start to the latest end.
        s.on("TimeChartCompare", p -> {
            List<Object> charts = new ArrayList<>();
            long start = Long.MAX_VALUE, end = 0;
            for (String qid : p.getOrDefault("qids", "").replaceAll("[\\[\\]\"\\s]", "").split(",")) {
                Map<String, Object> chart = quotes.timeChart(qid, 1);
                if (chart != null) {
                    charts.add(chart);
                    for (Object day : (List<?>) chart.get("data")) {
                        start = Math.min(start, (Long) ((Map<?, ?>) day).get("regionStime"));
                        end = Math.max(end, (Long) ((Map<?, ?>) day).get("regionEtime"));
                    }
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("data", charts);
            data.put("startT", charts.isEmpty() ? 0 : start);
            data.put("endT", end);
            return BackendServer.ok(data);
        });
        s.on("CandleStick", p -> {
            long before = p.get("ts") == null ? 0 : Long.parseLong(p.get("ts"));
            Map<String, Object> data = quotes.candles(p.get("qid"), BackendServer.intParam(p, "type", 6), before);
            return data == null ? BackendServer.fail(1004, "无此行情") : BackendServer.ok(data);
        });
        s.on("config/getQuoteTypesV3", p -> BackendServer.ok(quotes.types()));
        s.on("TypeQuotes", p -> {
            Map<String, Object> data = quotes.typeQuotes(p.get("type"));
            return data == null ? BackendServer.fail(1004, "无此行情类型") : BackendServer.ok(data);
        });
    }
}
