package config;

import android.content.Context;

import app.urls.ServerHost;
import app.urls.UrlConfig;
import app.urls.WebPageUrls;
import app.urls2.AgreementUrl;
import app.urls2.BoundPhoneUrl;
import app.urls2.DemandSupplyListUrl;
import app.urls2.EnterpriseDetailPageUrl;
import app.urls2.EnterpriseDetailUrl;
import app.urls2.MallIndexUrl;
import app.urls2.MemberUrl;
import app.urls2.PredictionUrl;
import app.urls2.RefineryInfoUrl;
import app.urls2.ShandongRefineryPriceUrl;
import app.urls2.ShandongRefineryShareUrl;

/**
 * The web pages (H5) the app opens, on the server the setting names.
 */
public class Constants {
    public static String MORNING_REPORT_URL = ServerHost.rebase(WebPageUrls.morningNewspaperUrl);
    public static String SIMULATED_TRADE_URL = ServerHost.rebase("https://pages.example/simulated-trade/");
    public static String SIMULATED_ACCOUNT_URL = ServerHost.rebase("https://pages.example/simulated-account/");
    public static String FUTURE_OPEN_HTML = ServerHost.rebase(WebPageUrls.openAccountPageUrl);
    public static String FUTURE_CUSTOMER_SERVICE_HTML = ServerHost.rebase(WebPageUrls.customerUrl);
    public static String ONLINE_SERVICE = ServerHost.rebase(WebPageUrls.customerUrl);
    public static String SHOP_FAPIAO_ADD_HTML = ServerHost.rebase(WebPageUrls.invoiceHeadFormUrl);
    public static String INVOICE_DETAIL_URL = ServerHost.rebase(WebPageUrls.shopInvoiceUrl);
    public static String COMPANY_OPEN_ACCOUNT = ServerHost.rebase(WebPageUrls.shopAccountOpenUrl);
    public static String ACCOUNT_OPEN_MODIFY_HTML = ServerHost.rebase(WebPageUrls.accountEditUrl);
    public static String QUALIFICATION_CERTIFICATION_URL = UrlConfig.QUALIFICATION_CERTIFICATION_URL;
    public static String OIL_COMPANY_VIP_SERVICE = ServerHost.rebase(new MemberUrl().getDefaultUrl());

    public static String getVipHtml(Context context) {
        return UrlConfig.getVipHtml(context);
    }

    public static String getQuickCompareBase(Context context) {
        return UrlConfig.getQuickPriceComparisonHtml(context);
    }

    public static String getAgreementUrl(Context context) {
        return new AgreementUrl().resolve(context, WebPageUrls.testMode);
    }

    public static String getBindPhoneHtml(Context context) {
        return new BoundPhoneUrl().resolve(context, WebPageUrls.testMode);
    }

    public static String getDemandSupplyHtml(Context context) {
        return new DemandSupplyListUrl().resolve(context, WebPageUrls.testMode);
    }

    public static String getDieselGuessPredictionHtml(Context context) {
        return new PredictionUrl().resolve(context, WebPageUrls.testMode);
    }

    public static String getShopMallIndexHtml(Context context) {
        return new MallIndexUrl().resolve(context, WebPageUrls.testMode);
    }

    public static String getBusinessCardDetailHtml(Context context, String id) {
        return new EnterpriseDetailUrl(id).resolve(context, WebPageUrls.testMode);
    }

    public static String getMyBusinessCardDetailHtml(Context context) {
        return new EnterpriseDetailPageUrl().resolve(context, WebPageUrls.testMode);
    }

    /** The refinery's introduction; the caller appends the refinery's name. */
    public static String getIntroUrl(Context context) {
        return new RefineryInfoUrl().resolve(context, WebPageUrls.testMode);
    }

    public static String getAveragePriceUrl(Context context) {
        return new ShandongRefineryPriceUrl().resolve(context, WebPageUrls.testMode);
    }

    public static String getPriceShareHtml(Context context) {
        return new ShandongRefineryShareUrl().resolve(context, WebPageUrls.testMode);
    }

    public static String getWebUrl(Context context) {
        return ServerHost.rebase(WebPageUrls.tradeUrl);
    }

    public static String getSpotUrl(Context context) {
        return ServerHost.rebase(WebPageUrls.buyUrl);
    }

    /** The refinery's test reports; the caller appends the refinery's name and the product. */
    public static String getReportUrl(Context context) {
        return ServerHost.rebase("https://pages.example/refinery-report/");
    }

    /** What a refinery asks of a new account; the caller appends the refinery's name. */
    public static String getAccountApplyUrl(Context context) {
        return ServerHost.rebase("https://pages.example/refinery-account-apply/");
    }

    public static String getRefineryInventoryHtml(Context context) {
        return ServerHost.rebase("https://pages.example/refinery-inventory/");
    }

    public static String getRefineryProfitHtml(Context context) {
        return ServerHost.rebase("https://pages.example/refinery-profit/");
    }

    public static String getAdsVipServiceHtml(Context context) {
        return ServerHost.rebase("https://pages.example/ad-free-service/");
    }
}
