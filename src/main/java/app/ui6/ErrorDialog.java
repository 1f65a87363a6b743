/*
 * Shows an error message as a full-screen overlay window added straight to the WindowManager. The
 * constructor inflates the layout, fills in the title and text, and wires the OK button to one
 * listener. The cancel button and the root layout both go to the close listener. show and dismiss
 * add and remove that single view, and isShown stops a second add or a removal of a view that is
 * not attached. The class never calls dismiss itself, so closing on a click is up to the listeners
 * passed in.
 */
package app.ui6;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import res.LayoutIds;
import app.res4.ViewIds;

public class ErrorDialog {
    /**
     * Inflated with a null parent, so the window's size comes from the params built in show, not
     * from the layout's root attributes.
     */
    public View viewMsg = null;
    /**
     * True only between a successful addView and the matching removeView; both show and dismiss
     * branch on it.
     */
    public boolean isShown;
    public Context context;
    /**
     * Fetched lazily and then cached, so every later call uses the manager from the first context
     * passed in.
     */
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public Button cancelButton;
    public Button okButton;
    public ErrorDialog(Context context, String title, String err, View.OnClickListener netlistener, View.OnClickListener closeListener) {
        super();
        this.context = context;
        viewMsg = LayoutInflater.from(context).inflate(LayoutIds.system_dialog_error, null);
        TextView titleView = viewMsg.findViewById(ViewIds.dl_tv_title);
        TextView errView = viewMsg.findViewById(ViewIds.dl_tv_content);
        errView.setText(err);
        titleView.setText(title);
        cancelButton = (Button)viewMsg.findViewById(ViewIds.dl_btn_bottom_cancel);
        okButton = (Button)viewMsg.findViewById(ViewIds.dl_btn_bottom_ok);
        okButton.setOnClickListener(netlistener);
        cancelButton.setOnClickListener(closeListener);
        // The root fills the whole window, so a tap on any area that no child handles fires the
        // close listener.
        viewMsg.findViewById(ViewIds.layout_root).setOnClickListener(closeListener);
    }
    public WindowManager getWindowManager(Context context) {
        if (windowManager == null) {
            windowManager = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
        }
        return windowManager;
    }

    public void dismiss() {
        // Does nothing if the dialog was never shown or has already been dismissed.
        if (viewMsg != null && isShown) {
            getWindowManager(context).removeView(viewMsg);
            isShown = false;
        }
    }

    public void show() {
        if (viewMsg != null && !isShown) {
            WindowManager localWm = getWindowManager(context);
            // The params are built only on the first show and reused unchanged on every later
            // show.
            if (layoutParams == null) {
                layoutParams = new WindowManager.LayoutParams();
                layoutParams.x = 0;
                layoutParams.y = 0;

                // API 26 and later use TYPE_APPLICATION_OVERLAY; API 23 to 25 use TYPE_SYSTEM_ERROR; older versions use TYPE_TOAST.
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
                } else {
                    layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
                }

                layoutParams.format = 1;
                layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
                // With MATCH_PARENT in both directions, the overlay covers the whole screen from
                // the top-left origin set above.
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
            // Set after addView, so isShown stays false if adding the view fails.
            localWm.addView(viewMsg, layoutParams);
            isShown = true;
        }
    }

}
