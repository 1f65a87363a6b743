/*
 * Stores per-user display settings, such as the K-line type and index, period counts for chart
 * indicators (MACD, BOLL, KDJ, RSI, SMA, EMA and others), price display, float window and reminder
 * flags, through the prefs and editor that BasePreferences provides. getInstance creates one
 * shared instance lazily on the first call. Getters return hard-coded defaults when a key is
 * unset. Setters write either through the overridden commit, which uses apply on newer platforms,
 * or through editor.commit or editor.apply directly. The SMA settings are indexed: each key is a
 * prefix plus the index, and the index also picks the default period.
 */
package com.alnobex.daldario.middleware.common.preference;

import android.content.Context;
import android.os.Build;

public class SettingData extends BasePreferences {
    private static SettingData instance;
    private Context context;

    /**
     * Only the first call's Context is used; later calls return the existing instance and ignore
     * their argument.
     */
    public static SettingData getInstance(Context context){
        if(instance == null){
            instance = new SettingData(context);
        }
        return instance;
    }

    private SettingData(Context context){
        super(context);
        this.context = context;
    }
    public boolean isScreenshotOpen(){
        // Defaults to true when nothing is stored.
        return prefs.getBoolean("isScreenshotOpen",true);
    }
    public void setShowHelp(boolean showHelp){
        editor.putBoolean("show_help", showHelp);
        commit();
    }

    public boolean isShowHelp(){
        return prefs.getBoolean("show_help", true);
    }

    public void setClearNight(boolean clearNight){
        editor.putBoolean("isClearNight", clearNight);
        commit();
    }


    public int getKtype(){
        // Defaults 101, 1 and 100 for the type, index and left index are returned only while their
        // keys are unset.
        return prefs.getInt("ktype", 101);
    }

    public void setKtype(int ktype){
        editor.putInt("ktype", ktype);
        commit();
    }

    public int getKindex(){
        return prefs.getInt("kindex", 1);
    }

    public void setKindex(int kindex){
        editor.putInt("kindex", kindex);
        commit();
    }

    public int getKleftIndex(){
        return prefs.getInt("kleftindex", 100);
    }

    public void setKleftIndex(int index){
        editor.putInt("kleftindex", index);
        commit();
    }
    public boolean isSettingRedup()
    {
        return prefs.getBoolean("setting_is_redup", true);
    }
    public void setSettingRedup(boolean flag)
    {
        editor.putBoolean("setting_is_redup", flag);
        commit();
    }
    /**
     * Returns exactly what isSettingShowBySell returns, reading the same key.
     */
    public boolean getSettingValue()
    {
        return isSettingShowBySell();
    }
    /**
     * 是否显示撮合成交
     */
    public boolean isSettingShowBySell()
    {
        return  prefs.getBoolean("setting_isShowBySell", false);
    }
    public void setSettingShowBySell(boolean flag)
    {
        editor.putBoolean("setting_isShowBySell", flag);
        // Calls editor.commit directly, a synchronous disk write, instead of the overridden
        // commit() that uses apply.
        editor.commit();
    }
    /**
     * 字体大小
     */
    public int getTextSize(){
        // Defaults to 17 when no size has been stored.
        return prefs.getInt("text_size", 17);

    }
    public void setTextSize(int size){
        editor.putInt("text_size", size);
        commit();
    }


    public  void setMacdLongPeriod(int longPeriod) {
        editor.putInt("macd_long_period", longPeriod);
        // The MACD setters write synchronously through editor.commit; unset getters give 26, 12
        // and 9 for the long, short and signal periods.
        editor.commit();
    }

    public  int getMacdLongPeriod() {
        return prefs.getInt("macd_long_period", 26);
    }

    public  void setMacdShortPeriod(int shortPeriod) {
        editor.putInt("macd_short_period", shortPeriod);
        editor.commit();
    }

    public  int getMacdShortPeriod() {
        return prefs.getInt("macd_short_period", 12);
    }

    public  void setMacdSignalPeriod(int signalPeriod) {
        editor.putInt("macd_signal_period", signalPeriod);
        editor.commit();
    }

    public  int getMacdSignalPeriod() {
        return prefs.getInt("macd_signal_period", 9);
    }

