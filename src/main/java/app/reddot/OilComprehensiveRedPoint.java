package app.reddot;

import android.content.Context;

import app.util.NumberFormatter;

import com.alnobex.daldario.middleware.common.preference.Preferences;

import redpoint.BaseRedPoint;

/**
 * 综合新闻任务id转换逻辑计算
 */
public class OilComprehensiveRedPoint extends BaseRedPoint {

    @Override
    public String getKey() {
        return "oil_comprehensive_rp";
    }

    @Override
    public String getParentKey() {
        return "realtime_news_tab_id";
    }

    @Override
    public void setRawValue(String property) {
        // 新id与已保存id之差作为数量，最多99，为负时不更新
        int result = (int) (NumberFormatter.parseDouble(property) - NumberFormatter.parseDouble(Preferences.getInstance(context).getLiveRefreshId()));
        if (result > 99) {
            result = 99;
        }
        if (result < 0) {
            return;
        }
        setCount(result);
    }

    @Override
    public String[] getSyncKeys() {
        return new String[]{};
    }

    @Override
    public void setCount(int count) {
        Preferences.getInstance(context).setLiveCount(count);
    }

    @Override
    public int getCount() {
        return Preferences.getInstance(context).getLiveCount();
    }

    public OilComprehensiveRedPoint(Context context) {
        super(context);
    }
}
