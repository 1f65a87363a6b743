/*
 * Gateway variant: params are sent as Gson JSON encrypted with AES, and the AES vector is passed
 * through the subclass's encryptVector before CryptoHelper applies it to the config and to
 * aesUtils. Both encode methods generate, encrypt and apply the vector before encrypting the
 * params. A single aesUtils instance serves every request and response on this object. Responses
 * are decrypted with a key that CryptoHelper reads from the response headers, not with the vector.
 */
package com.daldario.oilnet.crypto;

import dm.AesUtils;
import com.android.sdk.util.RsaEncrypter;

import fh.CryptoHelper;

import app.util.GsonHolder;

import java.io.UnsupportedEncodingException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.veltarel.net.GRequestConfig;
import org.veltarel.net.protocol.CryptoProtocol;

import com.android.sdk.util.Logger;

public abstract class BaseNetGateCrypto extends CryptoProtocol {
    /**
     * Shared cipher object: it is passed to generateVector and applyVector on each encode call,
     * and is then used both to encrypt params and to decrypt responses.
     */
    public AesUtils aesUtils = new AesUtils();

    @Override
    public byte[] encodeBodyParams(GRequestConfig config) {
        byte[] vector = CryptoHelper.generateVector(aesUtils);
        byte[] encryptedVector = encryptVector(vector);
        CryptoHelper.applyVector(config, aesUtils, encryptedVector);

        LinkedHashMap<String, Object> params = config.getParams();
        String parmesString = GsonHolder.getGson().toJson(params);
        Logger.log("NetTag", "--gsonParams: " + parmesString);
        // getBytes() uses the platform's default charset, and the returned array is the raw AES
        // output.
        byte[] encrypt = aesUtils.encrypt(parmesString.getBytes());
        return encrypt;
    }

    @Override
    public String encodeParams(GRequestConfig config) {
        byte[] vector = CryptoHelper.generateVector(aesUtils);
        byte[] encryptedVector = encryptVector(vector);
        CryptoHelper.applyVector(config, aesUtils, encryptedVector);

        LinkedHashMap<String, Object> params = config.getParams();
        String parmesString = GsonHolder.getGson().toJson(params);
        byte[] encrypt = aesUtils.encrypt(parmesString.getBytes());
        String iso_8859_1 = null;
        try {
            // ISO-8859-1 maps each byte 0..255 to exactly one char, so the cipher bytes survive
            // inside a String. The catch would leave the result null, although Java requires every
            // platform to support this charset.
            iso_8859_1 = new String(encrypt, "ISO-8859-1");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Logger.log("NetTag", "----encodeParams: " + iso_8859_1);
        return iso_8859_1;
    }

    @Override
    public String decodeResponse(byte[] data, GRequestConfig config, Map<String, String> headers) throws Exception {
        // prepare is called on the headers before getKey reads the decryption key from them.
        CryptoHelper.prepare(headers);
        Logger.log("NetTag", "----decodeResponse--before: " + data);
        String s = aesUtils.decrypt(data, CryptoHelper.getKey(headers));
        Logger.log("NetTag", "----decodeResponse--after: " + s);
        return s;
    }

    /**
     * Returns an empty array instead of throwing when encryption fails, so encryptVector, and
     * after it applyVector, then receive zero bytes.
     */
    public byte[] netGateApiEncrypt(byte[] bt) {
        try {
            byte[] result = RsaEncrypter.encryptWithPublicKey(bt, getPublicKey());
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    /**
     * 加密AES向量，结果由CryptoHelper写入请求配置
     */
    public abstract byte[] encryptVector(byte[] original);

    /**
     * 配置你的公钥
     */
    public abstract String getPublicKey();
}
