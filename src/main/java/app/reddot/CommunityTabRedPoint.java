package app.reddot;

import android.content.Context;

import redpoint.BaseRedPoint;

/**
 * 类描述：
 * 社区tab红点
 **/
public class CommunityTabRedPoint extends BaseRedPoint {

    @Override
    public String getKey() {
        return "community_tab_red_point";
    }

    public CommunityTabRedPoint(Context context) {
        super(context);
    }

    @Override
    public void setRawValue(String property) {

    }

    @Override
    public String[] getSyncKeys() {
        return new String[]{"community_newest_messageId"};
    }

    @Override
    public void setCount(int count) {

    }

    @Override
    public int getCount() {
        return getStoredCount();
    }

    @Override
    public String getParentKey() {
        return null;
    }
}
