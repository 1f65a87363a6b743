/*
 * Shared defaults: UTF-8 encoding, a 20000 ms timeout, and a log tag.
 */
package org.veltarel.net.common;

public interface NetConstant {
    String DEFAULT_ENCODING = "UTF-8";//默认字符编码
    int DEFAULT_TIMEOUT = 20 * 1000;//默认超时

    String TAG = "NetTag";//日志输出标签
}
