// Stand-in for the app's Volley fork: the dynamic request parameters, kept in order.
package com.android.sdk.volley.a;

import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicParams {
    private final Map<String, String> params = new LinkedHashMap<>();

    public DynamicParams put(String key, String value) {
        params.put(key, value);
        return this;
    }

    public String get(String key) {
        return params.get(key);
    }

    public boolean containsKey(String key) {
        return params.containsKey(key);
    }

    public void clear() {
        params.clear();
    }

    /** All parameters (live). */
    public Map<String, String> getParams() {
        return params;
    }

    /** The parameters as a query string, k1=v1&k2=v2. */
    public String toQueryString() {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(e.getKey()).append('=').append(e.getValue());
        }
        return query.toString();
    }

    @Override
    public String toString() {
        return toQueryString();
    }
}
