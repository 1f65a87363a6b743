/*
 * Creates objects, calls methods and sets static fields by name through reflection. Instance and
 * static calls take their method name, parameter types and arguments from InstanceMethodCall or
 * StaticMethodCall. setStaticField finds the field through findField and opens it with
 * makeAccessible before writing. Failed creations and calls return null, so null can't tell a
 * failure from a method that returned null.
 */
package com.android.sdk.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class ReflectUtil {

    public static class InstanceMethodCall {
        public String methodName;
        public Class[] parameterTypes;
        public Object[] arguments;
    }

    public static Object createInstance(String className){
        // Needs an accessible no-argument constructor; a missing class or a failing constructor
        // gives null without any printout.
        try{
            Class clazz = Class.forName(className);
            return clazz.newInstance();
        }catch (Exception e){
            return null;
        }
    }

    public static Object invokeInstanceMethod(Object obj,InstanceMethodCall methodCall){
        if(methodCall == null){
            return null;
        }

        try{
            Class clazz = obj.getClass();
            // getDeclaredMethod sees only methods declared on obj's own runtime class, not
            // inherited ones. It does include private methods, which setAccessible then opens.
            Method method = clazz.getDeclaredMethod(methodCall.methodName,methodCall.parameterTypes);
            method.setAccessible(true);
            return method.invoke(obj,methodCall.arguments);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }


    }

    public static Object invokeStaticMethod(StaticMethodCall staticMethodCall){
        try{
            Class clazz = Class.forName(staticMethodCall.className);
            // getMethod finds only public methods, inherited ones included; the null receiver fits
            // static methods.
            Method method = clazz.getMethod(staticMethodCall.methodName,staticMethodCall.parameterTypes);
            return method.invoke(null,staticMethodCall.arguments);
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }
    }

    public static void setStaticField(String className,String property,Object args){
        try{
            Class clazz = Class.forName(className);
            Field field = findField(clazz,property);
            if (field == null) {
                // IllegalArgumentException is not one of the caught types, so it reaches the
                // caller.
                throw new IllegalArgumentException("Could not find field [" + property + "] on target [" + className + "]");
            }
            makeAccessible(field);

            field.set(null,args);
        }catch(ClassNotFoundException e){
            e.printStackTrace();
        }catch(IllegalAccessException e){
            e.printStackTrace();
        }

    }

    protected static Field findField(Class clazz,String name){
        Class searchType = clazz;
        // Walks up the superclass chain, stopping before Object, and returns the first field
        // declared with this name.
        while(Object.class != searchType){
            try{
                return searchType.getDeclaredField(name);
            }catch(NoSuchFieldException e){
                searchType = searchType.getSuperclass();
            }
        }
        return null;
    }

    protected static void makeAccessible(Field field){
        // setAccessible is called only when the field or its declaring class is not public.
        if ((!Modifier.isPublic(field.getModifiers())) || (!Modifier.isPublic(field.getDeclaringClass().getModifiers()))){
            field.setAccessible(true);
        }
    }
}
