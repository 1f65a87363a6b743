/*
 * Bottom popup that shares a title, content, link and image to WeChat or Moments, or copies the
 * link. show stores the activity and the share data, builds the popup on first use and reuses it
 * afterwards. Later calls only refresh the data and show it again. Click handlers read the fields
 * at click time, so they always use the latest data. The optional listener captured when the popup
 * is built gets a hook before each action, and the popup then dismisses.
 */
package org.ellalix.share;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.umeng.socialize.bean.SHARE_MEDIA;

import res.Layouts;
import sharekit.ShareHelper;
import app.resources22.ViewIds;
import app.util.ClipboardUtils;

public class ShareCommonHTMLPopup {
    public PopupWindow popupWindow;
    public Activity activity;

    public String title;
    public String content;
    public String linkUrl;
    /**
     * Starts empty so a share issued before setShareData passes "" rather than null as the image.
     */
    public String imageUrl = "";
    public ShareHelper shareHelper;

    public void setShareData(String title, String content, String linkUrl, String imageUrl) {
        this.title = title;
        this.content = content;
        this.linkUrl = linkUrl;
        this.imageUrl = imageUrl;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public final void shareToWeChat() {
        if (shareHelper == null) {
            // The helper is created lazily for the current activity and reused until the activity
            // changes.
            shareHelper = new ShareHelper(activity);
        }
        // The fourth and last arguments are passed as empty strings.
        shareHelper.share(this.title, this.content, this.linkUrl, "", this.imageUrl, SHARE_MEDIA.WEIXIN, "");
    }

    public final void shareToMoments() {
        if (shareHelper == null) {
            shareHelper = new ShareHelper(activity);
        }
        shareHelper.share(this.title, this.content, this.linkUrl, "", this.imageUrl, SHARE_MEDIA.WEIXIN_CIRCLE, "");
    }

    public final void copyLink() {
        // Copies linkUrl to the clipboard, with the given toast-style text shown for success.
        ClipboardUtils.copyText(activity, linkUrl, "复制成功");
    }

    public void show(Activity activity, View rootView, String title, String content, String linkUrl, String imageUrl, OnHTMLShareListener shareListener) {
        // A different activity discards the cached ShareHelper, so the next share builds one bound
        // to the new activity.
        if (this.activity != activity) {
            shareHelper = null;
        }
        this.activity = activity;
        setShareData(title, content, linkUrl, imageUrl);
        // Views and handlers are created only once. The shareListener captured here is the one
        // from the first call, and listeners passed later are not used.
        if (this.popupWindow == null) {
            View view = LayoutInflater.from(activity).inflate(Layouts.layout_pop_window_recommend_friend, null);
            // Tapping anywhere on the full-screen background dismisses the popup.
            view.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    }
            );
            // pop窗口布局界面,窗口宽度,窗口高度
            this.popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            view.findViewById(ViewIds.tv_cancle).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    }
            );

            view.findViewById(ViewIds.ll_wechat).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The before-hook runs ahead of the share, and dismissal comes last.
                            if (null != shareListener) {
                                shareListener.shareWeChatBefore();
                            }
                            shareToWeChat();
                            dismiss();
                        }
                    }
            );

            view.findViewById(ViewIds.ll_moments).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != shareListener) {
                                shareListener.shareMomentsChatBefore();
                            }
                            shareToMoments();
                            dismiss();
                        }
                    }
            );

            view.findViewById(ViewIds.ll_copy_link).setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != shareListener) {
                                shareListener.showCopyLinkBefore();
                            }
                            copyLink();
                            dismiss();
                        }
                    }
            );

            // 设置 PopupWindow 是否可获取焦点
            this.popupWindow.setFocusable(true);
            // 设置 PopupWindow 是否能响应外部点击事件
            this.popupWindow.setOutsideTouchable(true);
        }
        // Shown at the bottom of rootView's window, filling it at MATCH_PARENT in both dimensions.
        this.popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    public interface OnHTMLShareListener {
        void shareWeChatBefore();

        void shareMomentsChatBefore();

        void showCopyLinkBefore();
    }
}
