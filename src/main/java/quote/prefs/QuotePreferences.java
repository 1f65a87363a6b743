/*
 * Stores quote-screen settings and prompt state in the "quotes" preference file through
 * BasePreferences.store(), with one shared instance obtained through a SingletonHolder. Indicator
 * lists are saved as Gson JSON and read back as new lists, or as an empty list when none can be
 * parsed. K-line scale, style and price-line settings are plain values with defaults. Several keys
 * take a caller-supplied prefix, so counters and deadlines are kept separately per prefix, while
 * quote_go_time is a single shared key. Two 48-hour windows control the change display and the
 * go-count reset.
 */
package quote.prefs;

import app.util.AppContext;
import app.util.DateUtils;
import app.util.GsonHolder;

import com.google.gson.reflect.TypeToken;
import com.alnobex.daldario.modules.IndicatorBean;
import com.alnobex.daldario.modules.IndicatorData;

import com.alnobex.daldario.middleware.common.preference.BasePreferences;
import preferences.SingletonHolder;

import java.util.ArrayList;
import java.util.List;

public class QuotePreferences extends BasePreferences{

    public QuotePreferences() {
        super(AppContext.getContext(), "quotes");
    }

    public void saveChartPayIndicators(List<IndicatorBean> data) {
        // Saving the paid indicators also marks the user as having selected indicators.
        store().putString("chart_pay_indicators", GsonHolder.get().toJson(data));
        markIndicatorSelected();
    }

    public void recordChangeShow(String prefix, String time) {
        // A deadline is set only once per prefix, while none is stored (0). The time is parsed
        // with the pattern yyyy-MM-dd HH:mm:ss, and 48 hours (172,800,000 ms, which still fits in
        // an int) is added; for example, a time of 10:00:00 gives a deadline at 10:00:00 two days
        // later.
        long showTime = getChangeShowTime(prefix);
        if (showTime == 0) {
            long time2 = DateUtils.parseMillis(time, "yyyy-MM-dd HH:mm:ss");
            store().putLong(prefix + "quote_change_show", time2 + 1000 * 60 * 60 * 48);
        }
    }

    public boolean shouldResetGoCount(String prefix) {
        long goTime = getGoTime();
        // With no stored go time the result is true and nothing is cleared.
        if (goTime == 0) {
            return true;
        }
        long currentTime = System.currentTimeMillis();
        // Once the current time reaches the shared deadline, this prefix's count and 10-second
        // flag are removed together with quote_go_time. That last key has no prefix, so its
        // removal is seen by every prefix.
        if (currentTime >= goTime) {
            store().remove(prefix + "quote_go_count");
            store().remove(prefix + "quote_go_10_time");
            store().remove("quote_go_time");
            return true;
        }
        return false;
    }

    public boolean isChangeClosed2(String prefix) {
        // The change display counts as closed either when it was closed explicitly or when the
        // current time has reached the stored deadline. With no deadline stored (0), any current
        // time qualifies, so the result is true.
        boolean isChangeClosed = isChangeClosed(prefix);
        if (isChangeClosed) {
            return true;
        }
        long currentTime = System.currentTimeMillis();
        long showTime = getChangeShowTime(prefix);
        return currentTime >= showTime;
    }

    /**
     * 获取主图指标，未设置时返回空列表
     * @return list
     */
    public List<String> getMainIndicatorOptions() {
        String jsonStr = store().getString("main_indicator_option", "");
        List<String> strings = GsonHolder.get().fromJson(jsonStr, new TypeToken<ArrayList<String>>() {}.getType());
        // Whenever Gson yields null, a fresh empty list is returned instead, so callers never
        // receive null; the other list getters follow the same rule.
        if (strings == null) {
            strings = new ArrayList<>();
        }
        return strings;
    }

    public List<IndicatorData> getMainIndicatorSettings() {
        String jsonStr = store().getString("main_indicator_setting", "");
        List<IndicatorData> indicatorDatas = GsonHolder.get().fromJson(jsonStr, new TypeToken<ArrayList<IndicatorData>>() {}.getType());
        if (indicatorDatas == null) {
            indicatorDatas = new ArrayList<>();
        }
        return indicatorDatas;
    }

    public List<IndicatorBean> getChartPayIndicators() {
        String jsonStr = store().getString("chart_pay_indicators", "");
        List<IndicatorBean> indicatorBeans = GsonHolder.get().fromJson(jsonStr, new TypeToken<ArrayList<IndicatorBean>>() {}.getType());
        if (indicatorBeans == null) {
            indicatorBeans = new ArrayList<>();
        }
        return indicatorBeans;
    }

    public List<String> getSubIndicatorOptions() {
        String jsonStr = store().getString("sub_indicator_option", "");
        List<String> indicatorDatas = GsonHolder.get().fromJson(jsonStr, new TypeToken<ArrayList<String>>() {}.getType());
        if (indicatorDatas == null) {
            indicatorDatas = new ArrayList<>();
        }
        return indicatorDatas;
    }

    public List<IndicatorData> getSubIndicatorSettings() {
        String jsonStr = store().getString("sub_indicator_setting", "");
        List<IndicatorData> indicatorDatas = GsonHolder.get().fromJson(jsonStr, new TypeToken<ArrayList<IndicatorData>>() {}.getType());
        if (indicatorDatas == null) {
            indicatorDatas = new ArrayList<>();
        }
        return indicatorDatas;
    }

