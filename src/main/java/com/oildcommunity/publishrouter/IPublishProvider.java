package com.oildcommunity.publishrouter;

import android.app.Activity;
import android.content.Context;

import org.ellalix.arouter.BaseIProvider;

/**
 * The community publish module's router, looked up through ARouter by this interface;
 * `com.veltarel.publish.router.CommunityPublishRouter` implements it.
 */
public interface IPublishProvider extends BaseIProvider {

    /** Opens the publish page for a plate. */
    void openPlatePublish(Context context, String plateId, String plateName);

    /** Opens the page for publishing a post. */
    void openPublishStatus(Activity context);
}
