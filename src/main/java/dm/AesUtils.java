package dm;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-128/CBC of the gateway endpoints; the 16-byte vector is both key and IV of one request.
 */
public class AesUtils {
    private byte[] vector;

    public void setVector(byte[] vector) {
        this.vector = vector;
    }

    public byte[] getVector() {
        return vector;
    }

    /**
     * Returns an empty array when no vector is set or the cipher fails.
     */
    public byte[] encrypt(byte[] data) {
        try {
            return cipher(Cipher.ENCRYPT_MODE, vector).doFinal(data);
        } catch (Exception e) {
            e.printStackTrace();
            return new byte[0];
        }
    }

    /**
     * Decrypts with the given vector, or with this request's own when the response names none.
     */
    public String decrypt(byte[] data, byte[] key) throws Exception {
        return new String(cipher(Cipher.DECRYPT_MODE, key != null ? key : vector).doFinal(data), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, byte[] vector) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(vector, "AES"), new IvParameterSpec(vector));
        return cipher;
    }
}
