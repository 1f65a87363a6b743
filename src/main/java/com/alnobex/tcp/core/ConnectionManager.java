/*
 * Tracks one connection's state and drives connect attempts on a Netty bootstrap, telling a single
 * ConnectionListener about each phase. connect() ignores calls while CONNECTING, closes a
 * CONNECTED channel, marks CONNECTING and runs doConnect on the ThreadPool. doConnect retries a
 * failed attempt every second on the event loop until five attempts in a row have failed. The
 * state is also set from outside: TcpClientHandler sets CONNECT_FAILED on errors or closure.
 */
package com.alnobex.tcp.core;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.socket.SocketChannel;

import android.os.Handler;

import com.android.sdk.util.Logger;
import com.android.sdk.util.ThreadPool;
import com.alnobex.tcp.api.ConnectionListener;

import java.util.concurrent.TimeUnit;

/**
 * Function：管理链接
 */
public class ConnectionManager {
    /**
     * DISCONNECTED is only the initial state; disconnect() moves to CONNECT_FAILED instead.
     */
    public static final int DISCONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;
    public static final int CONNECT_FAILED = 3;

    private Bootstrap bootstrap;
    private Handler handler;
    private SocketChannel channel;
    private String host;
    private int port;
    /**
     * Failed attempts since the last success or final failure; doConnect reads and advances it.
     */
    private int retryCount;
    private ConnectionListener listener;

    private int state = DISCONNECTED;


    public ConnectionManager(Bootstrap bootstrap, Handler handler, String host, int port) {
        this.bootstrap = bootstrap;
        this.handler = handler;
        this.host = host;
        this.port = port;
    }

    public void onConnecting() {
        state = CONNECTING;
        if (listener != null) {
            listener.onConnecting();
        }
        Logger.debug("com/alnobex/nettyTcp", "正在连接");
    }

    public void onConnected() {
        // The reset gives the next connect() a fresh budget of five attempts.
        retryCount = 0;
        state = CONNECTED;
        if (listener != null) {
            listener.onConnected();
        }
        Logger.debug("com/alnobex/nettyTcp", "连接成功");
    }

    public void onConnectFailed() {
        // Reset after the fifth failure, so a later connect() again gets five attempts.
        retryCount = 0;
        state = CONNECT_FAILED;
        if (listener != null) {
            listener.onConnectFailed();
        }
        Logger.debug("com/alnobex/nettyTcp", "连接失败");
    }

    /**
     * 重连
     *
     * @param count 重连次数
     */
    public void reconnect(int count) {
        // Starts one more attempt; the attempt count lives in retryCount, which doConnect
        // maintains.
        doConnect();
    }


    public void connect() {
        // A call made while an attempt is in flight is dropped, so retries do not stack up.
        if (getState() == CONNECTING) {
            return;
        }
        // Closes a CONNECTED channel first so that the new channel replaces it.
        disconnect();
        onConnecting();
        // The first attempt starts on the ThreadPool, so connect() returns at once with the state
        // at CONNECTING.
        ThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                doConnect();
            }
        });
    }

    public void setListener(ConnectionListener listener) {
        this.listener = listener;
    }


    private void doConnect() {
        ChannelFuture f = bootstrap.connect(host, port);
        f.addListener(new ChannelFutureListener() {
            @Override
            public void operationComplete(ChannelFuture future) throws Exception {
                if (future.isSuccess()) {
                    channel = (SocketChannel) future.channel();
                    onConnected();
                } else {
                    retryCount++;
                    // Example: attempts 1 to 4 fail and each schedules another after 1 second; the
                    // fifth failure brings retryCount to 5 and reports failure, so one connect()
                    // makes at most five attempts.
                    if (retryCount == 5) {
                        onConnectFailed();
                    }else {
                        // The retry is scheduled on the failed channel's event loop, which belongs
                        // to the bootstrap's group.
                        future.channel().eventLoop().schedule(new Runnable() {
                            @Override
                            public void run() {
                                reconnect(retryCount);
                                Logger.debug("com/alnobex/nettyTcp", "重连" + retryCount);
                            }
                        }, 1, TimeUnit.SECONDS);

                    }
                }
            }
        });

    }

    public void disconnect() {
        // Only a CONNECTED channel is closed; the state then becomes CONNECT_FAILED, which lets
        // connect() go ahead.
        if (channel != null && state == CONNECTED) {
            channel.close();
            Logger.debug("com/alnobex/nettyTcp", "连接已断开");
            setState(CONNECT_FAILED);
        }
    }

    public int getState() {
        return state;
    }

    /**
     * Changes the state without notifying the listener; TcpClientHandler uses it on errors and
     * closure.
     */
    public void setState(int state) {
        this.state = state;
    }

    public SocketChannel getChannel() {
        return channel;
    }
}
