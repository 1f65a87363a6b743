/*
 * Provides the IM entry points other modules reach through IDorviRiaProvider: it opens
 * DorviRiaTradeActivity for chats and shows notice, chat-request and share popups pinned to the
 * top of a given view. Every popup it creates goes into one shared list, and only dismissPopups
 * empties that list. registerTasks posts a ConnectImEvent built from the application context to
 * MessageCenter.
 */
package com.dorviria.im.route

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import com.alibaba.android.arouter.facade.annotation.Route
import com.dorviria.im.DorviRiaTradeActivity
import com.evrito.imroute.IDorviRiaProvider
import app.net2.AppContextHolder
import com.android.sdk.util.ToastUtil
import message.MessageCenter
import imevent.ConnectImEvent
import app.im.notify.ImTradeNotifyPopup as ChatRequestPopup
import app.im.notify.ImNotifyPopup as NoticePopup

/**
 * Registered with ARouter under this path so other modules reach the IM screens through
 * IDorviRiaProvider without depending on this module directly.
 */
@Route(path = "/dorviria/IDorviRiaProvider")
class TradeIMRouter : IDorviRiaProvider {
    /**
     * Holds every popup this router has shown. Entries stay here even after a popup closes by
     * itself, until dismissPopups clears the list.
     */
    private val popups = ArrayList<PopupWindow>()

    override fun init(context: Context?) {

    }

    override fun createAnchoredPopup(
        parenView: View,
        count: Int
    ): NoticePopup {
        val context = parenView.context
        // The unread count is placed into the message text as given, so a count of 3 shows the
        // digit 3 and zero is not filtered out.
        val msg = "您有${count}条在线沟通信息，请及时处理"
        val popupWindow = NoticePopup(context, "消息通知", msg, "")
        // Placed 34dp below the top of parenView's window; chat-request popups sit at 24dp
        // instead.
        popupWindow.showAtLocation(parenView, Gravity.TOP,
            0, ToastUtil.dp2px(context, 34f))
        popups.add(popupWindow)
        return popupWindow
    }

    override fun createOrderPopup(
        context: Context,
        parenView: View,
        fromUid: String,
        fromNickName: String,
        fromAvatar: String,
        msg: String?
    ): PopupWindow = ChatRequestPopup(context, fromUid, fromNickName, fromAvatar, msg ?: "").apply {
        this.showAtLocation(parenView, Gravity.TOP,
            0, ToastUtil.dp2px(context, 24f))
        popups.add(this)
    }


    override fun registerTasks() {
        val applicationContext: Context = AppContextHolder.getContext()
        // Uses the application context rather than a caller's context, so the event does not hold
        // an Activity.
        MessageCenter.getInstance().post(ConnectImEvent(applicationContext))
    }

    override fun createSharePopup(
        context: Context,
        parenView: View,
        fromUid: String?,
        title: String,
        msg: String,
        jumpPage: String?
    ): PopupWindow {
        // A null jumpPage is turned into an empty string before it reaches the popup.
        val popupWindow = NoticePopup(context, title, msg, jumpPage ?: "")
        popupWindow.showAtLocation(parenView, Gravity.TOP,
            0, ToastUtil.dp2px(context, 34f))
        popups.add(popupWindow)
        return popupWindow
    }

    override fun dismissPopups() {
        for (popup in popups) {
            // Only popups still on screen are dismissed. Clearing after the loop avoids changing
            // the list while iterating over it.
            if (popup.isShowing) popup.dismiss()
        }
        popups.clear()
    }

    override fun openChat(
        act: Activity,
        chatUserId: String,
        chatUserName: String
    ) {
        // start takes the user name before the user id, the reverse of this method's parameter
        // order.
        DorviRiaTradeActivity.start(act, chatUserName, chatUserId)
    }

    override fun showChatDialog(
        act: Activity,
        chatUserName: String,
        chatUserId: String,
        title: String,
        type: String,
        content: String,
        pushBtnSence: String,
        pushBtnUrl: String,
        pushBtnText: String,
        imageUrl: String
    ) {
        DorviRiaTradeActivity.startAndLink(
            act, chatUserName, chatUserId, title, type, content, pushBtnSence, pushBtnUrl,
            pushBtnText, imageUrl
        )
    }

    override fun startChat(act: Activity, chatUserId: String, equipmentId: String, chatUserName: String) {
        DorviRiaTradeActivity.start(act, chatUserName, chatUserId)
    }

    override fun isChatAvailable(act: Activity, fromUid: String): Boolean {
        // Returns false only when act is already a DorviRiaTradeActivity whose CURRENT_CHAT_UID
        // equals fromUid, for example an open chat with "42" and fromUid "42". TextUtils.equals
        // counts two nulls as equal.
        return (act !is DorviRiaTradeActivity
                || !TextUtils.equals(DorviRiaTradeActivity.CURRENT_CHAT_UID, fromUid))
    }
}
