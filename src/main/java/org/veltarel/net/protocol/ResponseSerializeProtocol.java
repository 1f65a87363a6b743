package org.veltarel.net.protocol;

import java.lang.reflect.Type;

/**
 * Lets callers plug in their own JSON parser for responses.
 */
public interface ResponseSerializeProtocol {

    /**
     * 反序列化 Response 用于外部配置
     *
     * @param type   待转换类型
     * @param source 序列化数据
     * @param <T>    泛型
     * @return 反序列化结果
     */
    <T> T fromJson(Type type, String source);
}
