/*
 * Builds and shows AlertDialogs from a few fixed layouts: confirm and OK dialogs, a loading
 * dialog, menus of strings, menus of SingleMenuModule entries with disabled rows, and a
 * three-button dialog. Each show method creates the dialog and shows it only when the context is
 * an Activity that is not finishing. It then sets the content view, fills in texts and listeners,
 * and returns the dialog so the caller can dismiss it. applyPosition turns the signs of x and y
 * into window gravity and sets a width, which by default is the screen width minus 40 dp. The
 * message set through setMessage stays on the helper and appears in every later menu built by
 * showPositionedMenuDialog on that instance.
 */
package com.alnobex.daldario.middleware.b;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.sdk.util.NetworkState;
import com.android.sdk.util.ToastUtil;
import com.alnobex.daldario.middleware.R;
import com.alnobex.daldario.middleware.common.BaseListAdapter;
import com.alnobex.daldario.middleware.common.ItemTypeProvider;
import com.alnobex.daldario.middleware.common.ViewHolder;
import com.alnobex.daldario.middleware.modules.SingleMenuModule;

import java.util.ArrayList;

/**
 * Builds styled AlertDialogs for the given context; create is the only way to get an instance.
 */
public class DialogHelper {

    /**
     * Used for building dialogs, for resources and for the activity checks; if it is not an
     * Activity, the dialogs are built and returned but these methods never show them.
     */
    private Context context;

    /**
     * Private; instances come only from create.
     */
    private DialogHelper(Context context) {
        this.context = context;
    }

    /**
     * showStyledDialog calls this before show, while showLoadingDialog sets the same background
     * itself after show.
     */
    private void setTransparentBackground(AlertDialog dialog) {
        Window w = dialog.getWindow();
        w.setBackgroundDrawableResource(android.R.color.transparent); // 去除原生dialog自带的背景框
    }

    /**
     * Both x and y negative keeps the window's default gravity with zero offsets; both
     * non-negative pins to top-left; only y non-negative pins to top; only x non-negative pins to
     * left. A w of -1 selects the default width.
     */
    private void applyPosition(AlertDialog dialog, int x, int y, int w) {
        Window window = dialog.getWindow();

        WindowManager.LayoutParams wlp = window.getAttributes();

        if (x < 0 && y < 0) {// 默认位置，居中对齐
            x = 0;
            y = 0;
        } else if (x >= 0 && y >= 0) { // 左上角对齐
            wlp.gravity = Gravity.TOP | Gravity.LEFT;
        } else if (x < 0 && y >= 0) { // 顶部对齐
            wlp.gravity = Gravity.TOP;
        } else{
            // Reached only when x >= 0 and y < 0; the negative y is still written to wlp.y below.
            wlp.gravity = Gravity.LEFT;
        }

        if (w != -1) {
            wlp.width = w;
        } else {
            // A zero screenWidth means it was never set, so it is seeded with 360 dp in pixels;
            // the value stays in that shared static for later callers.
            if (NetworkState.screenWidth == 0) {
                NetworkState.screenWidth = ToastUtil
                        .dpToPx(dialog.getContext(), 360);
            }

            // Example: screenWidth 1080 px at a density of 3 makes 40 dp 120 px, so the width is
            // 960 px.
            wlp.width = (int) ((int) NetworkState.screenWidth - ToastUtil
                    .dpToPx(dialog.getContext(), 40));
        }

        wlp.x = x;
        wlp.y = y;

        // Pushes the changed attributes to the window; every caller here runs this after show.
        dialog.onWindowAttributesChanged(wlp);
    }

    /**
     * Each call gives a new helper, so a message set on one helper does not carry over to another.
     */
    public static DialogHelper create(Context context) {
        return new DialogHelper(context);
    }

    /**
     * Gets the clicked view and its dialog, so the listener decides whether to dismiss.
     */
    public interface OnButtonClickListener {
        void onClick(View v, AlertDialog dialog);
    }

    /**
     * Same arguments as OnItemClickListener plus the dialog that owns the list.
     */
    public interface MenuItemClickListener {
        void onItemClick2(AdapterView<?> parent, View v, int position, long id, AlertDialog dialog);
    }

