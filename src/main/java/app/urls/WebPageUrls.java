/*
 * Keeps the web page addresses the app opens as mutable static strings and builds further ones on
 * demand. initUrls overwrites every field by asking a dedicated resolver class for each one, and
 * it stores the release flag in testMode. The get...Page methods instead create a resolver on
 * every call and pass that stored flag, so their results are never cached. None of those getters
 * reads the static fields.
 */
package app.urls;

import android.content.Context;

import app.urls2.AccountOpenEditUrl;
import app.urls2.AccountOpenUrl;
import app.urls2.AdvertisementUrl;
import app.urls2.AgreementTwoUrl;
import app.urls2.AgreementUrl;
import app.urls2.AuthenticationUrl;
import app.urls2.BoundPhoneUrl;
import app.urls2.BuyUrl;
import app.urls2.CustomerOpenAccountUrl;
import app.urls2.DemandSupplyListUrl;
import app.urls2.EnterpriseDetailPageUrl;
import app.urls2.EnterpriseDetailUrl;
import app.urls2.EnterpriseOpenUrl;
import app.urls2.EnterpriseSettlementUrl;
import app.urls2.FuturesUrl;
import app.urls2.GeneralEnterpriseDetailUrl;
import app.urls2.InvoiceHeadFormUrl;
import app.urls2.LogoutUrl;
import app.urls2.MallIndexUrl;
import app.urls2.MarketMapActiveUrl;
import app.urls2.MarketMapUrl;
import app.urls2.MemberUrl;
import app.urls2.MockAccountUrl;
import app.urls2.MorningNewspaperDetailUrl;
import app.urls2.MorningNewspaperUrl;
import app.urls2.OilArticleUrl;
import app.urls2.OpenAccountUrl;
import app.urls2.PredictionUrl;
import app.urls2.RefineryInfoUrl;
import app.urls2.ResetPasswordUrl;
import app.urls2.ShandongRefineryPriceUrl;
import app.urls2.ShandongRefineryShareUrl;
import app.urls2.ShopContractUrl;
import app.urls2.ShopInvoiceUrl;
import app.urls2.TradeDetailUrl;
import app.urls2.TradingNoticeUrl;
import app.urls2.TransferGuidanceUrl;

/**
 * Some defaults are copied at class load from static fields of ResetPasswordUrl, OilArticleUrl,
 * LogoutUrl and AuthenticationUrl, so later changes to those fields are not seen here.
 */
public class WebPageUrls {

    //隐私协议
    public static String privacyAgreementUrl = "https://terms.example/agreement/a07cff6be105484ec348414f30a30b2d848cac51/index.html";

    //用户协议
    public static String userAgreementUrl = "https://terms.example/agreement/5694e60b5e817f8b0eef58791d05211ac78fc0ec/index.html";

    //交易
    public static String tradeUrl = ResetPasswordUrl.activityResetUrl;

    //本地原油价格
    public static String oilPriceUrl = OilArticleUrl.publicOilArticleUrl;

    //要闻综述
    public static String oilNewsUrl = LogoutUrl.logoutUrl;

    //汇总页
    public static String tradeDetailUrl = "https://pages.example/trade/#/tradeDetail/";

    //汇总页
    public static String marketUrl = AuthenticationUrl.authenticationUrl;

    //晨报/晚报
    public static String morningNewspaperUrl = "https://pages.example/oil_morning_newspaper/index.html#/";

    //晨报/晚报详情
    public static String newspaperDetailUrl = "https://pages.example/oil_morning_newspaper/index.html#/detail";

    //内贸采购
    public static String buyUrl = "https://pages.example/trade/#/buy";

    //供应商开户协议
    public static String supplierAgreementUrl = "https://terms.example/agreement/0a46dc400f0d5b1f05799a3614af7ec5be844e05/index.html";

    //入驻开户
    public static String enterpriseOpenUrl = "https://pages.example/trade/#/enterpriseOpen";

    //商家合同管理
    public static String shopContractUrl = "https://pages.example/oil-shop-contract-management/#/";

    //商家发票管理
    public static String shopInvoiceUrl = "https://pages.example/oil-shop-invoice-management/#/";

    //账户开通
    public static String shopAccountOpenUrl = "https://pages.example/oil-shop-account-open/#/";

    //转账指引
    public static String transferGuidanceUrl = "https://pages.example/oil-shop-account-open/#/transferGuidance";

