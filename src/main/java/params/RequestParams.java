package params;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of one request of the older request path, in the order they were put; the
 * request's path (rtp) travels as the parameter "rtp".
 */
public class RequestParams {
    private final LinkedHashMap<String, String> params = new LinkedHashMap<>();

    public RequestParams() {
    }

    public RequestParams(String rtp) {
        params.put("rtp", rtp);
    }

    public RequestParams put(String key, Object value) {
        params.put(key, value == null ? "" : String.valueOf(value));
        return this;
    }

    public RequestParams add(String key, Object value) {
        return put(key, value);
    }

    public String get(String key) {
        return params.get(key);
    }

    public String getParam(String key) {
        return params.get(key);
    }

    public String getValue(String key) {
        return params.get(key);
    }

    public Map<String, String> getParams() {
        return params;
    }

    /** "a=1&b=2" with the values URL-encoded. */
    public String toQueryString() {
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (out.length() > 0) {
                out.append('&');
            }
            out.append(e.getKey()).append('=').append(java.net.URLEncoder.encode(e.getValue()));
        }
        return out.toString();
    }
}
