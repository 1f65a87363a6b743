// Stand-in for the app's Volley fork (minified): the dynamic request parameters, kept in order.
package com.android.sdk.volley.a;

import java.util.LinkedHashMap;
import java.util.Map;

public class c_2 {
    private final Map<String, String> params = new LinkedHashMap<>();

    public c_2 put(String key, String value) {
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

    /** One parameter. */
    public String a(String key) {
        return params.get(key);
    }

    /** All parameters (live). */
    public Map<String, String> a() {
        return params;
    }

    /** The parameters as a query string, k1=v1&k2=v2. */
    public String b() {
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
        return b();
    }
}
