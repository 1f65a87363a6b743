/*
 * Opens the publish page for the activity's top plate, passing its id as text and its name to the
 * ARouter-supplied publish provider.
 */
package com.daldario.community.ui

import com.alibaba.android.arouter.launcher.ARouter
import com.oildcommunity.publishrouter.IPublishProvider

class PublishPlateAction(private val activity: CommunityPlateActivity) : Function0<Unit> {
    override fun invoke() {
        // Does nothing when no top plate is set.
        activity.topPlate?.let {
            val publishPage = ARouter.getInstance()
                .navigation(IPublishProvider::class.java)
            // If navigation returns null, no page opens.
            publishPage?.openPlatePublish(
                activity,
                it.id.toString(),
                it.plateName
            )
        }
    }

}
