package com.daldario.communityrouter

import android.app.Activity
import org.ellalix.arouter.BaseIProvider

/**
 * Router contract for opening community screens from other modules; every navigation call takes
 * the Activity that starts the next screen, and initialize prepares the module before use.
 */
interface IOilCommunityProvider : BaseIProvider {
    /**
     * 跳转社区主页
     */
    fun openCommunityHome(activity: Activity)

    /**
     * 跳转帖子详情
     * @param postId 帖子id
     */
    fun openPostDetail(activity: Activity, postId: String)

    /**
     * 根据圈子id跳转圈子模块详情
     * @param activity 当前点击的activity
     */
    fun openCommunityDetail(activity: Activity, communityId: String)


    /**
     * 跳转圈子列表
     * @param activity 当前点击的activity
     */
    fun openCommunityList(activity: Activity)


    /**
     * 跳转个人主页
     * @param activity 当前点击的activity
     * @param uid 用户id
     */
    fun openUserProfile(activity: Activity, uid: String)

    /**
     * 跳转个人主页（指定显示Tab）
     * @param activity 当前点击的activity
     * @param uid 用户id
     * @param tab 目标Tab
     */
    fun openUserPageWithTab(activity: Activity, uid: String, tab: String)

    /**
     * 跳转到话题详情页
     * @param activity 当前点击的activity
     * @param topicId 话题id
     * @param source 入口
     */
    fun openTopicDetail(activity: Activity, topicId: String?, source: String?)


    /**
     * 跳转到搜索页
     * @param activity 当前点击的activity
     * @param keyword 搜索关键词
     */
    fun openSearchPage(activity: Activity, keyword: String)

    /**
     * 初始化社区模块
     */
    fun initialize()
}
