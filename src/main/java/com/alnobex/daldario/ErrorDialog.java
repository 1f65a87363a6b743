/*
 * Shows a full-screen error window built from the system_dialog_error layout, adding and removing
 * it directly through the WindowManager instead of through an Activity dialog. The constructor
 * inflates the view once and wires up the title, the content and both buttons. show adds the view
 * using layout params built on first use, and dismiss removes it. Both methods share one cached
 * WindowManager and the shown flag.
 */
package com.alnobex.daldario;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.alnobex.daldario.library.R3;

public class ErrorDialog {

    private View dialogView = null;
    private Context context;
    private Button okButton;
    private Button cancelButton;

    boolean shown = false; // 当前view是否显示
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;

    public ErrorDialog(Context context, String title, String content, View.OnClickListener okListener, View.OnClickListener cancelListener) {

        this.context = context;
        dialogView = LayoutInflater.from(this.context).inflate(R3.layout.system_dialog_error, null);
        TextView dlTitle = (TextView)dialogView.findViewById(R3.id.dl_tv_title);
        TextView dlContent = (TextView)dialogView.findViewById(R3.id.dl_tv_content);
        dlContent.setText(content);
        dlTitle.setText(title);
        cancelButton = (Button)dialogView.findViewById(R3.id.dl_btn_bottom_cancel);
        okButton = (Button)dialogView.findViewById(R3.id.dl_btn_bottom_ok);
        okButton.setOnClickListener(okListener);
        cancelButton.setOnClickListener(cancelListener);
        // A tap on the root layout outside the buttons also runs the cancel listener, so the
        // caller's cancel code must cope with being reached either way.
        dialogView.findViewById(R3.id.layout_root).setOnClickListener(cancelListener);
    }

    public void show() {
        // A second show while the view is already added returns here, because adding the same view
        // twice makes the WindowManager throw.
        if (dialogView == null || shown) {
            return;
        }

        WindowManager wm = getWindowManager(context);

        // The params are built on the first show and then reused, so every later show keeps the
        // same window type, position and size.
        if (layoutParams == null) {
            layoutParams = new WindowManager.LayoutParams();
            layoutParams.x = 0;
            layoutParams.y = 0;
            // The window type is chosen by API level: 26+, 23 to 25, 19 to 22, and older.
            if (Build.VERSION.SDK_INT >= 26) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else if (Build.VERSION.SDK_INT >= 23) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
            } else if (Build.VERSION.SDK_INT >= 19) {
                layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            layoutParams.format = PixelFormat.RGBA_8888;
            // The window is anchored top-left at 0,0 and matches the parent in both directions, so
            // it covers the whole screen.
            layoutParams.gravity = Gravity.LEFT|Gravity.TOP;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        }

        shown = true;
        wm.addView(dialogView, layoutParams);
    }

    public void dismiss(){
        // dismiss does not check shown, so it should only follow a successful show; removing a
        // view that is not attached makes the WindowManager throw.
        if (dialogView != null) {
            WindowManager wm = getWindowManager(context);
            wm.removeView(dialogView);
            shown = false;
        }
    }

    public WindowManager getWindowManager(Context context) {
        // The service is looked up once and cached, so after the first call the context argument
        // is no longer used.
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }
}
