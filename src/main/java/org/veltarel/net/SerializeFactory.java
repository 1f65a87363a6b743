/*
 * Keeps one ResponseSerializeProtocol instance per class name, creating it reflectively through
 * the no-argument constructor the first time and returning the cached instance on later calls.
 */
package org.veltarel.net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.veltarel.net.protocol.ResponseSerializeProtocol;

public class SerializeFactory {

    private static Map<String, ResponseSerializeProtocol> cache = new ConcurrentHashMap<>();

    public static ResponseSerializeProtocol createSerialize(Class clazz) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
        ResponseSerializeProtocol serialize;
        if (cache.get(clazz.getName()) != null) {
            serialize = cache.get(clazz.getName());
        } else {
            // The cast throws ClassCastException if the class does not implement
            // ResponseSerializeProtocol.
            serialize = (ResponseSerializeProtocol) Class.forName(clazz.getName()).newInstance();
            cache.put(clazz.getName(), serialize);
        }
        return serialize;
    }
}