    public void increaseGoCount(String prefix) {
        int goCount = store().getInt(prefix + "quote_go_count", 0);
        store().putInt(prefix + "quote_go_count", goCount + 1);
    }

    public static QuotePreferences getInstance() {
        // Returns the instance held by INSTANCE, whose create() builds it with the "quotes" file.
        return INSTANCE.getInstance();
    }


    public static final SingletonHolder<QuotePreferences> INSTANCE =

            new SingletonHolder<QuotePreferences>() {
                @Override
                public QuotePreferences create() {
                    return new QuotePreferences();
                }
            };

    /**
     * 是否首次K线scale
     * true:首次 false：不是首次
     */
    public boolean isFirstKLineScale() {
        // Stays true until clearFirstKLineScale writes false.
        return store().getBoolean("first_kline_scale", true);
    }

    /**
     * 是否已经提示过10秒提示
     */
    public boolean isGoTenTimeShown(String prefix) {
        return store().getBoolean(prefix + "quote_go_10_time", false);
    }

    /**
     * 设置已经提示过10秒提示
     */
    public void setGoTenTimeShown(String prefix) {
        store().putBoolean(prefix + "quote_go_10_time", true);
    }

    /**
     * 获取行情涨跌显示时间节点
     */
    public long getChangeShowTime(String prefix) {
        return store().getLong(prefix + "quote_change_show", 0L);
    }

    /**
     * 判断行情涨跌是否已关闭
     */
    public boolean isChangeClosed(String prefix) {
        return store().getBoolean(prefix + "quote_change_close", false);
    }

    /**
     * 设置关闭行情涨跌
     */
    public void setChangeClosed(String prefix) {
        store().putBoolean(prefix + "quote_change_close", true);
    }

    /**
     * 判断是否点击行情次数达到3次
     */
    public boolean isGoCountReached(String prefix) {
        int goCount = store().getInt(prefix + "quote_go_count", 0);
        // For example, after three increaseGoCount calls for a prefix the result is true, until
        // shouldResetGoCount removes that count.
        return goCount >= 3;
    }

    /**
     * 获取行情获取时间节点
     */
    public long getGoTime() {
        return store().getLong("quote_go_time", 0L);
    }

    /**
     * 设置行情获取时间节点
     */
    public void setGoTime() {
        // The deadline is the current time plus 48 hours and is stored without a prefix, so all
        // prefixes share it.
        store().putLong("quote_go_time", System.currentTimeMillis() + 1000 * 60 * 60 * 48);
    }

    /**
     * 清除是否首次K线scale提示
     */
    public void clearFirstKLineScale() {
        store().putBoolean("first_kline_scale", false);
    }

    /**
     * 指标状态
     */
    public boolean isIndicatorStatus(int type) {
        // Each type gets its own key, for example type 2 uses "indicator_status2", and a type with
        // no stored entry counts as displayed.
        return store().getBoolean("indicator_status" + type, true);
    }

    /**
     * 用户是否选择过指标
     */
    public boolean isIndicatorSelected() {
        return store().getBoolean("is_select_indicator", false);
    }

    /**
     * 缩放级别
     */
    public float getKLineScale() {
        // Both k_line_scale and k_line_set_scale default to 0.45 but are stored under separate
        // keys, so setting one does not change the other.
        return store().getFloat("k_line_scale", 0.45F);
    }

    /**
     * K线样式
     */
    public boolean isKLineStyle() {
        return store().getBoolean("k_line_style", false);
    }

    /**
     * 缩放级别
     */
    public float getKLineSetScale() {
        return store().getFloat("k_line_set_scale", 0.45F);
    }

    /**
     * 是否显示最新价格线
     */
    public boolean isShowPriceLine() {
        return store().getBoolean("show_price_line", true);
    }

    /**
     * 设置指标状态
     */
    public void setIndicatorStatus(int type, boolean isDisplay) {
        store().putBoolean("indicator_status" + type, isDisplay);
    }

    /**
     * 用户选择过指标
     */
    public void markIndicatorSelected() {
        store().putBoolean("is_select_indicator", true);
    }

    /**
     * k线图的样式
     */
    public void setKLineStyle(boolean type) {
        store().putBoolean("k_line_style", type);
    }

    /**
     * 缩放级别
     */
    public void setKLineScale(float type) {
        store().putFloat("k_line_scale", type);
    }

    public void setKLineSetScale(float scale) {
        store().putFloat("k_line_set_scale", scale);
    }

    /**
     * 显示最新价格线 true:显示 false：隐藏
     */
    public void setShowPriceLine(boolean isShow) {
        store().putBoolean("show_price_line", isShow);
    }

    /**
     * 设置主图指标
     */
    public void setMainIndicatorOptions(List<String> indicatorList) {
        store().putString("main_indicator_option", GsonHolder.get().toJson(indicatorList));
    }

    /**
     * 设置主图指标参数
     */
    public void setMainIndicatorSettings(List<IndicatorData> indicatorList) {
        store().putString("main_indicator_setting", GsonHolder.get().toJson(indicatorList));
    }

    /**
     * 设置副图指标
     */
    public void setSubIndicatorOptions(List<String> indicatorList) {
        store().putString("sub_indicator_option", GsonHolder.get().toJson(indicatorList));
    }

    /**
     * 设置副图指标参数
     */
    public void setSubIndicatorSettings(List<IndicatorData> indicatorList) {
        store().putString("sub_indicator_setting", GsonHolder.get().toJson(indicatorList));
    }
}
