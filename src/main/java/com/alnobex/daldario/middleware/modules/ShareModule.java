/*
 * Numbers the share targets 0 to 4 as int constants, so callers can pass and switch on plain ints.
 */
package com.alnobex.daldario.middleware.modules;

/**
 * 分享平台常量
 */

public class ShareModule {
    public static final int SINA = 0;
    public static final int QZONE = 1;
    public static final int QQ = 2;
    public static final int WEIXIN = 3;
    public static final int WEIXIN_CIRCLE = 4;
}
