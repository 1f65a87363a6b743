package dm;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts a response of the plain endpoints with the 24-letter key the request sent
 * (Triple DES, Base64 text). A body that is already JSON is passed through.
 */
public class ResponseDecryptor {
    private final String key;

    public ResponseDecryptor(String key) {
        this.key = key;
    }

    public String decrypt(String body, boolean isGateway) throws Exception {
        String text = body == null ? "" : body.trim();
        if (text.isEmpty() || text.startsWith("{") || text.startsWith("[")) {
            return text;
        }
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "DESede"));
        return new String(cipher.doFinal(ByteStringEncoder.decode(text)), StandardCharsets.UTF_8);
    }
}
