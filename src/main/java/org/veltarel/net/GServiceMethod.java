/*
 * Abstract invocable form of a parsed interface method, whose static parser always builds an
 * ApiHttpServiceMethod from the method's annotations.
 */
package org.veltarel.net;

import java.lang.reflect.Method;

public abstract class GServiceMethod<ResponseT> {

    public abstract ResponseT invoke(Object[] args);

    /**
     * 解析接口请求对应方法上的注解
     */
    public static GServiceMethod parserAnnotation(Method method) {
        return new ApiHttpServiceMethod<>().parserAnnotations(method);

    }
}
