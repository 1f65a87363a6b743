/*
 * Keeps app-wide flags, server URLs and server-sent configuration in key-value preferences, using
 * the prefs reader and editor that PrefsBase provides. getInstance creates one shared instance
 * from the first Context it is given and returns that same object on every later call. A setter
 * puts its key and then writes it out, through saveChanges or through editor.apply directly.
 * Object values are turned into Gson JSON strings, and null is stored as an empty string. Getters
 * read the same keys and fall back to a built-in default (a value, a ready-made module or null)
 * when the key is missing or empty.
 */
package com.alnobex.daldario.middleware.common.preference;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import com.android.sdk.util.Logger;
import com.android.sdk.util.JsonParser;
import com.android.sdk.util.PrefsBase;
import com.google.gson.reflect.TypeToken;
import com.alnobex.daldario.middleware.common.ApiUrls;
import app.urls.ServerHost;
import com.alnobex.daldario.middleware.modules.ConfigListModule;
import com.alnobex.daldario.middleware.modules.PullToRefreshWordingModuleInfo;
import com.alnobex.daldario.middleware.modules.UpdateModule;
import com.alnobex.daldario.middleware.modules.UpdateModuleInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Preferences extends PrefsBase {
    /**
     * Stays null until the first getInstance call and is never reset afterwards.
     */
    private static Preferences instance;
    /**
     * The Context from the first getInstance call; isLogin uses it to reach the account's user
     * data.
     */
    private Context context;

    /**
     * The Context passed on later calls is ignored, so the instance keeps the first caller's
     * context for as long as the process lives.
     */
    public static Preferences getInstance(Context context){
        if(instance == null){
            instance = new Preferences(context);
        }
        return instance;
    }

    private Preferences(Context context){
        super(context);
        this.context = context;
    }

    public void setShouldClear(boolean shouldClear){
        editor.putBoolean("should_clear", shouldClear);
        saveChanges();
    }

    public boolean shouldClear(){
        return prefs.getBoolean("should_clear", false);
    }

    /**
     * 商城客服方式：0 微信，1 电话，其他（未下发时）客服弹窗
     */
    public void setShoppingMallCustomerService(int type){
        editor.putInt("shopping_mall_customer_service", type);
        saveChanges();
    }

    public int getShoppingMallCustomerService(){
        // Returns -1 when nothing has been stored, a value that is neither of the two stored types
        // 0 and 1.
        return prefs.getInt("shopping_mall_customer_service", -1);
    }

    public String getLocation(){
        return prefs.getString("g_loc", "");
    }
    public void setAppVersion(String verName){
        editor.putString("app_version", verName);
        // Writes with editor.apply rather than saveChanges; apply updates the in-memory values at
        // once and writes to disk in the background, returning no result.
        editor.apply();
    }

    public String getAppVersion(){
        return prefs.getString("app_version", "");
    }
    public void setAppChannel(String appChannel){
        editor.putString("app_channel", appChannel);
        editor.apply();
    }

    public String getAppChannel(){
        return prefs.getString("app_channel", "");
    }
    public void setLastRefreshTime(String suffix,long time) {
        // The key is the caller's suffix plus a fixed ending, so suffix "news" stores under
        // "news_last_refresh_time" and each caller keeps its own time.
        editor.putLong(suffix+"_last_refresh_time", time);
        editor.apply();
    }

    public void setClearNight(boolean clearNight){
        editor.putBoolean("isClearNight", clearNight);
        editor.apply();
    }

    public void setTipAddress(String tipAddress)
    {
        editor.putString("t_i_p", tipAddress);
        saveChanges();
    }

    public String getTipAddress()
    {
        return prefs.getString("t_i_p", "");
    }

    public void setBackupTipAddress(String tipAddress)
    {
        editor.putString("a_t_i_p", tipAddress);
        saveChanges();
    }

    public String getBackupTipAddress()
    {
        // A stored value, including an empty one, always wins. Until the start-up config gives
        // one it is empty, and the tips client keeps the address the server setting names.
        return prefs.getString("a_t_i_p", "");
    }

    public void setTcpOpen(boolean open){
        editor.putBoolean("is_tcp_open", open);
        saveChanges();
    }

    /** Someone is signed in: the app holds their access token. */
    public boolean isLogin(){
        // Reads the access token from the account's user data rather than any key kept here;
        // TextUtils.isEmpty treats both a null and an empty token as signed out.
        return !TextUtils.isEmpty(org.veltarel.account.UserData.getInstance(context).getAccessToken());
    }

    public boolean isTcpOpen(){
        return prefs.getBoolean("is_tcp_open", false);
    }

    public boolean isClearNight(){
        return prefs.getBoolean("isClearNight", false);
    }

    public void setPullRefreshWording(PullToRefreshWordingModuleInfo wording){

        // A null wording stores an empty string, which getPullRefreshWording treats as unset.
        if (wording==null){
            editor.putString("pull_refresh_wording","");
        }
        else{
            String wordingJson= JsonParser.getGson().toJson(wording);
            editor.putString("pull_refresh_wording",wordingJson);
        }
        saveChanges();
    }

    public ArrayList<String> getPullRefreshWording(){
       String infoJson=prefs.getString("pull_refresh_wording", "");
        // A stored JSON is parsed and the parsed object's data list is returned as it is; with no
        // stored value the method builds a fresh one-item list holding the built-in line.
        if(!TextUtils.isEmpty(infoJson)){
            PullToRefreshWordingModuleInfo info= JsonParser.getGson().fromJson(infoJson, PullToRefreshWordingModuleInfo.class);
            return info.data;
        }
       ArrayList<String> defaultWording=new ArrayList<>();
        defaultWording.add("资金安全永远是第一位");
        return defaultWording;
    }
    public void setUpdateData(UpdateModule data) {
        // Same convention as the other JSON setters: null stores "", otherwise the whole object is
        // serialized with the shared Gson instance.
        if (data == null) {
            editor.putString("update_data", "");
        } else {
            String infoJson= JsonParser.getGson().toJson(data);
            editor.putString("update_data", infoJson);
        }
        saveChanges();
    }

    public UpdateModule getUpdateData() {
        String infoJson=prefs.getString("update_data", "");
        if(!TextUtils.isEmpty(infoJson)){

            return JsonParser.getGson().fromJson(infoJson, UpdateModule.class);
        }
        // Returns a new empty UpdateModule rather than null when nothing is stored, so callers
        // always get an object.
        return new UpdateModule();
    }

    public void setYyOperateLocation(ConfigListModule data) {
        // Null stores "", which getYyOperateLocation answers with a new empty ConfigListModule.
        if (data == null) {
            editor.putString("yy_operate_location", "");
        } else {
            String infoJson = JsonParser.getGson().toJson(data);
            editor.putString("yy_operate_location", infoJson);
        }
        saveChanges();
    }

    public ConfigListModule getYyOperateLocation() {
        String infoJson=prefs.getString("yy_operate_location", "");
        if(!TextUtils.isEmpty(infoJson)){

            return JsonParser.getGson().fromJson(infoJson, ConfigListModule.class);
        }
        return new ConfigListModule();
    }

    public void setYyRegistrationSuccess(ConfigListModule data) {
        if (data == null) {
            editor.putString("yy_registration_success", "");
        } else {
            String infoJson = JsonParser.getGson().toJson(data);
            editor.putString("yy_registration_success", infoJson);
        }
        saveChanges();
    }

    public void setYyOpenAccountImmediately(ConfigListModule data) {
        if (data == null) {
            editor.putString("yy_open_account_immediately", "");
        } else {
            String infoJson = JsonParser.getGson().toJson(data);
            editor.putString("yy_open_account_immediately", infoJson);
        }
        saveChanges();
    }

    public ConfigListModule getYyOpenAccountImmediately() {
        String infoJson=prefs.getString("yy_open_account_immediately", "");
        if(!TextUtils.isEmpty(infoJson)){

            return JsonParser.getGson().fromJson(infoJson, ConfigListModule.class);
        }
        // With no stored config, the fallback is a new module with only its url set, to the
        // built-in open-account page.
        ConfigListModule configListModule = new ConfigListModule();
        configListModule.url = "http://events.example/s/2017/crude/oil-account/openaccount.html";
        return configListModule;
    }

    public void setYyTransactionAccount(ConfigListModule data) {
        if (data == null) {
            editor.putString("yy_transaction_account", "");
        } else {
            String infoJson = JsonParser.getGson().toJson(data);
            editor.putString("yy_transaction_account", infoJson);
        }
        saveChanges();
    }

    public ConfigListModule getYyTransactionAccount() {
        String infoJson=prefs.getString("yy_transaction_account", "");
        if(!TextUtils.isEmpty(infoJson)){

            return JsonParser.getGson().fromJson(infoJson, ConfigListModule.class);
        }
        // Same fallback shape as getYyOpenAccountImmediately: a module with only its url set, here
        // to the trade-account page.
        ConfigListModule configListModule = new ConfigListModule();
        configListModule.url = "http://events.example/s/2017/crude/oil-account/tradeaccount.html";
        return configListModule;
    }

    public void setYyRiskControlPage(ConfigListModule data) {
        if (data == null) {
            editor.putString("yy_risk_control_page", "");
        } else {
            String infoJson = JsonParser.getGson().toJson(data);
            editor.putString("yy_risk_control_page", infoJson);
        }
        saveChanges();
    }

    public ConfigListModule getYyRiskControlPage() {
        String infoJson=prefs.getString("yy_risk_control_page", "");
        if(!TextUtils.isEmpty(infoJson)){

            return JsonParser.getGson().fromJson(infoJson, ConfigListModule.class);
        }
        // Unset means a module whose url is the built-in risk page; every other field keeps its
        // ConfigListModule default.
        ConfigListModule configListModule = new ConfigListModule();
        configListModule.url = "http://events.example/s/2017/crude/oil-account/risk.html";
        return configListModule;
    }

    public void setYyRiskControl(ConfigListModule data) {
        if (data == null) {
            editor.putString("yy_risk_control", "");
        } else {
            String infoJson = JsonParser.getGson().toJson(data);
            editor.putString("yy_risk_control", infoJson);
        }
        saveChanges();
    }

    public ConfigListModule getYyRiskControl() {
        String infoJson=prefs.getString("yy_risk_control", "");
        if(!TextUtils.isEmpty(infoJson)){

            return JsonParser.getGson().fromJson(infoJson, ConfigListModule.class);
        }
        // Unlike the neighbouring getters that default a url, an unset risk-control entry comes
        // back as an empty module.
        return new ConfigListModule();
    }

    public void setYyIncomeAddress(ConfigListModule data) {
        if (data == null) {
            editor.putString("yy_income_address", "");
        } else {
            String infoJson = JsonParser.getGson().toJson(data);
            editor.putString("yy_income_address", infoJson);
        }
        saveChanges();
    }

    public ConfigListModule getYyIncomeAddress() {
        String infoJson=prefs.getString("yy_income_address", "");
        if(!TextUtils.isEmpty(infoJson)){

            return JsonParser.getGson().fromJson(infoJson, ConfigListModule.class);
        }
        // The default fills four fields: action "HTML5", a display name, sw set to 1 and the
        // deposit page url.
        ConfigListModule configListModule = new ConfigListModule();
        configListModule.action = "HTML5";
        configListModule.name = "PC入金教程";
        configListModule.sw = 1;
        configListModule.url = "http://events.example/s/2017/crude/quickpay/deposit.html";
        return configListModule;
    }
    public void setYyOpenQuickPayment(ConfigListModule data) {
        if (data == null) {
            editor.putString("yy_open_quick_payment", "");
        } else {
            String infoJson = JsonParser.getGson().toJson(data);
            editor.putString("yy_open_quick_payment", infoJson);
        }
        saveChanges();
    }

    public ConfigListModule getYyOpenQuickPayment() {
        String infoJson=prefs.getString("yy_open_quick_payment", "");
        if(!TextUtils.isEmpty(infoJson)){

            return JsonParser.getGson().fromJson(infoJson, ConfigListModule.class);
        }
        ConfigListModule configListModule = new ConfigListModule();
        configListModule.action = "HTML5";
        configListModule.name = "开通快捷支付";
        configListModule.sw = 1;
        // The url is read from ApiUrls.quickPayUrl on each call, so a change to that field shows
        // up in later defaults.
        configListModule.url = ApiUrls.quickPayUrl;
        return configListModule;
    }

    /**
     * 设置新版本的显示时间
     */
    public void setNewVersionTime(long time) {

        // A nonzero time is moved 432000000 milliseconds forward and both new-version flags are
        // set true; zero sets both flags false and stores 0. Example: time 1000 stores 432001000
        // with both flags true.
        if (time != 0) {
            time = 432000000 + time;
            editor.putBoolean("is_show_version_mine", true);
            editor.putBoolean("is_new_version", true);

        } else {
            editor.putBoolean("is_show_version_mine", false);
            editor.putBoolean("is_new_version", false);

        }
        // The stored value is the shifted end time, not the time the caller passed in.
        editor.putLong("new_version_time", time);
        saveChanges();
    }
    /**
     * With need false, clears the marker through setNewVersionTime(0). With need true, reads the
     * stored end time and starts a new window from now only when that time is 0 or already past.
     * Example: stored 0 gives a new end time of now plus 432000000.
     */
    public void updateVersionShowPoint(boolean need) {

        long time=System.currentTimeMillis();


        Logger.log("devlog         getVersionShowPoint:"+need);
        if(need)
        {

              time = prefs.getLong("new_version_time", 0L);
              // The formatted date is built only for the log line below; the decision uses the raw
              // long value.
              String format = "yyyy MM dd HH mm ss";
              @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat(format);
              String time1 = dateFormat.format(new Date(time));
              Logger.log("devlog-------------time-<"+time1);
              // The empty branch leaves an unexpired end time untouched, so repeated calls inside
              // the window do not push it further out.
              if(time!=0 && System.currentTimeMillis()<time)
              {

              }
              else
              {
                  // The current time in milliseconds becomes the new start, and setNewVersionTime
                  // adds the window length to it.
                  setNewVersionTime(System.currentTimeMillis());
              }

        }
        else
        {
            setNewVersionTime(0);
        }


    }
    /**
     * 设置通知时间
     */
    public void setUpdateNotifyTime(long data) {
        editor.putLong("update_nofity_time", data);
        editor.apply();
    }

    public long getUpdateNotifyTime() {
        return prefs.getLong("update_nofity_time", 0L);
    }


    public void setUpdateNotify(boolean data) {
        editor.putBoolean("update_nofity", data);
        editor.apply();
    }

    public boolean isUpdateNotify() {
       // Defaults to true, so update notifications count as on until something stores false.
       return prefs.getBoolean("update_nofity", true);
    }

    public int getAutoRefreshTime(){

        return prefs.getInt("auto_refresh_time",5);
    }

    /**
     * 设置热度图是否需要关掉
     */
    public void setHotClosed(boolean value) {
        editor.putBoolean("isHotClosed", value);
        editor.apply();
    }
    public boolean isHotClosed() {
        return prefs.getBoolean("isHotClosed", false);
    }
    public void setCustomLabel1(String label){
        editor.putString("customLable1", label);
        saveChanges();
    }
    public String getCustomLabel1(){
        // Returns null, not an empty string, when no label has been stored.
        return prefs.getString("customLable1", null);
    }

    /**
     * The parameter is a boxed Boolean; passing null throws a NullPointerException when it is
     * unboxed for putBoolean.
     */
    public void setShowListView(Boolean execute) {
        this.editor.putBoolean("is_show_listView", execute);
        this.editor.apply();

    }
    public boolean isShowListView() {
        return prefs.getBoolean("is_show_listView",  false);
    }

    public void setTradeUrl(String url){
        editor.putString("TRADE_URL", url);
        saveChanges();
    }
    public String getTradeUrl(){
        // Each URL getter here returns its built-in default until the matching setter stores a
        // value; an empty string, once stored, is returned as it is.
        return prefs.getString("TRADE_URL", "http://203.0.113.20:8080/Kunlun/");
    }

    public void setSocketUrl(String url){
        editor.putString("SOCKET_URL", url);
        saveChanges();
    }
    public String getSocketUrl(){
        return prefs.getString("SOCKET_URL", "http://203.0.113.20:9090");
    }
    public void setQuotesUrl(String url){
        editor.putString("QUOTES_URL", url);
        saveChanges();
    }
    public String getQuotesUrl(){
        return prefs.getString("QUOTES_URL", "https://market-data.example/BaseServer/FinanceBaseApi/");
    }
    public void setUserUrl(String url){
        editor.putString("USER_URL", url);
        saveChanges();
    }
    public String getUserUrl(){
        return prefs.getString("USER_URL", "http://users.example/UserWebServer/");
    }
    public String getMt4Url(){
        // The fallback comes from ServerHost.mt4Server(), which is called on each read while the
        // key is unset.
        return prefs.getString("MT4_URL", ServerHost.mt4Server());
    }
    public void setMt4Url(String url){
        editor.putString("MT4_URL", url);
        saveChanges();
    }
    public String getSearchUrl(){
        return prefs.getString("search_URL", "https://security.example/#/oilLogout");
    }
    public void setSearchUrl(String url){
        editor.putString("search_URL", url);
        saveChanges();
    }
    public void setAdvertisingUrl(String url){
        editor.putString("ADVERTISING_URL", url);
        saveChanges();
    }
    public String getAdvertisingUrl(){
        return prefs.getString("ADVERTISING_URL", "http://ads.example/Advertising/");
    }

    public  void setDynamicUrlOpen(boolean isOpen) {

        editor.putBoolean("DYNAMIC_URL_OPEN", isOpen);
       saveChanges();
    }
    public  boolean isDynamicUrlOpen() {

       // Defaults to false, whereas isDynamicUrl below defaults to true; the two are separate
       // keys.
       return prefs.getBoolean("DYNAMIC_URL_OPEN", false);
    }
    public  void  setDynamicUrl(boolean isTrue) {
         editor.putBoolean("dynamic_url", isTrue);
         saveChanges();
     }
    public  boolean isDynamicUrl() {
        return prefs.getBoolean( "dynamic_url", true);
    }

    /**
     * A public, non-final key name: setUserConfig and getUserConfig both read this field at call
     * time, so assigning it switches which entry both use.
     */
    public String userConfKey="USER_CONF";
    public void setUserConfig(UpdateModuleInfo.Data.Config config) {
        if (config == null) {
            editor.putString(userConfKey, "");
        } else {
            String infoJson = JsonParser.getGson().toJson(config);
            editor.putString(userConfKey, infoJson);
        }
        saveChanges();
    }

    public UpdateModuleInfo.Data.Config getUserConfig() {
        String infoJson=prefs.getString(userConfKey, "");
        if(!TextUtils.isEmpty(infoJson)){
            return JsonParser.getGson().fromJson(infoJson, UpdateModuleInfo.Data.Config.class);
        }
        // Returns a new empty Config rather than null when nothing is stored.
        return new UpdateModuleInfo.Data.Config();
    }

    public String getLiveRefreshId() {
        // Ids are kept as strings, with "0" returned when nothing is stored.
        return prefs.getString("live_refresh_id", "0");
    }

    public void setLiveRefreshId(String id) {

        editor.putString("live_refresh_id", id);
        editor.apply();
    }


    /** The petroleum live news: id of the last item seen, and the count of unseen ones. */
    public String getLiveRefreshSyId() {
        return prefs.getString("live_refresh_sy_id", "0");
    }

    public int getLiveCountSy() {
        return prefs.getInt("live_count_sy", 0);
    }

    public void setLiveCountSy(int count) {
        editor.putInt("live_count_sy", count);
        saveChanges();
    }

    /** Whether the main screen shows the mall tab: 0 hides it. */
    public int getOilMainTabShopShowStatus() {
        // Defaults to 1, so the tab shows unless a 0 has been stored.
        return prefs.getInt("oil_main_tab_shop_show_status", 1);
    }

    public int getLiveCount() {
        return prefs.getInt("live_count", 0);
    }

    public void setLiveCount(int count) {

        editor.putInt("live_count", count);
        saveChanges();
    }

    public void setPrivacyTipsPageUrl(String url) {

        editor.putString("privacy_tips_page_url", url);
        saveChanges();
    }

    public String getPrivacyTipsPageUrl() {
        return prefs.getString("privacy_tips_page_url", "");
    }

    public void setShouldJumpToPrivacyTipsPage(boolean enable) {

        editor.putBoolean("should_jump_to_privacy_tips_page", enable);
        saveChanges();
    }

    public void setGdtAdSwitch(int advSwith) {
        editor.putInt("gdt_ad_switch", advSwith);
        saveChanges();
    }

    public int getGdtAdSwitch() {
        // Defaults to 0 when the switch has never been stored.
        return prefs.getInt("gdt_ad_switch", 0);
    }

    public void setShowTrade(int advSwith) {
        editor.putInt("show_trade", advSwith);
        saveChanges();
    }

    public int getShowTrade() {
        return prefs.getInt("show_trade", 0);
    }

    public void setDeniedPermission(boolean isDeniedPermission) {
        editor.putBoolean("deniedPermission", isDeniedPermission);
        editor.apply();
    }


    public void setQuotesAd(Map<String, com.alnobex.daldario.middleware.modules.QuotesAdModule> map) {

        // The whole map goes into one JSON object keyed by the map's string keys; null stores "".
        if (map != null) {
            editor.putString("quotes_ad", JsonParser.getGson().toJson(map));
        } else {
            editor.putString("quotes_ad", "");
        }
        saveChanges();
    }

    public Map<String, com.alnobex.daldario.middleware.modules.QuotesAdModule> getQuotesAd() {
        String adStr = prefs.getString("quotes_ad", "");
        if (!android.text.TextUtils.isEmpty(adStr)) {
            // The TypeToken carries the full generic type, so Gson rebuilds each value as a
            // QuotesAdModule instead of a generic map.
            return JsonParser.getGson().fromJson(adStr, new TypeToken<HashMap<String, com.alnobex.daldario.middleware.modules.QuotesAdModule>>() {}.getType());
        }
        // Returns null, not an empty map, when nothing is stored, so callers must check for null.
        return null;
    }

    /** Whether the quote tabs list the domestic stock indexes. */
    public boolean isShowDomesticIndex() {
        // Defaults to true, so the indexes are listed until false is stored.
        return prefs.getBoolean("is_show_domestic_index", true);
    }

    /** Whether the home tab shows the dark international quotes (off until the start config turns it on). */
    public boolean isShowDarkQuote() {
        return prefs.getBoolean("home_dark_quote_show_status", false);
    }

    /** Whether the home tab shows the diesel price guess (off until the start config turns it on). */
    public boolean isGuessEnabled() {
        return prefs.getBoolean("guess_refinery_price", false);
    }

    public void setGuessRefineryPrice(boolean enabled) {
        editor.putBoolean("guess_refinery_price", enabled);
        saveChanges();
    }

    /** Whether the mine tab's services list futures account opening (1; the start config's oilFuturesOpenShowStatus). */
    public int getFuturesAccountStatus() {
        return prefs.getInt("oil_futures_open_show_status", 0);
    }

    /** Whether the mine tab's services list the advertising partnership (the start config's mineCenterAdInvestmentStatus). */
    public boolean isAdShow() {
        // Only a stored 1 counts as shown; 0, an unset key or any other number gives false.
        return prefs.getInt("mine_center_ad_investment_status", 0) == 1;
    }

    /** Whether the quick entry lists the morning report (the start config's oilMorningNewsShowStatus). */
    public int getMorningReportSwitch() {
        return prefs.getInt("oil_morning_news_show_status", 0);
    }

    /** Whether the quick entry lists futures trading (the start config's jalreRoRealTradeShowStatus). */
    public int getFuturesTradeSwitch() {
        return prefs.getInt("jalre_ro_real_trade_show_status", 0);
    }

    /** Whether the quick entry lists simulated futures (the start config's jalreRoSimulateTradeShowStatus). */
    public int getFuturesSimulationSwitch() {
        return prefs.getInt("jalre_ro_simulate_trade_show_status", 0);
    }

    /** Whether the spot market's quick entry lists the resident enterprises. */
    public boolean isShowResidentEnterprise() {
        return prefs.getBoolean("is_show_resident_enterprise", false);
    }
}
