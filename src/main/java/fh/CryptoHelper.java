package fh;

import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import app.urls.ServerUrls;
import dm.AesUtils;
import dm.ByteStringEncoder;

import org.veltarel.net.GRequestConfig;

/**
 * The gateway's vector handling: a fresh AES vector per request, sent RSA-sealed in the
 * "x-vector" header; a response may name its own vector in the same header.
 */
public class CryptoHelper {
    public static final String VECTOR_HEADER = "x-vector";

    public static byte[] generateVector(AesUtils aesUtils) {
        byte[] vector = new byte[16];
        new SecureRandom().nextBytes(vector);
        aesUtils.setVector(vector);
        return vector;
    }

    public static void applyVector(GRequestConfig config, AesUtils aesUtils, byte[] encryptedVector) {
        Map<String, String> headers = config.getHeaders();
        if (headers == null) {
            headers = new HashMap<>();
            config.setHeaders(headers);
        }
        headers.put(VECTOR_HEADER, ByteStringEncoder.encode(encryptedVector));
    }

    /**
     * Header names are matched without regard to case.
     */
    public static void prepare(Map<String, String> headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, String> e : new HashMap<>(headers).entrySet()) {
            if (e.getKey() != null) {
                headers.put(e.getKey().toLowerCase(), e.getValue());
            }
        }
    }

    public static byte[] getKey(Map<String, String> headers) {
        String value = headers == null ? null : headers.get(VECTOR_HEADER);
        return TextUtils.isEmpty(value) ? null : ByteStringEncoder.decode(value);
    }

    public static boolean isGateUrl(String url) {
        return url != null && url.startsWith(ServerUrls.apiGatewayUrl);
    }
}
