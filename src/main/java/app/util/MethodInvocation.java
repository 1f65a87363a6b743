/*
 * Holds a class name, a method name, the parameter types and the arguments for one call.
 */
package app.util;

public class MethodInvocation {
	public String className;
	public String methodName;
	public Class[] parameterTypes;
	public Object[] arguments;
}
