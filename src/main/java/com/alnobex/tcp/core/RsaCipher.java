/*
 * Cipher chosen for protocol type 2. Outgoing bytes are encrypted with RsaEncrypter and a public
 * key held in encryptWithPublicKey. Incoming text is decrypted with the key from the latest getKey
 * call, so getKey must run before replies can be decrypted; TcpRequestSender calls it when sending
 * device info after each connect. Failures are printed and give an empty result rather than an
 * exception.
 */
package com.alnobex.tcp.core;

import com.RequestSigner;
import com.android.sdk.util.RsaEncrypter;
import com.alnobex.tcp.api.MessageCipher;

import java.nio.charset.StandardCharsets;

public class RsaCipher implements MessageCipher {
    private String key;
    private boolean enabled;

    public RsaCipher() {
        key = "";
        enabled = true;
    }

    @Override
    public String getKey() {
        // Each call creates a new key and replaces the one that decrypt uses.
        key = RequestSigner.createKey();
        return key;
    }

    @Override
    public byte[] encrypt(byte[] dst) {
        byte[] encryptResult;
        if (enabled) {
            encryptResult = encryptWithPublicKey(dst);
        } else {
            encryptResult = dst;
        }
        return encryptResult;
    }

    @Override
    public String decrypt(byte[] src) {

        String decryptResult = "";

        if (enabled) {
            try {
                // Passes the UTF-8 text of the bytes, the stored key and the flag true to
                // ResponseDecryptor.
                decryptResult = new dm.ResponseDecryptor(key).decrypt(new String(src, StandardCharsets.UTF_8), true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            decryptResult = new String(src, StandardCharsets.UTF_8);
        }

        return decryptResult;
    }


    public static byte[] encryptWithPublicKey(byte[] dst) {
        String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCpaENgXm0guCCrrr9j1gIHFZt+f8YzQ+JngwWu78hfS5FH08OBe9BQmS/U7O5nYjaf3vP51iDNAU23E6e3/bOFAp5DXUiXLCOMBAyry3Bfdk2QEiXT6ozBTRGSetvaiFiIuJYoz3SIiT3yZTaQgH+wNK+VdaXUk3sVZq+SbnkOiQIDAQAB";
        try {
            return RsaEncrypter.encryptWithPublicKey(dst, publicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only after an exception, so the encoder then emits an empty body.
        return new byte[]{};

    }

}
