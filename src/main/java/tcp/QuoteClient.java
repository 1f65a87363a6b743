/*
 * Keeps one shared Netty TCP connection to the quote server, exchanging protobuf Message objects
 * framed by a 4-byte length prefix. subscribe stores a SUBSCRIBE message and calls sendHeartbeat,
 * which writes that stored message when a channel exists or else starts connect. A successful
 * connect calls sendHeartbeat again, so the current subscription is resent on every new
 * connection. Failed connects retry after 5 seconds and ask QuotesManager to resumeAll. A
 * HEART_BEAT message is built once in the constructor and exposed through getHeartbeatMessage;
 * QuotesHandler is given this client and the QuotesManager.
 */
package tcp;

import android.content.Context;

import com.alnobex.tcp.TcpGloableData;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import codec.IdCodec;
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
import io.netty.handler.codec.protobuf.ProtobufDecoder;
import io.netty.handler.codec.protobuf.ProtobufEncoder;
import io.netty.handler.timeout.IdleStateHandler;
import com.android.sdk.util.Logger;
import com.alnobex.tcp.quotes.QuotesHandler;
import com.alnobex.tcp.quotes.QuotesManager;
import org.veltarel.finance.protos.MessageProtos;
import org.veltarel.finance.protos.SubscribeProtos;
import app.urls.ServerHost;

public class QuoteClient {
    /**
     * Read once at class load; changeIp replaces both for later connects.
     */
    public static String quoteIp = ServerHost.quoteHost();
    public static int quotePort = ServerHost.quotePort();

    public static volatile QuoteClient instance;
    public Bootstrap bootstrap;
    public EventLoopGroup group;
    /**
     * Volatile because disconnect clears it on the caller's thread while the connect listener sets
     * it on the event loop thread.
     */
    public volatile SocketChannel channel;
    public Context context;
    /**
     * Passed to every QuotesHandler and resumed after each failed connect attempt.
     */
    public final QuotesManager quotesManager;
    // 是否在连接
    public boolean connecting;
    // 是否正在关闭
    public boolean closing;

    /**
     * The group and bootstrap are built here and passed to initBootstrap, and heartbeatMessage is
     * ready before any connect.
     */
    public QuoteClient(Context context) {
        this.context = context;
        quotesManager = QuotesManager.getInstance(this.context);
        bootstrap = new Bootstrap();
        group = new NioEventLoopGroup(1);
        initBootstrap(bootstrap, group);
        buildHeartbeat();
    }

    public static QuoteClient getInstance(Context context) {
        if (instance == null) {
            synchronized (QuoteClient.class) {
                if (instance == null) {
                    instance = new QuoteClient(context);
                }
            }
        }
        return instance;
    }

    /**
     * Disconnects first, then swaps the address; nothing connects here, so the new address is used
     * by the next connect, such as the one sendHeartbeat starts when subscribe runs with no
     * channel.
     */
    public void changeIp(String ip, int port) {
        Logger.warn("changeIp:" + ip +":"+ port);
        disconnect();
        quoteIp = ip;
        quotePort = port;
    }

