/*
 * Turns an annotated service-interface method into a request template, then into a configured
 * CallRequest for each call. parserHttpPathAndParameter must run first: it records the path, reads
 * the base URL, crypto and serializer from the declaring interface, takes the response type from
 * the generic return type, maps GET/POST to 0/1, and adds an empty placeholder for each @Param
 * key. parserArgs then fills those placeholders by position, clones the config, drops keys whose
 * argument was null, and hands everything to the CallRequest.
 */
package org.veltarel.net;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.device2.LogUtil;

import org.veltarel.net.annotation.BaseURL;
import org.veltarel.net.annotation.CRYPTO;
import org.veltarel.net.annotation.Param;
import org.veltarel.net.annotation.SERIALIZE;
import org.veltarel.net.crypto.DefaultCrypto;
import org.veltarel.net.protocol.CryptoProtocol;
import org.veltarel.net.protocol.ResponseSerializeProtocol;

class GDataFactory {
    //协议加密体
    private CryptoProtocol mCrypto;
    //响应序列化
    private ResponseSerializeProtocol mSerializeProtocol;
    private GRequestConfig mRequestConfig;
    private Type mResponseType;
    /**
     * Keys whose argument was null in the current parserArgs call; emptied at the end of each pass
     * that clones successfully.
     */
    private List<String> nullKeyList = new ArrayList<>();

    public Map<String, Object> params = new LinkedHashMap<>();

    {
        mRequestConfig = new GRequestConfig();
        mRequestConfig.setParams(params);
    }

    //请求基本配置信息 [baseurl 加密解密 序列化框架]
    private void handlerRequestBaseUrl(Method method) throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        // Only annotations on the declaring interface are read, not those on the method; a missing
        // CRYPTO or SERIALIZE falls back to DefaultCrypto and GsonSerializeImpl below.
        Annotation[] annotations = method.getDeclaringClass().getAnnotations();
        for (Annotation annotation : annotations) {
            if (annotation instanceof BaseURL) {
                mRequestConfig.setUrl(((BaseURL) annotation).value());
            } else if (annotation instanceof CRYPTO) {
                mCrypto = CryptoFactory.createCrypto(((CRYPTO) annotation).value());
            } else if (annotation instanceof SERIALIZE) {
                mSerializeProtocol = SerializeFactory.createSerialize(((SERIALIZE) annotation).value());
            }
        }

        //兜底 未配置时使用默认实现
        if (mCrypto == null) {
            mCrypto = CryptoFactory.createCrypto(DefaultCrypto.class);
        }

        if (mSerializeProtocol == null) {
            mSerializeProtocol = SerializeFactory.createSerialize(GsonSerializeImpl.class);
        }

    }

    //处理请求方式 注解方式判断
    private void handlerRequestMethod(String value) {
        // Any value other than GET or POST leaves the config's method untouched, and
        // GHttpCallRequest then encodes no parameters for it.
        switch (value) {
            case "GET":
                mRequestConfig.setMethod(0);
                break;
            case "POST":
                mRequestConfig.setMethod(1);
                break;
            default:
                break;
        }

    }

    /**
     * 处理请求参数 [Param]
     *
     * @param method method
     */
    private void handlerRequestParams(Method method) {
        Annotation[][] annotationsArr = method.getParameterAnnotations();
        for (Annotation[] annotations : annotationsArr) {
            //每个参数上遍历
            for (Annotation annotation : annotations) {
                //先以空值占位
                if (annotation instanceof Param) {
                    LogUtil.e("ParamsCallRequest", "==handlerRequestParams==key: " + ((Param) annotation).value());
                    // Parameters without @Param add no key, and two @Param parameters with the
                    // same name collapse into one entry.
                    mRequestConfig.getParams().put(((Param) annotation).value(), "");
                }
            }
        }
    }

    /**
     * 处理响应值类型 Response<T> 获取T实际类型
     *
     * @param method method
     * @throws IllegalStateException 异常
     */
    private void handlerResponseType(Method method) throws IllegalStateException {
        if (!(method.getGenericReturnType() instanceof ParameterizedType)) {
            throw new IllegalStateException("Response must be parameterized as Response<Foo>");
        }
        Type[] types = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments();
        // For a return type of Foo<User> this stores User. A non-parameterized return type throws,
        // and parserHttpPathAndParameter does not catch that exception.
        mResponseType = types[0];
    }


    /**
     * Synchronized because every call rewrites the shared template values and nullKeyList. args
     * must hold one entry for each non-rtp key, in key order.
     */
    public synchronized CallRequest parserArgs(Object[] args, CallRequest callRequest) {
        GRequestConfig config = null;
        try {
            Set<String> keys = mRequestConfig.getParams().keySet();

            int i = 0;
            for (String key : keys) {
                if (key.equals("rtp")) {
                    continue;
                }

                // Example: keys a and b with args "x" and null put "x" under a, leave b at its
                // earlier value and list b, so the cloned config contains only a.
                if (args[i] != null) {
                    mRequestConfig.getParams().put(key, args[i]);
                    LogUtil.e("ParamsCallRequest", "====key: " + key + "==value: " + args[i]);
                } else {
                    LogUtil.e("ParamsCallRequest", "===null=key: " + key);
                    nullKeyList.add(key);
                }
                i++;
            }
            // If cloning throws, config stays null, and the CallRequest still receives it together
            // with the crypto, serializer and response type.
            config = (GRequestConfig) mRequestConfig.clone();
            for (String key : nullKeyList) {
                config.getParams().remove(key);
            }
            nullKeyList.clear();

        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        callRequest.setCrypto(mCrypto);
        callRequest.setSerializeProtocol(mSerializeProtocol);
        callRequest.setResponseType(mResponseType);
        callRequest.setRequestConfig(config);

        return callRequest;
    }

    public void parserHttpPathAndParameter(String httpMethod, String httpPath, Method method) {
        try {
            mRequestConfig.setRtp(httpPath);
            //处理接口基本配置信息
            handlerRequestBaseUrl(method);
            //处理方法返回值类型
            handlerResponseType(method);
            //处理请求方法方式
            handlerRequestMethod(httpMethod);
            //处理请求值
            handlerRequestParams(method);
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

    }
}
