/*
 * Bottom popup that shares one link to WeChat chat or WeChat Moments, or copies it to the
 * clipboard. show stores the share data in public fields and builds the PopupWindow only once.
 * Each option's click handler first tells the optional ShareMenuListener, then shares through a
 * lazily created Sharer or copies the link, then dismisses. Handlers read the fields at click
 * time, so the data from the latest show call is what gets shared.
 */
package app.resources2;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.util.ClipboardUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SharePopup {

    public Activity activity;
    public PopupWindow popupWindow;
    public Sharer sharer;

    public String title; //分享标题
    public String description; //分享子标题
    public String link; //分享链接
    /**
     * An empty or null value makes Sharer use its bundled icon as the thumbnail.
     */
    public String imageUrl = "";//分享图片链接

    public void setShareData(String title, String description, String link,
                             String imageUrl) {
        this.title = title;
        this.description = description;
        this.link = link;
        this.imageUrl = imageUrl;
    }

    /**
     * The window and its click handlers are created only on the first call, so the listener passed
     * then stays in effect. Later calls only refresh the share data and show the window again at
     * the bottom of parentView.
     */
    public void show(Activity activity, View parentView, String title, String description, String link,
                     String imageUrl, final ShareMenuListener listener) {
        this.activity = activity;
        setShareData(title, description, link, imageUrl);
        if (popupWindow == null) {
            View contentView =
                    LayoutInflater.from(activity).inflate(R.layout.layout_pop_window_recommend_friend, null);

            // A tap on the full-screen backdrop closes the popup; the options and the cancel
            // button have their own handlers.
            contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            contentView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                //取消
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            //微信
            View shareWeixin = contentView.findViewById(R.id.ll_wechat);
            shareWeixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onWeixinClick();
                    }
                    doShareWeixin(SharePopup.this);
                    dismiss();
                }
            });

            //微信朋友圈
            final View shareMoments = contentView.findViewById(R.id.ll_moments);
            shareMoments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMomentsClick();
                    }
                    doShareMoments(SharePopup.this);
                    dismiss();
                }
            });

            //复制链接
            final View copyLink = contentView.findViewById(R.id.ll_copy_link);
            copyLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCopyLinkClick();
                    }
                    doCopyLink(SharePopup.this);
                    dismiss();
                }
            });
            // Being focusable and outside-touchable lets a back press or a touch outside the
            // window dismiss it.
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
        }
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * These static helpers let the anonymous click handlers reach the instance methods through
     * SharePopup.this.
     */
    public static void doShareWeixin(SharePopup data) {
        data.shareToWeixin();
    }

    public static void doShareMoments(SharePopup data) {
        data.shareToMoments();
    }

    public static void doCopyLink(SharePopup data) {
        data.copyLink();
    }

    //隐藏对话框
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    //复制链接
    public final void copyLink() {
        // Copies the link stored by the most recent show call.
        ClipboardUtils.copy(activity, link, "复制成功");
    }

    public final void shareToMoments() {
        // The Sharer is built once, from the activity in use at that moment. Later show calls with
        // a different activity do not change which activity it shares from.
        if (sharer == null) {
            sharer = new Sharer(activity);
        }
        sharer.share(title, description, link, "", imageUrl, SHARE_MEDIA.WEIXIN_CIRCLE, "");
    }

    public final void shareToWeixin() {
        if (sharer == null) {
            sharer = new Sharer(activity);
        }
        sharer.share(title, description, link, "", imageUrl, SHARE_MEDIA.WEIXIN, "");
    }

    public interface ShareMenuListener {
        void onWeixinClick();
        void onMomentsClick();
        void onCopyLinkClick();
    }
}
