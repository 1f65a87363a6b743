/*
 * Shares web pages and images through the Umeng ShareAction API, and share2 falls back to the
 * system ACTION_SEND intent. share (for non-image sources), shareWebWithCallback and
 * shareWebWithListener follow the same steps in order. They check the platform client with
 * ShareAppChecker, stop if the activity is null or finishing, fill in a default title and
 * subtitle, build a UMWeb with a thumbnail, then share. Outcomes go to the listener field, a
 * WeakShareListener that shows toasts and forwards success to the callback stored by
 * shareWebWithCallback. shareWebWithListener also attaches its own forwarding listener.
 */
package app.resources2;

import org.ellalix.share.ShareResultCallback;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.lang.ref.WeakReference;

import app.util.ToastUtils;
import com.android.sdk.util.Logger;

public class Sharer {

    /**
     * Created with this instance at construction and replaceable through setListener. The share
     * methods read it when building each ShareAction, so any replacement must be set before
     * sharing.
     */
    public UMShareListener listener = new WeakShareListener(Sharer.this);

    /**
     * Application context taken in the constructor and used for the result toasts.
     */
    public Context context;

    public Activity activity;

    /**
     * Set only by shareWebWithCallback and read by WeakShareListener.onResult. It stays set after
     * that call returns, including when the call stops early.
     */
    public ShareResultCallback callback;

    /**
     * Turns Umeng share events into toasts. It keeps both a WeakReference and a direct reference
     * taken from it at construction, and every callback reads the direct field.
     */
    public static class WeakShareListener implements UMShareListener {

        public WeakReference<Sharer> ref;
        public Sharer sharer;

