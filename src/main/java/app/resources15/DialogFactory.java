/*
 * Builds the app's styled dialogs and returns them with their text and button handlers already
 * bound. Most builders follow the same order. They create an AlertDialog with the shared style and
 * show it only when the context is an Activity that is not finishing. They then swap in a custom
 * layout, fill its views, and wire buttons to the caller's listeners or to a default dismiss.
 * MenuAdapter supplies the rows for the menu dialog. The instance field description is read by
 * createMenuDialog as a subtitle, so it must be set before that call.
 */
package app.resources15;

import app.ids5.StyleRes;

import res.LayoutRes;

import app.ids.IdRes2;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.KeyboardUtil;
import app.util.ToastUtils;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;
import com.zalvebex.oildialog.widget.DialogConfirmButton;

import app.ids.IdRes2;
import concurrent.AppExecutors;

import java.util.ArrayList;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.LoadingView;

import chart2.ColorUtils2;

public class DialogFactory {

    /**
     * Gets the clicked view and the dialog. The factory does not dismiss before calling it, so the
     * implementation decides whether to close the dialog.
     */
    public interface OnButtonClickListener {
        void onButtonClick(View view, AlertDialog dialog);
    }

    /**
     * Called with the current text of the input field, or an empty string when the field has no
     * text. The dialog stays open unless the implementation dismisses it.
     */
    public interface OnInputConfirmListener {
        void onInputConfirm(View view, String input, Dialog dialog);
    }

    /**
     * Gets the usual AdapterView click arguments plus the menu dialog. A click does not close the
     * menu by itself.
     */
    public interface OnMenuItemClickListener {
        void onMenuItemClick(AdapterView<?> parent, View view, int position, long id, AlertDialog dialog);
    }

    /**
     * Supplies one row per string for the menu ListView. It reuses recycled row views through a
     * holder stored in the view tag.
     */
    public static class MenuAdapter extends BaseAdapter {

        public LayoutInflater inflater;
        public String[] items;
        public boolean centerText;
        public boolean hasTitle;

        /**
         * Keeps a reference to the caller's array, not a copy, so later changes to it show up when
         * rows are next bound.
         */
        public MenuAdapter(Context context, String[] menuItems, boolean centerText, boolean hasTitle) {
            inflater = LayoutInflater.from(context);
            items = menuItems;
            this.centerText = centerText;
            this.hasTitle = hasTitle;
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, which is the id that OnMenuItemClickListener
            // receives.
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            MenuItemHolder itemHolder;
            // Only a fresh inflate looks up child views and tints the divider. Recycled rows reuse
            // the holder saved in the tag.
            if (view == null) {
                view = inflater.inflate(LayoutRes.dialog_middle_menu, null);
                itemHolder = new MenuItemHolder();
                itemHolder.label = (TextView) view.findViewById(IdRes2.dl_tv_text);
                itemHolder.divider = view.findViewById(IdRes2.dl_line);
                Drawable d = ColorUtils2.getDrawable(view.getContext(), ColorRes2.dialog_weak_line_color);
                itemHolder.divider.setBackground(d);

                view.setTag(itemHolder);
            } else {
                itemHolder = (MenuItemHolder) view.getTag();
            }

            // Hides the divider under the last row only. With three items, rows 0 and 1 show it
            // and row 2 does not.
            if (position == items.length - 1) {
                itemHolder.divider.setVisibility(View.GONE);
            } else {
                itemHolder.divider.setVisibility(View.VISIBLE);
            }

            itemHolder.label.setText(items[position]);
            // With centerText false the layout's own gravity and padding are kept. The flag is
            // fixed per adapter, so recycled rows never need resetting.
            if (centerText) {
                itemHolder.label.setGravity(Gravity.CENTER);
                itemHolder.label.setPadding(0, 0, 0, 0);
            }

            return view;
        }

        /**
         * Caches the two child views of a row, so rebinding skips findViewById.
         */
        public final class MenuItemHolder {
            public View divider;
            public TextView label;
        }
    }

    /**
     * Updates the tips text of a dialog whose layout contains tv_tips, such as the loading dialog.
     * A null text leaves the current text in place, and visibility is not changed.
     */
    public static void setTipsText(AlertDialog dialog, String text) {
        if (dialog != null) {
            TextView tvTips = (TextView) dialog.findViewById(IdRes2.tv_tips);
            if (text != null) {
                tvTips.setText(text);
            }
        }
    }

