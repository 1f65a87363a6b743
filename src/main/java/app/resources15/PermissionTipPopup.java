/*
 * A full-width popup explains a permission request with a title and a description. The constructor
 * stores both strings before building the view, because setupView reads them. The view gets a
 * shadow background drawable, and its inner panel and text take the dialog colours from the shared
 * colour resources. The popup is focusable and outside-touchable, and its window background is
 * cleared so only the layout's own drawable shows.
 */
package app.resources15;

import res.LayoutRes;

import app.ids.IdRes2;

import res.DrawableRes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import chart2.ColorUtils2;

public class PermissionTipPopup extends PopupWindow {

    public final String title;
    public final String desc;

    public PermissionTipPopup(Context context, String title, String desc) {
        super(context);
        this.title = title;
        this.desc = desc;
        setupView(context);
    }

    public final void setupView(Context context) {
        View contentView = LayoutInflater.from(context).inflate(
                LayoutRes.layout_popup_permission_tip, null);

        setContentView(contentView);

        // The shadow drawable sits on the outer view, while the inner panel gets the solid dialog
        // colour below.
        Drawable backDr = ColorUtils2.getDrawable(context, DrawableRes.dialog_ic_bg_permission_shadow_notify_pop);
        contentView.setBackground(backDr);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View layout = contentView.findViewById(IdRes2.rl_permission_notify);
        layout.setBackgroundColor(ColorUtils2.getColor(context, ColorRes2.sk_bg_color_dialog));

        TextView tvTitle = contentView.findViewById(IdRes2.tv_permission_title);
        tvTitle.setText(title);
        tvTitle.setTextColor(ColorUtils2.getColor(context, ColorRes2.sk_main_text));

        TextView tvDesc = contentView.findViewById(IdRes2.tv_permission_desc);
        tvDesc.setText(desc);
        tvDesc.setTextColor(ColorUtils2.getColor(context, ColorRes2.sk_main_text));

        // Focusable lets the popup take input. Outside-touchable lets taps outside reach the
        // popup's touch handling instead of being ignored.
        setFocusable(true);
        setBackgroundDrawable(null);
        setOutsideTouchable(true);
    }
}
