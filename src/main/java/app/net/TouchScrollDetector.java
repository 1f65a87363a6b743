/*
 * Classifies a finished vertical touch gesture as up or down. It records the start y, compares the
 * end y with it on up or cancel, notifies the listener only when the travel reaches the touch
 * slop, then clears the start.
 */
package app.net;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.android.sdk.util.Logger;

public class TouchScrollDetector {
    public float downY;
    public boolean isDragging = false;
    /**
     * The constructor replaces this 24 with the scaled system touch slop.
     */
    public int touchSlop = 24;

    public TouchScrollDetector(Context c) {
        final ViewConfiguration configuration = ViewConfiguration.get(c);
        touchSlop = configuration.getScaledTouchSlop();
    }

    public void handleTouch(MotionEvent event, OnScrollDirectionListener listener) {

        Logger.log("TestScroller", "====" + event.getAction());

        // getAction is not masked, so secondary-pointer actions carrying a pointer index match
        // none of these cases.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 0 marks an unset start, so the first move supplies it if ACTION_DOWN was missed.
                if (downY == 0) {
                    downY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float y = event.getY();
                // With a slop of 24, a start at 500 and an end at 450 reports true for up; an end
                // at 490 reports nothing.
                if (Math.abs(y - downY) >= touchSlop) {
                    if (y < downY) {
                        if (listener != null) {
                            listener.onDirectionChanged(true);
                        }
                    } else {
                        if (listener != null) {
                            listener.onDirectionChanged(false);
                        }
                    }
                }
                downY = 0;
                break;
        }
    }


    public interface OnScrollDirectionListener {

        /**
         * 上下滑动的监听
         *
         * @param up true：上滑 false：下滑
         */
        public void onDirectionChanged(boolean up);
    }
}
