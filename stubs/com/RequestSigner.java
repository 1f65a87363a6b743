// Stand-in for the app's native request signer (libveltarel): the library is not loaded on this host, as Config.disableNativeLibrary says.
package com;

import android.content.Context;

public class RequestSigner {

    public static void prepare() {
        throw new UnsatisfiedLinkError("native request signer not loaded");
    }

    public static void init(Context context) {
        throw new UnsatisfiedLinkError("native request signer not loaded");
    }

    public static void init() {
        throw new UnsatisfiedLinkError("native request signer not loaded");
    }

    public static String generateNonce() {
        throw new UnsatisfiedLinkError("native request signer not loaded");
    }

    public static String createKey() {
        throw new UnsatisfiedLinkError("native request signer not loaded");
    }

    public static String sign(String source) {
        throw new UnsatisfiedLinkError("native request signer not loaded");
    }

    public static String sign(byte[] source) {
        throw new UnsatisfiedLinkError("native request signer not loaded");
    }

    public static String encryptSign(byte[] source) {
        throw new UnsatisfiedLinkError("native request signer not loaded");
    }

    public static byte[] encrypt(byte[] data) {
        throw new UnsatisfiedLinkError("native request signer not loaded");
    }

    public static byte[] decrypt(byte[] data) {
        throw new UnsatisfiedLinkError("native request signer not loaded");
    }
}
