/*
 * Contract for a TCP message manager generic over message type T. It sends device, heartbeat and
 * plain messages, tracks pending requests and exposes the encoding key manager. It also receives
 * pong and topic messages.
 */
package com.veltarel.nettyTcp.listener;

import com.alnobex.tcp.request.TcpRequest;

/**
 * @Description netty 消息管理接口
 */
public interface ITcpMsgManager<T> {

    /**
     * 功能描述：设置设备消息
     */
    void setDeviceMsg(T deviceMsg);

    /**
     * 功能描述：发送设备消息
     */
    void sendDeviceMsg(T deviceMsg);

    /**
     * 功能描述：发送心跳消息
     */
    void sendHeartMsg();

    /**
     * 功能描述：发送消息
     */
    void sendMsg(T msg);


    /**
     * 功能描述：添加请求
     */
    void addRequest(TcpRequest tcpRequest);

    /**
     * 功能描述：移除请求
     */
    void removeRequest(TcpRequest tcpRequest);

    /**
     * 功能描述：
     * 获取加密解密的方法管理
     */
    IKeyManager getKeyManager();

    void receivePongMsg(String message);

    void receiveMsg(String topic, String message);
}
