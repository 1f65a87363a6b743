/*
 * A drop-down popup with one row that toggles shielding. Create it once with a listener, then call
 * showMenu each time: it records the current state, sets the row's label and icon to match, and
 * shows the popup under an anchor. Tapping the row closes the popup and calls shield or
 * cancelShield, chosen by the state from the last showMenu.
 */
package com.daldario.community.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.ids.IdRes2;
import res.LayoutRes;
import app.community.res.StringRes2;

import org.ellalix.widget.IconFontCommonTextView;

import util.DensityUtils;

/**
 * 顶部菜单点击弹框
 *
 */

public class UserCommunityTitleMenuPop extends PopupWindow {
    public final IconFontCommonTextView shieldIcon;
    public final TextView shieldText;
    /**
     * Written by showMenu and read by the click handler; stays false until showMenu is first
     * called.
     */
    public boolean isShielded;
    public final Context context;

    public UserCommunityTitleMenuPop(Context context, final ShieldListener listener) {
        super();
        this.context = context;
        // Inflated with no parent, so the popup's size comes from setWidth and setHeight below.
        View view = LayoutInflater.from(context).inflate(LayoutRes.layout_community_title_menu_more, null);
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable lets a tap outside the popup close it.
        setOutsideTouchable(true);
        setFocusable(true);
        shieldText = view.findViewById(IdRes2.tv_shield);
        shieldIcon = view.findViewById(IdRes2.tv_icon_shield);
        view.findViewById(IdRes2.cl_shield).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The row's meaning follows the recorded state: if already shielded, the tap
                // undoes it.
                if (isShielded) {
                    listener.cancelShield();
                } else {
                    listener.shield();
                }
            }
        });
    }

    public void showMenu(View anchor, boolean isShielded) {
        this.isShielded = isShielded;
        if (isShielded) {
            shieldText.setText("取消屏蔽");
            shieldIcon.setText(context.getResources().getString(StringRes2.ic_shield_pop));
        } else {
            shieldText.setText("屏蔽");
            shieldIcon.setText(context.getResources().getString(StringRes2.ic_pingbi));
        }
        // Offsets the popup 12dp upward, converted to pixels; at density 3 that is 36px.
        showAsDropDown(anchor, 0, -DensityUtils.dp2px(context, 12f));
    }

    public interface ShieldListener {
        void shield();
        void cancelShield();
    }
}
