/*
 * Encrypts outgoing request parameters with a fresh random key plus the subclass's public key,
 * then decrypts responses with that same key. Both encode methods follow one path: a new key is
 * stored on the config and added to the params as encript_key, the params become UTF-8 bytes, and
 * encryptBody turns them into the value of a single x field. decodeResponse later reads the key
 * back from the config, so encoding must run on a config before its response is decoded.
 */
package com.daldario.oilnet.crypto;

import dm.ByteStringEncoder;
import com.android.sdk.util.RsaEncrypter;
import dm.ResponseDecryptor;

import fh.CryptoHelper;

import java.net.URLEncoder;
import java.security.SecureRandom;
import java.util.AbstractMap;
import java.util.Map;

import org.veltarel.net.GRequestConfig;
import org.veltarel.net.protocol.CryptoProtocol;

import com.android.sdk.util.Logger;

public abstract class BaseNetCrypto extends CryptoProtocol {
    /**
     * Key from the most recent encode call on this instance; each call replaces it, while
     * decodeResponse reads the copy stored on the config instead.
     */
    public String encryptionKey = "";

    @Override
    public final byte[] encodeBodyParams(GRequestConfig config) {
        encryptionKey = generateRandomKey();
        AbstractMap params = config.getParams();
        config.setEncryptionKey(encryptionKey);
        // The key is added to the params before they are turned into bytes, so it ends up inside
        // what encryptBody encrypts.
        params.put("encript_key", encryptionKey);
        byte[] array = new byte[0];
        if (params.size() > 0) {
            array = getParamByteArrayByEncoding(params, false, "UTF-8");
        }
        String value = "x=" + encryptBody(array);
        Logger.log("NetTag", "==encodeBodyParams==" + value);
        return value.getBytes();
    }

    @Override
    public final String encodeParams(GRequestConfig config) {
        encryptionKey = generateRandomKey();
        AbstractMap params = config.getParams();
        config.setEncryptionKey(encryptionKey);
        params.put("encript_key", encryptionKey);
        byte[] array = new byte[0];
        if (params.size() > 0) {
            array = getParamByteArrayByEncoding(params, false, "UTF-8");
        }
        String value = "x=" + encryptBody(array);
        Logger.log("NetTag", "==encodeParams==" + value);
        return value;
    }


    @Override
    public String decodeResponse(byte[] response, GRequestConfig config, Map<String, String> headers) throws Exception {
        // The gateway flag, taken from the request URL, is passed on to ResponseDecryptor together
        // with the per-request key.
        boolean isGateway = CryptoHelper.isGateUrl(config.getUrl());
        String str = new String(response, config.getEncoding());
        Logger.log("NetTag", "==decodeResponse=before:" + str);
        ResponseDecryptor rd = new ResponseDecryptor(config.getEncryptionKey());
        String decryptStr = rd.decrypt(str, isGateway);
        Logger.log("NetTag", "==decodeResponse=after:" + decryptStr);
        return decryptStr;
    }

    /**
     * Encrypts with RsaEncrypter using getPublicKey, encodes the result with ByteStringEncoder,
     * then URL-encodes it so it can follow "x=". On any exception the stack trace is printed and
     * the value reached so far is returned; that value is "" when encryption itself fails, which
     * gives a body of just "x=".
     */
    public String normalApiEncrypt(byte[] bt) {
        String str = "";
        try {
            byte[] result = RsaEncrypter.encryptWithPublicKey(bt, getPublicKey());
            str = ByteStringEncoder.encode(result);
            str = URLEncoder.encode(str, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Builds 24 uppercase letters: each nextInt(26) value in 0..25 is shifted by 65, so 0 gives
     * 'A' and 25 gives 'Z'.
     */
    private String generateRandomKey() {
        StringBuilder str = new StringBuilder();
        SecureRandom random = new SecureRandom();
        int keyLength = 24;
        for (int i = 0; i < keyLength; i++) {
            int keyChar = random.nextInt(26);
            keyChar += 65;
            str.append((char) keyChar);
        }
        return str.toString();
    }

    public abstract String getPublicKey();

    /**
     * Turns the parameter bytes into the text placed after "x="; the subclasses shown here
     * delegate to normalApiEncrypt.
     */
    public abstract String encryptBody(byte[] original);

}