    public Context context;
    /**
     * Used as the menu dialog's subtitle. The empty default hides that subtitle.
     */
    public String description = "";

    public DialogFactory(Context context) {
        this.context = context;
    }

    /**
     * Static accessor that the anonymous listeners below use to reach the factory's context when
     * they run later.
     */
    public static Context getContext(DialogFactory factory) {
        return factory.context;
    }

    public static DialogFactory newInstance(Context context) {
        return new DialogFactory(context);
    }

    /**
     * Clears the window background so only the custom layout's own drawable shows. Callers do this
     * before show().
     */
    public final void makeBackgroundTransparent(Dialog dialog) {
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * Two-button dialog whose body is a SpannableString, so styled spans are kept. 556 hides the
     * cancel button. 557 and 558 bind cancel to either the default behaviour or the caller's
     * listener. Any other value leaves cancel visible with no listener from this method.
     */
    public AlertDialog createContentDialog(String title, SpannableString content,
                                           String okBtnText, String cancelBtnText,
                                           OnButtonClickListener confirmBtnClickListener,
                                           OnButtonClickListener cancelBtnClickListener,
                                           int curStyle) {
        AlertDialog dialog = new AlertDialog.Builder(this.context, StyleRes.public_alert_dialog_style)
                .create();

        // When the context is not an Activity, or is finishing, the dialog is still filled in and
        // returned, but not shown.
        if (this.context instanceof Activity) {
            if (!((Activity) this.context).isFinishing()) {
                makeBackgroundTransparent(dialog);
                dialog.show();
            }
        }
        // Set after show() so the custom layout replaces the content AlertDialog installs when it
        // is first shown. findViewById below depends on this layout.
        dialog.setContentView(LayoutRes.dialog);

        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = (TextView) dialog.findViewById(IdRes2.dl_tv_title);
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            TextView tvContent =  (TextView) dialog.findViewById(IdRes2.dl_tv_content);
            tvContent.setText(content);
        }

        // An empty or null label falls back to the shared confirm or cancel string resource.
        if (TextUtils.isEmpty(okBtnText)) {
            okBtnText = context.getResources().getString(ResourceIds.dialog_confirm);
        }
        if (TextUtils.isEmpty(cancelBtnText)) {
            cancelBtnText = context.getResources().getString(ResourceIds.dialog_cancel);
        }
        Button okBtn = (Button) dialog.findViewById(IdRes2.dl_btn_bottom_ok);
        RelativeLayout cancelBtnLayout = (RelativeLayout) dialog.findViewById(IdRes2.dl_rl_bottom_cancel);
        Button cancelBtn = (Button) dialog.findViewById(IdRes2.dl_btn_bottom_cancel);
        okBtn.setText(okBtnText);
        cancelBtn.setText(cancelBtnText);
        switch (curStyle) {
            case 556:
                cancelBtnLayout.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                break;
            case 557:
            case 558:
                // With no cancel listener, the click dismisses right away and hides the keyboard
                // 50 ms later on the main thread.
                if (cancelBtnClickListener == null) {
                    // default cancel button action
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
							AppExecutors.getInstance().getMainHandler().postDelayed(new Runnable() {
								@Override
								public void run() {
									// Checked when the delayed task runs rather than at click
									// time, because the Activity may have started finishing during
									// the delay.
									if (getContext(DialogFactory.this) instanceof Activity
											&& !((Activity) getContext(DialogFactory.this)).isFinishing()) {
										KeyboardUtil.hideKeyboard((Activity) getContext(DialogFactory.this));
									}
								}
							}, 50);

                            dialog.dismiss();
                        }
                    });
                } else {
                    // custom cancel button action, need to dismiss dialog in the handler
                    final OnButtonClickListener buttonClickListener = cancelBtnClickListener;
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            buttonClickListener.onButtonClick(view, dialog);
                        }
                    });
                }
                break;
        }

        // confirm button action
        final OnButtonClickListener confirmBtnClick = confirmBtnClickListener;
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmBtnClick.onButtonClick(view, dialog);

            }
        });

        return dialog;
    }

    /**
     * Same flow as createContentDialog for plain String content. The difference is that 556 also
     * recolours the single confirm button to the main text colour.
     */
    public AlertDialog createStyledDialog(String title, String content, String okBtnText,
                                          String cancelBtnText,
                                          OnButtonClickListener confirmBtnClickListener,
                                          OnButtonClickListener cancelBtnClickListener,
                                          int curStyle) {
        AlertDialog dialog = new AlertDialog.Builder(this.context, StyleRes.public_alert_dialog_style)
                .create();

        if (this.context instanceof Activity) {
            if (!((Activity) this.context).isFinishing()) {
                makeBackgroundTransparent(dialog);
                dialog.show();
            }
        }
        dialog.setContentView(LayoutRes.dialog);

        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = (TextView) dialog.findViewById(IdRes2.dl_tv_title);
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            TextView tvContent =  (TextView) dialog.findViewById(IdRes2.dl_tv_content);
            tvContent.setText(content);
        }

        if (TextUtils.isEmpty(okBtnText)) {
            okBtnText = context.getResources().getString(ResourceIds.dialog_confirm);
        }
        if (TextUtils.isEmpty(cancelBtnText)) {
            cancelBtnText = context.getResources().getString(ResourceIds.dialog_cancel);
        }
        Button okBtn = (Button) dialog.findViewById(IdRes2.dl_btn_bottom_ok);
        RelativeLayout cancelBtnLayout = (RelativeLayout) dialog.findViewById(IdRes2.dl_rl_bottom_cancel);
        Button cancelBtn = (Button) dialog.findViewById(IdRes2.dl_btn_bottom_cancel);
        okBtn.setText(okBtnText);
        cancelBtn.setText(cancelBtnText);
        switch (curStyle) {
            case 556:
                // In the one-button form the confirm button takes the main text colour from the
                // shared colour resources.
                okBtn.setTextColor(ColorUtils2.getColor(context, ColorRes2.sk_main_text));

                cancelBtnLayout.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                break;
            case 557:
            case 558:
                // A null cancel listener gets the default dismiss plus the delayed keyboard hide.
                // A non-null one is called instead and must dismiss the dialog itself.
                if (cancelBtnClickListener == null) {
                    // default cancel button action
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
							AppExecutors.getInstance().getMainHandler().postDelayed(new Runnable() {
								@Override
								public void run() {
									if (getContext(DialogFactory.this) instanceof Activity
											&& !((Activity) getContext(DialogFactory.this)).isFinishing()) {
										KeyboardUtil.hideKeyboard((Activity) getContext(DialogFactory.this));
									}
								}
							}, 50);

                            dialog.dismiss();
                        }
                    });
                } else {
                    // custom cancel button action, need to dismiss dialog in the handler
                    final OnButtonClickListener buttonClickListener = cancelBtnClickListener;
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            buttonClickListener.onButtonClick(view, dialog);
                        }
                    });
                }
                break;
        }

        // confirm button action
        final OnButtonClickListener confirmBtnClick = confirmBtnClickListener;
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmBtnClick.onButtonClick(view, dialog);

            }
        });

        return dialog;
    }

    /**
     * Image-on-top variant using the dialog_img layout, with the same 556/557/558 handling for the
     * cancel button as the other two-button builders.
     */
    public AlertDialog createImageDialog(Drawable imageTip,
                                         String content,
                                         int okBtnTextColor,
                                         String okBtnText,
                                         String cancelBtnText,
                                         OnButtonClickListener confirmBtnClickListener,
                                         OnButtonClickListener cancelBtnClickListener,
                                         int curStyle) {
        AlertDialog dialog = new AlertDialog.Builder(this.context, StyleRes.public_alert_dialog_style)
                .create();

        if (this.context instanceof Activity) {
            if (!((Activity) this.context).isFinishing()) {
                makeBackgroundTransparent(dialog);
                dialog.show();
            }
        }
        dialog.setContentView(LayoutRes.dialog_img);

        if (imageTip != null) {
            ImageView iv = (ImageView) dialog.findViewById(IdRes2.iv_img_tip);
            // The drawable is set as the ImageView background, not its image source, so it
            // stretches to the view's bounds.
            iv.setBackground(imageTip);
        }

        if (!TextUtils.isEmpty(content)) {
            TextView tvContent =  (TextView) dialog.findViewById(IdRes2.tv_img_content);
            tvContent.setText(content);
        }

        if (TextUtils.isEmpty(okBtnText)) {
            okBtnText = context.getResources().getString(ResourceIds.dialog_confirm);
        }
        if (TextUtils.isEmpty(cancelBtnText)) {
            cancelBtnText = context.getResources().getString(ResourceIds.dialog_cancel);
        }
        Button okBtn = (Button) dialog.findViewById(IdRes2.dl_btn_bottom_ok);
        // -1 means keep the layout's colour for the confirm text. Any other value is applied as a
        // colour int.
        if (okBtnTextColor != -1) {
            okBtn.setTextColor(okBtnTextColor);
        }
        RelativeLayout cancelBtnLayout = (RelativeLayout) dialog.findViewById(IdRes2.dl_rl_bottom_cancel);
        Button cancelBtn = (Button) dialog.findViewById(IdRes2.dl_btn_bottom_cancel);
        okBtn.setText(okBtnText);
        cancelBtn.setText(cancelBtnText);
        switch (curStyle) {
            case 556:
                cancelBtnLayout.setVisibility(View.GONE);
                cancelBtn.setVisibility(View.GONE);
                break;
            case 557:
            case 558:
                // Cancel wiring matches the other builders: a default dismiss with a delayed
                // keyboard hide, or the caller's listener with no automatic dismiss.
                if (cancelBtnClickListener == null) {
                    // default cancel button action
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
							AppExecutors.getInstance().getMainHandler().postDelayed(new Runnable() {
								@Override
								public void run() {
									if (getContext(DialogFactory.this) instanceof Activity
											&& !((Activity) getContext(DialogFactory.this)).isFinishing()) {
										KeyboardUtil.hideKeyboard((Activity) getContext(DialogFactory.this));
									}
								}
							}, 50);

                            dialog.dismiss();
                        }
                    });
                } else {
                    // custom cancel button action, need to dismiss dialog in the handler
                    final OnButtonClickListener buttonClickListener = cancelBtnClickListener;
                    cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            buttonClickListener.onButtonClick(view, dialog);
                        }
                    });
                }
                break;
        }

        // confirm button action
        final OnButtonClickListener confirmBtnClick = confirmBtnClickListener;
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmBtnClick.onButtonClick(view, dialog);

            }
        });

        return dialog;
    }

    /**
     * Builds a non-cancelable dialog whose buttons are supplied views, placed into a wrapping
     * FlexboxLayout. Passing "1" as isBtnClickDismiss makes every button close the dialog. Any
     * other value leaves clicks to each button's own handling.
     */
    public AlertDialog createSubscribeDialog(String title, String content,
                                             ArrayList<DialogConfirmButton> buttons,
                                             final String isBtnClickDismiss) {
        AlertDialog dialog = new AlertDialog.Builder(context, StyleRes.public_alert_dialog_style).create();
        // The dim amount goes on the window before create() and show().
        setDimBackground(dialog);
        // Calling create() first installs AlertDialog's own content. The later setContentView then
        // replaces it even when the dialog is not shown here.
        dialog.create();
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                // Back-press and outside taps are both disabled, so the dialog closes only through
                // code, such as the button dismiss below.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.show();
            }
        }
        dialog.setContentView(LayoutRes.public_dialog_subscribe);

        /* Title */
        TextView tvTitle = dialog.findViewById(IdRes2.dl_tv_title);
        // An empty title hides the title view entirely instead of leaving a blank row.
        if (title != null && !TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        /* Content */
        if (content != null && !TextUtils.isEmpty(content)) {
            TextView tvContent = dialog.findViewById(IdRes2.dl_tv_content);
            tvContent.setText(content);
            ViewGroup.LayoutParams lp = tvContent.getLayoutParams();
            // The margin is only adjusted when the content sits in a LinearLayout. Example: with a
            // title the content is 12 dp below it; with no title it starts 36 dp from the top.
            if (lp instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) lp;
                if (!TextUtils.isEmpty(title)) {
                    llParams.topMargin = ToastUtils.dp2px(context, 12F);
                } else {
                    llParams.topMargin = ToastUtils.dp2px(context, 36F);
                }
                tvContent.setLayoutParams(llParams);
            }
        }

        FlexboxLayout flexboxLayout = dialog.findViewById(IdRes2.flexboxLayout);
        // Buttons flow left to right and wrap to a new line when a row is full.
        flexboxLayout.setFlexDirection(FlexDirection.ROW);
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);
        flexboxLayout.setJustifyContent(JustifyContent.FLEX_START);

        /* Button */
        if (buttons != null && !buttons.isEmpty()) {
            for (DialogConfirmButton btn : buttons) {
                FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                // Sizing depends on the total count, not on the button's index. One button fills
                // the row. Two buttons get width 0 and a 50% basis, so they share one row. Three
                // or more each fill the row, so they stack vertically.
                int size = buttons.size();
                switch (size) {
                    case 1:
                        params.width = FlexboxLayout.LayoutParams.MATCH_PARENT;
                        break;
                    case 2:
                        params.width = 0;
                        params.setFlexBasisPercent(0.5F);
                        break;
                    default:
                        params.width = FlexboxLayout.LayoutParams.MATCH_PARENT;
                        break;
                }
                if ("1".equals(isBtnClickDismiss)) {
                    // setOnClickListener replaces any click listener already on that inner button,
                    // so with "1" a tap only dismisses the dialog.
                    btn.getButton().setOnClickListener(v -> dismissDialog(dialog, v));

                }
                btn.setLayoutParams(params);
                flexboxLayout.addView(btn);
            }
        }

        return dialog;
    }

    /**
     * 0.6 dims the content behind the dialog to 60% darkness. It is skipped when the dialog or its
     * window is null.
     */
    public void setDimBackground(AlertDialog dialog) {
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setDimAmount(0.6F);
        }
    }

    /**
     * The view argument is ignored. It is there so the method can serve as the button click lambda
     * above.
     */
    public static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Two-button form (style 557) with a spannable body.
     */
    public AlertDialog showConfirmContentDialog(String title, SpannableString content,
                                                String okBtnText,
                                                String cancelBtnText,
                                                OnButtonClickListener confirmBtnClickListener,
                                                OnButtonClickListener cancelBtnClickListener) {
        return createContentDialog(title, content, okBtnText, cancelBtnText,
                confirmBtnClickListener, cancelBtnClickListener, 557);
    }

    /**
     * Two-button form (style 557) with plain text and a title.
     */
    public AlertDialog showDualButtonDialog(String title, String content,
                                            String okBtnText,
                                            String cancelBtnText,
                                            OnButtonClickListener confirmBtnClickListener,
                                            OnButtonClickListener cancelBtnClickListener) {
        return createStyledDialog(title, content, okBtnText, cancelBtnText,
                confirmBtnClickListener, cancelBtnClickListener, 557);
    }

    /**
     * Two-button form with no title. The null title leaves the layout's default title text in
     * place.
     */
    public AlertDialog showConfirmDialogNoTitle(String content, String okBtnText,
                                                String cancelBtnText,
                                                OnButtonClickListener confirmBtnClickListener,
                                                OnButtonClickListener cancelBtnClickListener) {
        return createStyledDialog(null, content, okBtnText, cancelBtnText,
                confirmBtnClickListener, cancelBtnClickListener, 557);
    }

    /**
     * Input dialog whose field accepts numbers only.
     */
    public Dialog showNumberInputDialog(String title, String description, String hint,
                                        OnInputConfirmListener listener) {
        return createInputDialog(title, description, InputType.TYPE_CLASS_NUMBER, hint,
                listener);
    }

    /**
     * Input dialog with a plain text field.
     */
    public Dialog showTextInputDialog(String title, String description, String hint,
                                      OnInputConfirmListener listener) {
        return createInputDialog(title, description, InputType.TYPE_CLASS_TEXT, hint,
                listener);
    }

    public AlertDialog showLoadingDialog() {
        return createLoadingDialog(null);
    }

    /**
     * Shows a spinner with optional text. A null or empty tips hides the text view. setTipsText
     * can update the text later.
     */
    public AlertDialog createLoadingDialog(String tips) {
        AlertDialog dialog = new AlertDialog.Builder(context, StyleRes.public_alert_dialog_style)
                .create();

        if (this.context instanceof Activity) {
            if (!((Activity) this.context).isFinishing()) {
                // Shown before the window is adjusted. This dialog does not go through
                // makeBackgroundTransparent, but sets the same transparent background directly
                // below.
                dialog.show();
            }
        }

        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            // A dim of 0 leaves the screen behind undimmed, so only the spinner shows.
            window.setDimAmount(0);
        }
        dialog.setContentView(LayoutRes.dialog_middle_loading);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);

        TextView tvTips = (TextView) dialog.findViewById(IdRes2.tv_tips);
        LoadingView loadingView = (LoadingView) dialog.findViewById(IdRes2.iv_loading);
        loadingView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(tips)) {
            tvTips.setVisibility(View.VISIBLE);
            tvTips.setText(tips);
        } else {
            tvTips.setVisibility(View.GONE);
        }

        return dialog;
    }

    /**
     * Passes -1 for the corners and for maxVisibleItems, so the list height is never capped.
     */
    public AlertDialog showMenuDialog(String title, String[] menuItemTitles,
                                      boolean centerText,
                                      OnMenuItemClickListener clickListener) {
        return createMenuDialog(-1, -1, -1, centerText, title, menuItemTitles, clickListener);
    }

    /**
     * Builds a titled menu from string items. The corner arguments are not read here. The list
     * height is capped only when maxVisibleItems is positive and smaller than the item count.
     */
    public AlertDialog createMenuDialog(int cornerBottomLeft, int cornerBottomRight,
                                        int maxVisibleItems, boolean centerText, String title,
                                        String[] menuItemTitles,
                                        OnMenuItemClickListener clickListener) {
        AlertDialog dialog = new AlertDialog.Builder(this.context, StyleRes.public_alert_dialog_style)
                .create();

        if (this.context instanceof Activity) {
            if (!((Activity) this.context).isFinishing()) {
                dialog.show();
            }
        }
        dialog.setContentView(LayoutRes.dialog_menu);

        final LinearLayout root = (LinearLayout) dialog.findViewById(IdRes2.dl_ll_root);

        TextView tvTitle = (TextView) dialog.findViewById(IdRes2.dl_tv_title);
        TextView tvContent = (TextView) dialog.findViewById(IdRes2.tv_content);
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        // Reads the instance field description, not a parameter. Setting it on the factory before
        // this call adds a subtitle line.
        if (TextUtils.isEmpty(description)) {
            tvContent.setVisibility(View.GONE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(description);
        }
        ListView lvMenu = (ListView) dialog.findViewById(IdRes2.dl_lv_menu);
        // Changes the root layout's existing params object in place, then reapplies it below.
        ViewGroup.LayoutParams lp = root.getLayoutParams();
        // cap the dialog height at maxVisibleItems rows when there are more items
        if (menuItemTitles.length > maxVisibleItems && maxVisibleItems > 0) {
            // Height is the title height when a title exists, plus maxVisibleItems rows, minus one
            // line width. Example with no title, a 48 px row, a 1 px line and 4 visible items:
            // 48*4-1 = 191 px.
            if (TextUtils.isEmpty(title)) {
                lp.height = (int) (context.getResources().getDimension(
                        DimenRes.public_dialog_center_menu_item_height) * maxVisibleItems
                        - context.getResources().getDimension(DimenRes.public_dialog_center_line_width));
            } else {
                lp.height = (int) (context.getResources().getDimension(
                        DimenRes.public_dialog_center_title_height)
                        + context.getResources().getDimension(
                        DimenRes.public_dialog_center_menu_item_height) * maxVisibleItems
                        - context.getResources().getDimension(DimenRes.public_dialog_center_line_width));
            }
        }
        root.setLayoutParams(lp);
        // The hasTitle flag is stored by the adapter but does not affect how rows are built.
        lvMenu.setAdapter(new MenuAdapter(context, menuItemTitles, centerText, !TextUtils.isEmpty(title)));

        final OnMenuItemClickListener mClickListener = clickListener;
        // Item clicks are forwarded with the dialog. No null check is made, so a listener must be
        // given.
        lvMenu.setOnItemClickListener(new ListView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mClickListener.onMenuItemClick(parent, view, position, id, dialog);
            }
        });

        return dialog;
    }

    /**
     * Builds a plain Dialog with the input style instead of an AlertDialog, so the custom layout
     * can go in before or after show() without being replaced.
     */
    public final Dialog createInputDialog(String title, String description, int inputType,
                                          String hint,
                                          OnInputConfirmListener listener) {
        Dialog dialog = new Dialog(context, StyleRes.public_alert_dialog_input_style);

        if (this.context instanceof Activity) {
            if (!((Activity) this.context).isFinishing()) {
                makeBackgroundTransparent(dialog);
                dialog.show();
            }
        }
        dialog.setContentView(LayoutRes.dialog_opz_input);

        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = (TextView) dialog.findViewById(IdRes2.dl_tv_title);
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(description)) {
            TextView tvDescription = (TextView) dialog.findViewById(IdRes2.dl_tv_sub_title);
            tvDescription.setText(description);
        }

        final EditText editText = (EditText) dialog.findViewById(IdRes2.dl_et_input);
        editText.setInputType(inputType);
        // Auto-focus and the soft keyboard happen only when a hint is given. The 200 ms delay lets
        // the window attach first.
        if (!TextUtils.isEmpty(hint)) {
            editText.setHint(hint);
            editText.postDelayed(new Runnable() {
                @Override
                public void run() {
                    editText.requestFocus();
                    KeyboardUtil.showSoftInput(editText);
                }
            }, 200);
        }

        Button btnOk = (Button) dialog.findViewById(IdRes2.dl_btn_bottom_ok);
        final OnInputConfirmListener onInputConfirmListener = listener;
        // OK sends the field text, converted to a String, or "" when the Editable is null. It does
        // nothing when no listener was given and never dismisses on its own.
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onInputConfirmListener != null) {
                    Editable input = editText.getText();
                    if (input != null) {
                        onInputConfirmListener.onInputConfirm(view, input.toString(), dialog);
                    } else {
                        onInputConfirmListener.onInputConfirm(view, "", dialog);
                    }
                }
            }
        });
        Button btnCancel = (Button) dialog.findViewById(IdRes2.dl_btn_bottom_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Hides the keyboard on every dismissal path, whether from cancel, a listener's dismiss,
        // or back-press.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtil.hideSoftInput(getContext(DialogFactory.this), editText);
            }
        });

        return dialog;
    }

    /**
     * One-button alert with no title.
     */
    public AlertDialog showSimpleDialog(String content, String okBtnText,
                                        OnButtonClickListener confirmBtnClickListener) {
        return showAlertDialog(null, content, okBtnText, confirmBtnClickListener);
    }

    public AlertDialog showAlertDialog(String title, String content, String okBtnText,
                                       OnButtonClickListener confirmBtnClickListener) {
        // Style 556 hides the cancel button. The empty cancel text is replaced by the default
        // string but never seen.
        return createStyledDialog(title, content, okBtnText, "", confirmBtnClickListener, null, 556);
    }

    /**
     * Three-button dialog on the dialog_three layout. Each null listener becomes a plain dismiss,
     * and each non-null one is called instead with no automatic dismiss.
     */
    public AlertDialog createThreeButtonDialog(String title, String content, String okBtnText,
                                               String cancelBtnText,
                                               String ignoreBtnText,
                                               OnButtonClickListener confirmBtnClickListener,
                                               OnButtonClickListener cancelBtnClickListener,
                                               OnButtonClickListener ignoreOnclickListener) {
        AlertDialog dialog = new AlertDialog.Builder(this.context, StyleRes.public_alert_dialog_style)
                .create();
        // Runs create() before show() so the custom layout set below replaces AlertDialog's
        // content even when the dialog is not shown here.
        dialog.create();

        if (this.context instanceof Activity) {
            if (!((Activity) this.context).isFinishing()) {
                dialog.show();
            }
        }
        dialog.setContentView(LayoutRes.dialog_three);

        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = (TextView) dialog.findViewById(IdRes2.dl_tv_title);
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            TextView tvContent =  (TextView) dialog.findViewById(IdRes2.dl_tv_content);
            tvContent.setText(content);
        }

        Button okBtn = (Button) dialog.findViewById(IdRes2.dl_btn_bottom_ok);
        Button cancelBtn = (Button) dialog.findViewById(IdRes2.dl_btn_bottom_cancel);
        Button ignoreBtn = (Button) dialog.findViewById(IdRes2.dl_btn_bottom_ignore);
        // Only null labels keep the layout's text. An empty string is applied as given, unlike the
        // two-button builders, which fall back to resources.
        if (okBtnText != null) {
            okBtn.setText(okBtnText);
        }
        if (cancelBtnText != null) {
            cancelBtn.setText(cancelBtnText);
        }
        if (ignoreBtnText != null) {
            ignoreBtn.setText(ignoreBtnText);
        }

        if (confirmBtnClickListener == null) {
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } else {
            final OnButtonClickListener confirmBtnClick = confirmBtnClickListener;
            okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    confirmBtnClick.onButtonClick(view, dialog);
                }
            });
        }

        if (cancelBtnClickListener == null) {
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } else {
            final OnButtonClickListener cancelBtnClick = cancelBtnClickListener;
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelBtnClick.onButtonClick(view, dialog);

                }
            });
        }

        if (ignoreOnclickListener == null) {
            ignoreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } else {
            final OnButtonClickListener ignoreBtnClick = ignoreOnclickListener;
            ignoreBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ignoreBtnClick.onButtonClick(view, dialog);

                }
            });
        }

        return dialog;
    }

    /**
     * Dialog with a title, a hint text and a close icon. Its only handler is the icon, which
     * passes the click to the listener.
     */
    public AlertDialog createTipDialog(String tipText,
                                       String hintText, OnButtonClickListener buttonClickListener) {
        final AlertDialog dialog = new AlertDialog.Builder(this.context, StyleRes.public_alert_dialog_style)
                .create();

        if (this.context instanceof Activity) {
            if (!((Activity) this.context).isFinishing()) {
                makeBackgroundTransparent(dialog);
                dialog.show();
            }
        }
        dialog.setContentView(LayoutRes.dialog_tip);

        if (!TextUtils.isEmpty(tipText)) {
            TextView tvTitle = (TextView) dialog.findViewById(IdRes2.dl_tv_title);
            tvTitle.setText(tipText);
        }

        if (!TextUtils.isEmpty(hintText)) {
            TextView tvContent =  (TextView) dialog.findViewById(IdRes2.dl_tv_content);
            tvContent.setText(hintText);
        }

        IconFontCommonTextView closeBtn = (IconFontCommonTextView) dialog.findViewById(IdRes2.ift_close);

        final OnButtonClickListener listener = buttonClickListener;
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener the close icon does nothing. With a listener, closing is up
                // to that listener.
                if (listener != null) {
                    listener.onButtonClick(v, dialog);
                }
            }
        });

        return dialog;
    }

    /**
     * A dialog with three buttons (first, second, third from right to left); a button without a
     * listener just closes it.
     */
    public AlertDialog showThreeButtonDialog(String title, String content, String firstBtnText,
                                             String secondBtnText, String thirdBtnText,
                                             OnButtonClickListener firstBtnClickListener,
                                             OnButtonClickListener secondBtnClickListener,
                                             OnButtonClickListener thirdBtnClickListener) {
        // Uses the platform AlertDialog layout instead of a custom one. The builder gets null
        // click listeners so the buttons can be rebound once they exist.
        final AlertDialog dialog = new AlertDialog.Builder(this.context)
                .setTitle(title).setMessage(content)
                .setPositiveButton(firstBtnText, null)
                .setNeutralButton(secondBtnText, null)
                .setNegativeButton(thirdBtnText, null)
                .create();
        // The platform buttons exist only after the dialog is shown. Binding them here, on show,
        // replaces the builder's default handler, so a click does not auto-dismiss before the
        // listener runs.
        dialog.setOnShowListener(d -> {
            bindButton(dialog, DialogInterface.BUTTON_POSITIVE, firstBtnClickListener);
            bindButton(dialog, DialogInterface.BUTTON_NEUTRAL, secondBtnClickListener);
            bindButton(dialog, DialogInterface.BUTTON_NEGATIVE, thirdBtnClickListener);
        });
        if (this.context instanceof Activity && !((Activity) this.context).isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Gives one platform button a click handler. A non-null listener gets the click and the
     * dialog. A null one simply dismisses.
     */
    private static void bindButton(final AlertDialog dialog, int which, final OnButtonClickListener listener) {
        dialog.getButton(which).setOnClickListener(v -> {
            if (listener != null) {
                listener.onButtonClick(v, dialog);
            } else {
                dialog.dismiss();
            }
        });
    }
}
