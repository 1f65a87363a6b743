/*
 * Turns touches on a TextView into ClickableSpan clicks. A down or up event is mapped to a
 * character offset: a down over a span selects its range as a highlight, an up over a span calls
 * its onClick, and both return true to consume the event. Touches off any span clear the selection
 * and return false, as every other action does. getInstance lazily creates one shared instance.
 */
package app.community;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public class SpanClickMovement extends BaseMovementMethod {

    public static SpanClickMovement instance;

    public static SpanClickMovement getInstance() {
        if (instance == null) {
            instance = new SpanClickMovement();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer,
                                MotionEvent event) {
        int action = event.getActionMasked();

        /**
         * 判断是手指抬起还是按下.
         */
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            // Touch coordinates are relative to the view, and subtracting the total padding and
            // adding the scroll turns them into layout coordinates: x 50 with left padding 10 and
            // scrollX 0 gives 40.
            int x = (int) event.getX();
            int y = (int) event.getY();

            // 减去TextView的内边距
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            // TextView的偏移值
            x += widget.getScrollX();
            y += widget.getScrollY();

            // 获取布局信息
            Layout layout = widget.getLayout();
            // 获得所在行数
            int line = layout.getLineForVertical(y);
            // 获取第x,y所对应的偏移量。
            int off = layout.getOffsetForHorizontal(line, x);

            // 获取ClickSpan数组。
            ClickableSpan[] link = buffer.getSpans(off, off,
                    ClickableSpan.class);

            if (link.length > 0) {
                //判断手指是否离开屏幕
                if (action == MotionEvent.ACTION_UP) {
                    // 触发点击事件。
                    link[0].onClick(widget);
                } else {
                    Selection.setSelection(buffer,
                            buffer.getSpanStart(link[0]),
                            buffer.getSpanEnd(link[0]));
                }
                return true;

            } else {
                Selection.removeSelection(buffer);
            }
        }
        return false;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        Selection.removeSelection(text);
    }

}
