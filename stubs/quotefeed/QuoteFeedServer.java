// Stand-in for the quote feed: a TCP server on loopback speaking the app's frames (a 4-byte length, then a MessageProtos.Message), pushing quotes computed from its own instruments.
// It also carries the app-tips connection's frames (a 4-byte length, then a JSON text): a subscription is answered with the user's unread counts from its Tips source.
package quotefeed;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.veltarel.finance.protos.MessageProtos;
import org.veltarel.finance.protos.QuotesProtos;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class QuoteFeedServer {
    /** One instrument: its name, code, the places its price is quoted in, the previous close, the last price and the day's open (its price when added: the previous close), high and low. */
    public static class Instrument {
        public final String id;
        public final String name;
        public String code = "";
        /** The decimal places its price is quoted in: those of the previous close it is added with. */
        public final int digits;
        public final BigDecimal lastClose;
        public BigDecimal price;
        public final BigDecimal open;
        public BigDecimal high, low;

        Instrument(String id, String name, String lastClose) {
            this.id = id;
            this.name = name;
            this.lastClose = new BigDecimal(lastClose);
            this.digits = this.lastClose.scale();
            this.price = this.open = this.high = this.low = this.lastClose;
        }

        /** A trade at a new price: the last price, and the day's high or low if it passes them. */
        void move(String price) {
            this.price = new BigDecimal(price);
            high = high.max(this.price);
            low = low.min(this.price);
        }
    }

    /** Where the tips connection's counts come from (the app's message badge). */
    public interface Tips {
        /** Each unread count by its tips key (im_unread_num, msg_unread_num_v2 ...) of the user the access token signs in; empty for none. */
        Map<String, Integer> counts(String accessToken);

        /** The user has read the messages the key counts. */
        void clear(String accessToken, String key);
    }

    /** The source of the tips frames' counts; without one a subscription gets none. */
    public volatile Tips tips;

    /** A connected client and the ids it last subscribed to. */
    class Session {
        final Socket socket;
        final DataOutputStream out;
        volatile Set<String> ids = ConcurrentHashMap.newKeySet();

        Session(Socket socket) throws IOException {
            this.socket = socket;
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        volatile String tipsToken = "";

        synchronized void send(MessageProtos.Message message) throws IOException {
            send(message.toByteArray());
        }

        synchronized void send(byte[] body) throws IOException {
            out.writeInt(body.length);
            out.write(body);
            out.flush();
        }
    }

    public final Map<String, Instrument> instruments = new LinkedHashMap<>();
    public final List<Session> sessions = new CopyOnWriteArrayList<>();
    /** Every frame read from clients, in order. */
    public final List<MessageProtos.Message> received = new CopyOnWriteArrayList<>();
    private ServerSocket server;

    public QuoteFeedServer() {
        add("1", "WTI原油", "71.20").code = "CL";
        add("2", "布伦特原油", "75.60").code = "BRN";
        add("3", "燃料油", "3012").code = "FU";
    }

    public Instrument add(String id, String name, String lastClose) {
        Instrument instrument = new Instrument(id, name, lastClose);
        instruments.put(id, instrument);
        return instrument;
    }

    /** Starts on a free loopback port and points the app's quote host and port setting at it. */
    public QuoteFeedServer start() throws IOException {
        server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        System.setProperty("daldario.quote.host", "127.0.0.1");
        System.setProperty("daldario.quote.port", String.valueOf(port()));
        Thread accept = new Thread(this::acceptLoop, "quote-feed");
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    public int port() {
        return server.getLocalPort();
    }

    public void stop() throws IOException {
        server.close();
        for (Session session : sessions) {
            session.socket.close();
        }
    }

    /** Drops every connection, as a server restart would; the listening socket stays open. */
    public void dropConnections() throws IOException {
        for (Session session : sessions) {
            session.socket.close();
        }
        sessions.clear();
    }

    /** Moves an instrument to a new price and pushes the quote to every session subscribed to it. */
    public void tick(String id, String price) throws IOException {
        Instrument instrument = instruments.get(id);
        instrument.move(price);
        for (Session session : sessions) {
            if (session.ids.contains(id)) {
                session.send(quoteMessage(instrument));
            }
        }
    }

    /**
     * Moves several instruments at once and writes their quotes to each subscribed session in a
     * single write, so the frames reach the client joined in one packet.
     */
    public void tickTogether(Map<String, String> prices) throws IOException {
        java.io.ByteArrayOutputStream joined = new java.io.ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(joined);
        for (Map.Entry<String, String> e : prices.entrySet()) {
            Instrument instrument = instruments.get(e.getKey());
            instrument.move(e.getValue());
            byte[] body = quoteMessage(instrument).toByteArray();
            out.writeInt(body.length);
            out.write(body);
        }
        for (Session session : sessions) {
            synchronized (session) {
                session.out.write(joined.toByteArray());
                session.out.flush();
            }
        }
    }

    /** The change against the previous close in percent, to two places (0 with no previous close). */
    public static BigDecimal percent(BigDecimal price, BigDecimal lastClose) {
        return lastClose.signum() == 0 ? BigDecimal.ZERO
                : price.subtract(lastClose).multiply(BigDecimal.valueOf(100)).divide(lastClose, 2, RoundingMode.HALF_UP);
    }

    /** The quote of an instrument: its code and decimal places (digits), its last price (nowPrice, also buy and sell), the day's open, high (top) and low, change against the previous close (margin, marginString) and its percentage (mp). */
    public static QuotesProtos.Quotes quote(Instrument instrument) {
        BigDecimal margin = instrument.price.subtract(instrument.lastClose);
        BigDecimal percent = percent(instrument.price, instrument.lastClose);
        return QuotesProtos.Quotes.newBuilder()
                .setId(instrument.id)
                .setName(instrument.name)
                .setCode(instrument.code)
                .setDigits(String.valueOf(instrument.digits))
                .setMp(percent.toPlainString())
                .setNowPrice(instrument.price.toPlainString())
                .setBuy(instrument.price.toPlainString())
                .setSell(instrument.price.toPlainString())
                .setLastClose(instrument.lastClose.toPlainString())
                .setOpen(instrument.open.toPlainString())
                .setTop(instrument.high.toPlainString())
                .setLow(instrument.low.toPlainString())
                .setMargin(margin.toPlainString())
                .setMarginString(margin.toPlainString())
                .setUpdatetime(String.valueOf(System.currentTimeMillis()))
                .addBuyPairPrice(instrument.price.toPlainString())
                .build();
    }

    private MessageProtos.Message quoteMessage(Instrument instrument) {
        return MessageProtos.Message.newBuilder()
                .setMessageType(MessageProtos.Message.MessageType.QUOTE)
                .mergeQuote(quote(instrument))
                .build();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Session session = new Session(server.accept());
                sessions.add(session);
                Thread reader = new Thread(() -> read(session), "quote-feed-session");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void read(Session session) {
        try {
            DataInputStream in = new DataInputStream(session.socket.getInputStream());
            while (true) {
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                if (body.length > 0 && body[0] == '{') {
                    tips(session, new String(body, StandardCharsets.UTF_8));
                    continue;
                }
                MessageProtos.Message message = MessageProtos.Message.getDefaultInstance()
                        .getParserForType().parseFrom(body);
                received.add(message);
                if (message.getMessageType() == MessageProtos.Message.MessageType.SUBSCRIBE) {
                    Set<String> ids = ConcurrentHashMap.newKeySet();
                    ids.addAll(message.getSubscribe().getIdList());
                    session.ids = ids;
                    // A new subscription is answered at once with the current quote of each id.
                    for (String id : ids) {
                        Instrument instrument = instruments.get(id);
                        if (instrument != null) {
                            session.send(quoteMessage(instrument));
                        }
                    }
                }
            }
        } catch (IOException closed) {
            sessions.remove(session);
        }
    }

    /**
     * A tips frame: {"type", "content"}. A subscription ("subcribe", its content the user's
     * accessToken and device) or a read mark ("clearmsg", its clearMessageType) is answered with one
     * "msg" frame a count: {"type":"msg","content":"{\"type\":key,\"value\":count}"}.
     */
    private void tips(Session session, String frame) throws IOException {
        JsonObject request = JsonParser.parseString(frame).getAsJsonObject();
        String type = request.has("type") ? request.get("type").getAsString() : "";
        JsonObject content = new JsonObject();
        if (request.has("content") && request.get("content").getAsString().startsWith("{")) {
            content = JsonParser.parseString(request.get("content").getAsString()).getAsJsonObject();
        }
        Tips source = tips;
        if ("subcribe".equals(type)) {
            session.tipsToken = content.has("accessToken") ? content.get("accessToken").getAsString() : "";
        } else if ("clearmsg".equals(type) && source != null && content.has("clearMessageType")) {
            source.clear(session.tipsToken, content.get("clearMessageType").getAsString());
        } else {
            return;
        }
        if (source == null || session.tipsToken.isEmpty()) {
            return;
        }
        for (Map.Entry<String, Integer> count : source.counts(session.tipsToken).entrySet()) {
            JsonObject value = new JsonObject();
            value.addProperty("type", count.getKey());
            value.addProperty("value", String.valueOf(count.getValue()));
            JsonObject msg = new JsonObject();
            msg.addProperty("type", "msg");
            msg.addProperty("content", value.toString());
            session.send(msg.toString().getBytes(StandardCharsets.UTF_8));
        }
    }
}
