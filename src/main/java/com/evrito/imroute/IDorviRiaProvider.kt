/*
 * Declares, as a BaseIProvider, the operations callers use to open chat screens and dialogs, check
 * chat availability, register tasks and build anchored, share and order popups. It has no code or
 * state of its own, so every behaviour comes from the implementing class.
 */
package com.evrito.imroute

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.PopupWindow
import org.ellalix.arouter.BaseIProvider

/**
 * Ids and names are non-null Strings; only pageName and imageUrl in the popup factories accept
 * null.
 */
interface IDorviRiaProvider : BaseIProvider {

    /**
     * 启动聊天界面
     * @param user 用户 ID
     * @param equipmentId 设备 ID
     */
    fun startChat(activity:Activity,user: String, equipmentId: String,nickname:String)
    /**
     * Unlike startChat, this takes no equipment ID.
     */
    fun openChat(activity:Activity,user: String, nickname: String)

    /**
     * All ten String parameters after the activity are non-null, so callers cannot pass null for
     * missing values.
     */
    fun showChatDialog(
        activity:Activity, user: String, equipmentId: String, roomName: String, avatar: String,
        pageType:String, jumpUrl: String, jumpTitle:String, information:String, extra: String,
    )
    fun isChatAvailable(activity:Activity, user: String): Boolean
    /**
     * Takes no arguments, so the implementing object must keep track of the popups it closes.
     */
    fun dismissPopups()

    /**
     * Registers the IM module's red points with the message centre.
     */
    fun registerTasks()
    /**
     * 创建锚定式 Popup
     */
    fun createAnchoredPopup(anchorView: View, defaultMargin: Int): PopupWindow

    /**
     * 创建分享弹出窗口
     */
    fun createSharePopup(
        context: Context,
        anchorView: View,
        pageName: String?,
        title: String,
        description: String,
        imageUrl: String?
    ): PopupWindow

    /**
     * 创建下单弹出窗口
     */
    fun createOrderPopup(
        context: Context,
        anchorView: View,
        orderType: String,
        title: String,
        quantity: String,
        imageUrl: String?
    ): PopupWindow
}
