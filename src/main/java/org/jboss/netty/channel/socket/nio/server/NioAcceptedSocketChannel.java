package org.jboss.netty.channel.socket.nio.server;

import java.nio.channels.SocketChannel;

import org.jboss.netty.channel.core.Channel;
import org.jboss.netty.channel.core.ChannelFactory;
import org.jboss.netty.channel.core.ChannelPipeline;
import org.jboss.netty.channel.core.ChannelSink;
import org.jboss.netty.channel.core.Channels;
import org.jboss.netty.channel.socket.nio.NioSocketChannel;
import org.jboss.netty.channel.socket.nio.NioWorker;

/**
 * {@link org.jboss.netty.channel.core.Channel} implementation for a connection accepted
 * through a parent {@link org.jboss.netty.channel.core.Channel}, wrapping the given
 * underlying NIO {@link SocketChannel}.
 *
 */
public final class NioAcceptedSocketChannel extends NioSocketChannel {

    // the boss thread used to create this channel
    public final Thread bossThread;

    public NioAcceptedSocketChannel(final ChannelFactory factory,
                                    final ChannelPipeline pipeline, final Channel parent,
                                    final ChannelSink sink, final SocketChannel socket, final NioWorker worker,
                                    Thread bossThread) {
        super(parent, factory, pipeline, sink, socket, worker);
        this.bossThread = bossThread;
        setConnected();
        Channels.fireChannelOpen(this);
    }
}
