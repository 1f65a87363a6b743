package com.daldario.communityrouter

import android.app.Activity
import org.ellalix.arouter.BaseIProvider

/**
 * Router contract for opening community screens from other modules; every navigation call takes
 * the Activity that starts the next screen. `OilCommunityRoute` implements it.
 */
interface IOilCommunityProvider : BaseIProvider {
    /**
     * 初始化社区模块
     */
    fun postEvent()

    /**
     * 跳转关注列表
     * @param uid 用户id
     */
    fun openAttention(act: Activity, uid: String)

    /**
     * 跳转个人主页（指定显示Tab）
     * @param act 当前点击的activity
     * @param uid 用户id
     * @param type 目标Tab
     */
    fun openUserCommunityListByType(act: Activity, uid: String, type: String)

    /**
     * 跳转帖子详情
     * @param act 当前点击的activity
     * @param messageId 帖子id
     */
    fun openCommunityDetail(act: Activity, messageId: String)

    /**
     * 跳转个人主页
     * @param act 当前点击的activity
     * @param uid 用户id
     */
    fun openUserCommunityList(act: Activity, uid: String)

    /**
     * 跳转到评论详情页
     * @param act 当前点击的activity
     * @param messageId 帖子id
     * @param commentId 评论id
     */
    fun openCommentPopup(act: Activity, messageId: String?, commentId: String?)

    fun isLoggedIn(): Boolean

    /**
     * 跳转社区主页
     */
    fun openOilCommunity(act: Activity)

    /**
     * 跳转粉丝列表
     * @param uid 用户id
     */
    fun openFans(act: Activity, uid: String)

    fun clearCache()

    fun getLatestTime(): Long

    /**
     * 跳转屏蔽列表
     * @param act 当前点击的activity
     */
    fun openCommunityShield(act: Activity)
}