    //账户编辑
    public static String accountEditUrl = "https://pages.example/oil-shop-account-open/#/accountOpen?type=edit";

    //发票抬头编辑
    public static String invoiceHeadFormUrl = "https://pages.example/oil-shop-invoice-management/#/invoiceHeadForm";

    //开户page页面
    public static String openAccountPageUrl = "https://pages.example/oil_open_account_page/index.html#/";

    //联系客服
    public static String customerUrl = "https://pages.example/oil_open_account_page/index.html#/customer";

    //期货页
    public static String extraUrl = "";

    //模拟炒股页
    public static String extraPageUrl = "";

    /**
     * Holds the isReleaseMode flag from the latest initUrls call and is handed to every get...Page
     * resolver; it stays false until initUrls runs, so those pages resolve as non-release before
     * then.
     */
    public static boolean testMode = false;

    /**
     * 获取web页面地址
     */
    public static void initUrls(Context context, boolean isReleaseMode) {
        testMode = isReleaseMode;
        // Fields are replaced one by one in declaration order; call initUrls before reading them,
        // and again to apply a different flag.
        privacyAgreementUrl = new AgreementTwoUrl().resolve(context, isReleaseMode);
        userAgreementUrl = new AgreementUrl().resolve(context, isReleaseMode);
        tradeUrl = new ResetPasswordUrl().resolve(context, isReleaseMode);
        oilPriceUrl = new OilArticleUrl().resolve(context, isReleaseMode);
        oilNewsUrl = new LogoutUrl().resolve(context, isReleaseMode);
        tradeDetailUrl = new TradeDetailUrl().resolve(context, isReleaseMode);
        marketUrl = new AuthenticationUrl().resolve(context, isReleaseMode);
        morningNewspaperUrl = new MorningNewspaperUrl().resolve(context, isReleaseMode);
        newspaperDetailUrl = new MorningNewspaperDetailUrl().resolve(context, isReleaseMode);
        buyUrl = new BuyUrl().resolve(context,isReleaseMode);
        enterpriseOpenUrl = new EnterpriseOpenUrl().resolve(context,isReleaseMode);
        shopContractUrl = new ShopContractUrl().resolve(context,isReleaseMode);
        shopInvoiceUrl = new ShopInvoiceUrl().resolve(context,isReleaseMode);
        shopAccountOpenUrl = new AccountOpenUrl().resolve(context,isReleaseMode);
        transferGuidanceUrl = new TransferGuidanceUrl().resolve(context,isReleaseMode);
        accountEditUrl = new AccountOpenEditUrl().resolve(context,isReleaseMode);
        invoiceHeadFormUrl = new InvoiceHeadFormUrl().resolve(context,isReleaseMode);
        openAccountPageUrl = new OpenAccountUrl().resolve(context,isReleaseMode);
        customerUrl = new CustomerOpenAccountUrl().resolve(context,isReleaseMode);
        // extraUrl and extraPageUrl have no default address and get their first one here.
        extraUrl = new FuturesUrl().resolve(context,isReleaseMode);
        extraPageUrl = new MockAccountUrl().resolve(context,isReleaseMode);
    }

    /**
     * 马来西亚注册声明
     */
    public static String getAgreementPage(Context context) {
        // A new AdvertisementUrl is built on each call and resolved with testMode, the flag saved
        // by initUrls.
        AdvertisementUrl advertisementUrl = new AdvertisementUrl();
        return advertisementUrl.resolve(context, testMode);
    }

    /**
     * 交易须知
     */
    public static String getTradePage(Context context) {
        TradingNoticeUrl tradingNoticeUrl = new TradingNoticeUrl();
        return tradingNoticeUrl.resolve(context, testMode);
    }

    /**
     * 绑定手机号
     */
    public static String getContractPage(Context context) {
        BoundPhoneUrl boundPhoneUrl = new BoundPhoneUrl();
        return boundPhoneUrl.resolve(context, testMode);
    }

    /**
     * 企业详情
     */
    public static String getDetailPage(Context context, String enterpriseCode) {
        // enterpriseCode goes to the EnterpriseDetailUrl constructor, so each code gets its own
        // resolver, and the result is not stored.
        EnterpriseDetailUrl enterpriseDetailUrl = new EnterpriseDetailUrl(enterpriseCode);
        return enterpriseDetailUrl.resolve(context, testMode);
    }

