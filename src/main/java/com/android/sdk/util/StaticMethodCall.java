/*
 * Holds the class name, method name, parameter types and arguments that
 * ReflectUtil.invokeStaticMethod resolves and invokes.
 */
package com.android.sdk.util;

public class StaticMethodCall {
    public String className;
    public String methodName;
    public Class[] parameterTypes;
    public Object[] arguments;
}
