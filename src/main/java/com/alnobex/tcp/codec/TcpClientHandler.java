/*
 * Final inbound handler: each decrypted String is parsed as JSON and routed to the TcpApi, while
 * errors, channel closure and idle timeouts feed back into the connection. Messages whose
 * messageType is PONG go to sendRaw; any other message goes to onResponse along with its data
 * field as text, and onResponse matches it to a pending request. exceptionCaught and
 * channelInactive both set the ConnectionManager to CONNECT_FAILED, which is not CONNECTING, so a
 * later connect() call goes ahead.
 */
package com.alnobex.tcp.codec;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.timeout.IdleStateEvent;

import android.text.TextUtils;

import com.android.sdk.util.Logger;
import com.alnobex.tcp.api.TcpApi;
import com.alnobex.tcp.core.ConnectionManager;

import org.json.JSONObject;

public class TcpClientHandler extends SimpleChannelInboundHandler<Object> {

    private TcpApi tcpApi;
    private ConnectionManager connection;

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, Object msg) throws Exception {
        // The cast holds because DecryptDecoder, the handler before this one, emits only Strings.
        dispatchMessage(ctx, (String) msg);
    }

    public TcpClientHandler(TcpApi tcpApi, ConnectionManager connection) {
        this.tcpApi = tcpApi;
        this.connection = connection;
    }

    protected void dispatchMessage(ChannelHandlerContext ctx, String msg) throws Exception { //接收服务器端返回的数据
        Logger.debug("com/alnobex/nettyTcp", "receive--" + msg);
        if (!TextUtils.isEmpty(msg)) {
            // Invalid JSON, or a missing messageType or data key, throws JSONException, which
            // reaches exceptionCaught and marks the connection failed.
            JSONObject json = new JSONObject(msg);
            if ("PONG".equals((String) json.get("messageType"))) {
                tcpApi.sendRaw(msg);
            } else {
                Object data = json.get("data");
                // data may be an object, an array or a plain value; toString gives its JSON text,
                // which the sender parses with Gson into the request's response type.
                String stringData = data.toString();
                tcpApi.onResponse(msg,stringData);
            }
        }else{
            // An empty message, such as a failed decryption, still reaches onResponse, where the
            // request id then comes back empty.
            tcpApi.onResponse(msg,"");
        }

    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        Logger.debug("com/alnobex/nettyTcp", "TcpStatus 数据异常 exceptionCaught: "+cause);
        if (connection!=null){
            connection.setState(ConnectionManager.CONNECT_FAILED);
        }
    }

    @Override
    public void channelActive(ChannelHandlerContext ctx) throws Exception {
        Logger.verbose("com/alnobex/nettyTcp", "Tcp 链接在活跃状态 channelActive");

    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        Logger.debug("com/alnobex/nettyTcp", "Tcp 链接不在活跃状态 channelInactive");
        if(connection!=null){
            connection.setState(ConnectionManager.CONNECT_FAILED);
        }
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent) {
            IdleStateEvent event = (IdleStateEvent) evt;
            switch (event.state()) {
                // Both states call tcpApi.connect(), which in TcpRequestSender writes a PING
                // message and does not open a connection; READER_IDLE never fires because its time
                // is 0.
                case WRITER_IDLE://发送心跳的时间间隔
                case ALL_IDLE:
                    if (tcpApi != null) {
                        tcpApi.connect();
                    }
                    Logger.verbose("com/alnobex/nettyTcp", "发送心跳");
                    break;
            }
        }
    }
}
