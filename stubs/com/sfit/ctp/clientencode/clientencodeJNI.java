// Stand-in for the CTP client's clientencodeJNI (SFIT CTP native library, not served): the native encoders are not here, so each call reports failure (-1).
package com.sfit.ctp.clientencode;

public class clientencodeJNI {
    public static int AES_EncodeCollectData(byte[] srcData) {
        return -1;
    }

    public static int RSA_EncodeCollectData(byte[] rsaMsg, long rsa, byte[] srcMsg, int loginPkgLen) {
        return -1;
    }
}
