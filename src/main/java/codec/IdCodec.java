package codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes an id for the wire: the codec's version, a dot, then the id's UTF-8 bytes in URL-safe
 * Base64 without padding.
 */
public class IdCodec {
    public final int version;

    public IdCodec(int version) {
        this.version = version;
    }

    public String encode(String id) {
        return version + "." + Base64.encodeToString(id.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
