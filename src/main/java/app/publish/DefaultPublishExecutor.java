/*
 * Publishes a community post from inside a service. publish stores the service, its application
 * context, a tracker and an uploader, then startPublish either uploads pictures and feeds the
 * returned ids to submitPost, or calls submitPost directly. The request callback routes the
 * outcome to onPublishSuccess or to one of the alert methods; the alert methods always stop the
 * service, and onPublishSuccess does so only while the service still runs. The fields are assigned
 * only in publish, so it must run first.
 */
package app.publish;

import android.app.Service;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.res7.ResourceIds;
import app.text2.TextHolder;
import app.util.AppContext;
import app.util.GsonHolder;
import app.util.ToastUtils;
import avatar.AvatarUploader;

import com.daldario.oilnet.model.BaseObjectResponse;
import com.veltarel.publish.activity.CommitMessageAlertActivity;
import com.veltarel.publish.cache.DraftData;
import com.veltarel.publish.model.PublishRequestModel;
import com.veltarel.publish.service.CommitStatusService;
import com.umeng.socialize.bean.SHARE_MEDIA;

import community.api.CommunityRequests;
import analytics.EventReporter;
import headers.ApiCallback;
import headers.ApiErrorResponse;
import headers.ApiFailedResponse;
import headers.ApiResponse;
import headers.ApiSuccessResponse;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import org.veltarel.account.UserData;

import tracking.PublishTracker;
import app.eventbus.EventBusManager;

public class DefaultPublishExecutor implements PublishExecutor{


    public PublishTracker tracker;
    public AvatarUploader uploader;
    public SHARE_MEDIA shareMedia;
    public Context context;
    public Service service;


    /**
     * Fields are assigned before startPublish because every later step and callback reads context,
     * tracker, uploader, shareMedia and service.
     */
    @Override
    public void publish(Service commitStatusService, PublishRequestModel mConfig, SHARE_MEDIA media) {

        this.service = commitStatusService;
        this.context = service.getApplicationContext();
        this.tracker = new PublishTracker(context);
        uploader = new AvatarUploader();
        this.shareMedia = media;
        startPublish(mConfig);
    }


    /**
     * 发布失败通知
     */
    public final void showRetryAlert(String msg, PublishRequestModel mConfig) {
        // Passes flag 0 together with the original request and share target to the alert activity,
        // whereas showCancelAlert passes 1 with no request.
        tracker.track("取消发布", "取消发布", "社区取消发布", true);
        CommitMessageAlertActivity.start(context, msg, (byte) 0, mConfig, shareMedia);
        service.stopSelf();

    }

    public final void showCancelAlert(String msg) {
        tracker.track("取消发布", "取消发布", "社区取消发布", true);
        CommitMessageAlertActivity.start(context, msg, (byte) 1, null, null);
        service.stopSelf();
    }

    public final void showAccountFrozen() {
        // Unlike the other failure paths, no alert activity is opened and the request is dropped.
        ToastUtils.show(context, "账号被冻结");
        service.stopSelf();
    }

    public final void onPublishSuccess(BaseObjectResponse<?> response) {

        // The event is reported before the running check, so it is sent even when the service has
        // already stopped.
        EventReporter.report("kd_oil_circle_post", new HashMap<String, String>() {{
            put("cat", "1");
        }});

        //服务存活时发布
        if (CommitStatusService.isRunning(context)) {
            DraftData.getInstance(context).clearDraft();
            tracker.track("发布成功", "发布成功", "社区发布成功", true);
            String json = GsonHolder.get().toJson(response.getData());
            TextHolder holder = new TextHolder(json);
            EventBusManager.getInstance().post(holder);
            ToastUtils.show(context, "发布成功");
            service.stopSelf();
        }
    }

    /**
     * picIds is null when nothing was uploaded; otherwise a list like ["a","b"] is sent as the
     * JSON string ["a","b"].
     */
    public final void submitPost(final PublishRequestModel mConfig, List<String> picIds) {

        String pics = null;
        try {
            if (picIds != null) {
                pics = GsonHolder.get().toJson(picIds);
            }
            String accessToken = UserData.getInstance(AppContext.get()).getUser().accessToken;
            String desc = null;
            // Empty or null content sends desc as null; otherwise it is URL-encoded as UTF-8, so
            // "a b&c" becomes "a+b%26c".
            if (!TextUtils.isEmpty(mConfig.content)) {
                desc = URLEncoder.encode(mConfig.content, "UTF-8");
            }
            ArrayList<String> plates = null;
            // The list is built only when plateName is non-empty, and then it holds the single
            // plateId as text.
            if (!TextUtils.isEmpty(mConfig.plateName)) {
                plates = new ArrayList<>();
                plates.add(String.valueOf(mConfig.plateId));
            }
            CommunityRequests.INSTANCE.commitMessage(String.valueOf(mConfig.messageType), desc, accessToken, pics, plates, new ApiCallback<BaseObjectResponse<Object>>() {
                @Override
                public void onResult(@NonNull ApiResponse<BaseObjectResponse<Object>> result) {


                    // A result that arrives after the service has stopped is ignored, so no alert
                    // or toast appears.
                    if (!CommitStatusService.isRunning(context)) {
                        return;
                    }

                    if (result instanceof ApiSuccessResponse) {
                        onPublishSuccess(result.getData());
                    } else if (result instanceof ApiFailedResponse) {
                        // The error code may be null; null, and any code other than 1006 or 1011,
                        // falls through to the retry alert.
                        if (result.getErrorCode() != null && result.getErrorCode() == 1006) {
                            showCancelAlert(result.getErrorMsg());
                        } else if (result.getErrorCode() != null && result.getErrorCode() == 1011) {
                            showAccountFrozen();
                        } else {
                            showRetryAlert(result.getErrorMsg(), mConfig);
                        }
                    } else if (result instanceof ApiErrorResponse) {
                        String failToast = AppContext.get().getResources().getString(ResourceIds.public_network_fail);
                        showRetryAlert(failToast, mConfig);
                    }
                }
            });

        } catch (UnsupportedEncodingException e) {
            // The request never reaches the server on this path, and a fixed retry message is
            // shown.
            showRetryAlert("您刚才编写的帖子发布失败，是否重新发送？", mConfig);
        }
    }


    /**
     * Created lazily by startPublish and kept by the executor, so the uid captured on the first
     * upload is reused; Hashtable rejects null values, so that uid must be non-null.
     */
    public Hashtable<String, String> params;

    public final void startPublish(final PublishRequestModel config) {


        List<String> picIds = config.picPathList;
        // An empty list is treated like null and goes straight to submitPost without pictures.
        if (picIds != null && picIds.size() > 0) {

            if (params == null) {
                params = new Hashtable<>();
                params.put("uid", UserData.getInstance(AppContext.get()).getUser().uid);
            }
            uploadPics(config, params);
            // Returning here leaves submitPost to the upload callback, so the post is sent only
            // after the ids come back.
            return;
        }
        submitPost(config,null);
    }

    public final void uploadPics(final PublishRequestModel config, Hashtable<String, String> params) {
        // On success the uploaded ids go to submitPost; on failure the retry alert shows the
        // uploader's message and no post is sent.
        uploader.upload(context, config.picPathList, params, new AvatarUploader.UploadListener() {
            @Override
            public void onSuccess(List<String> ids) {
                submitPost(config,ids);
            }
            @Override
            public void onFail(String msg) {
                showRetryAlert(msg, config);
            }
        });
    }

}
