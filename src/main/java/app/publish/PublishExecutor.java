/*
 * Contract for running a publish inside a service, given a request model and a share target.
 */
package app.publish;

import android.app.Service;

import com.veltarel.publish.model.PublishRequestModel;
import com.umeng.socialize.bean.SHARE_MEDIA;

public interface PublishExecutor {

    void publish(Service commitStatusService,PublishRequestModel mConfig, SHARE_MEDIA media);

}
