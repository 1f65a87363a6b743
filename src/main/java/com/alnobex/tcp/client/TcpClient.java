package com.alnobex.tcp.client;

import a.a.c.b.d_2;
import a.a.c.j;
import a.a.c.o;
import a.a.c.q;
import a.a.c.u_2;
import a.a.d.a.g;
import a.a.d.a.h;
import a.a.d.b.c_2;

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
        initConnection();
        initOptions();
    }

    @Override
    protected void initOptions() {
        bootstrap.a(a.a.c.b.a.a_2.class);
        bootstrap.a(q.m,true);
        bootstrap.a(q.d,10000);//超时时间
        bootstrap.a(codec);

        bootstrap.a(new o<d_2>() {

            @Override
            protected void a(d_2 ch) throws Exception {
                u_2 pipeline = ch.a();
                pipeline.a(new j[]{//检测心跳，处理超时
                        new c_2(0, 30, 30)
                });
                pipeline.a(new j[]{  //1.半包解码器：处理TCPStream问题的里面包含了多种的解码器,
                        new g(1024 * 1024 * 1024, 0, 4,0,4)
                });
                pipeline.a(new j[]{//2.增加包长度
                        new h(4)
                });
                pipeline.a(new j[]{//3.加密输出的数据
                        new EncryptEncoder(tcpApi.getCipher())
                });
                pipeline.a(new j[]{//4.把输出的字符串编码成字节
                        new a.a.d.a.b.a_2(a.a.e.d_2.d)
                });

                pipeline.a(new j[]{
                        new DecryptDecoder(tcpApi.getCipher())
                });
                pipeline.a(new j[]{
                        new TcpClientHandler(tcpApi,connection) //接收服务器返回的信息--
                });
            }
        });

    }


    @Override
    protected void initConnection() {
        connection = new ConnectionManager(bootstrap,mainHandler,host,port);
        tcpApi = new TcpRequestSender(connection,protocolType);
    }

    public void addListener(TcpRequest request){
        tcpApi.addListener(request);
    }

    public void removeListener(TcpRequest request){
        tcpApi.removeListener(request);
    }

    public void send(String request){
      tcpApi.send(request);
    }

    public void setDeviceInfo(String deviceInfo){
        tcpApi.setDeviceInfo(deviceInfo);
    }


    public void close(){
        if(connection!=null){
            connection.disconnect();
        }
    }
}
