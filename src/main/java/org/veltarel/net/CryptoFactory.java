/*
 * Hands out one CryptoProtocol instance per class name, creating it reflectively through the
 * no-argument constructor on first request and reusing the cached instance afterward.
 */
package org.veltarel.net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.veltarel.net.protocol.CryptoProtocol;

public class CryptoFactory {

    private static Map<String, CryptoProtocol> cache = new ConcurrentHashMap<>();

    public static CryptoProtocol createCrypto(Class clazz) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        CryptoProtocol crypto;
        if (cache.get(clazz.getName()) != null) {
            crypto = cache.get(clazz.getName());
        } else {
            // The class needs an accessible no-argument constructor, or the declared reflection
            // exceptions propagate.
            crypto = (CryptoProtocol) Class.forName(clazz.getName()).newInstance();
            cache.put(clazz.getName(), crypto);
        }
        return crypto;
    }
}
