/*
 * Groups integer error codes as public static final constants in two nested holders with no state
 * or methods. CustomCode covers the contiguous run 7000 to 7006. RespCode runs from SUCCESS_CODE
 * at 1000 through 1015, plus the outliers 999, 1055, 9051, 9052 and 9054. The two holders share no
 * value, so a single int can be matched against both without ambiguity. Every value is a
 * compile-time constant that Java inlines into the classes reading it, so changing a number
 * requires recompiling those callers as well.
 */
package org.veltarel.net.exception;

/**
 * 网络错误的异常code
 */
public class ERROR {
    /**
     * 客户端自定义错误码
     */
    public static class CustomCode {
        /**
         * 未知错误
         */
        public static final int UNKNOWN = 7000;
        /**
         * 解析错误
         */
        public static final int PARSE_ERROR = 7001;
        /**
         * 网络错误
         */
        public static final int NETWORK_ERROR = 7002;
        /**
         * 协议出错
         */
        public static final int HTTP_ERROR = 7003;
        /**
         * 超时
         */
        public static final int CONNECT_TIME_OUT = 7004;
        /**
         * 证书出错
         */
        public static final int SSL_ERROR = 7005;
        /**
         * 解密错误
         */
        public static final int DECRYPTION_ERROR = 7006;
    }

    /**
     * 服务器返回的错误码
     */
    public static class RespCode {
        /**
         * 返回码-请求成功
         */
        public static final int SUCCESS_CODE = 1000;
        /**
         * 异常返回(请求dom构建错误等)
         */
        public static final int ERROR_REQUEST_TYPE = 1001;
        /**
         * 服务器响应错误
         */
        public static final int ERROR_RESPONSE = 1002;
        /**
         * 请求参数异常
         */
        public static final int ERROR_PARAMAS=1003;
        /**
         * 数据库异常<br>
         * 程序未对数据进行认证,不予处理
         */
        public final static int ERROR_DATABASE = 1004;
        /**
         * 服务器拒绝应答<br>
         * 用户未登录
         */
        public final static int ERROR_NOT_LOGIN = 1005;
        /**
         * 权限不足（服务器返回）
         */
        public final static int ERROR_FORBIDDEN = 1006;
        /**
         * 未识别错误
         */
        public final static int ERROR_UNKNOWN = 1007;
        /**
         * 服务器错误
         */
        public final static int ERROR_SERVER = 1008;
        /**
         * 暂停服务
         */
        public final static int ERROR_SERVICE_SUSPEND = 1009;
        /**
         * 查询无数据
         */
        public final static int ERROR_DATA_NOT_FOUND = 1010;
        /**
         * 账号被冻结
         */
        public final static int ERROR_ACCOUNT_FREEZEN = 1011;
        /**
         * 数据错误
         */
        public final static int ERROR_DATA_ERROR = 1012;
        /**
         * 请求方式不匹配
         */
        public final static int ERROR_REQUEST_METHOD_ERROR = 1013;
        /**
         * 请求被服务器拒绝
         */
        public final static int ERROR_DEFRIED = 1014;
        /**
         * 环信服务状态异常
         */
        public final static int ERROR_HUANXIN_ERROR = 1015;

        /**
         * This code sits at 999, below SUCCESS_CODE, so a range test such as code >= 1000 would
         * not match it.
         */
        public final static int ERROR_DIALOG_999 = 999;   // 弹窗错误码

        /**
         * At 1055 this lies past the 1000–1015 run, so code that only handles that run must list
         * it separately.
         */
        public static final int ERROR_REFINERY_VIP_PRO = 1055; //精炼VIP用于已经购买商品的错误码

        // 无效的token
        public static final int ERROR_INVALID_TOKEN_ERROR = 9051;
        // 无效的token2
        public static final int ERROR_INVALID_TWO_TOKEN_ERROR = 9052;

        //  无效token4
        public static final int ERROR_INVALID_FOUR_TOKEN_ERROR = 9054;


    }
}
