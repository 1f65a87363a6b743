/*
 * Holds the crypto, serializer, response type and config that GDataFactory sets. On enqueueRequest
 * it finalizes the URL and parameters, then passes everything to ParseResponseCentre. The config
 * is rewritten in place: the host is mapped through HostUtil, the rtp path is appended, and GET
 * URLs end in '?'. The crypto then encodes parameters into the query (method 0) or the body
 * (method 1). cancel reaches the client request stored by enqueueRequest or setRequest.
 */
package org.veltarel.net;

import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.Map;

import app.device2.LogUtil;

import com.android.sdk.util.Logger;

import org.veltarel.net.protocol.CryptoProtocol;
import org.veltarel.net.protocol.OnResponseHandlerListener;
import org.veltarel.net.protocol.ResponseSerializeProtocol;
import org.veltarel.net.utils.HostUtil;

/**
 * des: 最后执行 按照返回类型组装处理
 */
public class GHttpCallRequest<T> implements CallRequest<T> {
    private GClientRequest<T> mRequest;
    private CryptoProtocol mCrypto;
    private ResponseSerializeProtocol mSerializeProtocol;
    private Type mResponseType;
    private GRequestConfig mRequestConfig;

    public GHttpCallRequest() {

    }

    @Override
    public void setRequestConfig(GRequestConfig config) {
        this.mRequestConfig = config;
    }

    @Override
    public GRequestConfig getRequestConfig() {
        return mRequestConfig;
    }

    @Override
    public void setCrypto(CryptoProtocol crypto) {
        this.mCrypto = crypto;
    }

    @Override
    public void setSerializeProtocol(ResponseSerializeProtocol serializeProtocol) {
        this.mSerializeProtocol = serializeProtocol;
    }

    @Override
    public void setResponseType(Type responseType) {
        this.mResponseType = responseType;
    }

    @Override
    public void cancel() {
        if (mRequest != null) {
            mRequest.cancel();
        }
    }


    @Override
    public void enqueueRequest(GClientRequest<T> request, OnResponseHandlerListener<T> respHandlerListener) {
        this.mRequest = request;
        // The URL and body are finalized before logging, so the log shows the exact address and
        // params that are sent.
        retrofitConfigByRequestMethod(mRequestConfig);
        Logger.log("NetTag", "\n请求地址：" + mRequestConfig.getUrl(), "\n请求参数：" + mRequestConfig.getParams());
        ParseResponseCentre.scheduleRequest(request, mRequestConfig, mResponseType, mCrypto, mSerializeProtocol, respHandlerListener);


    }

    public void setRequest(GClientRequest<T> request) {
        mRequest = request;
    }

    private void retrofitConfigByRequestMethod(GRequestConfig config) {

        handlerUrl(config);
        //保证加密体不为空
        if (mCrypto != null) {
            switch (config.getMethod()) {
                case 0:
                    handlerGetConfig(config);
                    break;
                case 1:
                    handlerPostConfig(config);
                    break;
                default:
                    break;
            }
        }
    }

    private void handlerGetConfig(GRequestConfig config) {

        StringBuilder url = new StringBuilder(config.getUrl());
        //加密后的参数拼接到URL
        url.append(mCrypto.encodeParams(config));

        config.setUrl(url.toString());
    }

    private void handlerPostConfig(GRequestConfig config) {
        config.setBody(mCrypto.encodeBodyParams(config));
    }

    private String transferUrl(String baseUrl, Map<String, String> headers) {

        // An empty base URL returns "" without calling HostUtil, so handlerUrl then builds from an
        // empty string.
        if (TextUtils.isEmpty(baseUrl)) {
            return "";
        }
        String urlNew = baseUrl;

        LogUtil.e("request", "=transferUrl=before=" + urlNew);
        urlNew = HostUtil.transferHost(urlNew, headers);
        LogUtil.e("request", "=transferUrl=after=" + urlNew);
        return urlNew;

    }

    private void handlerUrl(GRequestConfig mRequestConfig) {
        //GHttpConfig baseURL生成
        String baseUrl = transferUrl(mRequestConfig.getUrl(), mRequestConfig.getHeaders());
        String rtp = mRequestConfig.getRtp();

        String newBaseUrl;
        if (TextUtils.isEmpty(rtp)) {
            // Without rtp, a GET URL that lacks '?' gets one appended; a URL that already has '?',
            // or any non-GET URL, is used as it is.
            if (!baseUrl.contains("?")) {
                if (mRequestConfig.getMethod() == 0) {
                    newBaseUrl = baseUrl + "?";
                } else {
                    newBaseUrl = baseUrl;
                }
            } else {
                newBaseUrl = baseUrl;
            }
        } else {
            // Every '?' in the base becomes '/': base "host/api?" with rtp "user" gives
            // "host/api/user", with a trailing '?' added for GET.
            newBaseUrl = baseUrl.replace("?", "/") + rtp;
            if (mRequestConfig.getMethod() == 0) {
                newBaseUrl = newBaseUrl + "?";
            }
        }
        mRequestConfig.setUrl(newBaseUrl);
    }
}