    public  void setBollPeriodsCount(int periodsCount) {
        editor.putInt("boll_periods_count", periodsCount);
        editor.commit();
    }

    public  int getBollPeriodsCount() {
        return prefs.getInt("boll_periods_count", 20);
    }

    public  void setKdjPeriodsCount(int periodsCount) {
        editor.putInt("kdj_periods_count", periodsCount);
        editor.commit();
    }

    public  int getKdjPeriodsCount() {
        return prefs.getInt("kdj_periods_count", 9);
    }

    public  int getKdjPeriodsCount2() {
        // KDJ keeps three separate keys with defaults 9, 3 and 3; the second and third are written
        // with apply, the first with commit.
        return prefs.getInt("kdj_periods_count_2", 3);
    }

    public  void setKdjPeriodsCount2(int periodsCount) {
        editor.putInt("kdj_periods_count_2", periodsCount);
        editor.apply();
    }

    public  void setKdjPeriodsCount3(int periodsCount) {
        editor.putInt("kdj_periods_count_3", periodsCount);
        editor.apply();
    }

    public  int getKdjPeriodsCount3() {
        return prefs.getInt("kdj_periods_count_3", 3);
    }

    public  void setRsiPeriodsCount1(int periodsCount) {
        editor.putInt("rsi_periods_count_1", periodsCount);
        editor.commit();
    }

    public  int getRsiPeriodsCount1() {
        // RSI defaults are 7 and 14 for the first and second period.
        return prefs.getInt("rsi_periods_count_1", 7);
    }

    public  void setRsiPeriodsCount2(int periodsCount) {
        editor.putInt("rsi_periods_count_2", periodsCount);
        editor.commit();
    }

    public  int getRsiPeriodsCount2() {
        return prefs.getInt("rsi_periods_count_2", 14);
    }

    /**
     * The default period depends on the index: 1→5, 2→10, 4→30, 5→60, 6→120, 7→250, 8→500, and
     * index 3 or any other index gives 20. Example: index 4 with nothing stored reads
     * "sma_periods_count_4" and returns 30.
     */
    public  int getSmaPeriodsCount(int index){
        int defaultValue = 20;
            switch (index){
            case 1:
                defaultValue = 5;
                break;
            case 2:
                defaultValue = 10;
                break;
            case 4:
                defaultValue = 30;
                break;
            case 5:
                defaultValue = 60;
                break;
            case 6:
                defaultValue = 120;
                break;
            case 7:
                defaultValue = 250;
                break;
            case 8:
                defaultValue = 500;
                break;
        }
        return prefs.getInt("sma_periods_count_" + index, defaultValue);
    }

    public boolean isSmaChecked(int index){
        boolean defaultValue = false;
        // Only indexes 1, 2 and 3 default to checked; any other index is unchecked until set.
        switch (index){
            case 1:
            case 2:
            case 3:
                defaultValue = true;
                break;
        }
        return prefs.getBoolean("sma_checked_" + index, defaultValue);
    }

    public void setSmaChecked(int index, boolean isChecked){
        editor.putBoolean("sma_checked_" + index, isChecked);
        editor.apply();
    }

    /**
     * Periods outside 1..500 are not rejected but replaced by the index's default. Example:
     * setSmaPeriodsCount(2, 0) and setSmaPeriodsCount(2, 600) both store 10, while 500 is kept as
     * given.
     */
    public void setSmaPeriodsCount(int index, int periodsCount){

        int max = 500;
        int min = 1;

        if(periodsCount < min || periodsCount > max){
            int defaultValue = 20;
            // The same table as in getSmaPeriodsCount; both switches must be changed together, or
            // a reset value will differ from the unset default.
            switch (index){
                case 1:
                    defaultValue = 5;
                    break;
                case 2:
                    defaultValue = 10;
                    break;
                case 4:
                    defaultValue = 30;
                    break;
                case 5:
                    defaultValue = 60;
                    break;
                case 6:
                    defaultValue = 120;
                    break;
                case 7:
                    defaultValue = 250;
                    break;
                case 8:
                    defaultValue = 500;
                    break;
            }
            editor.putInt("sma_periods_count_" + index, defaultValue);
        }else{
            editor.putInt("sma_periods_count_" + index, periodsCount);
        }
        editor.apply();
    }

