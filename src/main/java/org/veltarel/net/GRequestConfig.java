package org.veltarel.net;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.veltarel.net.common.NetConstant;

/**
 * The request template of one service method: URL, path (rtp), method (0 GET, 1 POST), params,
 * headers and body. clone() copies the maps, so a sent copy leaves the template as it was.
 */
public class GRequestConfig implements Cloneable {
    private String url;
    private String rtp;
    private int method;
    private LinkedHashMap<String, Object> params = new LinkedHashMap<>();
    private Map<String, String> headers = new HashMap<>();
    private byte[] body;
    private String encoding = NetConstant.DEFAULT_ENCODING;
    private String encryptionKey;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRtp() {
        return rtp;
    }

    public void setRtp(String rtp) {
        this.rtp = rtp;
    }

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public LinkedHashMap<String, Object> getParams() {
        return params;
    }

    public void setParams(Map<String, Object> params) {
        this.params = params instanceof LinkedHashMap ? (LinkedHashMap<String, Object>) params : new LinkedHashMap<>(params);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public byte[] getBody() {
        return body;
    }

    public void setBody(byte[] body) {
        this.body = body;
    }

    public String getEncoding() {
        return encoding;
    }

    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }

    public String getEncryptionKey() {
        return encryptionKey;
    }

    public void setEncryptionKey(String encryptionKey) {
        this.encryptionKey = encryptionKey;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        GRequestConfig copy = (GRequestConfig) super.clone();
        copy.params = new LinkedHashMap<>(params);
        copy.headers = headers == null ? new HashMap<>() : new HashMap<>(headers);
        return copy;
    }
}
