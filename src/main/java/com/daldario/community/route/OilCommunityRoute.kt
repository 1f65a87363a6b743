/*
 * Exposes the community module to other modules through an ARouter-registered provider. Each
 * navigation method starts one community screen, while login state, cache clearing and the latest
 * time are delegated to a single ProviderHolder created on first use. postEvent broadcasts a
 * RefreshEvent, built from the application context, through MessageCenter.
 */
package com.daldario.community.route

import android.app.Activity
import android.content.Context
import provider.ProviderHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnobex.daldario.middleware.util.PublicUtils
import com.daldario.community.ui.AttentionActivity
import com.daldario.community.ui.CommunityCommentPopupActivity
import com.daldario.community.ui.CommunityDetailActivity
import com.daldario.community.ui.CommunityShieldFragment
import com.daldario.community.ui.FansActivity
import com.daldario.community.ui.OilCommunityActivity
import com.daldario.community.ui.UserCommunityListActivity
import com.daldario.communityrouter.IOilCommunityProvider
import event.RefreshEvent
import app.net2.AppContextHolder
import message.MessageCenter

@Route(path = "/oilcommunity/IOilCommunityProvider")
class OilCommunityRoute : IOilCommunityProvider {

    var weakRef: ProviderHolder? = null

    /**
     * Creates the holder on the first call and returns that same instance afterwards, so
     * isLoggedIn, clearCache and getLatestTime still work even if init was never called.
     */
    fun getService(): ProviderHolder {
        if (weakRef == null) {
            weakRef = ProviderHolder()
        }
        return weakRef!!
    }

    /**
     * Only creates the holder ahead of use; the context argument is not read.
     */
    override fun init(context: Context?) {
        getService()
    }

    override fun postEvent() {
        MessageCenter.getInstance().post(RefreshEvent(AppContextHolder.getContext()))
    }

    override fun openAttention(act: Activity, uid: String) {
        AttentionActivity.start(act, uid)
    }

    override fun openUserCommunityListByType(act: Activity, uid: String, type: String) {
        UserCommunityListActivity.startPublishTab(act, uid, type)
    }

    override fun openCommunityDetail(act: Activity, messageId: String) {
        CommunityDetailActivity.start(act, messageId)
    }

    override fun openUserCommunityList(act: Activity, uid: String) {
        UserCommunityListActivity.start(act, uid)
    }

    /**
     * Both ids are nullable here and are passed on unchanged.
     */
    override fun openCommentPopup(act: Activity, messageId: String?, commentId: String?) {
        CommunityCommentPopupActivity.start(act, messageId, commentId)
    }

    override fun isLoggedIn(): Boolean {
        return getService().isLoggedIn()
    }

    override fun openOilCommunity(act: Activity) {
        OilCommunityActivity.start(act)
    }

    override fun openFans(act: Activity, uid: String) {
        FansActivity.start(act, uid)
    }

    override fun clearCache() {
        getService().clearCache()
    }

    override fun getLatestTime(): Long {
        return getService().getLatestTime()
    }

    /**
     * The shield list is a fragment, so it is opened inside the generic fragment-hosting activity,
     * which is identified by the fragment's class name.
     */
    override fun openCommunityShield(act: Activity) {
        PublicUtils.startFragmentActivity(act, CommunityShieldFragment::class.java.name)
    }

}
