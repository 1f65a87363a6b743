/*
 * Holds the backend base addresses as mutable static strings with built-in defaults. initUrls
 * overwrites them all in one pass, asking a separate resolver class for each one and passing the
 * context and release flag. Code that reads the fields before initUrls runs gets the defaults.
 * clusteringSearchUrl is built from searchUrl instead of being resolved on its own.
 */
package app.urls;

import android.content.Context;

import app.config.urls.AdvertisingServerUrls;
import app.config.urls.ApiGatewayUrls;
import app.config.urls.BankDepositoryUrls;
import app.config.urls.BaseServerUrls;
import app.config.urls.FinanceBaseApiUrls;
import app.config.urls.ImageUploadUrls;
import app.config.urls.KLineApiUrls;
import app.config.urls.KunlunUrls;
import app.config.urls.NewsServerUrls;
import app.config.urls.OilServerUrls;
import app.config.urls.EvtaNixPlatformUrls;
import app.config.urls.QiniuUploadUrls;
import app.config.urls.SearchUrls;
import app.config.urls.UnionPayUrls;
import app.config.urls.UserServerUrls;
import channel.ChannelIdUrl;

public class ServerUrls {
    /**
     * Defaults like this one stay in force until initUrls runs.
     */
    public static String baseServerUrl = "https://core.example/BaseServer/FinanceBaseApi/";

    public static String advertisingUrl = "https://ads.example/Advertising/";

    public static String kunlunUrl = "http://203.0.113.10:8080/Kunlun/";

    /**
     * K线图
     */
    public static String klineUrl = "https://chart.example/KLineAPI/api/";

    //用户信息服务地址配置
    public static String userWebUrl = "https://user.example/UserWebServer/";

    /**
     * No trailing slash here; the suffix appended for clusteringSearchUrl begins with one.
     */
    public static String searchUrl = "https://lookup.example";


    /*新闻服务地址配置*/
    public static String newsUrl = "https://gateway.example/NewsServer/";

    /**
     * Default gateway root; the default newsUrl and financeApiUrl sit on this same host.
     */
    public static String apiGatewayUrl = "https://gateway.example/";

    /*金融基础API接口*/
    public static String financeApiUrl = "https://gateway.example/BaseServer/FinanceBaseApi/";

    /*Oil Server API*/
    public static String oilServerUrl = "https://fuel.example/OilServer/";

    /*
        图片上传地址配置
    */
    public static String imageUploadUrl = "http://images.example/img/uploadFiles";


    //上传凭证
    public static String qiniuUploadUrl =
            "https://trade.example/evtaNixPlatform/qiNiu/uploadFile";


    public static String clusteringSearchUrl = searchUrl + "/ClusteringSearch/search/";

    //渠道号
    public static String channelId = "113";


    /*交易平台
    (喇叭api,资金api 以及交易api都使用该地址)
    */
    public static String evtaNixPlatformUrl = "https://trade.example/evtaNixPlatform/";

    /*银行存管系统
    */
    public static String bankDepositoryUrl = "https://bank.example/BankDepositoryServer/";


    /*
    银通API地址
    */
    public static String unionPayUrl =
            "https://bank.example/UnionPayBusiness/";

    /**
     * Each field gets a fresh resolver instance, and nothing is re-read when a field is accessed,
     * so the fields keep what the last call produced until initUrls is called again.
     */
    public static void initUrls(Context context, boolean isReleaseMode) {
        baseServerUrl = new BaseServerUrls().resolve(context, isReleaseMode);
        advertisingUrl = new AdvertisingServerUrls().resolve(context, isReleaseMode);
        kunlunUrl = new KunlunUrls().resolve(context, isReleaseMode);
        klineUrl = new KLineApiUrls().resolve(context, isReleaseMode);
        userWebUrl = new UserServerUrls().resolve(context, isReleaseMode);
        searchUrl = new SearchUrls().resolve(context, isReleaseMode);
        // Must come after the searchUrl assignment above, or the derived address would be built
        // from the old search host.
        clusteringSearchUrl = searchUrl + "/ClusteringSearch/search/";
        newsUrl = new NewsServerUrls().resolve(context, isReleaseMode);
        apiGatewayUrl = new ApiGatewayUrls().resolve(context, isReleaseMode);
        financeApiUrl = new FinanceBaseApiUrls().resolve(context, isReleaseMode);
        oilServerUrl = new OilServerUrls().resolve(context, isReleaseMode);
        imageUploadUrl = new ImageUploadUrls().resolve(context, isReleaseMode);
        // The channel number is resolved the same way as the addresses, through a resolver from
        // the channel package.
        channelId = new ChannelIdUrl().resolve(context, isReleaseMode);
        evtaNixPlatformUrl = new EvtaNixPlatformUrls().resolve(context, isReleaseMode);
        qiniuUploadUrl = new QiniuUploadUrls().resolve(context, isReleaseMode);
        bankDepositoryUrl = new BankDepositoryUrls().resolve(context, isReleaseMode);
        unionPayUrl = new UnionPayUrls().resolve(context, isReleaseMode);
    }
}
