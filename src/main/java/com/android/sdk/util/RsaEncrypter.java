/*
 * Encrypts bytes with an RSA public key given as Base64 text. Input too large for one RSA
 * operation is split into chunks, and the encrypted blocks are joined in order into one array.
 */
package com.android.sdk.util;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncrypter {

    public static byte[] encryptWithPublicKey(byte[] src, String publicKeyR) throws Exception {

        // The decoded bytes must be an X.509 SubjectPublicKeyInfo structure, the form
        // X509EncodedKeySpec expects.
        byte[] publicKeyB = Base64.decode(publicKeyR, Base64.DEFAULT);
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(publicKeyB);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        PublicKey key = keyFactory.generatePublic(x509KeySpec);

        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);

        // An empty src skips the loop and returns an empty array.
        int inputLen = src.length;
        int offSet = 0;
        byte[] cache;
        int i = 0;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each chunk holds at most 117 input bytes; PKCS#1 v1.5 padding needs each chunk to be at
        // least 11 bytes shorter than the key modulus.
        int MAX_ENCRYPT_BLOCK = 117;
        while (inputLen - offSet > 0) {
            if (inputLen - offSet > MAX_ENCRYPT_BLOCK) {
                cache = cipher.doFinal(src, offSet, MAX_ENCRYPT_BLOCK);
            } else {
                cache = cipher.doFinal(src, offSet, inputLen - offSet);
            }
            out.write(cache, 0, cache.length);
            i++;
            // Offsets advance by whole chunks: 300 input bytes are encrypted as 117, 117 and 66
            // bytes at offsets 0, 117 and 234, giving three ciphertext blocks.
            offSet = i * MAX_ENCRYPT_BLOCK;
        }
        byte[] encryptedData = out.toByteArray();
        out.close();

        return encryptedData;
    }
}
