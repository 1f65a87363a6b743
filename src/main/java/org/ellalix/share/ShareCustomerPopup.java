/*
 * Bottom share popup whose items delegate the actual sharing to a caller-supplied listener. The
 * popup is inflated and wired once, and later show calls just display it again. Each item
 * dismisses the popup, invokes the listener and reports an analytics event tagged with the item's
 * label. Because handlers are bound on the first call, the listener from that first call is the
 * one used.
 */
package org.ellalix.share;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.HashMap;

import res.Layouts;
import app.resources22.ViewIds;

import analytics.EventReporter;

public class ShareCustomerPopup {

    public PopupWindow popupWindow;

    /**
     * 这是分享弹窗类
     */

    /**
     * 这是展示弹窗方法，传入建立弹窗的Context，弹窗绑定的View以及分享回调
     *
     * @param context     父容器Context
     * @param parent      父布局绑定的集体View
     * @param shareListen 分享回调
     */
    public void show(Context context, View parent, OnWeChatShareListenter shareListen) {
        // Only the first call builds the view, so later shareListen arguments are ignored.
        if (this.popupWindow == null) {
            // View初始化
            View view = LayoutInflater.from(context).inflate(Layouts.layout_pop_window_recommend_friend, null);
            // PopupWindow初始化
            this.popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // 取消按钮
            view.findViewById(ViewIds.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            // 点击分享至微信
            view.findViewById(ViewIds.ll_wechat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // WeChat and copy-link dismiss before calling the listener, while Moments
                    // calls the listener first.
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    if (null != shareListen) shareListen.shareWeChat();
                    reportShareClick("微信");
                }
            });
            // 点击分享至朋友圈
            view.findViewById(ViewIds.ll_moments).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != shareListen) shareListen.shareMoments();
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    reportShareClick("朋友圈");
                }
            });
            // 点击复制网页链接
            view.findViewById(ViewIds.ll_copy_link).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    if (null != shareListen) shareListen.showCopyLink();
                    reportShareClick("复制链接");
                }
            });
            // 设置 PopupWindow 是否能响应外部点击事件
            this.popupWindow.setOutsideTouchable(true);
        }
        // 展示弹窗
        this.popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 定义回调接口
     */
    public interface OnWeChatShareListenter {
        void shareWeChat();

        void shareMoments();

        void showCopyLink();
    }

    public final void reportShareClick(final String name) {
        // Sends one event with a single "name" parameter carrying the clicked item's label.
        EventReporter.trackEventWithParams("kd_oil_myself_share_click", new HashMap<String, String>() {
            {
                put("name", name);
            }
        });
    }
}