    /**
     * GeneralEnterpriseDetailUrl
     */
    public static String getBuyPage(Context context) {
        // The address comes only from GeneralEnterpriseDetailUrl and testMode; buyUrl is not
        // consulted.
        GeneralEnterpriseDetailUrl generalEnterpriseDetailUrl = new GeneralEnterpriseDetailUrl();
        return generalEnterpriseDetailUrl.resolve(context, testMode);
    }

    /**
     * DemandSupplyListUrl
     */
    public static String getEnterpriseOpenPage(Context context) {
        // Resolved per call through DemandSupplyListUrl, independent of the enterpriseOpenUrl set
        // by initUrls.
        DemandSupplyListUrl demandSupplyListUrl = new DemandSupplyListUrl();
        return demandSupplyListUrl.resolve(context, testMode);
    }

    /**
     * PredictionUrl
     */
    public static String getInvoicePage(Context context) {
        // Returns the PredictionUrl address; shopInvoiceUrl and invoiceHeadFormUrl play no part.
        PredictionUrl predictionUrl = new PredictionUrl();
        return predictionUrl.resolve(context, testMode);
    }

    /**
     * EnterpriseSettlementUrl
     */
    public static String getNewspaperPage(Context context) {
        // The address comes from EnterpriseSettlementUrl; the stored newspaper fields play no
        // part.
        EnterpriseSettlementUrl enterpriseSettlementUrl = new EnterpriseSettlementUrl();
        return enterpriseSettlementUrl.resolve(context, testMode);
    }

    /**
     * MarketMapUrl（联系客服）
     */
    public static String getCustomerPage(Context context) {
        // Built from MarketMapUrl; customerUrl, which initUrls resolves with
        // CustomerOpenAccountUrl, is a separate value.
        MarketMapUrl marketMapUrl = new MarketMapUrl();
        return marketMapUrl.resolve(context, testMode);
    }

    /**
     * EnterpriseDetailPageUrl
     */
    public static String getInvoiceHeadPage(Context context) {
        // Uses EnterpriseDetailPageUrl without an enterprise code, unlike getDetailPage.
        EnterpriseDetailPageUrl enterpriseDetailPageUrl = new EnterpriseDetailPageUrl();
        return enterpriseDetailPageUrl.resolve(context, testMode);
    }

    /**
     * MarketMapActiveUrl
     */
    public static String getTransferPage(Context context) {
        // Resolved by MarketMapActiveUrl; transferGuidanceUrl keeps whatever initUrls gave it.
        MarketMapActiveUrl marketMapActiveUrl = new MarketMapActiveUrl();
        return marketMapActiveUrl.resolve(context, testMode);
    }

    /**
     * RefineryInfoUrl
     */
    public static String getAccountPage(Context context) {
        // Resolved by RefineryInfoUrl; shopAccountOpenUrl is not read.
        RefineryInfoUrl refineryInfoUrl = new RefineryInfoUrl();
        return refineryInfoUrl.resolve(context, testMode);
    }

    /**
     * ShandongRefineryPriceUrl
     */
    public static String getAccountEditPage(Context context) {
        // Resolved by ShandongRefineryPriceUrl; accountEditUrl is not read.
        ShandongRefineryPriceUrl shandongRefineryPriceUrl = new ShandongRefineryPriceUrl();
        return shandongRefineryPriceUrl.resolve(context, testMode);
    }

    /**
     * ShandongRefineryShareUrl
     */
    public static String getShopInvoicePage(Context context) {
        // Resolved by ShandongRefineryShareUrl; shopInvoiceUrl is not read.
        ShandongRefineryShareUrl shandongRefineryShareUrl = new ShandongRefineryShareUrl();
        return shandongRefineryShareUrl.resolve(context, testMode);
    }

    /**
     * MallIndexUrl
     */
    public static String getOpenAccountPage(Context context) {
        // Resolved by MallIndexUrl; openAccountPageUrl is not read.
        MallIndexUrl mallIndexUrl = new MallIndexUrl();
        return mallIndexUrl.resolve(context, testMode);
    }

    /**
     * MemberUrl
     */
    public static String getCustomerServicePage(Context context) {
        // Resolved by MemberUrl with testMode, like every getter here.
        MemberUrl memberUrl = new MemberUrl();
        return memberUrl.resolve(context, testMode);
    }

}
