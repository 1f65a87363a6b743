/*
 * Startup work for the loading screen. loadStartupData starts two independent asynchronous
 * requests: an IP lookup and an audit-switch check. The audit result decides whether ads may load,
 * then triggers the tab/config request, whose reply handleUpdateInfo writes into Preferences, the
 * TCP address stores, static DebugFlags fields and the push-remind provider. Results go to these
 * shared singletons and statics, not to fields of this view model. Failures of the config and IP
 * requests are ignored, while an audit failure still requests config with ads allowed.
 */
package com.alnobex.daldario.presenters;

import netrequest.RequestBuilder;
import netrequest.RequestCallbacks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.api.apishoppingmall.model.IPInfoData;
import com.alnobex.daldario.fragments.LoadingFragment;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.modules.AuditFunctionModel;
import com.alnobex.daldario.middleware.modules.OverlapAppModule;
import com.alnobex.daldario.middleware.modules.UpdateModuleInfo;
import com.alnobex.daldario.modules.LoadingIFanAdsConfigData;
import com.alnobex.tcp.appTips.cache.AppTipsPreference;
import com.alnobex.tcp.quotes.cache.QuoteTcpPreference;
import com.landalix.pushswitchremindrouter.IOilPushSwitchRemindProvider;
import com.nornelia.oilbasearchiteture.mvvm.BaseViewModel;
import com.daldario.oilnet.model.BaseObjectResponse;
import com.daldario.oilnet.model.BaseRespModel;

import customer.WxCustomerConfig;

import eh.ApiResult;
import com.daldario.oilnet.ResultCallback;
import eh.SuccessResult;

import app.net2.AppContextHolder;
import app.util.GsonHolder;
import com.android.sdk.util.ToastUtil;

import neterror.NetError;

import params.RequestParams;

import apiclient.ApiRequests;

import analytics.EventReporter;

import region.RegionCodes;

import audit.AuditApi;
import audit.AuditCallback;

import com.android.sdk.util.Logger;

import netconfig.NetConfig;

import z6.DebugFlags;

import java.util.ArrayList;

import org.veltarel.account.UserData;

public class LoadingViewModel extends BaseViewModel<LoadingFragment, BaseRespModel> {
    public LoadingViewModel(final Context mContext) {
        super(mContext);
    }

    /**
     * API 28 and older read the int versionCode; newer releases use getLongVersionCode. A failed
     * package lookup throws, which applyAuditConfig catches.
     */
    public static long getAppVersionCode() throws Exception {
        PackageInfo pInfo = AppContextHolder.get().getPackageManager().getPackageInfo(AppContextHolder.get().getPackageName(), 0);
        return (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) ? pInfo.versionCode : pInfo.getLongVersionCode();
    }

    /**
     * The two calls do not wait for each other, so their callbacks may finish in either order.
     */
    public void loadStartupData() {
        fetchIpInfo();
        checkAuditSwitch();
    }

