/*
 * Runs the startup screen's state and its background fetches. Public visibility ints and boolean
 * flags are bound to the layout, and showWelcomeBg, showWelcome and showLogin change them and then
 * call notifyPropertyChanged with the matching BR id. Each request method builds and immediately
 * sends one RequestBuilder, and its callbacks write results into Preferences, CacheData, UserData
 * or TradeUserData, or post EventBus events. The tab config response goes through applyConfig,
 * which also reaches classes named only by strings through reflection. Login replays stored
 * credentials, saves the returned user in onResponse and applies the session in onSuccess.
 */
package com.alnobex.daldario.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;

import com.android.sdk.util.Logger;
import com.android.sdk.util.JsonParser;
import com.android.sdk.util.NumberUtils;
import com.android.sdk.util.ReflectUtil;
import com.android.sdk.util.StaticMethodCall;
import com.android.sdk.util.ToastUtil;
import com.android.sdk.volley.VolleyError;
import com.android.sdk.volley.request.ExtraParams;
import androidx.databinding.ObservableBoolean;

import com.kelin.mvvmlight.base.BaseRespModel;
import com.kelin.mvvmlight.base.FragmentViewModel;
import com.alnobex.daldario.fragments.LoadingFragment;
import com.alnobex.daldario.loading.BR;
import com.alnobex.daldario.loading.R;
import com.alnobex.daldario.middleware.common.ApiUrls;
import com.alnobex.daldario.middleware.common.AppConfig;
import com.alnobex.daldario.middleware.common.net.ApiCallbacks;
import com.alnobex.daldario.middleware.common.net.RequestBuilder;
import com.alnobex.daldario.middleware.common.preference.CacheData;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.common.preference.SettingData;
import com.alnobex.daldario.middleware.common.preference.TradeUserData;
import com.alnobex.daldario.middleware.util.PublicUtils;
import com.alnobex.daldario.middleware.event.PageIndexEvent;
import com.alnobex.daldario.middleware.event.RefreshEvent;
import com.alnobex.daldario.middleware.modules.ConfigListModule;
import com.alnobex.daldario.middleware.modules.GetImgModuleInfo;
import com.alnobex.daldario.middleware.modules.ImgModule;
import com.alnobex.daldario.middleware.modules.LoginModuleInfo;
import com.alnobex.daldario.middleware.modules.NewsLiveModuleInfo;
import com.alnobex.daldario.middleware.modules.OpenAccountModule;
import com.alnobex.daldario.middleware.modules.OverlapAppModule;
import com.alnobex.daldario.middleware.modules.PullToRefreshWordingModuleInfo;
import com.alnobex.daldario.middleware.modules.QuotesAdModule;
import com.alnobex.daldario.middleware.modules.QuotesAdModuleInfo;
import com.alnobex.daldario.middleware.modules.UpdateModuleInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import de.greenrobot.event.EventBus;
import org.veltarel.account.LoginModule;
import org.veltarel.account.UserData;

public class LoadingViewModel extends FragmentViewModel<LoadingFragment, BaseRespModel> {

    /**
     * Visibility fields hold View.VISIBLE or View.GONE. Only welcomeVisibility starts visible, so
     * the welcome panel shows first and the others wait for showWelcomeBg, showWelcome or
     * showLogin.
     */
    public int welcomeBgVisibility = View.GONE;
    public int bindPhoneVisibility = View.GONE;
    public int loginVisibility = View.GONE;
    public int accountVisibility = View.GONE;
    public int welcomeVisibility = View.VISIBLE;

    /**
     * Both flags start false. showWelcome and showLogin set them to true, and nothing in this
     * class sets them back.
     */
    public boolean welcomeStarted = false;
    public boolean loginStarted = false;

    /**
     * Animation resource ids read by the bound layout; they are not changed here.
     */
    public int welcomeBgAnim = R.anim.loading_welcome_bg_anim;
    public int welcomeLoginAnim = R.anim.loading_welcome_login_anim;

    /**
     * Starts true and is replaced by conf.isTcpOpen() in applyConfig, where it also gates the
     * quote endpoint switch.
     */
    private boolean tcpEnabled = true;
    /** Set while the guide page shows: then only the services start, until its enter button. */
    public ObservableBoolean settingData = new ObservableBoolean(false);

    public LoadingViewModel(Context context) {
        super(context);
    }

    /** The startup configuration: tab config, and with it the app config it carries. */
    public void initConfig() {
        requestTabConfig();
    }