    /**
     * 确认对话框，一个OK按钮，一个Cancel按钮，如果cancel响应事件为null，则为点击时直接关闭弹窗
     */
    public AlertDialog showConfirmDialog(String content, String OkName,
                                         String CancelName, OnButtonClickListener okListener,
                                         OnButtonClickListener cancelListener) {
        // A null title leaves the title view's text as the layout has it; type 557 shows both
        // buttons.
        return this.showStyledDialog(null, content, OkName, CancelName,
                okListener, cancelListener,
                557);
    }

    public AlertDialog showCustomConfirmDialog(String title, String content, String OkName,
                                         String CancelName, OnButtonClickListener okListener,
                                         OnButtonClickListener cancelListener) {
        return this.showStyledDialog(title, content, OkName, CancelName,
                okListener, cancelListener,
                557);
    }

    /**
     * 可自定义多种不同风格样式的对话框
     *
     * @param dialogType 弹窗样式：556 只有确认按钮，557、558 有确认和取消按钮
     */
    public AlertDialog showStyledDialog(String title, String content,
                                        String OkName, String CancelName, final OnButtonClickListener okListener,
                                        final OnButtonClickListener cancelListener, int dialogType) {
        // Even when the dialog is not shown, the layout and listeners below are still applied and
        // the dialog is returned.
        AlertDialog dialog = new AlertDialog.Builder(context).create();

        if (context instanceof Activity) {
            Activity act = (Activity) context;
            if (!act.isFinishing()) {// 增加 activity安全校验
                // The background is cleared before show and the position applied after it.
                setTransparentBackground(dialog); // 设置全透明背景
                dialog.show();
                applyPosition(dialog, -1, -1, -1);// 设置默认宽和位置
            }
        }

        // Views looked up below come from R.layout.dialog, which must hold the title, content and
        // both button ids.
        dialog.setContentView(R.layout.dialog); // 设置布局

        // Null or empty title and content keep the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) dialog.findViewById(R.id.dl_tv_title)).setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            ((TextView) dialog.findViewById(R.id.dl_tv_content))
                    .setText(content);
        }

        // 默认OK 和 Cancel 文本分别为确认和取消
        if (TextUtils.isEmpty(OkName)) {
            OkName = context.getResources().getString(R.string.dialog_confirm);

        }

        if (TextUtils.isEmpty(CancelName)) {
            CancelName = context.getResources().getString(R.string.dialog_cancel);

        }

        Button btn_ok = (Button) dialog.findViewById(R.id.dl_btn_bottom_ok);
        Button btn_cancel = (Button) dialog
                .findViewById(R.id.dl_btn_bottom_cancel);
        btn_ok.setText(OkName);
        btn_cancel.setText(CancelName);

