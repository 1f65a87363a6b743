/*
 * Keeps one shared Netty TCP connection that exchanges UTF-8 JSON strings, each framed by a 4-byte
 * length prefix, and reconnects it when a connect fails. sendRequest stores a JSON message and
 * calls send, which writes it when a channel exists or else starts connect. ConnectListener then
 * saves the new channel and calls send again so the pending message goes out, or it retries every
 * 5 seconds. The connecting and closing flags and the heartbeat string are shared with
 * AppTipsHandler, which reads them to decide on reconnects and idle heartbeats. A successful login
 * reply or a completed logout write rebuilds the heartbeat from the stored token.
 */
package tcp;

import android.content.Context;
import android.text.TextUtils;

import com.StartupHook;
import com.alnobex.tcp.TcpGloableData;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import concurrent.AppExecutors;
import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.handler.codec.string.StringDecoder;
import io.netty.handler.codec.string.StringEncoder;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.CharsetUtil;
import com.android.sdk.util.Logger;
import app.tips.AppTipsManager;
import app.urls.ServerHost;
import java.net.URI;

public class AppTipsClient {
    /**
     * Host part of the server URL, read once at class load; changeIp replaces it and the port for
     * later connects.
     */
    public static String serverIp = URI.create(ServerHost.server()).getHost();
    public static int serverPort = 9000;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built client.
     */
    public static volatile AppTipsClient instance;
    public Bootstrap bootstrap;
    public EventLoopGroup group;
    /**
     * Set only by ConnectListener on a successful connect and cleared after a disconnect succeeds;
     * while it is null, send opens a connection instead of writing.
     */
    public SocketChannel channel;
    public Context context;
    public final AppTipsManager tipsManager;
    /**
     * Last request built by sendRequest; every send writes this value, including sends started by
     * sendHeartbeat or connectDefault.
     */
    public String message = "";
    /**
     * Token from the last login or logout request; buildHeartbeat expects it to be JSON with an
     * accessToken key.
     */
    public String gotoken = "";
    public String heartbeat = "";
    /**
     * True from connect until a connect succeeds, including through scheduled retries, so send
     * does not start a second attempt and AppTipsHandler does not schedule its own reconnect.
     */
    public boolean connecting;
    /**
     * Set when the client closes the channel itself, which tells AppTipsHandler not to reconnect;
     * cleared on the next successful connect.
     */
    public boolean closing;

    /**
     * initBootstrap must run before the first connect; connect re-runs it only when the group is
     * missing or shutting down.
     */
    public AppTipsClient(Context context) {
        this.context = context;
        tipsManager = AppTipsManager.getInstance(this.context);
        initBootstrap();
        StartupHook.run();
    }

    /**
     * The context is used only by the call that creates the instance; later calls return that
     * instance and ignore their argument.
     */
    public static AppTipsClient getInstance(Context context) {
        if (instance == null) {
            synchronized (AppTipsClient.class) {
                if (instance == null) {
                    instance = new AppTipsClient(context);
                }
            }
        }
        return instance;
    }

    /**
     * The new address applies to the next connect: disconnectAndReset reconnects only if a channel
     * was open and closed successfully, and with no channel nothing connects here.
     */
    public void changeIp(String ip, int port) {
        Logger.debug("TestAppTipService", "==changeIp==" + connecting);
        serverIp = ip;
        serverPort = port;
        disconnectAndReset();
    }

    /**
     * action is carried to ConnectListener so the send that triggered the connect is repeated once
     * the channel is up; null means resend the current message.
     */
    public void connect(String action) {
        Logger.debug("TestAppTipService", "==connect==" + connecting + "==" + serverIp);
        connecting = true;
        if (group == null || group.isShutdown() || group.isShuttingDown()) {
            initBootstrap();
        }
        if (bootstrap != null) {
            bootstrap.connect(serverIp, serverPort).addListener(new ConnectListener(this, action));
        }
    }

