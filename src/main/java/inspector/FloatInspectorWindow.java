/*
 * Shows inspector text in a floating overlay window that can be dragged. The first call to show
 * inflates the layout and builds the window parameters, later calls reuse them, and each call adds
 * the view to the window manager; hide removes it again. The static isShowing flag is shared by
 * every instance and guards both calls, so the view is never added or removed twice. setInfoText
 * writes only while the window is showing, and only after bindTouchListener has found the text
 * view.
 */
package inspector;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.sdk.util.Logger;

public class FloatInspectorWindow {
    public View floatView;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public TextView infoText;

    public void hide() {
        if (isShowing && windowManager != null) {
            isShowing = false;
            windowManager.removeView(floatView);
        }
    }

    /**
     * Static, so it reflects the window of any instance in this process; only show and hide change
     * it.
     */
    public static boolean isShowing = false;

    public void show(Context context) {
        if (isShowing) {
            return;
        }

        // The view and parameters are built only on the first show. Later shows re-add the same
        // view with the same parameters, so a dragged position is kept.
        if (floatView == null || windowManager == null) {
            floatView = LayoutInflater.from(context).inflate(R.layout.layout_view_inspector_float_window, null);
            bindTouchListener(floatView);

            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            layoutParams = new WindowManager.LayoutParams();

            //设置window type
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // From Android 8.0 (API 26), overlay windows must use TYPE_APPLICATION_OVERLAY;
                // older versions use TYPE_SYSTEM_ALERT.
                layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
            }
            //设置图片格式，效果为背景透明
            layoutParams.format = PixelFormat.RGBA_8888;
            //设置Window flag
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // With right-top gravity, x counts from the right edge and y from the top, so the
            // window starts 100 px in from the top-right corner.
            layoutParams.gravity = Gravity.RIGHT | Gravity.TOP;
            layoutParams.x = 100;
            layoutParams.y = 100;

            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int w = dm.widthPixels;
            // Example: a screen 1080 px wide gives a window 720 px wide.
            layoutParams.width = (int) (w / 1.5f);
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        // Adding an overlay window needs the draw-over-apps permission, which ViewInspectorManager
        // checks before it calls show.
        windowManager.addView(floatView, layoutParams);
        isShowing = true;
    }

    public final void bindTouchListener(final View floatView) {
        floatView.setOnTouchListener(new View.OnTouchListener() {
            // The last raw screen position, so each move applies only the distance since the
            // previous event.
            public int lastX, lastY;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN: {
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        break;
                    }
                    case MotionEvent.ACTION_MOVE: {
                        int nowX = (int) event.getRawX();
                        int nowY = (int) event.getRawY();
                        int offsetX = nowX - lastX;
                        int offsetY = nowY - lastY;
                        lastX = nowX;
                        lastY = nowY;
                        Logger.log("TestTouch", "==" + nowX + "=" + nowY + "==" + offsetX + "==" + offsetY);
                        // x is negated because right gravity measures x from the right edge:
                        // dragging right by 10 px lowers x by 10, which moves the window right.
                        layoutParams.x += -offsetX;
                        layoutParams.y += offsetY;
                        windowManager.updateViewLayout(floatView, layoutParams);
                        break;
                    }
                }
                // Returns false, so this listener does not consume the event.
                return false;
            }
        });

        // The text view is looked up here, so setInfoText does nothing until this method has run.
        this.infoText = floatView.findViewById(R.id.tv_view_info);
    }

    public void setInfoText(String text) {
        if (isShowing && null != infoText) {
            this.infoText.setText(text);
        }
    }
}
