package app.reddot;

import android.content.Context;

import redpoint.BaseRedPoint;

/**
 * 类描述：
 * 私信未读红点
 **/
public class LetterRedPoint extends BaseRedPoint {

    @Override
    public String getKey() {
        return "letter_unread_num";
    }

    @Override
    public String getParentKey() {
        return null;
    }

    public LetterRedPoint(Context context) {
        super(context);
    }

    @Override
    public void setRawValue(String property) {

    }

    @Override
    public String[] getSyncKeys() {
        return new String[]{"sys_notice_id", "im_unread_num", "changes", "msg_unread_num_v2"};
    }

    @Override
    public void setCount(int count) {

    }

    @Override
    public int getCount() {
        return getStoredCount();
    }
}
