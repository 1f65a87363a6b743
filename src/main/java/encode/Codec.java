/*
 * Loads the two native client-encode libraries when the class is first used and passes AES and RSA
 * encoding of collected data straight to JNI, returning its int result.
 */
package encode;

import com.sfit.ctp.clientencode.clientencodeJNI;

public class Codec {
    static {
        System.loadLibrary("clientencode");//加载库
        System.loadLibrary("clientencode_wrap");//加载包装库
    }

    public static int encodeAesCollectData(byte[] srcData) {
        return clientencodeJNI.AES_EncodeCollectData(srcData);
    }

    public static int encodeRsaCollectData(byte[] rsaMsg, long rsa, byte[] srcMsg, int loginPkgLen) {
        return clientencodeJNI.RSA_EncodeCollectData(rsaMsg, rsa, srcMsg, loginPkgLen);
    }
}
