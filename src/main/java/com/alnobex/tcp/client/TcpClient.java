/*
 * Wires one Netty connection to one host and port. The constructor builds a ConnectionManager and
 * a TcpRequestSender, then configures the bootstrap, whose pipeline frames, encrypts and decrypts
 * messages. Outbound handlers run from the tail, so outgoing strings pass StringEncoder, then
 * EncryptEncoder, then LengthFieldPrepender; incoming frames pass the length decoder,
 * DecryptDecoder and TcpClientHandler. Callers register a request with addListener and then call
 * send, and the sender opens the connection when needed.
 */
package com.alnobex.tcp.client;

import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.LengthFieldBasedFrameDecoder;
import io.netty.handler.codec.LengthFieldPrepender;
import io.netty.handler.codec.string.StringEncoder;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.CharsetUtil;

import android.os.Handler;
import android.os.Looper;

import com.alnobex.tcp.codec.DecryptDecoder;
import com.alnobex.tcp.codec.EncryptEncoder;
import com.alnobex.tcp.codec.TcpClientHandler;
import com.alnobex.tcp.core.ConnectionManager;
import com.alnobex.tcp.core.TcpRequestSender;
import com.alnobex.tcp.request.TcpRequest;

/**
 * Function：TcpClient，提供外部接口，向外部暴露各种功能
 */
public class TcpClient<T> extends BaseTcpClient<String> {
    /*管理连接的状态*/
    ConnectionManager connection;
    private Handler mainHandler;
    private int protocolType;

    public TcpClient(String host, int port,int protocolType) {
        this.host = host;
        this.port = port;
        this.protocolType = protocolType;
        mainHandler = new Handler(Looper.getMainLooper());
        // initConnection runs first because the channel initializer reads tcpApi and connection;
        // ConnectionManager receives the bootstrap before initOptions configures it, which works
        // because it only connects later.
        initConnection();
        initOptions();
    }

    @Override
    protected void initOptions() {
        bootstrap.channel(NioSocketChannel.class);
        bootstrap.option(ChannelOption.SO_KEEPALIVE,true);
        // At 10000 ms, an attempt that takes longer than 10 seconds fails and counts toward
        // ConnectionManager's five attempts.
        bootstrap.option(ChannelOption.CONNECT_TIMEOUT_MILLIS,10000);//超时时间
        bootstrap.group(codec);

        bootstrap.handler(new ChannelInitializer<SocketChannel>() {

            @Override
            protected void initChannel(SocketChannel ch) throws Exception {
                ChannelPipeline pipeline = ch.pipeline();
                // Reader idle is off (0); after 30 seconds without a write, or without any read or
                // write, TcpClientHandler gets an idle event and writes a PING.
                pipeline.addLast(new ChannelHandler[]{//检测心跳，处理超时
                        new IdleStateHandler(0, 30, 30)
                });
                // Reads a 4-byte length at offset 0 and strips it, so a frame whose header holds 5
                // passes on only its 5 body bytes; frames may be up to 1024*1024*1024 = 1073741824
                // bytes.
                pipeline.addLast(new ChannelHandler[]{  //1.半包解码器：处理TCPStream问题的里面包含了多种的解码器,
                        new LengthFieldBasedFrameDecoder(1024 * 1024 * 1024, 0, 4,0,4)
                });
                // On writes, this prefixes the already encrypted bytes with their 4-byte length,
                // the same header format the decoder above reads.
                pipeline.addLast(new ChannelHandler[]{//2.增加包长度
                        new LengthFieldPrepender(4)
                });
                // Although it is added before StringEncoder, this runs after it on writes, so it
                // receives the UTF-8 ByteBuf that its ByteBuf type requires.
                pipeline.addLast(new ChannelHandler[]{//3.加密输出的数据
                        new EncryptEncoder(tcpApi.getCipher())
                });
                pipeline.addLast(new ChannelHandler[]{//4.把输出的字符串编码成字节
                        new StringEncoder(CharsetUtil.UTF_8)
                });

                // Inbound, this gets each frame after its length header is removed and turns it
                // into a String for the handler below.
                pipeline.addLast(new ChannelHandler[]{
                        new DecryptDecoder(tcpApi.getCipher())
                });
                // Last inbound stage; it also receives idle events and marks the connection failed
                // on errors or when the channel closes.
                pipeline.addLast(new ChannelHandler[]{
                        new TcpClientHandler(tcpApi,connection) //接收服务器返回的信息--
                });
            }
        });

    }


    @Override
    protected void initConnection() {
        connection = new ConnectionManager(bootstrap,mainHandler,host,port);
        // The sender shares this ConnectionManager, and protocolType picks its cipher: 2 selects
        // RsaCipher, and any other value selects NoOpCipher.
        tcpApi = new TcpRequestSender(connection,protocolType);
    }

    public void addListener(TcpRequest request){
        tcpApi.addListener(request);
    }

    public void removeListener(TcpRequest request){
        tcpApi.removeListener(request);
    }

    /**
     * The sender writes the request last passed to addListener, so addListener must be called
     * first.
     */
    public void send(String request){
      tcpApi.send(request);
    }

    public void setDeviceInfo(String deviceInfo){
        tcpApi.setDeviceInfo(deviceInfo);
    }


    /**
     * Closes the channel only if the manager's state is CONNECTED.
     */
    public void close(){
        if(connection!=null){
            connection.disconnect();
        }
    }
}
