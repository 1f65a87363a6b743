/*
 * Creates dynamic proxies for service interfaces, routing each proxy call to a GServiceMethod
 * parsed from the called method's annotations. Parsed results are cached per Method, so parsing
 * normally happens once per method. If validateEagerly is set before createServiceProxy, every
 * declared method of the interface is parsed up front instead of on its first call.
 */
package org.veltarel.net;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RequestProxy {

    /**
     * Mapping of interface methods to their parsed service methods.
     */
    private final Map<Method, GServiceMethod<?>> serviceMethodCache = new ConcurrentHashMap<>();
    private boolean validateEagerly;

    /**
     * 解析动态代理类中对应的service的接口类中的定义
     */
    private GServiceMethod<?> loadServiceMethod(Method method) {
        // A cache hit returns without locking. On a miss the method is parsed outside the lock, so
        // concurrent misses for one method may each parse it, and the last put is kept.
        GServiceMethod<?> result = serviceMethodCache.get(method);
        if (result != null) {
            return result;
        }
        //解析service对应的interface的注解
        result = GServiceMethod.parserAnnotation(method);
        synchronized (serviceMethodCache) {
            serviceMethodCache.put(method, result);
        }
        return result;
    }

    /**
     * 预先解析出service接口的注解和参数
     */
    private void preDealService(final Class<?> service) {
        Method[] methods = service.getDeclaredMethods();
        for (Method method : methods) {
            loadServiceMethod(method);
        }
    }

    private boolean validServiceInterface(Class<?> service) {
        //判断传进来的 Class 是不是一个接口类
        return service.isInterface();
    }

    @SuppressWarnings("unchecked")
    public <T> T createServiceProxy(final Class<T> service) {

        //预先解析出service接口的注解和参数
        if (validServiceInterface(service) && validateEagerly) {
            preDealService(service);
        }
        //动态代理的关键方法
        //参数1.service类的加载器   参数2.代理类对象要实现哪些接口   参数3.代理业务代码逻辑对象
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                // Calls to Object methods such as toString, hashCode and equals run on the handler
                // object itself instead of being parsed as service calls.
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                //交给解析后的service方法处理
                return loadServiceMethod(method).invoke(args);
            }
        });
    }

    public void validateEagerly(boolean eagerly) {
        validateEagerly = eagerly;
    }


}