    /**
     * closing is set before the close so the resulting channelInactive in AppTipsHandler does not
     * schedule a reconnect; channel is cleared only if the disconnect succeeds.
     */
    public void disconnect() {
        if (channel != null) {
            closing = true;
            channel.disconnect().addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) throws Exception {
                    if (future.isSuccess()) {
                        channel = null;
                    }
                }
            });
        }
    }

    /**
     * After a successful disconnect it marks the client closing, drops the channel and, on the
     * main thread, calls sendHeartbeat, which connects to the current serverIp and port unless a
     * connect is already in progress.
     */
    public void disconnectAndReset() {
        if (channel != null) {
            channel.disconnect().addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(final ChannelFuture future) throws Exception {
                    AppExecutors.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (future != null && future.isSuccess()) {
                                closing = true;
                                channel = null;
                                sendHeartbeat();
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * With no channel the message is not queued: connect starts, and after success ConnectListener
     * calls send with the same action, which writes whatever message holds by then.
     */
    public final void send(final String action) {
        if (channel == null) {
            if (!connecting) {
                connect(action);
            }
        } else {
            channel.writeAndFlush(getMessage()).addListener(new ChannelFutureListener() {
                @Override
                public void operationComplete(ChannelFuture future) throws Exception {
                    // After a logout write completes, successful or not, the heartbeat is rebuilt
                    // from the logout token that sendRequest stored.
                    if (TextUtils.equals(action, "logout")) {
                        buildHeartbeat();
                    }
                }
            });
        }
    }

    /**
     * Completion listener for one connect attempt; it keeps the action so every retry and the
     * final send use it.
     */
    public static class ConnectListener implements ChannelFutureListener {
        public final AppTipsClient client;
        public final String type;

        public ConnectListener(AppTipsClient client, String type) {
            this.client = client;
            this.type = type;
        }

        @Override
        public void operationComplete(ChannelFuture future) throws Exception {
            if (future.isSuccess()) {
                Logger.info("Client AppTips TCP 链接成功");
                TcpGloableData.isUseAppTipsTcpConnection = true;
                // Saving the channel before calling send makes send write the message instead of
                // starting another connect.
                client.channel = (SocketChannel) future.channel();
                client.connecting = false;
                client.closing = false;
                client.send(type);
            } else {
                Logger.info("Client AppTips TCP 链接失败");
                // The retry runs on the failed channel's event loop after 5 seconds; connecting
                // stays true meanwhile, so retries continue until one succeeds.
                TcpGloableData.isUseAppTipsTcpConnection = false;
                // 5 秒后重连
                future.channel().eventLoop().schedule(new AppTipsClient.ConnectListener.ReconnectTask(this), 5, TimeUnit.SECONDS);
            }
        }

        /**
         * Runnable for the delayed retry; it calls connect with the original action, which
         * attaches a fresh ConnectListener.
         */
        public static class ReconnectTask implements Runnable {

            public final ConnectListener listener;

            public ReconnectTask(ConnectListener listener) {
                this.listener = listener;
            }

            @Override
            public void run() {
                Logger.info("Client AppTips TCP 重连");
                this.listener.client.connect(listener.type);
            }
        }
    }

    /**
     * Creates a new one-thread event loop group and bootstrap on each call. Inbound bytes pass the
     * frame decoder, then StringDecoder, then AppTipsHandler; outbound strings pass StringEncoder,
     * then LengthFieldPrepender, so "abc" goes out as the length 3 in 4 bytes followed by its 3
     * UTF-8 bytes.
     */
    public final void initBootstrap() {
        group = new NioEventLoopGroup(1);
        bootstrap = new Bootstrap();
        Logger.debug("TestAppTcpClient", "=initBootstrap=AppTipsTcpClient=Thread: " + Thread.currentThread());
        bootstrap.channel(NioSocketChannel.class);
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        bootstrap.group(group);
        final AppTipsClient client = this;
        bootstrap.handler(new ChannelInitializer<SocketChannel>() {
            @Override
            public void initChannel(final SocketChannel channel) throws Exception {
                // IdleStateHandler(0, 0, 30) raises an ALL_IDLE event after 30 seconds without
                // reads or writes, which AppTipsHandler answers with a heartbeat; the decoder
                // reads a 4-byte length at offset 0, strips it, and rejects frames longer than
                // 1073741824 bytes.
                final ChannelPipeline pipeline = channel.pipeline();
                //设置读写超时时长
                pipeline.addLast(new IdleStateHandler(0, 0, 30));
                //解决粘包问题
                pipeline.addLast(new LengthFieldBasedFrameDecoder(1073741824,
                        0, 4, 0, 4));
                pipeline.addLast(new LengthFieldPrepender(4));
                pipeline.addLast(new StringEncoder(CharsetUtil.UTF_8));
                pipeline.addLast(new StringDecoder(CharsetUtil.UTF_8));
                // One handler per channel, sharing this client and its tipsManager.
                pipeline.addLast(new AppTipsHandler(client, tipsManager));
            }
        });
    }

    /**
     * 构建心跳数据
     */
    public void buildHeartbeat() {
        // Example: gotoken {"accessToken":"a1"} yields
        // {"type":"heartbeat","content":"{\"accessToken\":\"a1\"}"}, with content as a JSON string
        // rather than a nested object; an empty gotoken yields only the type. If gotoken is not
        // JSON or lacks accessToken, the exception is caught and heartbeat keeps its previous
        // value.
        try {
            JSONObject obj = new JSONObject();
            obj.put("type", "heartbeat");
            if(!TextUtils.isEmpty(this.gotoken)) {
                JSONObject tcjsObject = new JSONObject(this.gotoken);
                JSONObject jsObject = new JSONObject();
                jsObject.put("accessToken", tcjsObject.getString("accessToken"));
                obj.put("content", jsObject.toString());
            }
            heartbeat = obj.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only login and logout replace gotoken. A null token is sent as empty content, so
     * sendRequest("login", null) builds a message with type login and an empty content string.
     */
    public void sendRequest(String type, String token) {
        if (TextUtils.equals(type, "login") || TextUtils.equals(type, "logout")) {
            gotoken = token;
        }
        String tk = "";
        if(token != null) {
            tk = token;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("content", tk);
            message = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        send(type);
    }

    /**
     * Connects with no action; on success send(null) writes the current message.
     */
    public void connectDefault() {
        connect(null);
    }

    /**
     * Writes the current message, not the heartbeat string, connecting first if needed; idle
     * heartbeats are written by AppTipsHandler.
     */
    public final void sendHeartbeat() {
        send(null);
    }


    public String getHeartbeat() {
        return heartbeat;
    }

    public AppTipsManager getCacheInstance() {
        return tipsManager;
    }

    public String getMessage() {
        return message;
    }

}