    /**
     * connecting stays true through every scheduled retry and is cleared only on success, so
     * sendHeartbeat never starts parallel attempts.
     */
    public void connect() {
        connecting = true;
        if (group == null || group.isShutdown() || group.isShuttingDown()) {
            group = new NioEventLoopGroup(1);
            bootstrap = new Bootstrap();
            initBootstrap(bootstrap, group);
        }

        bootstrap.connect(quoteIp, quotePort).addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                // Storing channel before sendHeartbeat makes it write the stored subscription
                // instead of reconnecting; with no subscription nothing is sent.
                if (future.isSuccess()) {
                    TcpGloableData.isUseQuotesTcpConnection = true;
                    channel = (SocketChannel) future.channel();
                    connecting = false;
                    closing = false;
                    sendHeartbeat();
                } else {
                    TcpGloableData.isUseQuotesTcpConnection = false;
                    // The retry runs on the failed channel's loop after 5 seconds; resumeAll is
                    // called right after connect returns, before that new attempt completes.
                    future.channel().eventLoop().schedule(new Runnable() {
                        @Override
                        public void run() {
                            Logger.info("Quote TCP 重连");
                            connect();
                            if(quotesManager != null) {
                                quotesManager.resumeAll();
                            }
                        }
                    }, 5, TimeUnit.SECONDS);
                }
            }
        });
    }

    /**
     * With no channel nothing changes, closing included.
     */
    public void disconnect() {
        if (channel != null) {
            closing = true;
            // Let go of the channel at once: a subscription sent right after (a server switch
            // sends one) then opens a new connection instead of writing to the closing one.
            SocketChannel closingChannel = channel;
            channel = null;
            closingChannel.disconnect();
        }
    }

    /**
     * Writes the stored subscribe message, not heartbeatMessage. With no channel it starts
     * connect, and the connect listener calls back here once the channel is set.
     */
    public final void sendHeartbeat() {
        if (channel == null) {
            if (!connecting) {
                connect();
            }
        } else {
            MessageProtos.Message subscribeMessage = getSubscribeMessage();
            // The second check covers a null subscribeMessage, which stays null until subscribe
            // has built one.
            if (channel != null&& subscribeMessage != null) {
                channel.writeAndFlush(subscribeMessage);
            }
        }
    }

    /**
     * Each new channel gets 30-second all-idle detection, then a decoder that reads and strips a
     * 4-byte length and rejects frames over 1073741824 bytes. Next come a prepender that adds that
     * length on output, protobuf decoding into MessageProtos.Message and encoding back, and
     * finally QuotesHandler.
     */
    public final void initBootstrap(Bootstrap bootstrap, EventLoopGroup workerGroup) {
        bootstrap.channel(NioSocketChannel.class);
        bootstrap.option(ChannelOption.SO_KEEPALIVE, true);
        // An unreachable host fails after 5 seconds and the retry waits 5 more, so attempts can be
        // about 10 seconds apart.
        bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS, 5*1000);
        bootstrap.group(workerGroup);
        final QuoteClient client = this;
        bootstrap.handler(new ChannelInitializer<SocketChannel>() {
            @Override
            public void initChannel(final SocketChannel channel) throws Exception {
                final ChannelPipeline pipeline = channel.pipeline();
                //设置读写超时时长
                pipeline.addLast(new IdleStateHandler(0, 0, 30));
                //解决粘包问题
                pipeline.addLast(new LengthFieldBasedFrameDecoder(1073741824,
                        0, 4, 0, 4));
                pipeline.addLast(new LengthFieldPrepender(4));
                pipeline.addLast(new ProtobufDecoder(MessageProtos.Message.getDefaultInstance()));
                pipeline.addLast(new ProtobufEncoder());
                pipeline.addLast(new QuotesHandler(client, quotesManager));
            }
        });
    }

    /**
     * A message carrying only the HEART_BEAT type; built once and reused.
     */
    public void buildHeartbeat() {
        Logger.info("建立心跳数据");
        MessageProtos.Message.MessageBuilder request = MessageProtos.Message.newBuilder();
        request.setMessageType(MessageProtos.Message.MessageType.HEART_BEAT);
        heartbeatMessage = request.build();
    }
    /**
     * A null list returns without building or sending. Each call replaces subscribeMessage, so
     * reconnects resend only the latest list; if building throws, the previous subscription is
     * kept and sent instead.
     */
    public void subscribe(ArrayList<String> params){
        if (params == null){
            return;
        }
        try {
            MessageProtos.Message.MessageBuilder request = MessageProtos.Message.newBuilder();
            request.setMessageType(MessageProtos.Message.MessageType.SUBSCRIBE);
            SubscribeProtos.Subscribe.Builder subscribeRequest = SubscribeProtos.Subscribe.newBuilder();
            //订阅标识
            String uuid = System.currentTimeMillis() + "_DEMOTCP";
            // The auth value is the current time in milliseconds joined with a fixed suffix,
            // encoded by IdCodec(1), so it differs between calls made in different milliseconds.
            subscribeRequest.setAuth(new IdCodec(1).encode(uuid));
            //订阅symbol 集合
            subscribeRequest.addAllId(params);
            request.setSubscribe(subscribeRequest.build());
            subscribeMessage = request.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendHeartbeat();
    }

    public MessageProtos.Message heartbeatMessage;
    public MessageProtos.Message getHeartbeatMessage() {
        return heartbeatMessage;
    }

    public MessageProtos.Message subscribeMessage;
    public MessageProtos.Message getSubscribeMessage() {
        return subscribeMessage;
    }

    public QuotesManager getCacheInstance() {
        return quotesManager;
    }

    /**
     * Plain settable value defaulting to 5000; initBootstrap sets the connect timeout from its own
     * constant, not from this field.
     */
    public int timeout = 5000;
    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