    public final void handleUpdateInfo(UpdateModuleInfo updateModuleInfo, boolean loadAd) {
        // A reply without data stores nothing at all.
        if (null == updateModuleInfo.data) {
            return;
        }

        if (null != updateModuleInfo.data.conf) {
            final Preferences preferences = Preferences.getInstance(RequestCallbacks.context);
            preferences.setUpdate(updateModuleInfo.data.conf.update);
            preferences.setConfig(updateModuleInfo.data.conf);
            Logger.info("Tcp Ip " + updateModuleInfo.data.conf.quote_protocol + "\n" + updateModuleInfo.data.conf.quote_tcp_ip);
            // The quote address is written only when TCP is switched on and the address is
            // non-empty. Otherwise the previously stored address remains.
            if (updateModuleInfo.data.conf.isTcpOpen() && !TextUtils.isEmpty(updateModuleInfo.data.conf.quote_tcp_ip)) {
                // 行情Tcp连接ip
                QuoteTcpPreference.getInstance(RequestCallbacks.context).setTcpIp(updateModuleInfo.data.conf.quote_tcp_ip);
            }

            if (!TextUtils.isEmpty(updateModuleInfo.data.conf.msg_tcp_ip)) {
                // 产品提醒&我的提醒
                AppTipsPreference.getInstance(RequestCallbacks.context).setTcpIp(updateModuleInfo.data.conf.msg_tcp_ip);
            }
            preferences.setMorningNewsShowStatus(updateModuleInfo.data.conf.oilMorningNewsShowStatus);
            preferences.setShoppingMallCustomerService(updateModuleInfo.data.conf.oilShopingMallCustomerService);
            preferences.setShoppingMallBuyInfoShowStatus(updateModuleInfo.data.conf.oilShoppingMallBuyInfoShowStatus);
            preferences.setNewsFuelOilTab(updateModuleInfo.data.conf.oilNewsFuelOilTab);
            preferences.setGuessRefineryPrice(updateModuleInfo.data.conf.oilGuessRefineryPrice);
            preferences.setMineCenterAdInvestmentStatus(updateModuleInfo.data.conf.mineCenterAdInvestmentStatus);
            preferences.setMarketEnterpriseStatus(updateModuleInfo.data.conf.oilMarketEnterpriseStatus);
            preferences.setQuoteTabFuturesShowStatus(updateModuleInfo.data.conf.altaRelTabFuturesShowStatus);
            preferences.setRefineryPriceSupplyListAdShowStatus(updateModuleInfo.data.conf.refineryPriceSupplyListAdShowStatus);
            preferences.setHomeDarkQuoteShowStatus(updateModuleInfo.data.conf.jalreRoDarkQuoteShowStatus);
            // Overwritten only by a non-empty URL, so an empty value keeps the previous one.
            if (!TextUtils.isEmpty(updateModuleInfo.data.conf.oilWxCustomerUrl)) {
                WxCustomerConfig.url = updateModuleInfo.data.conf.oilWxCustomerUrl;
            }

            // Runs before preferences.commit() below, so its four status values are saved together
            // with the other settings.
            applyAuditConfig(preferences, updateModuleInfo.data.conf);

            // A null or empty list leaves the stored jump config unchanged. Otherwise the list is
            // stored as a JSON string.
            if (updateModuleInfo.data.conf.jumpConfigList != null && !updateModuleInfo.data.conf.jumpConfigList.isEmpty()) {
                String jsonString = GsonHolder.get().toJson(updateModuleInfo.data.conf.jumpConfigList);
                preferences.setJumpConfigList(jsonString);
            }

            // Also written before the commit. loadAd comes from the audit check and can clear
            // every ad id.
            saveAdConfig(preferences, updateModuleInfo.data.conf.oilYFAdConfigure, loadAd);
            preferences.commit();

            // The provider is null when none is registered through ARouter, which is why the null
            // check is needed.
            IOilPushSwitchRemindProvider iOilPushSwitchRemindProvider = ARouter.getInstance().navigation(IOilPushSwitchRemindProvider.class);
            if (iOilPushSwitchRemindProvider != null) {
                iOilPushSwitchRemindProvider.setWindowNotice(updateModuleInfo.data.conf.windowNotice);
            }

            DebugFlags.marketMapSwitch = updateModuleInfo.data.conf.martketMapSwitch;

        }
        // 已安装的重叠应用
        if (null != updateModuleInfo.data.overlap_apps && !updateModuleInfo.data.overlap_apps.isEmpty()) {
            trackOverlapApps(updateModuleInfo.data.overlap_apps);
        }
    }

