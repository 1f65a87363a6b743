// Stand-in for the app's Volley fork (package parser): the cache entry of a response (none is kept).
package parser;

import volley.NetworkResponse;

public class CacheHeaderParser {
    public static Object parseCacheHeaders(NetworkResponse response) {
        return null;
    }
}
