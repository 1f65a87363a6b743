package dm;

import android.util.Base64;

/**
 * Turns cipher bytes into text and back (Base64 on one line).
 */
public class ByteStringEncoder {

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
