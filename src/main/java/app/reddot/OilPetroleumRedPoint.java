package app.reddot;

import android.content.Context;

import app.util.NumberFormatter;

import com.alnobex.daldario.middleware.common.preference.Preferences;

import redpoint.BaseRedPoint;

/**
 * 石油新闻任务id转换逻辑计算
 */
public class OilPetroleumRedPoint extends BaseRedPoint {

    @Override
    public String getKey() {
        return "oil_petroleum_rp";

    }

    @Override
    public String getParentKey() {
        return "realtime_news_tab_id";
    }

    @Override
    public void setRawValue(String property) {
        // 新id与已保存id之差作为数量，限制在0到99之间
        int result = (int) (NumberFormatter.parseDouble(property) - NumberFormatter.parseDouble(Preferences.getInstance(context).getLiveRefreshSyId()));
        if (result > 99) {
            result = 99;
        }
        if (result < 0) {
            result = 0;
        }
        setCount(result);
    }

    @Override
    public String[] getSyncKeys() {
        return new String[]{};
    }

    @Override
    public void setCount(int count) {
        Preferences.getInstance(context).setLiveCountSy(count);
    }

    @Override
    public int getCount() {
        return Preferences.getInstance(context).getLiveCountSy();
    }

    public OilPetroleumRedPoint(Context context) {
        super(context);
    }
}