        // 556 hides Cancel; 557 and 558 behave the same; any other value leaves Cancel visible
        // with its text but sets no click listener on it here.
        switch (dialogType) {
            case 556:
                btn_cancel.setVisibility(View.GONE);
                break;
            case 557:
            case 558:
                // 安全处理
                if (cancelListener == null) {
                    // With no cancelListener, Cancel dismisses at once and, 50 ms later, hides the
                    // soft keyboard if the activity is not finishing and still has a focused view.
                    btn_cancel.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    if (context instanceof Activity) {
                                        Activity act = ((Activity) context);
                                        if (!act.isFinishing()) {
                                            InputMethodManager imm = (InputMethodManager) context
                                                    .getSystemService("input_method");

                                            if (act.getCurrentFocus() != null) {
                                                imm.hideSoftInputFromWindow(act
                                                                .getCurrentFocus()
                                                                .getWindowToken(),
                                                        InputMethodManager.HIDE_NOT_ALWAYS);
                                            }
                                        }
                                    }
                                }
                            }, 50);

                            // The dismiss runs right after posting, before the delayed keyboard
                            // hiding.
                            dialog.dismiss();
                        }
                    });
                } else {
                    btn_cancel.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The listener owns dismissal; the dialog stays open unless it
                            // dismisses it.
                            cancelListener.onClick(v, dialog);
                        }
                    });
                }
                break;
            default:
                break;
        }

        // OK always goes to okListener, which decides whether the dialog closes.
        btn_ok.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                okListener.onClick(v, dialog);
            }
        });

        return dialog;
    }

    public AlertDialog showSimpleDialog(String content, String okName,
                                        OnButtonClickListener okListener) {
        return this.showOkDialog(null, content, okName, okListener);
    }

    public AlertDialog showOkDialog(String title, String content, String okName,
                                    OnButtonClickListener okListener) {
        // The empty Cancel name is replaced by the default string, but type 556 hides that button
        // anyway.
        return this.showStyledDialog(title, content, okName, "", okListener,
                null, 556);
    }

    public AlertDialog showLoadingDialog() {
        // The cast selects the String overload; a null info keeps the layout's tip text.
        return this.showLoadingDialog((String) null);
    }

    /**
     * Shows a loading dialog 145 dp wide at the default position.
     */
    public AlertDialog showLoadingDialog(String info) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();

        if (context instanceof Activity) {
            Activity act = (Activity) context;
            if (!act.isFinishing()) {// 增加 activity安全校验
                dialog.show();

                float width = ToastUtil.dpToPx(context, 145);
                applyPosition(dialog, -1, -1, (int) width);// 设置默认宽和位置
            }
        }

        // Here the background is cleared after show, unlike in showStyledDialog.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.dialog_middle_loading);

        TextView tips = ((TextView) dialog.findViewById(R.id.tv_tips));
        if (info != null) {
            tips.setText(info);
        }

        return dialog;
    }

    public AlertDialog showMenuDialog(String title, final String[] items,
                                      MenuItemClickListener listener) {
        // Negative x, y and width give the default position and width; -1 for expectedItemNum
        // means no height cap, and rows keep the layout's alignment.
        return this.showPositionedMenuDialog(-1, -1, -1, false, title, items,
                listener);
    }

    /**
     * Shared by later menu dialogs from this helper; an empty value hides the message view.
     */
    public String message = "";

    /**
     * Returns this so a call can be chained, as in create(c).setMessage(m).showMenuDialog(...).
     */
    public DialogHelper setMessage(String m) {
        this.message = m;
        return this;
    }

    public AlertDialog showPositionedMenuDialog(int x, int y,
                                                int expectedItemNum, final boolean centerText, String title,
                                                final String[] items, final MenuItemClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();

        if (context instanceof Activity) {
            Activity act = (Activity) context;
            if (!act.isFinishing()) {// 增加 activity安全校验
                dialog.show();
                applyPosition(dialog, x, y, -1);// 设置默认宽和位置
            }
        }

        dialog.setContentView(R.layout.dialog_menu);

        LinearLayout ll_root = (LinearLayout) dialog
                .findViewById(R.id.dl_ll_root);
        TextView tv_title = (TextView) dialog.findViewById(R.id.dl_tv_title);

        TextView tv_message = (TextView) dialog.findViewById(R.id.tv_content);

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(message)) {
            tv_message.setVisibility(View.GONE);
        } else {
            tv_message.setVisibility(View.VISIBLE);
            tv_message.setText(message);


        }


        ListView cl = (ListView) dialog.findViewById(R.id.dl_lv_menu);

        ViewGroup.LayoutParams params = ll_root.getLayoutParams();
        // The height is capped only when expectedItemNum is positive and exceeded. Example: with a
        // 48 px item height, a 1 px line and expectedItemNum 4 for 6 items, the height is 48*4-1 =
        // 191 px without a title, or 241 px with a 50 px title.
        if (items.length > expectedItemNum && expectedItemNum > 0) {// 只有在超出预期数时才限制高度
            if (TextUtils.isEmpty(title)) {
                params.height = (int) (context.getResources()
                        .getDimension(
                                R.dimen.public_dialog_center_menu_item_height)
                        * expectedItemNum - context
                        .getResources()
                        .getDimension(R.dimen.public_dialog_center_line_width));// 分隔线宽度

            } else {// 有title
                params.height = (int) (context.getResources().getDimension(
                        R.dimen.public_dialog_center_title_height)
                        + context.getResources()
                        .getDimension(
                                R.dimen.public_dialog_center_menu_item_height)
                        * expectedItemNum - context
                        .getResources()
                        .getDimension(R.dimen.public_dialog_center_line_width));// 分隔线宽度
            }
        }
        // Applied even when the height was not capped.
        ll_root.setLayoutParams(params);

        StringMenuAdapter adapter = new StringMenuAdapter(context, items,
                centerText, !TextUtils.isEmpty(title));

        cl.setAdapter(adapter);

        final AlertDialog dialog2 = dialog;

        cl.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // The dialog is not dismissed here; the listener gets it and decides.
                listener.onItemClick2(parent, v, position, id, dialog2);

            }
        });
        return dialog;
    }

    /**
     * Shows one text row per string in the array.
     */
    class StringMenuAdapter extends BaseAdapter {

        LayoutInflater inflater;
        String[] items;
        boolean centerText = false;
        boolean hasTitle = false;

        public StringMenuAdapter(Context c, String[] items, boolean getClick,
                                 boolean hasTitle) {
            inflater = LayoutInflater.from(c);
            this.items = items;
            this.centerText = getClick;
            this.hasTitle = hasTitle;
        }

        @Override
        public int getCount() {

            // items must not be null.
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final MenuItemHolder menuItemHolder;

            if (convertView == null)
            {
                convertView = inflater.inflate(R.layout.dialog_middle_menu,
                        null);

                menuItemHolder = new MenuItemHolder();
                menuItemHolder.label = ((TextView) convertView
                        .findViewById(R.id.dl_tv_text));

                convertView.setTag(menuItemHolder);
            } else {
                menuItemHolder = (MenuItemHolder) convertView.getTag();
            }

            menuItemHolder.label.setText(items[position]);

            // Centering clears the padding so the text sits in the middle of the row.
            if (centerText) {
                menuItemHolder.label.setGravity(Gravity.CENTER);
                menuItemHolder.label.setPadding(0, 0, 0, 0);
            }

            return convertView;
        }

        final class MenuItemHolder {
            TextView label;
        }
    }

    public AlertDialog showSubtitleMenuDialog(int w, String title,
                                              String subtitle, final ArrayList<SingleMenuModule> items, final MenuItemClickListener listener) {

        // Default position, no height cap and left-aligned rows; w is passed through, and -1
        // selects the default width.
        return this.showPositionedSubtitleMenuDialog(-1, -1, -1, false, w, title, subtitle, items, listener);
    }

    public AlertDialog showPositionedSubtitleMenuDialog(int x, int y,
                                                        int expectedItemNum, final boolean centerText, int w,
                                                        String title, String subtitle,
                                                        final ArrayList<SingleMenuModule> items, final MenuItemClickListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();

        if (context instanceof Activity) {
            Activity act = (Activity) context;
            if (!act.isFinishing()) {// 增加 activity安全校验
                dialog.show();
                applyPosition(dialog, x, y, w);// 设置宽和位置
            }
        }

        // Only this builder sets touch-outside cancellation explicitly.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.dialog_menu);

        LinearLayout ll_root = (LinearLayout) dialog
                .findViewById(R.id.dl_ll_root);
        TextView tv_title = (TextView) dialog.findViewById(R.id.dl_tv_title);

        TextView tv_sub_title = (TextView) dialog
                .findViewById(R.id.tv_sub_title);

        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        } else {
            tv_title.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(subtitle)) {
            tv_sub_title.setText(subtitle);
            tv_sub_title.setVisibility(View.VISIBLE);
        } else {
            tv_sub_title.setVisibility(View.GONE);
        }

        ListView cl = (ListView) dialog.findViewById(R.id.dl_lv_menu);

        ViewGroup.LayoutParams params = ll_root.getLayoutParams();
        // Same height rule as showPositionedMenuDialog, counted on items.size().
        if (items.size() > expectedItemNum && expectedItemNum > 0) {// 只有在超出预期数时才限制高度
            if (TextUtils.isEmpty(title)) {
                params.height = (int) (context.getResources()
                        .getDimension(
                                R.dimen.public_dialog_center_menu_item_height)
                        * expectedItemNum - context
                        .getResources()
                        .getDimension(R.dimen.public_dialog_center_line_width));// 分隔线宽度

            } else {// 有title
                params.height = (int) (context.getResources().getDimension(
                        R.dimen.public_dialog_center_title_height)
                        + context.getResources()
                        .getDimension(
                                R.dimen.public_dialog_center_menu_item_height)
                        * expectedItemNum - context
                        .getResources()
                        .getDimension(R.dimen.public_dialog_center_line_width));// 分隔线宽度
            }
        }
        ll_root.setLayoutParams(params);

        // Disabled items get the dialog_middle_menu_unclick layout and enabled ones
        // dialog_middle_menu, so the provider reports two view types.
        MenuAdapter adapter = new MenuAdapter(context, items, centerText, new ItemTypeProvider<SingleMenuModule>() {
            @Override
            public int getItemType(int position, SingleMenuModule singleMenuModule2) {
                if (!singleMenuModule2.isClickable) // 未激活的禁用选项布局
                    return R.layout.dialog_middle_menu_unclick;
                else
                    return R.layout.dialog_middle_menu;
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public int onItemBound(int viewType, SingleMenuModule singleMenuModule) {
                return 0;
            }
        });
        cl.setAdapter(adapter);

        final AlertDialog dialog2 = dialog;
        cl.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                // Taps on items that are not clickable are ignored and never reach the listener.
                if (items.get(position).isClickable) {
                    listener.onItemClick2(parent, v, position, id, dialog2);
                }
            }
        });

        return dialog;
    }

    /**
     * 三个按钮的对话框，按钮响应事件为null时点击直接关闭弹窗
     */

    public AlertDialog showThreeButtonDialog(String title, String content,
                                             String okStr, String cancleStr, String igonreStr, final OnButtonClickListener okListener,
                                             final OnButtonClickListener cancleListener,
                                             final OnButtonClickListener ignoreListener) {

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        // On Lollipop and later the dialog is created before the activity check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            if (!act.isFinishing()) {// 增加 activity安全校验
                // No applyPosition here, so the window keeps its default size and position.
                dialog.show();
            }
        }

        dialog.setContentView(R.layout.dialog_three); // 设置布局

        if (!TextUtils.isEmpty(title)) {
            ((TextView) dialog.findViewById(R.id.dl_tv_title)).setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            ((TextView) dialog.findViewById(R.id.dl_tv_content))
                    .setText(content);

        }

        Button okBtn = (Button) dialog.findViewById(R.id.dl_btn_bottom_ok);
        Button cancleBtn = (Button) dialog
                .findViewById(R.id.dl_btn_bottom_cancel);
        Button ignorBtn = (Button) dialog
                .findViewById(R.id.dl_btn_bottom_ignore);
        // Null texts keep the layout's labels; unlike showStyledDialog, empty strings are applied
        // as they are.
        if (okStr != null)
            okBtn.setText(okStr);

        if (cancleStr != null) {
            cancleBtn.setText(cancleStr);
        }

        if (igonreStr != null) {
            ignorBtn.setText(igonreStr);
        }

        // Each of the three buttons follows the same rule: a null listener makes it dismiss,
        // otherwise its listener gets the dialog.
        if (okListener == null)
            okBtn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        else {
            okBtn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    okListener.onClick(v, dialog);
                }
            });
        }
        if (cancleListener == null) {
            cancleBtn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            cancleBtn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    cancleListener.onClick(v, dialog);
                }
            });
        }
        if (ignoreListener == null)
            ignorBtn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        else
            ignorBtn.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    ignoreListener.onClick(v, dialog);
                }
            });
        return dialog;
    }

    /**
     * Rows come from SingleMenuModule items, with each row's layout chosen by the ItemTypeProvider
     * passed in.
     */
    class MenuAdapter extends BaseListAdapter<SingleMenuModule> {

        boolean centerText = false;

        public MenuAdapter(Context c, ArrayList<SingleMenuModule> items,
                           boolean getClick, ItemTypeProvider<SingleMenuModule> provider) {
            super(c, items, provider);
            this.centerText = getClick;
        }

        @Override
        public void convert(int position, ViewHolder viewHolder,
                            SingleMenuModule singleMenuModule2) {
            bindItem(position, viewHolder, singleMenuModule2);
        }

        public void bindItem(int position, ViewHolder viewHolder,
                             SingleMenuModule singleMenuModule2) {
            final ViewHolder finalViewHolder = viewHolder;

            // Both branches are empty, so enabled and disabled rows bind alike and differ only in
            // their layout.
            int layoutId = finalViewHolder.layoutId;

            if (layoutId == R.layout.dialog_middle_menu)// 可以点击
            {
            } else if (layoutId == R.layout.dialog_middle_menu_unclick)// 无法点击
            {
            }

            // Both row layouts must contain dl_tv_text.
            TextView label = ((TextView) finalViewHolder
                    .getView(R.id.dl_tv_text));

            label.setText(singleMenuModule2.menuItemText);

            if (centerText) {
                label.setGravity(Gravity.CENTER);
                label.setPadding(0, 0, 0, 0);
            }
        }
    }
}