    /** The startup data: quote ads and banners. */
    public void initData() {
        requestQuotesAd();
        requestBanner();
    }

    /** The first state of the screen: the welcome background. */
    public void initState() {
        showWelcomeBg(context);
    }

    /** The background services the settings ask for (the quote float window). */
    public void initServices(Context context) {
        PublicUtils.ensureFloatWindowRunning(context);
    }

    /**
     * Shows the welcome background and notifies only that property, so the other panels keep their
     * state.
     */
    public void showWelcomeBg(Context context) {
        welcomeBgVisibility = View.VISIBLE;
        notifyPropertyChanged(BR.welcomeBgVisibility);
    }

    /**
     * Swaps the welcome panel for the login panel. Each field gets its own notifyPropertyChanged
     * because a BR id refreshes only the views bound to that property; dropping one call leaves
     * that view stale.
     */
    public void showWelcome() {
        welcomeVisibility = View.GONE;
        loginVisibility = View.VISIBLE;
        welcomeStarted = true;

        notifyPropertyChanged(BR.welcomeVisibility);
        notifyPropertyChanged(BR.loginVisibility);
        notifyPropertyChanged(BR.welcomeStarted);
    }

    /**
     * Picks one of two panels from the stored user's phone. An empty or null phone shows the
     * bind-phone panel and hides the account panel, and any other phone does the reverse. It reads
     * UserData through getActivity(), so it needs an attached activity.
     */
    public void showLogin() {
        loginStarted = true;
        if (TextUtils.isEmpty(UserData.getInstance(getActivity().getApplicationContext()).getUser().phone)) {
            bindPhoneVisibility = View.VISIBLE;
            accountVisibility = View.GONE;
        } else {
            bindPhoneVisibility = View.GONE;
            accountVisibility = View.VISIBLE;
        }

        notifyPropertyChanged(BR.loginStarted);
        notifyPropertyChanged(BR.bindPhoneVisibility);
        notifyPropertyChanged(BR.accountVisibility);
    }

    /**
     * Returns null without sending anything when auto login is off, when no user is stored (after
     * clearing user data), or when the stored user has no phone. Otherwise it sends the login
     * request right away and returns the already-sent builder; errors are ignored.
     */
    public RequestBuilder buildLoginRequest() {
        if (!AppConfig.autoLoginEnabled) {
            return null;
        }

        LoginModule lastUser = UserData.getInstance(context).getUser();
        // A null user leads to clearUserData and then to the null return after the else block.
        if (lastUser == null) {
            UserData.getInstance(context).clearUserData();
        } else {
            if (TextUtils.isEmpty(lastUser.phone)) {
                return null;
            }

            // The password and username come from UserData's own getters, not from lastUser;
            // lastUser is used only for the phone check.
            final String passwordValue = UserData.getInstance(context).getPassword();
            final ExtraParams channel = new ExtraParams("user/Login");
            channel.put("username", UserData.getInstance(context).getUserPhone());
            channel.put("password", passwordValue);

            RequestBuilder request = new RequestBuilder();
            request.setChannel(channel)
                    .setMethod(0)
                    .setBody(ApiUrls.userServerUrl)
                    .setModelClass(LoginModuleInfo.class)
                    .setCallback(new ApiCallbacks.ApiResponseListener<LoginModuleInfo>() {

                        // onSuccess applies the session (ids, token, account status, alias), while
                        // onResponse stores the user record; the two are separate callbacks of
                        // ApiResponseListener.
                        @Override
                        public void onSuccess(LoginModuleInfo t) {
                            onLoginSuccess(t);
                        }

                        @Override
                        public void onResponse(LoginModuleInfo t) {
                            saveLoginData(t);
                        }

                        @Override
                        public void onError(VolleyError error) {

                        }
                    })
                    .send();

            return request;
        }
        return null;
    }

    /**
     * A null response or null data exits without changing anything. Otherwise the uid and access
     * token go to static AppConfig fields and a toast with the phone is shown. The account status
     * is then loaded from TradeUserData, updated and saved back only when the kvb block is
     * present, and finally the alias is set.
     */
    public void onLoginSuccess(LoginModuleInfo obj) {
        if (obj == null) {
            return;
        }
        if (obj.data == null) {
            return;
        }

        AppConfig.currentUserId = obj.data.uid;
        AppConfig.accessToken = obj.data.accessToken;
        ToastUtil.show(context, "登录成功" + obj.data.phone);

        OpenAccountModule openAccountModule = TradeUserData.getInstance(context).getAccountStatus();
        if (obj.data.kvb != null) {
            openAccountModule.accountStatus = obj.data.kvb.isOpen;
            // The account number is overwritten only for a non-empty id, parsed with
            // NumberUtils.toInt. For example, id "12345" stores 12345, while an empty id keeps the
            // stored number but still updates accountStatus.
            if (!TextUtils.isEmpty(obj.data.kvb.id)) {
                openAccountModule.accountInfo.account = NumberUtils.toInt(obj.data.kvb.id);
            }
            TradeUserData.getInstance(context).setAccountStatus(openAccountModule);
        }

        setJPushAlias();
    }

