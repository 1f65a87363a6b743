/*
 * Binds one interface method to an HTTP call: parserAnnotations must run first, passing the first
 * POST or GET annotation's verb and value plus the method to this instance's GDataFactory, and
 * each invoke then hands the arguments and a new GHttpCallRequest to that same factory.
 */
package org.veltarel.net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import org.veltarel.net.annotation.GET;
import org.veltarel.net.annotation.POST;

public class ApiHttpServiceMethod<ResponseT> extends GServiceMethod<ResponseT> {

    private GDataFactory dataFactory = new GDataFactory();


    @Override
    public ResponseT invoke(Object[] args) {
        return (ResponseT) dataFactory.parserArgs(args, new GHttpCallRequest<>());
    }

    public ApiHttpServiceMethod<ResponseT> parserAnnotations(Method method) {
        // 先获取方法的Http注解，直到遇到方法的第一个Http注解则不再循环
        for (Annotation annotation : method.getAnnotations()) {
            if (annotation instanceof POST) {
                String value = ((POST) annotation).value();
                dataFactory.parserHttpPathAndParameter("POST", value, method);
                break;
            } else if (annotation instanceof GET) {
                String value = ((GET) annotation).value();
                dataFactory.parserHttpPathAndParameter("GET", value, method);
                break;
            }
        }
        // Returns itself so the static parser can build and configure an instance in one
        // expression.
        return this;
    }
}