        public WeakShareListener(Sharer sharer) {
            ref = new WeakReference<Sharer>(sharer);
            this.sharer = ref.get();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Does nothing if no Sharer was captured. Otherwise it forwards success to the stored
            // callback when one is present, then shows a success toast.
            if (null == sharer) return;
            if (null != Sharer.getCallback(sharer)) {
                Sharer.getCallback(sharer).onResult(share_media);
            }
            ToastUtils.show(Sharer.getContext(sharer), " 分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

            // When the platform is known, it re-checks whether that client is installed and toasts
            // if it is missing. It then always shows a failure toast with the throwable's message.
            if (null == sharer) return;
            if (null != share_media) {
                if (null != Sharer.getActivity(sharer)) {
                    ShareAppChecker.warnIfNotInstalled(Sharer.getActivity(sharer),share_media);
                } else {
                    ShareAppChecker.isAppInstalled(share_media, Sharer.getContext(sharer));
                }
            }
            ToastUtils.show(Sharer.getContext(sharer), " 分享失败" + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            if (null == sharer) return;
            ToastUtils.show(Sharer.getContext(sharer), " 分享取消了");
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    }

    /**
     * activity must be non-null, since its application context is read here.
     */
    public Sharer(Activity activity){
        this.activity = activity;
        this.context = activity.getApplicationContext();
    }

    /**
     * 分享网页，source 为 share_image 时分享图片
     */
    public void share(String title,
                              String subtitle,
                              String url,
                              String effect,
                              String image,
                              SHARE_MEDIA plat,
                              final String source) {

        // The install check runs before the activity check and is passed the activity as its
        // context.
        if (!ShareAppChecker.isAppInstalled(plat, this.activity)) return;

        Logger.debug("TestWechat", "==share==11=="+11+"=" + activity);
        if (activity == null || activity.isFinishing()) {
            Logger.debug("TestWechat", "==share==11=="+11+"="+"return==");
            return;
        }
        Logger.debug("TestWechat", "==share==11=="+22+"=");
        // Source "share_image" treats image as a URL or local path and shares it as a picture;
        // title and subtitle are then ignored.
        if (TextUtils.equals(source, "share_image")) {
            Logger.debug("TestWechat", "==share==11=="+33+"=");
            shareImage(plat, activity, image, listener);
        } else {
            if (TextUtils.isEmpty(title)) {
                title = "示例行情";
            }

            if (TextUtils.isEmpty(subtitle)) {
                subtitle = title;
            }

            // Example: a 25-character subtitle becomes its first 20 characters followed by "....".
            subtitle = subtitle.trim();
            if (subtitle.length() > 19) {
                subtitle = subtitle.substring(0, 20) + "....";
            }
            try {
                UMWeb web = new UMWeb(url);
                web.setTitle(title);
                if (TextUtils.isEmpty(image)) {
                    // With no image URL, the thumbnail is decoded from the bundled drawable
                    // share_ic_icon.
                    UMImage umImage = new UMImage(activity, BitmapFactory.decodeResource(activity.getResources(), R.drawable.share_ic_icon));
                    web.setThumb(umImage);
                } else {
                    UMImage umImage = new UMImage(activity, image);
                    web.setThumb(umImage);
                }
                ShareAction shareAction = new ShareAction(activity).setPlatform(plat)
                        .setCallback(listener)
                        .withMedia(web);

                // Moments gets the title as its description, and every other platform gets the
                // shortened subtitle. The description is set on web after it is attached and
                // before share runs.
                if (plat.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                    web.setDescription(title);
                }else {
                    web.setDescription(subtitle);
                }
                shareAction.share();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Only the activity changes; context keeps the application context taken in the constructor.
     */
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * 分享字节数组图片
     */
    public void shareImageBytes(SHARE_MEDIA shareMedia, Activity activity,
                                   byte[] image, UMShareListener listener) {
        // Same flow as shareImage, but from raw bytes. It has no install or activity check and
        // uses the listener passed in, not the field.
        UMImage umImage = new UMImage(activity, image);
        try {
            if (shareMedia.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                // 分享需要执行的动作
                ShareAction shareAction = new ShareAction(activity).setPlatform(shareMedia)
                        .setCallback(listener).withMedia(umImage);
                shareAction.share();
            } else {
                // For platforms other than Moments, the image is also set as its own thumbnail.
                umImage.setThumb(umImage);
                // 分享需要执行的动作
                ShareAction shareAction = new ShareAction(activity).setPlatform(shareMedia)
                        .setCallback(listener).withMedia(umImage);
                shareAction.share();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 分享网络图片或本地图片
     */
    public void shareImage(SHARE_MEDIA shareMedia, Activity activity,
                                  String path, UMShareListener listener) {

        // A path containing "http" anywhere is loaded as a remote image; anything else is decoded
        // from the file system with BitmapFactory.decodeFile.
        UMImage umImage;
        // 网络图片
        if (path.contains("http")) {
            umImage = new UMImage(activity, path);
        } else {// 本地图片
            umImage = new UMImage(activity, BitmapFactory.decodeFile(path));
        }
        try {
            if (shareMedia.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                // 分享需要执行的动作
                Logger.debug("TestWechat", "==share==11="+44+"=");
                ShareAction shareAction = new ShareAction(activity).setPlatform(shareMedia).setCallback(listener).withMedia(umImage);
                shareAction.share();
            } else {
                Logger.debug("TestWechat", "==share==11=="+55+"=");
                umImage.setThumb(umImage);
                // 分享需要执行的动作
                ShareAction shareAction = new ShareAction(activity).setPlatform(shareMedia).setCallback(listener).withMedia(umImage);
                shareAction.share();
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * 分享网页 带有回调
     */
    public void shareWebWithCallback(String title,
                              String subtitle,
                              String url,
                              String effect,
                              String image,
                              SHARE_MEDIA plat,
                              final String source,
                              ShareResultCallback callback) {
        // Stored before the checks so that WeakShareListener can forward a later success to it.
        this.callback = callback;

        if (!ShareAppChecker.isAppInstalled(plat, this.activity)) return;

        if (activity == null || activity.isFinishing()) {
            return;
        }

        if (TextUtils.isEmpty(title)) {
            title = "示例行情";
        }

        if (TextUtils.isEmpty(subtitle)) {
            subtitle = title;
        }

        subtitle = subtitle.trim();
        if (subtitle.length() > 19) {
            subtitle = subtitle.substring(0, 20) + "....";
        }

        boolean noImage = TextUtils.isEmpty(image);
        try {
            UMWeb web = new UMWeb(url);
            UMImage umImage = noImage
                    ? new UMImage(activity, BitmapFactory.decodeResource(activity.getResources(), R.drawable.share_ic_icon))
                    : new UMImage(activity, image);
            web.setThumb(umImage);
            // Unlike share, the shortened subtitle becomes the title. The description is the title
            // for WeChat and other platforms, and the subtitle for Moments.
            web.setTitle(subtitle);
            ShareAction shareAction = new ShareAction(activity).setPlatform(plat)
                    .setCallback(listener).withMedia(web);

            if (plat.equals(SHARE_MEDIA.WEIXIN)) {
                web.setDescription(title);
            } else if (plat.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                web.setDescription(subtitle);
            } else {
                web.setDescription(title);
            }

            shareAction.share();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static accessor that WeakShareListener uses to read the stored callback.
     */
    public static ShareResultCallback getCallback(Sharer data) {
        return data.callback;
    }

    /**
     * 分享网页 带有回调
     */
    public void shareWebWithListener(String title, String subtitle,
                               String url, String effect, String image,
                               SHARE_MEDIA plat, final String source, final ShareCallback shareCallback) {

        // Same checks and defaults as shareWebWithCallback. Outcomes are passed on to
        // shareCallback, which may be null.
        if (!ShareAppChecker.isAppInstalled(plat, this.activity)) return;

        if (this.activity == null || this.activity.isFinishing()) {
            return;
        }

        if (TextUtils.isEmpty(title)) {
            title = "示例行情";
        }

        if (TextUtils.isEmpty(subtitle)) {
            subtitle = title;
        }

        subtitle = subtitle.trim();
        if (subtitle.length() > 19) {
            subtitle = subtitle.substring(0, 20) + "....";
        }

        boolean noImage = TextUtils.isEmpty(image);
        try {
            UMWeb web = new UMWeb(url);
            UMImage umImage = noImage
                    ? new UMImage(this.activity, BitmapFactory.decodeResource(this.activity.getResources(), R.drawable.share_ic_icon))
                    : new UMImage(this.activity, image);
            web.setThumb(umImage);
            web.setTitle(subtitle);
            ShareAction shareAction = new ShareAction(this.activity).setPlatform(plat)
                    .setCallback(listener).withMedia(web);

            if (plat.equals(SHARE_MEDIA.WEIXIN)) {
                web.setDescription(title);
            } else if (plat.equals(SHARE_MEDIA.WEIXIN_CIRCLE)) {
                web.setDescription(subtitle);
            } else {
                web.setDescription(title);
            }

            // This forwarding listener is attached after the field listener. onStart is ignored,
            // and the other three events are passed on when shareCallback is non-null.
            shareAction.setCallback(new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    if (null != shareCallback) {
                        shareCallback.onResult(share_media);
                    }

                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    if (null != shareCallback) {
                        shareCallback.onError(share_media, throwable);
                    }
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                    if (null != shareCallback) {
                        shareCallback.onCancel(share_media);
                    }
                }
            });

            shareAction.share();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 调出分享视图
     */
    public void share2(String title, String description, String url, String effect, final String source) {
        //分享图片或文件
        if ("share_image".equals(source)) {
            // For "share_image", effect is a file path. An existing file is sent as an image
            // stream, and a missing one falls back to text sharing with effect as the link. An
            // empty effect only shows a not-supported toast. Other sources share title,
            // description and url as text.
            if (!TextUtils.isEmpty(effect)) {
                File file = new File(effect);
                if (file.isFile() && file.exists()) {
                    Uri uri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(activity,
                                "org.veltarel.finance.fileprovider", file);
                    } else {
                        uri = Uri.fromFile(file);
                    }
                    sendImageIntent(uri);
                } else {
                    shareText(title, description, effect);
                }
            } else {
                ToastUtils.show(activity, "该手机不支持该操作");
            }
        } else {
            shareText(title, description, url);
        }
    }

    public final void sendImageIntent(Uri uri) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            // Unlike shareText, no chooser is wrapped here. Any failure, such as no app handling
            // the intent, becomes a not-supported toast.
            activity.startActivity(shareIntent);
        } catch (Exception e) {
            ToastUtils.show(activity, "该手机不支持该操作");
        }
    }

    public final void shareText(String title, String description, String url) {
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            StringBuilder textBuilder = new StringBuilder();
            // Builds the title line, then adds description and url only when they are non-empty.
            // The title is also used as the chooser heading.
            textBuilder.append(title).append("\n");
            if (!TextUtils.isEmpty(description)) {
                textBuilder.append(description).append("\n");
            }
            if (!TextUtils.isEmpty(url)) {
                textBuilder.append(url);
            }

            shareIntent.putExtra(Intent.EXTRA_TEXT, textBuilder.toString());
            activity.startActivity(Intent.createChooser(shareIntent, title));
        } catch (Exception e) {
            ToastUtils.show(activity, "该手机不支持该操作");
        }
    }

    /**
     * Replaces the default WeakShareListener for later share calls.
     */
    public void setListener(UMShareListener listener) {
        this.listener = listener;
    }

    public static Context getContext(Sharer data) {
        return data.context;
    }

    public static Activity getActivity(Sharer data) {
        return data.activity;
    }

}
