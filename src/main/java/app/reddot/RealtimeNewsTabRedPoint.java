package app.reddot;

import android.content.Context;

import redpoint.BaseRedPoint;

public class RealtimeNewsTabRedPoint  extends BaseRedPoint {
    @Override
    public String getKey() {
        return "realtime_news_tab_id";
    }

    @Override
    public String getParentKey() {
        return "news_red_point";
    }

    public RealtimeNewsTabRedPoint(Context context) {
        super(context);
    }

    @Override
    public String[] getSyncKeys() {
        return new String[]{"oil_comprehensive_rp", "oil_petroleum_rp"};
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
