/*
 * Converts strings to and from an encoded text form, and builds lowercase MD5 hex digests.
 * Encoding runs UTF-8 bytes through A.b and then ByteStringEncoder. Decoding runs
 * ByteStringEncoder first and then A.c. Both return the input unchanged when
 * Config.disableEncryption is set.
 */
package app.crypto;

import android.text.TextUtils;

import com.A;
import com.android.sdk.util.Config;

import dm.ByteStringEncoder;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;

public class StringCodec {
    public static String decode(String input) {
        // As SecureStrings: without the native cipher (Config.disableEncryption) values are kept plain.
        if (Config.disableEncryption) return input;
        try {
            byte[] data = ByteStringEncoder.decode(input);
            data = A.c(data);
            return new String(data, "utf-8");
        }catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    public static String encode(String input) {
        if (Config.disableEncryption) return input;
        try {
            // A null input throws here, since only the disabled-encryption path accepts it
            // unchanged.
            byte[] data = input.getBytes("utf-8");
            data = A.b(data);
            return ByteStringEncoder.encode(data);
        }catch (UnsupportedEncodingException e){
            return "";
        }
    }

    /**
     * Keeps the first 16 of the 32 hex digits. Empty input gives "", and a null from md5Hex
     * throws.
     */
    public static String md5Short(String source) {
        String hex = md5Hex(source);
        if (hex.isEmpty()) return hex;
        return hex.substring(0,16);
    }

    public static String md5Hex(String source) {
        if (TextUtils.isEmpty(source)) return "";
        char hexDigits[] = {
                '0', '1', '2', '3', '4', '5',
                '6', '7', '8', '9', 'a', 'b',
                'c', 'd', 'e', 'f'
        };
        try {
            // getBytes() with no charset uses the platform default, so the hash of non-ASCII text
            // depends on that charset.
            byte[] strTemp = source.getBytes();
            MessageDigest mdTemp;
            mdTemp = MessageDigest.getInstance("MD5");
            mdTemp.update(strTemp);
            byte[] md = mdTemp.digest();
            int j = md.length;
            char str[] = new char[j * 2];
            int k = 0;
            for (int i = 0; i < j; i++) {
                byte byte0 = md[i];
                // The byte widens to a sign-extended int, >>> binds tighter than &, and the mask
                // keeps one nibble. For 0xA7 the high nibble gives 'a' and the low gives '7', so
                // 16 digest bytes become 32 characters.
                str[k++] = hexDigits[byte0 >>> 4 & 0xf];
                str[k++] = hexDigits[byte0 & 0xf];
            }
            String s = new String(str);
            return s;

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
