package app.reddot;

import android.content.Context;

import redpoint.BaseRedPoint;

/**
 * 资讯tab红点，数量最多显示99
 */
public class NewsTabRedPoint extends BaseRedPoint {
    @Override
    public String getKey() {
        return "news_tab_red_point";
    }

    @Override
    public String getParentKey() {
        return null;
    }

    public NewsTabRedPoint(Context context) {
        super(context);
    }

    @Override
    public String[] getSyncKeys() {
        return new String[]{"news_red_point"};
    }

    @Override
    public void setRawValue(String property) {

    }

    @Override
    public void setCount(int count) {

    }

    @Override
    public int getCount() {
        return getStoredCount() > 99 ? 99 : getStoredCount();
    }
}
