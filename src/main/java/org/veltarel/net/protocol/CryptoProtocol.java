package org.veltarel.net.protocol;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.veltarel.net.GRequestConfig;

/**
 * 网络数据编解码数据接口
 */
public abstract class CryptoProtocol {

    /**
     * 参数序列化在地址后的请求转换
     * @param requester requester
     * @return 参数字符串
     */
    public abstract String encodeParams(GRequestConfig requester);

    /**
     * 参数序列化在消息体的请求转换（如Post/Put等）
     * @param requester requester
     * @return 参数字节数组
     */
    public abstract byte[] encodeBodyParams(GRequestConfig requester);

    /**
     * 解析网络请求数据
     * @param responseBytes 网络端响应byte[]
     * @param requester requester
     * @param responseHeaders 响应头
     * @return 解码后的字符串
     */
    public abstract String decodeResponse(byte[] responseBytes, GRequestConfig requester, Map<String, String> responseHeaders) throws Exception;

    /**
     * key/value对参数转换(以字节数组的形式)
     *
     * @param params      参数列表
     * @param is          是否需要编码
     * @param charset     字符集编码方式
     * @return 参数字节数组
     */
    public byte[] getParamByteArrayByEncoding(Map<String, Object> params, boolean is, String charset) {
        StringBuilder encodedParams = new StringBuilder();
        try {
            // A null params map throws here and ends in the general catch, which rethrows it.
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                encodedParams.append(entry.getKey());
                encodedParams.append('=');
                if (is) {
                    // Uses the charset argument; a null value throws and the failure is
                    // rethrown.
                    encodedParams.append(URLEncoder
                            .encode(entry.getValue().toString(), charset));
                } else {
                    encodedParams.append(entry.getValue());
                }
                // Every pair, the last included, ends with '&'; for {a=1, b=2} the output is
                // "a=1&b=2&".
                encodedParams.append('&');
            }
            byte[] paramByteArray = encodedParams.toString().getBytes(charset);
            return paramByteArray;
        } catch (UnsupportedEncodingException uee) {
            // An unknown charset is rethrown; any other failure is rethrown below.
            throw new RuntimeException("Encoding not supported: " + charset, uee);
        } catch (Exception e) {
            throw new RuntimeException("Failed to encode params", e);
        }
    }
}
