// Stand-in for the app's backend: an HTTP server on loopback that answers the app's endpoints from
// BackendStore, reading and writing the app's request crypto with a key pair of its own.
package backend;

import android.util.Base64;

import com.daldario.oilnet.crypto.impl.ClusteringSearchNetCrypto;
import com.daldario.oilnet.crypto.impl.NormalNetCrypto;
import com.daldario.oilnet.crypto.impl.OilBankServerNetCrypto;
import com.daldario.oilnet.crypto.impl.OilNewsServerNetCrypto;
import com.daldario.oilnet.crypto.impl.OilServerNetCrypto;
import com.daldario.oilnet.crypto.impl.OilShoppingMallServerNetCrypto;
import com.daldario.oilnet.crypto.impl.OilUnionServerNetCrypto;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.veltarel.net.CryptoFactory;

public class BackendServer {
    /** A handler gets the decoded parameters and gives the response body (status, desc, data). */
    public interface Endpoint extends Function<Map<String, String>, Map<String, Object>> {
    }

    public final BackendStore store = new BackendStore();
    /** The mall's endpoints and their data. */
    public MallEndpoints mall;
    /** The wholesale and retail price endpoints and their data. */
    public WholesaleEndpoints wholesale;
    /** The trade board's endpoints and their data. */
    public TradeEndpoints trade;
    /** The diesel price guess: each user's trend and the latest guessers. */
    public GuessEndpoints guess;
    /** The bank depository's capital account endpoints and their data. */
    public BankEndpoints bank;
    /** A merchant's entry deposit. */
    public MerchantEndpoints merchant;
    /** The company search and its companies. */
    public CompanyEndpoints company;
    /** The refinery price endpoints and their data. */
    public RefineryEndpoints refinery;
    /** The community's posts, plates and follows. */
    public CommunityEndpoints community;
    /** The user's profile, its edits and the industries. */
    public UserEndpoints user;
    /** The quote types and their instruments. */
    public QuoteEndpoints quotes;
    /** The trade accounts' cash and positions. */
    public AccountEndpoints accounts;
    /** Opening a trade account: the codes sent and the accounts' passwords. */
    public OpenAccountEndpoints openAccount;
    /** The quote price reminders. */
    public RemindEndpoints remind;
    /** The users' own quote lists and the quick entry's operation buttons. */
    public QuoteTabEndpoints quoteTab;
    /** The IM server's chat history and the quick replies. */
    public ImEndpoints im;
    /** The message box's notices and bulletins. */
    public MessageEndpoints messages;
    /** The business card centre and each user's collected cards. */
    public BusinessCardEndpoints cards;
    /** The futures account opening's risk agreements, clicks and steps. */
    public FuturesEndpoints futures;
    /** The home tab's operation buttons. */
    public HomeEndpoints home;
    private final Map<String, Endpoint> endpoints = new LinkedHashMap<>();
    /** Endpoints whose crypto reads the answer as plain text. */
    private final java.util.Set<String> plain = new java.util.HashSet<>();
    private final KeyPair keyPair;
    private final Gson gson = new Gson();
    private HttpServer server;