    public  void setEmaPeriodsCount1(int periodsCount) {
        editor.putInt("ema_periods_count_1", periodsCount);
        editor.commit();
    }

    public  int getEmaPeriodsCount1() {
        // EMA defaults are 5, 10 and 20 for the three periods.
        return prefs.getInt("ema_periods_count_1", 5);
    }

    public  void setEmaPeriodsCount2(int periodsCount) {
        editor.putInt("ema_periods_count_2", periodsCount);
        editor.commit();
    }

    public  int getEmaPeriodsCount2() {
        return prefs.getInt("ema_periods_count_2", 10);
    }

    public  void setEmaPeriodsCount3(int periodsCount) {
        editor.putInt("ema_periods_count_3", periodsCount);
        editor.commit();
    }

    public  int getEmaPeriodsCount3() {
        return prefs.getInt("ema_periods_count_3", 20);
    }

    public  void setEnvPeriodsCount(int periodsCount) {
        editor.putInt("env_periods_count", periodsCount);
        editor.commit();
    }
    /**
     * Writes env_periods_count_1, a key separate from env_periods_count; their defaults are 1 and
     * 14.
     */
    public  void setEnvPeriodsCount1(int periodsCount) {
        editor.putInt("env_periods_count_1", periodsCount);
        editor.apply();
    }

    public  int getEnvPeriodsCount() {
        return prefs.getInt("env_periods_count", 14);
    }

    public  void setWrPeriodsCount(int periodsCount) {
        editor.putInt("wr_periods_count", periodsCount);
        editor.commit();
    }

    public  int getWrPeriodsCount() {
        return prefs.getInt("wr_periods_count", 14);
    }

    public  void setVrPeriodsCount(int periodsCount) {
        editor.putInt("vr_periods_count", periodsCount);
        editor.commit();
    }

    public  int getEnvPeriodsCount1() {
        return prefs.getInt("env_periods_count_1", 1);
    }

    public  void setCciPeriodsCount(int periodsCount) {
        editor.putInt("cci_periods_count", periodsCount);
        editor.apply();
    }

    public  int getCciPeriodsCount() {
        return prefs.getInt("cci_periods_count", 14);
    }

    public  void setBiasPeriodsCount1(int periodsCount) {
        editor.putInt("bias_periods_count_1", periodsCount);
        editor.apply();
    }
    public  void setBiasPeriodsCount2(int periodsCount) {
        editor.putInt("bias_periods_count_2", periodsCount);
        editor.apply();
    }
    public  void setBiasPeriodsCount3(int periodsCount) {
        editor.putInt("bias_periods_count_3", periodsCount);
        editor.apply();
    }

    /**
     * BIAS defaults are 6, 12 and 24 for the three periods, read from separate keys.
     */
    public  int getBiasPeriodsCount1() {
        return prefs.getInt("bias_periods_count_1", 6);
    }
    public  void setBbiPeriodsCount1(int periodsCount) {
        editor.putInt("bbi_periods_count_1", periodsCount);
        editor.apply();
    }
    public  void setBbiPeriodsCount2(int periodsCount) {
        editor.putInt("bbi_periods_count_2", periodsCount);
        editor.apply();
    }
    public  void setBbiPeriodsCount3(int periodsCount) {
        editor.putInt("bbi_periods_count_3", periodsCount);
        editor.apply();
    }
    public  void setBbiPeriodsCount4(int periodsCount) {
        editor.putInt("bbi_periods_count_4", periodsCount);
        editor.apply();
    }

    /**
     * BBI defaults are 3, 6, 12 and 24 for the four periods.
     */
    public  int getBbiPeriodsCount1() {
        return prefs.getInt("bbi_periods_count_1", 3);
    }
    public  int getBbiPeriodsCount2() {
        return prefs.getInt("bbi_periods_count_2", 6);
    }
    public  int getBbiPeriodsCount3() {
        return prefs.getInt("bbi_periods_count_3", 12);
    }
    public  int getBbiPeriodsCount4() {
        return prefs.getInt("bbi_periods_count_4", 24);
    }

