/*
 * Default CryptoProtocol: both encoders join the request params as raw key=value& text in UTF-8
 * without URL-encoding. The decoder turns the response bytes into a string in the request's own
 * encoding. Each result is logged.
 */
package org.veltarel.net.crypto;

import volley.DebugLogger;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import org.veltarel.net.GRequestConfig;
import org.veltarel.net.protocol.CryptoProtocol;

/**
 * 默认的加解密及解码实现类
 */
public class DefaultCrypto extends CryptoProtocol {

    @Override
    public String encodeParams(GRequestConfig clientRequest) {
        // Passing false skips URL-encoding, so params {a:1, b:2} become "a=1&b=2&" with the
        // trailing & kept, and a value containing spaces or & goes out as is.
        byte[] temp = getParamByteArrayByEncoding(
                clientRequest.getParams(), false, "UTF-8");
        String str = new String(temp);
        DebugLogger.e("encodeParams >>  :" + str);
        return str;
    }

    @Override
    public byte[] encodeBodyParams(GRequestConfig clientRequest) {
        byte[] temp = getParamByteArrayByEncoding(
                clientRequest.getParams(), false, "UTF-8");
        return temp != null ? temp : new byte[0];
    }

    @Override
    public String decodeResponse(byte[] responseData, GRequestConfig clientRequest, Map<String, String> responseHeaders) {
        String decodeData = null;
        try {
            decodeData = new String(responseData,
                    clientRequest.getEncoding());
        } catch (UnsupportedEncodingException e) {
            // An unsupported encoding name is only logged, so decodeData stays null and null is
            // returned.
            e.printStackTrace();
        }
        DebugLogger.e("decodeResponse >>  :" + decodeData);
        return decodeData;
    }

}
