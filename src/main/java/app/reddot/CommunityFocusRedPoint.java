package app.reddot;

import android.content.Context;

import app.util.NumberFormatter;

import launch.cache.FocusRedPointCache;

import redpoint.BaseRedPoint;

/**
 * 类描述：
 * 社区关注红点
 **/
public class CommunityFocusRedPoint extends BaseRedPoint {

    @Override
    public String getKey() {
        return "community_new_focus";
    }

    public CommunityFocusRedPoint(Context context) {
        super(context);
    }

    @Override
    public String[] getSyncKeys() {
        return null;
    }

    @Override
    public void setRawValue(String property) {
        if (NumberFormatter.parseLong(property) > 5000000L) {
            property = "0";
        }
        FocusRedPointCache.Companion.getInstance().setRedPointNum(property);
    }

    @Override
    public void setCount(int count) {
        FocusRedPointCache.Companion.getInstance().setRedPointNum(count + "");
    }

    @Override
    public int getCount() {
        return Math.max(NumberFormatter.parseInt(FocusRedPointCache.Companion.getInstance().getRedPointNum()), 0);
    }

    @Override
    public String getParentKey() {
        return null;
    }

    @Override
    public void clear() {
        super.clear();
        FocusRedPointCache.Companion.getInstance().setRedPointNum(String.valueOf(0));
    }
}
