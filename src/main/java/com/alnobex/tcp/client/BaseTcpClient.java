/*
 * Shared state for a Netty TCP client: each instance creates its own Bootstrap and NIO event loop
 * group and holds the target host, port and TcpApi, which subclasses set up in initConnection and
 * initOptions.
 */
package com.alnobex.tcp.client;

import com.alnobex.tcp.api.TcpApi;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;

public abstract class BaseTcpClient<T> {

    protected Bootstrap bootstrap= new Bootstrap();
    protected String host;
    protected int port;
    protected TcpApi tcpApi;
    protected EventLoopGroup codec = new NioEventLoopGroup();


    protected abstract void initOptions();
    protected abstract void initConnection();
}