    public BackendServer() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        keyPair = generator.generateKeyPair();
        BackendEndpoints.register(this);
    }

    /** Adds an endpoint; the path is matched against the end of the request path. */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The endpoint added for a path, so a later one can hand it what is not its own. */
    Endpoint endpoint(String path) {
        return endpoints.get(path);
    }

    /** Adds an endpoint that answers in plain text even when the request carries a key. */
    public void onPlain(String path, Endpoint endpoint) {
        on(path, endpoint);
        plain.add(path);
    }

    /** An endpoint's work for the signed-in user of the request. */
    public interface UserEndpoint {
        Map<String, Object> apply(Map<String, String> p, BackendStore.User user);
    }

    /** Adds an endpoint for the user the request's accessToken signs in; without one it answers 1005 (请先登录). */
    public void onUser(String path, UserEndpoint endpoint) {
        on(path, p -> {
            BackendStore.User user = store.byToken(p.get("accessToken"));
            return user == null ? fail(1005, "请先登录") : endpoint.apply(p, user);
        });
    }

    /** Starts on a free loopback port and points the app's server setting at it. */
    public BackendServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
        System.setProperty("daldario.server", baseUrl());
        return this;
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /**
     * Gives the app's request crypto this server's public key (the key fields are public for
     * this), so the server can read what the app sends.
     */
    public void installKeys() throws Exception {
        String publicKey = Base64.encodeToString(keyPair.getPublic().getEncoded(), Base64.NO_WRAP);
        Class<?>[] cryptos = {OilServerNetCrypto.class, NormalNetCrypto.class, OilNewsServerNetCrypto.class,
                OilBankServerNetCrypto.class, OilShoppingMallServerNetCrypto.class, OilUnionServerNetCrypto.class,
                ClusteringSearchNetCrypto.class};
        for (Class<?> c : cryptos) {
            Object crypto = CryptoFactory.createCrypto(c);
            c.getField("public_key").set(crypto, publicKey);
        }
        com.daldario.oilnet.crypto.impl.ClusteringSearchServerNetGateCrypto.clusteringSearch = publicKey;
        com.daldario.oilnet.crypto.impl.CommunityMiddleOfficeCrypto.communityMiddleOffice = publicKey;
        // The quote gateway's key is a constant: its shared instance is one that seals with this server's key.
        // A service method keeps the crypto it first got, so the instances stay the same and read the current key.
        gateKey = publicKey;
        java.lang.reflect.Field cache = CryptoFactory.class.getDeclaredField("cache");
        cache.setAccessible(true);
        ((Map<String, Object>) cache.get(null)).put(com.daldario.oilnet.crypto.impl.BaseServerNetGateCrypto.class.getName(), GATE);
        // The IM server's gateway crypto (IMNetCrypto) seals the same way, with an instance of its own.
        ((Map<String, Object>) cache.get(null)).put("com.fenrotix.apiim.IMNetCrypto", IM_GATE);
        // And the mock trade server's (MockTradeNetGateCrypto), whose key is a constant too.
        ((Map<String, Object>) cache.get(null)).put(com.daldario.oilnet.crypto.impl.MockTradeNetGateCrypto.class.getName(), MOCK_TRADE_GATE);
    }

    /** The public key of the server whose keys were installed last. */
    private static volatile String gateKey;
    private static final com.daldario.oilnet.crypto.impl.BaseServerNetGateCrypto GATE = gateCrypto();
    private static final com.daldario.oilnet.crypto.impl.BaseServerNetGateCrypto IM_GATE = gateCrypto();
    private static final com.daldario.oilnet.crypto.impl.BaseServerNetGateCrypto MOCK_TRADE_GATE = gateCrypto();

    private static com.daldario.oilnet.crypto.impl.BaseServerNetGateCrypto gateCrypto() {
        return new com.daldario.oilnet.crypto.impl.BaseServerNetGateCrypto() {
            @Override
            public String getPublicKey() {
                return gateKey;
            }
        };
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        byte[] body = exchange.getRequestBody().readAllBytes();
        int status = 200;
        byte[] answer;
        try {
            // A gateway request: its AES vector comes RSA-sealed in x-vector, its body is the
            // parameters' JSON sealed with that vector, and the answer goes back sealed with it.
            String sealedVector = exchange.getRequestHeaders().getFirst("x-vector");
            byte[] vector = sealedVector == null ? null : rsaDecrypt(Base64.decode(sealedVector, Base64.NO_WRAP));
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> params = vector != null ? gateParams(aes(Cipher.DECRYPT_MODE, vector, body))
                    : type != null && type.startsWith("multipart/form-data") ? MallEndpoints.formParts(type, body)
                    : decodeParams(query, new String(body, StandardCharsets.UTF_8));
            // The image server: a picture uploaded here is served back under its URL.
            byte[] picture = mall == null ? null : mall.picture(baseUrl() + path);
            String name = find(path);
            Endpoint endpoint = name == null ? null : endpoints.get(name);
            if (picture != null) {
                answer = picture;
            } else if (endpoint == null) {
                status = 404;
                answer = ("no endpoint " + path).getBytes(StandardCharsets.UTF_8);
            } else {
                String json = gson.toJson(endpoint.apply(params));
                String key = params.get("encript_key");
                if (vector != null) {
                    // The answer names its vector, so the app reads it with this request's (its
                    // gateway crypto keeps only the vector of the last request it sealed).
                    exchange.getResponseHeaders().add("x-vector", Base64.encodeToString(vector, Base64.NO_WRAP));
                }
                answer = vector != null ? aes(Cipher.ENCRYPT_MODE, vector, json.getBytes(StandardCharsets.UTF_8))
                        : (key == null || plain.contains(name) ? json : encrypt(json, key)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            answer = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
        }
        if (status != 200) {
            // The stand-in's log: what it could not answer (a test's output shows it).
            System.err.println("backend: " + status + " " + path + " " + new String(answer, StandardCharsets.UTF_8));
        }
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private String find(String path) {
        for (String name : endpoints.keySet()) {
            if (path.endsWith("/" + name) || path.endsWith("/" + name + "/")) {
                return name;
            }
        }
        return null;
    }

    /** Reads "x=" (RSA-sealed parameters) from the query or the body, or plain k=v& pairs. */
    private Map<String, String> decodeParams(String query, String body) throws Exception {
        String text = (query == null ? "" : query) + "&" + body;
        Map<String, String> raw = split(text, true);
        // A GET carries the sealed text unescaped in its query: URL decoding made its '+' spaces.
        String sealed = raw.get("x");
        return sealed == null ? raw : split(decrypt(sealed.replace(' ', '+')), false);
    }

    private static Map<String, String> split(String text, boolean urlEncoded) throws Exception {
        Map<String, String> out = new LinkedHashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                String value = pair.substring(eq + 1);
                out.put(pair.substring(0, eq), urlEncoded ? URLDecoder.decode(value, "UTF-8") : value);
            }
        }
        return out;
    }

    private String decrypt(String sealed) throws Exception {
        return new String(rsaDecrypt(Base64.decode(sealed, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    private static Map<String, String> gateParams(byte[] json) {
        Map<String, String> out = new LinkedHashMap<>();
        for (Map.Entry<String, com.google.gson.JsonElement> e : com.google.gson.JsonParser
                .parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
            out.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
        }
        return out;
    }

    private static byte[] aes(int mode, byte[] vector, byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(vector, "AES"), new javax.crypto.spec.IvParameterSpec(vector));
        return cipher.doFinal(data);
    }

    private byte[] rsaDecrypt(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, keyPair.getPrivate());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < data.length; off += 128) {
            out.write(cipher.doFinal(data, off, Math.min(128, data.length - off)));
        }
        return out.toByteArray();
    }

    private static String encrypt(String json, String key) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DESede"));
        return Base64.encodeToString(cipher.doFinal(json.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", 1000);
        body.put("desc", "");
        body.put("data", data);
        return body;
    }

    public static Map<String, Object> fail(int status, String desc) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("status", status);
        body.put("desc", desc);
        return body;
    }

    static int intParam(Map<String, String> p, String name, int fallback) {
        try {
            return Integer.parseInt(p.get(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

}
