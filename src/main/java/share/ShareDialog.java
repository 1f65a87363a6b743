package share;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import com.umeng.socialize.bean.SHARE_MEDIA;

import sharekit.ShareHelper;

/**
 * The share menu of a web page: shares its link to WeChat friends or Moments.
 */
public class ShareDialog {

    public interface ShareCallback {
        void onCancel();

        void onWeixinCircle();

        void onWeixin();
    }

    public void show(final Activity activity, View parentView, final String title, final String content,
                     final String url, final String image, final ShareCallback callback) {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{"微信好友", "朋友圈"}, (dialog, which) -> {
                    SHARE_MEDIA media = which == 0 ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE;
                    new ShareHelper(activity).share(title, content, url, image, null, media, null);
                    if (which == 0) callback.onWeixin();
                    else callback.onWeixinCircle();
                })
                .setOnCancelListener(dialog -> callback.onCancel())
                .show();
    }
}