    /**
     * 审核开关打开的情况下，旧版本仍然控制主页显示是否为交易版本
     */
    public final void applyAuditConfig(Preferences preferences, UpdateModuleInfo.Data.Conf conf) {
        try {
            if (!TextUtils.isEmpty(conf.oilAuditFunctionJson)) {
                AuditFunctionModel model = GsonHolder.get().fromJson(conf.oilAuditFunctionJson, AuditFunctionModel.class);
                long longVersionCode = getAppVersionCode();
                Logger.debug("TestAudit", "===" + model + "==longVersionCode: " + longVersionCode);
                if (longVersionCode > 0 && model.getVersionCode() >= longVersionCode) {
                    // A non-zero server value always wins; the audit JSON only replaces zeros.
                    if (conf.jalreRoRealTradeShowStatus == 0) {
                        conf.jalreRoRealTradeShowStatus = model.getJalreRoRealTradeShowStatus();
                    }
                    if (conf.oilFuturesOpenShowStatus == 0) {
                        conf.oilFuturesOpenShowStatus = model.getOilFuturesOpenShowStatus();
                    }
                    if (conf.jalreRoSimulateTradeShowStatus == 0) {
                        conf.jalreRoSimulateTradeShowStatus = model.getJalreRoSimulateTradeShowStatus();
                    }
                    if (conf.AStockQuoteShowStatus == 0) {
                        conf.AStockQuoteShowStatus = model.getStockQuoteShowStatus();
                    }
                }
            }
        } catch (Exception ignore) {
        } finally {
            preferences.setJalreRoRealTradeShowStatus(conf.jalreRoRealTradeShowStatus);
            preferences.setOilFuturesOpenShowStatus(conf.oilFuturesOpenShowStatus);
            preferences.setJalreRoSimulateTradeShowStatus(conf.jalreRoSimulateTradeShowStatus);
            preferences.setAStockQuoteShowStatus(conf.AStockQuoteShowStatus);
        }
    }

    public final void saveAdConfig(Preferences preferences, String json, boolean loadAd) {
        // All four ad ids are cleared when the stored ad config version is below 15, the JSON is
        // empty, or ads are not allowed for this launch.
        if (preferences.getAdConfigVersion() < 15 || TextUtils.isEmpty(json) || !loadAd) {
            // 关闭广告
            preferences.setSplashAdId("");
            preferences.setHotSplashAdId("");
            preferences.setHomeBannerAdId("");
            preferences.setSpotBannerAdId("");
            return;
        }
        LoadingIFanAdsConfigData configData = GsonHolder.get().fromJson(json, LoadingIFanAdsConfigData.class);
        // Returning here leaves whatever ad ids were stored before.
        if (configData == null || configData.getAndroid() == null) {
            return;
        }
        LoadingIFanAdsConfigData.AndroidBean androidBean = configData.getAndroid();

        LoadingIFanAdsConfigData.AndroidBean.PribeFenBean splash = androidBean.getSplash();
        // Each slot is stored only if the global status is 1 and the slot exists with open equal
        // to 1. A global status of 0 therefore clears all four slots.
        if (androidBean.getAndroidAdStatus() == 1 && splash != null && splash.getOpen() == 1) {
            preferences.setSplashAdId(splash.getAdId());
        } else {
            preferences.setSplashAdId("");
        }

        LoadingIFanAdsConfigData.AndroidBean.PribeFenBean hotSplash = androidBean.getHotSplash();
        if (androidBean.getAndroidAdStatus() == 1 && hotSplash != null && hotSplash.getOpen() == 1) {
            preferences.setHotSplashAdId(hotSplash.getAdId());
        } else {
            preferences.setHotSplashAdId("");
        }

        LoadingIFanAdsConfigData.AndroidBean.PribeFenBean homeBanner = androidBean.getHomeBanner();
        if (androidBean.getAndroidAdStatus() == 1 && homeBanner != null && homeBanner.getOpen() == 1) {
            preferences.setHomeBannerAdId(homeBanner.getAdId());
        } else {
            preferences.setHomeBannerAdId("");
        }

        LoadingIFanAdsConfigData.AndroidBean.PribeFenBean spotBanner = androidBean.getSpotBanner();
        if (androidBean.getAndroidAdStatus() == 1 && spotBanner != null && spotBanner.getOpen() == 1) {
            preferences.setSpotBannerAdId(spotBanner.getAdId());
        } else {
            preferences.setSpotBannerAdId("");
        }
    }

    /**
     * An app counts as installed only when the package manager returns a launch intent for its
     * package. Each installed app is reported once as "overlap_" plus its mark.
     */
    public final void trackOverlapApps(ArrayList<OverlapAppModule> overlapApps) {
        PackageManager packageManager = AppContextHolder.get().getPackageManager();
        for (OverlapAppModule overlapApp : overlapApps) {
            Intent intent = packageManager.getLaunchIntentForPackage(overlapApp.pkg);
            if (intent == null) {
                continue;
            }
            EventReporter.record("overlap_" + overlapApp.mark);
        }
    }


