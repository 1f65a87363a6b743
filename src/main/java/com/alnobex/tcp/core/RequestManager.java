/*
 * Process-wide entry point that keeps one TcpClient per "host:port" string and turns a request
 * into JSON before handing it to that client. sendRequest looks up or creates the client with
 * protocol type 2, builds the TCPRequest message, registers the TcpRequest and sends it, then
 * stores channel info, which the sender uploads once a connection succeeds.
 */
package com.alnobex.tcp.core;

import android.text.TextUtils;

import com.android.sdk.util.JsonParser;
import com.android.sdk.volley.a.DynamicParams;
import com.android.sdk.util.NumberUtils;
import com.alnobex.tcp.api.RequestCallback;
import com.alnobex.tcp.client.TcpClient;
import com.alnobex.tcp.request.TcpRequest;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Function：管理所有的连接，通过地址去获取某个特定的client
 */
public class RequestManager {
    private static RequestManager instance;

    HashMap<String, TcpClient> clients = new HashMap<>();

    public static synchronized RequestManager getInstance() {
        if (instance == null) instance = new RequestManager();
        return instance;
    }

    /**
     * 接口调用
     */
    public <T> TcpRequest sendRequest(String rawUrl, Map<String, String> channelParams, DynamicParams params, Class<T> clazz, RequestCallback<T> callback) {
        // Protocol type 2 makes the client's sender use RsaCipher; a cached client keeps whatever
        // type it was created with.
        TcpClient client = getClient(rawUrl, 2);
        String formParams = buildRequestJson(params);
        TcpRequest<T> request = new TcpRequest<>(clazz, callback, formParams, false,2);
        // Marks the request unthrottled; the sender's throttled check decides whether a request
        // waits up to 1100 ms after the previous write.
        request.setThrottled(false);
        // This must come before send, because the sender writes the request last passed to
        // addListener.
        client.addListener(request);
        client.send(formParams);
        // Only stored here; the sender uploads it with the cipher key when a connection succeeds.
        // Null channel params become an empty string, which fails JSON parsing there, so nothing
        // is uploaded.
        client.setDeviceInfo(buildChannelInfo(channelParams));
        return request;
    }

    /**
     * 获取当前的客户端
     */
    public <T> TcpClient getClient(String rawUrl, int protocolType) {
        // A cached client is returned whatever protocolType is passed.
        TcpClient client = clients.get(rawUrl);
        if(client == null) {
            String[] addrs = parseUrl(rawUrl);
            String host = addrs[0];
            int port = NumberUtils.toInt(addrs[1]);

            client = new TcpClient<T>(host, port,protocolType);
            clients.put(rawUrl, client);
        }

        return client;
    }

    /**
     * 解析URL
     */
    private String[] parseUrl(String rawUrl) {
        if(TextUtils.isEmpty(rawUrl)) throw new RuntimeException("url must not be null");
        // Example: "host:8080" splits into two parts and passes; a value with no colon, with extra
        // colons such as an IPv6 literal, or with a port that converts to 0 is rejected with a
        // RuntimeException.
        String[] addrs = rawUrl.split(":");
        boolean correct = addrs.length == 2
                && NumberUtils.toInt(addrs[1]) != 0;

        if(!correct) throw new RuntimeException("url not valid");

        return addrs;
    }

    /**
     * 构建渠道信息
     */
    private String buildChannelInfo(Map channelInfo) {
        if(channelInfo == null) return "";
        LinkedHashMap map = new LinkedHashMap();
        // messageTime is the current epoch milliseconds as a string; the linked map keeps
        // insertion order in the JSON output.
        map.put("messageTime", "" + System.currentTimeMillis());
        map.put("messageType", "ChannelInfo");
        map.put("channelInfo", channelInfo);
        return JsonParser.getGson().toJson(map);
    }

    /**
     *
     * 构建发送的json结构体
     */

    private String buildRequestJson(DynamicParams params) {
        if (params == null) {
            throw new RuntimeException("params must not be null!");
        }
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // rtp is read and removed from the parameter map before that map is embedded, so it is
        // sent as api.
        String rtp = params.get("rtp");
        params.getParams().remove("rtp");
        map.put("messageTime", "" + System.currentTimeMillis());
        map.put("messageType", "TCPRequest");
        // requestId is also the current millisecond time; TcpRequestSender.onResponse reads
        // requestId from each reply to find the pending request.
        map.put("requestId", "" + System.currentTimeMillis());
        map.put("api", rtp);
        map.put("param", params.getParams());
        return JsonParser.getGson().toJson(map);
    }
}
