package app.reddot;

import android.content.Context;

import redpoint.BaseRedPoint;

/**
 * 实时新闻红点，父节点为资讯tab红点
 */
public class NewsRedPoint extends BaseRedPoint {
    @Override
    public String getKey() {
        return "news_red_point";
    }

    @Override
    public String getParentKey() {
        return "news_tab_red_point";
    }

    public NewsRedPoint(Context context) {
        super(context);
    }

    @Override
    public String[] getSyncKeys() {
        return new String[]{"realtime_news_tab_id"};
    }

    @Override
    public void setRawValue(String property) {

    }

    @Override
    public void setCount(int count) {

    }

    @Override
    public int getCount() {
        return getStoredCount();
    }
}