    public  int getBiasPeriodsCount2() {
        return prefs.getInt("bias_periods_count_2", 12);
    }
    public  int getBiasPeriodsCount3() {
        return prefs.getInt("bias_periods_count_3", 24);
    }

    public  void setSarPeriodsCount(int periodsCount) {
        editor.putInt("sar_periods_count", periodsCount);
        editor.apply();
    }

    public  void setSarStep(int periodsCount) {
        editor.putInt("sar_step", periodsCount);
        editor.apply();
    }

    public  void setSarMoveValue(int periodsCount) {
        editor.putInt("sar_move_value", periodsCount);
        editor.apply();
    }

    /**
     * The SAR values are plain ints with defaults 4, 2 and 20 for the period count, the step and
     * the move value.
     */
    public  int getSarPeriodsCount() {
        return prefs.getInt("sar_periods_count", 4);
    }

    public  int getSarStep() {
        return prefs.getInt("sar_step", 2);
    }

    public  int getSarMoveValue() {
        return prefs.getInt("sar_move_value", 20);
    }

    public  int getVrPeriodsCount() {
        // Defaults to 26; its setter above uses the synchronous editor.commit.
        return prefs.getInt("vr_periods_count", 26);
    }

    /**
     * Overrides the base commit: from API level 9 (GINGERBREAD) on, it calls apply, which writes
     * to disk in the background, and returns true without knowing whether that write succeeds.
     * Below that level it returns editor.commit()'s own result.
     */
    @Override
    public boolean commit() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD){
            editor.apply();
            return true;
        }
        else{
            return editor.commit();
        }
    }

    public int getShowPriceType() {
        // Defaults to 1 when no price type has been stored.
        return prefs.getInt("setting_show_price_type", 1);
    }

    public void setShowPriceType(int priceType) {
        editor.putInt("setting_show_price_type", priceType);
        commit();
    }

    /** Whether a quote row flashes when its price changes; on until turned off. */
    public boolean isPriceFlashEnabled() {
        return prefs.getBoolean("setting_price_flash", true);
    }

    public boolean isShowPriceWindow() {
        // Defaults to true, so the price window shows until false is stored.
        return prefs.getBoolean("setting_is_showpricewindow", true);
    }

    public void setShowPriceWindow(boolean show) {
        editor.putBoolean("setting_is_showpricewindow", show);
        commit();
    }
    //显示悬浮窗行情 ID
    public void setFloatWindowQuoteId(String quoteId) {
        editor.putString("float_window_quote_id", quoteId);
        editor.commit();
    }

    public String getFloatWindowQuoteId() {
        // Returns the string "14" when no quote has been picked; the quote's id and name are
        // stored under separate keys, and each setter writes only its own key.
        return prefs.getString("float_window_quote_id", "14");
    }
    public void setBottom(boolean isDefault) {
        editor.putBoolean("isBottom", isDefault);
        editor.commit();
    }

    public boolean isBottom() {
        return prefs.getBoolean("isBottom", false);
    }
    //显示悬浮窗行情 Name
    public void setFloatWindowQuoteName(String quoteName) {
        editor.putString("float_window_quote_name", quoteName);
        editor.commit();
    }
    public String getFloatWindowQuoteName() {
        // Defaults to a fixed quote name when no name has been stored.
        return prefs.getString("float_window_quote_name", "国际原油");
    }
    public boolean isQuoteNotify() {

        return prefs.getBoolean("isQuoteNotify",false);
    }
    /** 悬浮窗是否显示通知 */
    public void setFloatWindowShowNotification(boolean show){
        editor.putBoolean("is_float_window_show_notification", show);
        commit();
    }
    public boolean isFloatWindowShowNotification(){
        return prefs.getBoolean("is_float_window_show_notification", false);
    }
    /** 悬浮窗报价模式: 2 点差模式 (the spread, what the float window's rows show), 1 涨跌模式. */
    public int getFloatPriceMode() {
        // Defaults to 2 when no mode has been stored; 1 and 2 are the two modes that the comment
        // above names.
        return prefs.getInt("float_price_mode", 2);
    }
    public void setFloatPriceMode(int mode) {
        editor.putInt("float_price_mode", mode);
        commit();
    }

    public void setMePush(boolean isPush){
        editor.putBoolean("me_isPush", isPush);
        editor.commit();
    }
    public boolean isMePush(){
        // Defaults to true, as isSettingNewsAutoLoad and isNotifiActivity also do.
        return prefs.getBoolean("me_isPush", true);
    }

    public boolean isSettingNewsAutoLoad(){
        return prefs.getBoolean("setting_isNewsAutoLoad", true);
    }
    public void setSettingNewsAutoLoad(boolean isAutoLoad){
        editor.putBoolean("setting_isNewsAutoLoad", isAutoLoad);
        editor.commit();
    }

    public void setShowPkChart(boolean state) {
        editor.putBoolean("show_pk_chart", state);
        editor.apply();
    }

    public void setSettingLeadToPriceMode(boolean isLeadFull)
    {
        editor.putBoolean("setting_isleadtopricemode", isLeadFull);
        editor.apply();
    }
    public boolean isSettingLeadToPriceMode()
    {
        // Defaults to true until false is stored.
        return prefs.getBoolean("setting_isleadtopricemode", true);
    }
    public void setClickTipsTime(long time){
        editor.putLong("click_tips_time",time);
        editor.apply();
    }
    public long getClickTipsTime(){
        // Returns 0 when no click time has been stored.
        return prefs.getLong("click_tips_time",0);
    }
    //is notifi activity
    public void setNotifiActivity(boolean b) {
        editor.putBoolean("notifi_activity", b);
        editor.commit();
    }
    public boolean isNotifiActivity(){
        return prefs.getBoolean("notifi_activity", true);
    }

    /** When the quote page's login tip was last closed (0: never). */
    public long getLoginTipCloseTime() {
        return prefs.getLong("login_tip_close_time", 0);
    }

    public void setLoginTipCloseTime(long time) {
        editor.putLong("login_tip_close_time", time);
        commit();
    }

    /** The quote market the user set: 1 is the international market, the only one with dark quotes. */
    public int getQuoteMarket() {
        // Defaults to 0 when the user has never set a market.
        return prefs.getInt("quote_market", 0);
    }
    /** The dark quote card's kinds the user picked, a JSON array of quote ids ("" when none). */
    public String getDarkQuoteKinds() {
        return prefs.getString("dark_quote_kinds", "");
    }

    public void setDarkQuoteKinds(String json) {
        // Stored as given; the string is not checked to be valid JSON before it is saved.
        editor.putString("dark_quote_kinds", json);
        commit();
    }

    /** Whether the custom quote header is expanded. */
    public void setCustomHeaderExpanded(boolean expanded) {
        editor.putBoolean("custom_header_expanded", expanded);
        commit();
    }

    /** Whether the followed-refinery price reminder banner still shows on its first visits. */
    public boolean isRemindFirstShow() {
        // Defaults to true, so the banner counts as first-show until false is stored.
        return prefs.getBoolean("remind_first_show", true);
    }

    public void setRemindFirstShow(boolean show) {
        editor.putBoolean("remind_first_show", show);
        commit();
    }

    /** Whether the reminder banner is turned off altogether (closing it only hides it for a while). */
    public boolean isRemindDisabled() {
        return prefs.getBoolean("remind_disabled", false);
    }

    public void setRemindClosed(boolean closed) {
        editor.putBoolean("remind_closed", closed);
        commit();
    }

    /** Whether the first-open job type page is still to come; that page clears it. */
    public void setFirstOpen(boolean firstOpen) {
        // Written through the overridden commit, so the value lands in memory at once and on disk
        // in the background.
        editor.putBoolean("first_open", firstOpen);
        commit();
    }

    /** The job type picked on the first-open page (a label.CategoryLabels code), "" when skipped. */
    public String getUserType() {
        // Returns "" when no type has been stored.
        return prefs.getString("user_type", "");
    }

    public void setUserType(String userType) {
        editor.putString("user_type", userType);
        commit();
    }

    /** The first-open job type page was skipped. */
    public void markSkipped() {
        // Sets only the skipped flag to true; any stored user_type is left as it is.
        editor.putBoolean("user_type_skipped", true);
        commit();
    }
}
