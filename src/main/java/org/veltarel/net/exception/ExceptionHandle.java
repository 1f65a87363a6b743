/*
 * Converts any Throwable into a ResponseThrowable that carries a numeric code and a user-facing
 * message. A ServerException keeps its own code and message, and the message may then be replaced
 * with generic text for known HTTP statuses or the 7002/7004 codes. Other exceptions are matched
 * by class: parse errors give 7001, connect or unknown-host errors 7002, timeouts 7004, SSL
 * handshake failures 7005, and encoding or cipher block/padding errors 7006. Anything else gives
 * 7000 with DEFAULT_ERROR_MSG.
 */
package org.veltarel.net.exception;

import android.text.TextUtils;

import com.google.gson.JsonParseException;

import java.io.UnsupportedEncodingException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.veltarel.net.common.NetConstant;

import com.android.sdk.util.Logger;

/**
 * 异常处理类
 */
public class ExceptionHandle {
    /**
     * 默认网络错误提示
     */
    public static final String DEFAULT_ERROR_MSG = "连接网络失败";//连接网络异常/失败

    /**
     * 未授权
     */
    private static final int UNAUTHORIZED = 401;
    /**
     * 禁止访问
     */
    private static final int FORBIDDEN = 403;
    /**
     * 请求超时
     */
    private static final int REQUEST_TIMEOUT = 408;
    /**
     * 内部服务器错误
     */
    private static final int INTERNAL_SERVER_ERROR = 500;
    /**
     * 资源不存在
     */
    private static final int NOT_FOUND = 404;
    /**
     * Gateway and availability statuses that handlerServerStatusCode groups with 500 under one
     * server-error message.
     */
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;


    /**
     * 分别对服务器、客户端的错误信息进行格式化处理
     *
     * @param e 异常
     * @return 格式化后的异常
     */
    public static ResponseThrowable handleException(Throwable e) {
        // Logs the raw message and cause before mapping; a null message is concatenated as the
        // text null.
        Logger.d(NetConstant.TAG, "==handleException==before==errorMsg: " + e.getMessage() + "--cause: " + e.getCause());
        e.printStackTrace();
        ResponseThrowable ex;
        if (e instanceof ServerException) {
            ServerException resultException = (ServerException) e;
            ex = new ResponseThrowable(resultException, resultException.code);
            ex.message = resultException.message;
            // 7000 为未知错误码
            if (TextUtils.equals(e.getMessage(), DEFAULT_ERROR_MSG) && resultException.code == 7000) {
                ex.message = DEFAULT_ERROR_MSG;
            } else {
                String errMsg = handlerServerStatusCode(resultException.code, resultException.message);
                // A null or empty result leaves the message copied from the ServerException in
                // place.
                if (!TextUtils.isEmpty(errMsg)) {
                    ex.message = errMsg;
                }
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException) {
            //均视为解析错误
            ex = new ResponseThrowable(e, 7001);
            ex.message = "数据解析错误";
        } else if (e instanceof ConnectException ||
                e instanceof java.net.UnknownHostException) {
            //网络错误
            ex = new ResponseThrowable(e, 7002);
            ex.message = "连接网络失败";
        } else if (e instanceof SocketTimeoutException ||
                e instanceof org.apache.http.conn.ConnectTimeoutException) {
            //请求超时
            ex = new ResponseThrowable(e, 7004);
            ex.message = "请求网络超时";
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            ex = new ResponseThrowable(e, 7005);
            ex.message = "证书验证失败";
        } else if (//解密算法有问题则视为解密失败
                e instanceof UnsupportedEncodingException
                        || e instanceof javax.crypto.IllegalBlockSizeException
                        || e instanceof javax.crypto.BadPaddingException
                ) {
            ex = new ResponseThrowable(e, 7006);
            ex.message = "数据解密错误";
        } else {
            //未知错误
            ex = new ResponseThrowable(e, 7000);
            ex.message = DEFAULT_ERROR_MSG;
        }
        Logger.d(NetConstant.TAG, "==handleException==after===" + ex.toString());
        return ex;
    }

    /**
     * 处理错误状态码
     *
     * @param httpStatusCode httpStatusCode
     * @param errorMsg       原错误信息
     * @return 错误提示
     */
    private static String handlerServerStatusCode(int httpStatusCode, String errorMsg) {
        // 401, 403, 404 and 408 share one request-error text, and 500, 502, 503 and 504 share one
        // server-error text. The internal codes 7002 and 7004 get network and timeout texts. Any
        // other code returns errorMsg exactly as passed in, which may be null.
        switch (httpStatusCode) {
            case NOT_FOUND:
            case REQUEST_TIMEOUT:
            case UNAUTHORIZED:
            case FORBIDDEN:
                errorMsg = "请求出错";
                break;
            case 7002:
                errorMsg = "网络错误，请检查网络后重试";
                break;
            case 7004:
                errorMsg = "请求网络超时";
                break;
            case INTERNAL_SERVER_ERROR:
            case GATEWAY_TIMEOUT:
            case BAD_GATEWAY:
            case SERVICE_UNAVAILABLE:
                errorMsg = "服务端错误";
                break;
            default:
                break;
        }
        return errorMsg;
    }

}
