package com.daldario.oilmessage.route

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.altarel.oilmessageroute.IOilMessageProvider
import com.daldario.oilmessage.ui.NotificationMessageActivity
import message.MessageCenter
import org.veltarel.redpoint.RedPointConstant

/**
 * The message module's provider, under the path the oilmessage route table names: it opens the
 * message centre and keeps the centre's unread count (RedPointConstant.MSG_UNREAD_NUM_V2) in the
 * MessageCenter.
 */
@Route(path = "/oilmessage/IOilMessageProvider")
class OilMessageRoute : IOilMessageProvider {

    override fun init(context: Context?) {
    }

    override fun openMessageCenter(fromContext: Activity) {
        NotificationMessageActivity.start(fromContext)
    }

    override fun showUnreadCount(count: Int) {
        MessageCenter.getInstance().getRedPoint(RedPointConstant.MSG_UNREAD_NUM_V2).setCount(count)
    }

    override fun clearUnread() {
        MessageCenter.getInstance().reset(RedPointConstant.MSG_UNREAD_NUM_V2)
    }

    /**
     * The centre's count has no red point class of its own: it is the raw value of its key, which
     * the MessageCenter reads without one.
     */
    override fun registerTasks() {
    }
}
