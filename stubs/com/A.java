// Stand-in for the app's native request cipher (com.A): seals parameters as the plain endpoints' crypto does.
package com;

import com.daldario.oilnet.crypto.impl.OilServerNetCrypto;

import java.security.SecureRandom;

import org.veltarel.net.CryptoFactory;

public class A {
    /** A fresh 24-letter key the server answers with. */
    public static String i() {
        SecureRandom random = new SecureRandom();
        StringBuilder key = new StringBuilder();
        for (int n = 0; n < 24; n++) {
            key.append((char) ('A' + random.nextInt(26)));
        }
        return key.toString();
    }

    public static String j(byte[] original) {
        return seal(original);
    }

    public static String k(byte[] original) {
        return seal(original);
    }

    static String seal(byte[] original) {
        try {
            return ((OilServerNetCrypto) CryptoFactory.createCrypto(OilServerNetCrypto.class)).encryptBody(original);
        } catch (Exception e) {
            return "";
        }
    }

    /** The stored-settings cipher (encrypt): native, not loaded on this host. */
    public static byte[] b(byte[] data) {
        throw new UnsatisfiedLinkError("native settings cipher not loaded");
    }

    /** The stored-settings cipher (decrypt): native, not loaded on this host. */
    public static byte[] c(byte[] data) {
        throw new UnsatisfiedLinkError("native settings cipher not loaded");
    }
}
