package app.urls;

import android.content.Context;

/**
 * Resolves the server and web page addresses at start and after each login or logout.
 */
public class UrlConfig {

    /**
     * 身份认证页面
     */
    public static String QUALIFICATION_CERTIFICATION_URL = ServerHost.rebase("https://pages.example/qualification-certification/");

    /**
     * 石化贸易使用协议
     */
    public static String OIL_TRADE_BUY_AGREEMENT = ServerHost.rebase("https://pages.example/oil-trade-buy-agreement/");

    public static void refreshUrls(Context context, boolean isReleaseMode) {
        ServerUrls.initUrls(context, isReleaseMode);
        WebPageUrls.initUrls(context, isReleaseMode);
        QUALIFICATION_CERTIFICATION_URL = ServerHost.rebase("https://pages.example/qualification-certification/");
        OIL_TRADE_BUY_AGREEMENT = ServerHost.rebase("https://pages.example/oil-trade-buy-agreement/");
    }

    /**
     * 精炼VIP页面
     */
    public static String getVipHtml(Context context) {
        return ServerHost.rebase("https://pages.example/refinery-vip/index.html");
    }

    /**
     * 快速比价页面
     */
    public static String getQuickPriceComparisonHtml(Context context) {
        return ServerHost.rebase("https://pages.example/quick-price-comparison/index.html");
    }
}
