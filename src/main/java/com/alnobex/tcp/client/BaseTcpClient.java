package com.alnobex.tcp.client;

import com.alnobex.tcp.api.TcpApi;

import a.a.a.b_2;
import a.a.c.a.d_2;
import a.a.c.aj;

public abstract class BaseTcpClient<T> {

    protected b_2 bootstrap= new b_2();
    protected String host;
    protected int port;
    protected TcpApi tcpApi;
    protected aj codec = new d_2();


    protected abstract void initOptions();
    protected abstract void initConnection();
}
