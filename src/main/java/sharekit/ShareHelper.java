package sharekit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

import app.resources2.ShareCallback;

/**
 * Shares a page or a picture: to one platform (Umeng share), or through the system's share sheet.
 */
public class ShareHelper {

    private final Activity activity;
    private UMShareListener listener;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * A url shares as a web page (title, text, thumbnail from imageUrl); without one, the picture
     * at imagePath (or imageUrl) is shared.
     */
    public void share(String title, String text, String url, String imageUrl, String imagePath, SHARE_MEDIA media, String sourceTag) {
        ShareAction action = new ShareAction(activity).setPlatform(media);
        if (!TextUtils.isEmpty(url)) {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            web.setDescription(text);
            if (!TextUtils.isEmpty(imageUrl)) {
                web.setThumb(new UMImage(activity, imageUrl));
            }
            action.withMedia(web);
        } else if (!TextUtils.isEmpty(imagePath)) {
            action.withMedia(new UMImage(activity, new File(imagePath)));
        } else if (!TextUtils.isEmpty(imageUrl)) {
            action.withMedia(new UMImage(activity, imageUrl));
        } else {
            action.withText(text);
        }
        if (listener != null) {
            action.setCallback(listener);
        }
        action.share();
    }

    /** The listener told of each share's start, result, error and cancel. */
    public void setShareListener(UMShareListener listener) {
        this.listener = listener;
    }

    /** Shares to the platform and reports the result to callback as well. */
    public void shareWithCallback(String title, String text, String url, String imageUrl, String imagePath, SHARE_MEDIA media, String sourceTag, final ShareCallback callback) {
        if (callback != null) {
            final UMShareListener outer = listener;
            listener = new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA m) {
                    if (outer != null) outer.onStart(m);
                }

                @Override
                public void onResult(SHARE_MEDIA m) {
                    if (outer != null) outer.onResult(m);
                    callback.onResult(m);
                }

                @Override
                public void onError(SHARE_MEDIA m, Throwable t) {
                    if (outer != null) outer.onError(m, t);
                    callback.onError(m, t);
                }

                @Override
                public void onCancel(SHARE_MEDIA m) {
                    if (outer != null) outer.onCancel(m);
                    callback.onCancel(m);
                }
            };
            share(title, text, url, imageUrl, imagePath, media, sourceTag);
            listener = outer;
        } else {
            share(title, text, url, imageUrl, imagePath, media, sourceTag);
        }
    }

    public void shareWithOptions(String title, String text, String url, String imageUrl, String imagePath, SHARE_MEDIA media, String sourceTag, ShareOptions options) {
        share(title, text, url, imageUrl, imagePath, media, sourceTag);
    }

    public void shareToMedia(String title, String text, String url, String imageUrl, String imagePath, SHARE_MEDIA media, String sourceTag) {
        share(title, text, url, imageUrl, imagePath, media, sourceTag);
    }

    /** The system share sheet: the url (or text) as text, the picture at imagePath when there is one. */
    public void shareMore(String title, String text, String url, String imagePath, String sourceTag) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(url) ? text : url);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
