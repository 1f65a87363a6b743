/*
 * Shows the share dialog for a web item and reports share clicks as analytics events. jump needs
 * an Activity context: it logs one click event with the title and optional content, then opens
 * ShareDialog over the activity's decor view. The WeChat and WeChat Moments callbacks each log a
 * second event tagged with a share type. Any other context only gets an error toast.
 */
package com.rentalio.hybridweb.model;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import share.ShareDialog;

import com.android.sdk.util.ToastUtil;

import java.util.HashMap;

import com.android.sdk.util.Logger;

import analytics.EventReporter;

@SuppressLint("ParcelCreator")
public class ShareWebMoreModel extends WebMoreModel {
    /**
     * Created once per model, so every jump on this item calls show on the same dialog instance.
     */
    private final ShareDialog shareCommonHTMLPopup = new ShareDialog();

    private void statisticsCustomHitH5Share() {
        EventReporter.onEvent("yy_h5_share_click", new HashMap<String, String>() {
            {
                put("share_title", title);
                if (!TextUtils.isEmpty(content)) {
                    put("share_content", content);
                }
            }
        });
    }

    @Override
    public void jump(Context context) {
        if (context instanceof Activity) {
            Logger.debug("TestShare", "=11==" + title + "==" + text + "==" + content);
            // Falls back to the button text when title is empty, so the dialog still has a
            // heading; the analytics events still send the raw title.
            String shareTitle = TextUtils.isEmpty(title) ? text : title;

            statisticsCustomHitH5Share();

            shareCommonHTMLPopup.show((Activity) context, ((Activity) context).getWindow().getDecorView(), shareTitle, content, url, image, new ShareDialog.ShareCallback() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onWeixinCircle() {
                    statisticsCustomHitH5Share(SHARE_MEDIA.WEIXIN_CIRCLE);
                }

                @Override
                public void onWeixin() {
                    statisticsCustomHitH5Share(SHARE_MEDIA.WEIXIN);
                }
            });
        } else {
            ToastUtil.showToast(context, "操作错误，无法分享");
        }
    }

    /**
     * Sends the same event as the no-argument overload plus share_type: 1 for WEIXIN_CIRCLE and 2
     * for WEIXIN; any other medium leaves the number at 0 and the key is left out.
     */
    private void statisticsCustomHitH5Share(SHARE_MEDIA shareType) {
        EventReporter.onEvent("yy_h5_share_click", new HashMap<String, String>() {
            {
                put("share_title", title);
                int tempShareTypeInt = 0;
                switch (shareType) {
                    case WEIXIN_CIRCLE:
                        tempShareTypeInt = 1;
                        break;
                    case WEIXIN:
                        tempShareTypeInt = 2;
                        break;
                }
                if (!TextUtils.isEmpty(content)) {
                    put("share_content", content);
                }
                if (tempShareTypeInt > 0) {
                    put("share_type", String.valueOf(tempShareTypeInt));
                }
            }
        });
    }
}
