/*
 * Registers this provider under an ARouter path so other modules can open the publishing screens
 * without linking to them directly. Each method only forwards to an activity's static start.
 */
package com.veltarel.publish.router;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.oildcommunity.publishrouter.IPublishProvider;
import com.veltarel.publish.activity.PublishPlateActivity;
import com.veltarel.publish.activity.PublishStatusActivity;

@Route(path = "/oilpublishrouter/IDataProvider")
public class CommunityPublishRouter implements IPublishProvider {

    /**
     * The provider holds no state, so there is nothing to set up when the router initialises it.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void openPlatePublish(Context context, String plateId, String plateName) {
        // PublishPlateActivity.start takes the name before the id, so the arguments are passed in
        // the reverse of this method's order.
        PublishPlateActivity.start(context, plateName, plateId);
    }

    @Override
    public void openPublishStatus(Activity context) {
        PublishStatusActivity.start(context);
    }


}
