/*
 * Bottom popup with the same layout as SharePopup that only reports the user's choice. Each option
 * dismisses the window, notifies the optional ShareSheetListener and logs an analytics event
 * naming the option. The actual share or copy is left to the listener. The window is built on the
 * first show and reused afterwards.
 */
package app.resources2;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.HashMap;

import analytics.EventReporter;

public class ShareSheet {
    public PopupWindow popupWindow;

    /**
     * The listener given on the first call is captured by the handlers and kept for every later
     * show.
     */
    public void show(Context context, View parentView, final ShareSheetListener listener) {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(context).inflate(R.layout.layout_pop_window_recommend_friend, null);
            popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            contentView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                //取消
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });

            //微信
            View shareWeixin = contentView.findViewById(R.id.ll_wechat);
            shareWeixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    if (listener != null) {
                        listener.onWeixinClick();
                    }
                    reportClick("微信");
                }
            });

            //微信朋友圈
            final View shareMoments = contentView.findViewById(R.id.ll_moments);
            // Here the listener runs before the dismiss, while the other two options dismiss
            // first.
            shareMoments.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onMomentsClick();
                    }
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    reportClick("朋友圈");
                }
            });

            //复制链接
            final View copyLink = contentView.findViewById(R.id.ll_copy_link);
            copyLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    if (listener != null) {
                        listener.onCopyLinkClick();
                    }
                    reportClick("复制链接");
                }
            });
            // Unlike SharePopup, the window is not set focusable here.
            popupWindow.setOutsideTouchable(true);
        }
        popupWindow.showAtLocation(parentView, Gravity.BOTTOM, 0, 0);

    }

    public final void reportClick(final String name) {
        // Sends one event per tap, with the option name under the key name. The map is built as an
        // anonymous HashMap subclass filled in its initializer.
        EventReporter.onEvent("kd_oil_myself_share_click", new HashMap<String, String>() {{
            put("name", name);
        }});
    }

    public interface ShareSheetListener {
        void onWeixinClick();
        void onMomentsClick();
        void onCopyLinkClick();
    }
}
