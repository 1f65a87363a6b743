package app.net2;

/**
 * A prepared request: the final URL, the key its response is read with, and its rtp.
 */
public class KLineDataController {
    public final String url;
    public final String key;
    public final String rtp;

    public KLineDataController(String url, String key, String rtp) {
        this.url = url;
        this.key = key;
        this.rtp = rtp;
    }
}
