package com.alnobex.daldario.middleware.common;

import app.urls.ServerHost;

public class ApiUrls {

    /** The socket's server: the setting that points the app's servers at one place. */
    public static String socketHostUrl = ServerHost.server();

    public static String baseApiUrl = "https://base.finance.example/BaseServer/FinanceBaseApi/";

    //kline
    public static String klineApiUrl = "https://k.finance.example/KLineAPI/api/";

    public static String advUrl = "http://adv.finance.example/Advertising/";

    public static String userServerUrl = "https://u.oil.quoteapp.example/UserWebServer/";

    public static String kunlunUrl = "http://t.oil.quoteapp.example/Kunlun/";
    public static String kunlunHostUrl = "http://t.oil.quoteapp.example:9090";

    //消息线服务 (the MT4 trade server: the server setting's, as the debug page's MT4 address)
    public static String moilHost = ServerHost.mt4Server();

    public static String searchUrl = "https://search.finance.example";

    public static String logoutUrl = "https://aq.quoteapp.example/#/oilLogout";

    //申购
    public static String prepayUrl = "https://c.quoteapp.example/kdyy/prepay.html";
    //交易报告
    public static String statementUrl = "https://c.quoteapp.example/kdyy/statement.html";
    //快捷支付
    public static String quickPayUrl = "http://activity.quoteapp.example/s/2017/crude/quickpay/quickPay.html";
    public static String userUrl = "https://c.quoteapp.example/kdyy/user.html";
    //风险
    public static String riskUrl = "https://c.quoteapp.example/kdyy/risk.html";
    //重置
    public static String resetUrl = "http://activity.quoteapp.example/s/2017/crude/reset/reset.html";

    /**
     * Built once when the class loads. Reassigning advUrl later does not change apiUrl.
     */
    public static String apiUrl = advUrl + "api/";
}
