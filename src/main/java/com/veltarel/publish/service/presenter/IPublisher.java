/*
 * Contract for running the final publish of a request model from a service to a share target.
 */
package com.veltarel.publish.service.presenter;

import android.app.Service;

import com.veltarel.publish.model.PublishRequestModel;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface IPublisher {

    void finalPublish(Service service, PublishRequestModel model, SHARE_MEDIA shareMedia);
}
