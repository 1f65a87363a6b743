package app.urls;

/**
 * The setting that points every server address of the app at one place: the system property
 * "daldario.server" (scheme, host and port), by default this machine. The quote feed's host and
 * port come from "daldario.quote.host" and "daldario.quote.port" likewise, the MT4 trade server's
 * host:port from "daldario.mt4".
 */
public final class ServerHost {
    public static final String DEFAULT_SERVER = "http://127.0.0.1:8866";

    private ServerHost() {
    }

    public static String server() {
        return System.getProperty("daldario.server", DEFAULT_SERVER);
    }

    public static String quoteHost() {
        return System.getProperty("daldario.quote.host", "127.0.0.1");
    }

    public static int quotePort() {
        return Integer.parseInt(System.getProperty("daldario.quote.port", "8867"));
    }

    public static String mt4Server() {
        return System.getProperty("daldario.mt4", "127.0.0.1:8868");
    }

    /**
     * Keeps the path, query and fragment of the address and puts the configured server before
     * them; an empty or relative address is returned as it is.
     */
    public static String rebase(String url) {
        if (url == null || !url.contains("://")) {
            return url;
        }
        String rest = url.substring(url.indexOf("://") + 3);
        int slash = rest.indexOf('/');
        return server() + (slash < 0 ? "" : rest.substring(slash));
    }
}
