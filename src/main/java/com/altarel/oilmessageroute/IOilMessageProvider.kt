package com.altarel.oilmessageroute

import android.app.Activity

import org.ellalix.arouter.BaseIProvider

/**
 * 用途：消息
 */
interface IOilMessageProvider : BaseIProvider {
    /**
     * 打开消息中心
     */
    fun openMessageCenter(fromContext: Activity)

    /**
     * 实时更新未读消息
     */
    fun showUnreadCount(count: Int)

    /**
     * 清空未读消息数红点
     */
    fun clearUnread()

    /**
     * 向消息中心注册本模块的红点
     */
    fun registerTasks()
}