    /**
     * Calls a static setAlias(Context, String) on a class named only by a string, through
     * ReflectUtil, so this module compiles without that class. The parameterTypes must match the
     * target signature exactly, and a renamed class or method is not caught by the compiler. The
     * alias is the uid stored in UserData, not the one in the response.
     */
    private void setJPushAlias(){
        Logger.debug("JPush:", "设置别名：alias:", UserData.getInstance(context).getUser().uid);
        StaticMethodCall pc = new StaticMethodCall();
        pc.className = "com.alnobex.push.PushUtils";
        pc.methodName = "setAlias";
        pc.parameterTypes = new Class[2];
        pc.parameterTypes[0] = Context.class;
        pc.parameterTypes[1] = String.class;
        pc.arguments = new Object[2];
        pc.arguments[0] = context;
        pc.arguments[1] = UserData.getInstance(context).getUser().uid;

        ReflectUtil.invokeStaticMethod(pc);
    }

    /**
     * Saves only when status is 1000. obj.data becomes a LoginModule by serializing it with Gson
     * and parsing the JSON back, so only fields whose JSON names match LoginModule survive.
     */
    public void saveLoginData(LoginModuleInfo obj) {
        if (obj != null && obj.status == 1000) {
            UserData.getInstance(context).saveUser(JsonParser.getGson().fromJson(JsonParser.getGson().toJson(obj.data), LoginModule.class));
        }
    }