    /////////////////////////////////////////////////////////////
    //   request and apply data
    /////////////////////////////////////////////////////////////


    public final void requestTabConfig(final boolean loadAd) {
        RequestParams requestParams = new RequestParams("api/getTabAndExp");
        // Sends the tab icon size in pixels converted from 50dp by 43dp, along with the platform
        // and the user's uid.
        requestParams.put("h", "" + ToastUtil.dpToPx(AppContextHolder.get(), 50.0F));
        requestParams.put("w", "" + ToastUtil.dpToPx(AppContextHolder.get(), 43.0F));
        requestParams.put("platform", "Android");
        requestParams.put("uid", UserData.getInstance(AppContextHolder.get()).getUser().uid);

        final RequestBuilder requestBuilder = new RequestBuilder<UpdateModuleInfo>();
        requestBuilder.params(requestParams)
                .method(0)
                .host(NetConfig.tabHost)
                .responseType(UpdateModuleInfo.class)
                .callback(new RequestCallbacks.ResponseCallback<UpdateModuleInfo>() {
                    @Override
                    public void onSuccess(UpdateModuleInfo updateModuleInfo) {
                        // Only onSuccess applies the reply. The empty onResponse and
                        // onErrorResponse leave preferences untouched when the request fails.
                        handleUpdateInfoFor(LoadingViewModel.this, updateModuleInfo, loadAd);
                    }

                    @Override
                    public void onResponse(UpdateModuleInfo updateModuleInfo) {

                    }

                    @Override
                    public void onErrorResponse(NetError error) {

                    }
                }).request();
    }

    /**
     * Static wrapper that the anonymous callbacks use to call back into this view model.
     */
    public static void requestTabConfigFor(@NonNull final LoadingViewModel model, final boolean loadAd) {
        model.requestTabConfig(loadAd);
    }

    public static void handleUpdateInfoFor(@NonNull final LoadingViewModel model, @NonNull final UpdateModuleInfo updateModuleInfo, final boolean loadAd) {
        model.handleUpdateInfo(updateModuleInfo, loadAd);
    }


    public final void checkAuditSwitch() {
        AuditApi.request(new AuditCallback<BaseObjectResponse<Boolean>>() {
            @Override
            public void onSuccess(BaseObjectResponse<Boolean> response) {
                if (response != null && response.data != null) {
                    // A true audit flag disables ads and false enables them. A null response, null
                    // data, or a failed request all fall back to allowing ads.
                    requestTabConfigFor(LoadingViewModel.this, !response.data);
                } else {
                    requestTabConfigFor(LoadingViewModel.this, true);
                }
            }

            @Override
            public void onFailed(int errorCode, String errMsg) {
                requestTabConfigFor(LoadingViewModel.this, true);
            }
        });
    }

    /**
     * 获取ip所在地
     */
    public final void fetchIpInfo() {
        // Only a successful result with non-null data is used, and anything else is ignored. The
        // location is stored as "lng,lat", so lng 116.4 and lat 39.9 give "116.4,39.9".
        ApiRequests.instance.getIpInfo(new ResultCallback<BaseObjectResponse<IPInfoData>>() {
            @Override
            public void onResult(@NonNull ApiResult<BaseObjectResponse<IPInfoData>> result) {
                if (result instanceof SuccessResult && result.getResponse() != null && result.getResponse().getData() != null) {
                    IPInfoData data = result.getResponse().getData();
                    DebugFlags.ipInfoJson = GsonHolder.get().toJson(data);
                    DebugFlags.PROVINCE = data.getProvince();
                    DebugFlags.address = data.getAddress();
                    DebugFlags.addressCode = RegionCodes.getCode(data.getAddress());
                    String location = data.getLng() + "," + data.getLat();
                    Preferences.getInstance(AppContextHolder.get()).setLocation(location);
                    Logger.debug("TestLatLng", "===" + location + "==" + DebugFlags.ipInfoJson);
                }
            }
        });
    }

}