    /**
     * Fetches quote ads, with all handling in onResponse. A null response or a status other than
     * 1000 leaves the stored ads unchanged, and errors are only logged.
     */
    public RequestBuilder requestQuotesAd() {
        ExtraParams channel = new ExtraParams();

        RequestBuilder<QuotesAdModuleInfo> requestBuilder = new RequestBuilder<>();
        requestBuilder.setChannel(channel)
                .setMethod(0)
                .setBody("https://c.oilapp.example/oil_ad.json?")
                .setModelClass(QuotesAdModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<QuotesAdModuleInfo>() {
                    @Override
                    public void onSuccess(QuotesAdModuleInfo o) {
                    }

                    @Override
                    public void onResponse(QuotesAdModuleInfo o) {
                        if (o != null) {
                            if (o.status == 1000) {
                                if (o.data == null || o.data.size() == 0) {
                                    // An absent or empty list stores null rather than an empty
                                    // map; the cast gives the null the Map type the setter
                                    // expects.
                                    Preferences.getInstance(context).setQuotesAd((Map<String, QuotesAdModule>) null);
                                } else {
                                    // Ads are keyed by qid; with duplicate qids, the later entry
                                    // in the list replaces the earlier one.
                                    Map<String, QuotesAdModule> quotesAds = new HashMap<>();
                                    for (QuotesAdModule quotesAd : o.data) {
                                        quotesAds.put(quotesAd.qid, quotesAd);
                                    }

                                    Preferences.getInstance(context).setQuotesAd(quotesAds);
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {
                        Logger.error("devuser" + "error", error);
                    }
                })
                .send();

        return requestBuilder;
    }

    /**
     * Asks for tab and app config, sending 50 and 43 run through ToastUtil.dip2px as h and w,
     * along with the platform and the stored uid. Only onResponse acts, handing the result to
     * applyConfig.
     */
    public RequestBuilder requestTabConfig() {
        ExtraParams channel = new ExtraParams("api/getTabAndExp");
        channel.put("h", "" + ToastUtil.dip2px(context, 50));
        channel.put("w", "" + ToastUtil.dip2px(context, 43));
        channel.put("platform", "Android");
        channel.put("uid", UserData.getInstance(context).getUser().uid);
        RequestBuilder<UpdateModuleInfo> requestBuilder = new RequestBuilder<>();
        requestBuilder.setChannel(channel)
                .setMethod(0)
                .setBody(ApiUrls.advUrl)
                .setModelClass(UpdateModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<UpdateModuleInfo>() {
                    @Override
                    public void onSuccess(UpdateModuleInfo o) {

                    }

                    @Override
                    public void onResponse(UpdateModuleInfo o) {
                        applyConfig(o);
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                })
                .send();

        return requestBuilder;
    }

    /**
     * Fetches banner images sized to the screen: w is the display width in pixels and h is 130 run
     * through ToastUtil.dip2px. The response first updates the alert ad and then the cached bottom
     * ads.
     */
    public void requestBanner() {

        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        ExtraParams channel = new ExtraParams("api/getImg");

        channel.put("type", "ntrader");
        channel.put("h", String.valueOf(ToastUtil.dip2px(context, 65 * 2)));
        channel.put("w", String.valueOf(dm.widthPixels));
        channel.put("platform", "Android");

        final RequestBuilder<GetImgModuleInfo> requestBuilder = new RequestBuilder<>();
        requestBuilder.setChannel(channel)
                .setMethod(0)
                .setBody(ApiUrls.advUrl)
                .setModelClass(GetImgModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<GetImgModuleInfo>() {

                    @Override
                    public void onSuccess(GetImgModuleInfo o) {

                    }

                    @Override
                    public void onResponse(GetImgModuleInfo o) {
                        // CacheData is reached through getActivity(), so handling the response
                        // needs the fragment still attached to an activity.
                        CacheData cacheData = CacheData.getInstance(getActivity().getApplicationContext());
                        if (o.data != null && o.data.size() > 0) {
                            for (ImgModule item : o.data) {
                                // Only the first item with alert 1 is considered, because of the
                                // break. It is stored, and acOpen is set true, when no alert ad is
                                // cached or the cached one has a different id; the same id leaves
                                // both untouched.
                                if (item.alert == 1) {

                                    String json = cacheData.getAlertAd();
                                    if (TextUtils.isEmpty(json)) {
                                        cacheData.setAcOpen(true);
                                        cacheData.setAlertAd(JsonParser.getGson().toJson(item));
                                    } else {
                                        ImgModule local = JsonParser.getGson().fromJson(json, ImgModule.class);
                                        if (!TextUtils.equals(local.id, item.id)) {
                                            cacheData.setAcOpen(true);
                                            cacheData.setAlertAd(JsonParser.getGson().toJson(item));
                                        }
                                    }

                                    break;
                                }
                            }
                        }
                        // The whole response is serialized and compared as a string with the
                        // cached copy. An empty cache or any difference stores the new JSON and
                        // posts a RefreshEvent; equal JSON posts nothing.
                        String json = JsonParser.getGson().toJson(o);
                        String localJson = cacheData.getBottomAd();
                        if (TextUtils.isEmpty(localJson)) {
                            cacheData.setBottomAd(json);
                            EventBus.getDefault().post(new RefreshEvent());
                        } else if (!TextUtils.equals(json, localJson)) {
                            cacheData.setBottomAd(json);
                            EventBus.getDefault().post(new RefreshEvent());
                            Logger.debug("banner内容不一致，需要更新");
                        } else {
                            Logger.debug("banner内容一致，无需更新");
                        }
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                }).send();
    }

    /**
     * Records an analytics event for each listed package that has a launch intent on this device,
     * and skips packages without one. The event name is "overlap_" plus the app's mark, so mark
     * "abc" records "overlap_abc".
     */
    public void reportOverlapApps(ArrayList<OverlapAppModule> apps) {
        PackageManager pm = context.getPackageManager();
        for (OverlapAppModule app : apps) {
            Intent mainIntent = pm.getLaunchIntentForPackage(app.pkg);
            if (mainIntent == null) {
                continue;
            }

            String umengEventValue = "overlap_" + app.mark;
            MobclickAgent.onEvent(context, umengEventValue);
        }
    }

    /**
     * Everything needs o.data, and the config part also needs o.data.conf, while overlap apps are
     * reported even when conf is null. Config values are written to Preferences through
     * ApiCallbacks.appContext.
     */
    public void applyConfig(UpdateModuleInfo o) {
        if (o.data != null) {
            if (o.data.conf != null) {
                Preferences.getInstance(ApiCallbacks.appContext).setUpdateData(o.data.conf.update);
                Preferences.getInstance(ApiCallbacks.appContext).setUserConfig(o.data.conf);

                Logger.debug("Tcp Ip " + o.data.conf.quote_protocol + "\n" + o.data.conf.quote_tcp_ip);

                // The TCP switch is kept in three places: in this field, in Preferences, and as a
                // static field on a class named by a string, set through reflection.
                tcpEnabled = o.data.conf.isTcpOpen();
                Preferences.getInstance(ApiCallbacks.appContext).setTcpOpen(tcpEnabled);
                ReflectUtil.setStaticField("com.alnobex.tcp.TcpGloableData", "tcpCloudSwitch", Boolean.valueOf(tcpEnabled));

                // The quote endpoint changes only when TCP is on and an address is given. The
                // message endpoint below changes whenever its address is non-empty, whatever the
                // switch says.
                if (tcpEnabled && !TextUtils.isEmpty(o.data.conf.quote_tcp_ip)) {
                    Preferences.getInstance(ApiCallbacks.appContext).setTipAddress(o.data.conf.quote_tcp_ip);

                    StaticMethodCall pc = new StaticMethodCall();
                    pc.className = "com.alnobex.tcp.quotes.QuotesDataBuilder";
                    pc.methodName = "changeIP";
                    pc.parameterTypes = new Class[2];
                    pc.parameterTypes[0] = Context.class;
                    pc.parameterTypes[1] = String.class;
                    pc.arguments = new Object[2];
                    pc.arguments[0] = ApiCallbacks.appContext;
                    pc.arguments[1] = o.data.conf.quote_tcp_ip;
                    ReflectUtil.invokeStaticMethod(pc);
                }
                if(!TextUtils.isEmpty(o.data.conf.msg_tcp_ip)){
                    Preferences.getInstance(ApiCallbacks.appContext).setBackupTipAddress(o.data.conf.msg_tcp_ip);

                    StaticMethodCall pc = new StaticMethodCall();
                    pc.className = "com.alnobex.tcp.appTips.AppTipsDataBuilder";
                    pc.methodName = "changeIP";
                    pc.parameterTypes = new Class[2];
                    pc.parameterTypes[0] = Context.class;
                    pc.parameterTypes[1] = String.class;
                    pc.arguments = new Object[2];
                    pc.arguments[0] = ApiCallbacks.appContext;
                    pc.arguments[1] = o.data.conf.msg_tcp_ip;
                    ReflectUtil.invokeStaticMethod(pc);
                }

                // Each entry is matched by code against eight fixed codes and passed to its own
                // setter. Unknown codes are ignored, and repeated codes reach the setter once per
                // entry, in list order.
                if(o.data.conf.jumpConfigList!=null&& o.data.conf.jumpConfigList.size()>0){
                    for (ConfigListModule module :
                            o.data.conf.jumpConfigList) {
                        if(TextUtils.equals("yy_operate_location", module.code)){
                            Preferences.getInstance(ApiCallbacks.appContext).setYyOperateLocation(module);
                        }
                        if(TextUtils.equals("yy_registration_success", module.code)){
                            Preferences.getInstance(ApiCallbacks.appContext).setYyRegistrationSuccess(module);
                        }
                        if(TextUtils.equals("yy_open_account_immediately", module.code)){
                            Preferences.getInstance(ApiCallbacks.appContext).setYyOpenAccountImmediately(module);
                        }
                        if(TextUtils.equals("yy_transaction_account", module.code)){
                            Preferences.getInstance(ApiCallbacks.appContext).setYyTransactionAccount(module);
                        }
                        if(TextUtils.equals("yy_risk_control_page", module.code)){
                            Preferences.getInstance(ApiCallbacks.appContext).setYyRiskControlPage(module);
                        }
                        if(TextUtils.equals("yy_risk_control", module.code)){
                            Preferences.getInstance(ApiCallbacks.appContext).setYyRiskControl(module);
                        }
                        if(TextUtils.equals("yy_income_address", module.code)){
                            Preferences.getInstance(ApiCallbacks.appContext).setYyIncomeAddress(module);
                        }
                        if(TextUtils.equals("yy_open_quick_payment", module.code)){
                            Preferences.getInstance(ApiCallbacks.appContext).setYyOpenQuickPayment(module);
                        }
                    }
                }

                // The jump flag is raised only for a non-empty URL that differs from the stored
                // one, so receiving the same URL again does not set it again.
                if(!TextUtils.isEmpty(o.data.conf.privacyTipsPage_yy)
                        &&!TextUtils.equals(o.data.conf.privacyTipsPage_yy, Preferences.getInstance(context).getPrivacyTipsPageUrl())){
                    Preferences.getInstance(context).setPrivacyTipsPageUrl(o.data.conf.privacyTipsPage_yy);
                    Preferences.getInstance(context).setShouldJumpToPrivacyTipsPage(true);
                }

                // These switches are stored on every config response, even when the value is
                // absent.
                Preferences.getInstance(context).setGdtAdSwitch(o.data.conf.yyBootSwitch);
                Preferences.getInstance(context).setShowTrade(o.data.conf.atransactionYYSwitch);
                Preferences.getInstance(context).setGuessRefineryPrice(o.data.conf.oilGuessRefineryPrice);
            }
            // Reported only for a non-null, non-empty list.
            if(o.data.overlap_apps!=null&&o.data.overlap_apps.size()>0){
                reportOverlapApps(o.data.overlap_apps);
            }
        }
    }

    /**
     * Fetches pull-to-refresh wording without encryption, unlike the other requests here.
     * onResponse stores it, while onSuccess only logs.
     */
    public RequestBuilder requestPullToRefreshWording() {
        RequestBuilder<PullToRefreshWordingModuleInfo> requestBuilder = new RequestBuilder<>();
        ExtraParams extraParams = new ExtraParams();
        requestBuilder.setChannel(extraParams)
                .setMethod(0)
                .setBody("https://c.oilapp.example/oil/wording.json")
                .setEncrypted(false)
                .setModelClass(PullToRefreshWordingModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<PullToRefreshWordingModuleInfo>() {

                    @Override
                    public void onSuccess(PullToRefreshWordingModuleInfo pullToRefreshWordingModuleInfo) {
                        Logger.debug("PullToRefreshWordings---->set:\t" + pullToRefreshWordingModuleInfo.data.toString());
                    }

                    @Override
                    public void onResponse(PullToRefreshWordingModuleInfo pullToRefreshWordingModuleInfo) {
                        savePullToRefreshWording(pullToRefreshWordingModuleInfo);
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                })
                .send();
        return requestBuilder;
    }

    /**
     * Stores the module only when both it and its data are non-null.
     */
    public void savePullToRefreshWording(PullToRefreshWordingModuleInfo pullToRefreshWordingModuleInfo) {
        if (pullToRefreshWordingModuleInfo != null && pullToRefreshWordingModuleInfo.data != null) {
            Preferences.getInstance(ApiCallbacks.appContext).setPullRefreshWording(pullToRefreshWordingModuleInfo);
        }
    }


    /**
     * Asks for page 1 of the live news feed with method 1. Unlike the other requests, the work
     * happens in onSuccess and onResponse does nothing.
     */
    public RequestBuilder requestNewsLive() {
        RequestBuilder<NewsLiveModuleInfo> requestBuilder = new RequestBuilder<>();
        ExtraParams channel = new ExtraParams("RealTime");
        channel.put("page", "1");
        requestBuilder.setChannel(channel)
                .setMethod(1)
                .setBody(ApiUrls.baseApiUrl)
                .setModelClass(NewsLiveModuleInfo.class)
                .setCallback(new ApiCallbacks.ApiResponseListener<NewsLiveModuleInfo>() {
                    @Override
                    public void onResponse(NewsLiveModuleInfo o) {

                    }

                    @Override
                    public void onSuccess(NewsLiveModuleInfo newsLiveModuleInfo) {
                        updateNewsLiveCount(newsLiveModuleInfo);
                    }

                    @Override
                    public void onError(VolleyError error) {

                    }
                })
                .send();

        return requestBuilder;
    }

    /**
     * Treats the first item's id as the latest, subtracts the stored refresh id and clamps the
     * result to 0..99. For example, ids 1250 and 1200 give 50; 1250 and 1000 give 250, which
     * becomes 99; 1200 and 1250 give -50, which becomes 0. The count is saved and posted as a
     * PageIndexEvent, and a null or empty response does nothing.
     */
    public void updateNewsLiveCount(NewsLiveModuleInfo newsLiveModuleInfo) {
        if (newsLiveModuleInfo == null
                || newsLiveModuleInfo.data == null
                || newsLiveModuleInfo.data.size() <= 0) {
            return;
        }

        int newLiveCount = NumberUtils.toInt(newsLiveModuleInfo.data.get(0).id)
                - NumberUtils.toInt(Preferences.getInstance(context).getLiveRefreshId());

        if (newLiveCount >= 99) {
            newLiveCount = 99;
        } else if (newLiveCount <= 0) {
            newLiveCount = 0;
        }
        Preferences.getInstance(context).setLiveCount(newLiveCount);
        EventBus.getDefault().post(new PageIndexEvent(newLiveCount));
    }
}
