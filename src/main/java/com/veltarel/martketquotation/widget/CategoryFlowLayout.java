package com.veltarel.martketquotation.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The custom quote editor's grid: a long-pressed item is dragged (a DragView follows the finger)
 * and the listener is told 1 when the drag starts, 2 for each other item the finger enters, 3 when
 * it is dropped and 4 when the gesture is cancelled; the dragged item is the target of 1, 3 and 4.
 */
public class CategoryFlowLayout extends GridFlowLayout {
    public DragListener dragListener;
    public View draggedView;
    public View overView;
    public DragView dragView;
    public int lastX, lastY, lastRawX, lastRawY;

    public CategoryFlowLayout(Context context) {
        super(context);
    }

    public CategoryFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnCateDragListener(DragListener listener) {
        this.dragListener = listener;
    }

    public void startDrag(View view) {
        draggedView = view;
        overView = view;
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap != null && getWindowToken() != null) {
            dragView = new DragView(getContext(), bitmap, lastX - view.getLeft(), lastY - view.getTop(),
                    0, 0, bitmap.getWidth(), bitmap.getHeight());
            dragView.show(getWindowToken(), lastRawX, lastRawY);
        }
        if (dragListener != null) {
            dragListener.onDrag(1, view, view);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        lastX = (int) ev.getX();
        lastY = (int) ev.getY();
        lastRawX = (int) ev.getRawX();
        lastRawY = (int) ev.getRawY();
        return draggedView != null || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (draggedView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragView != null) {
                    dragView.move((int) ev.getRawX(), (int) ev.getRawY());
                }
                View under = childAt((int) ev.getX(), (int) ev.getY());
                if (under != null && under != overView && under != draggedView && dragListener != null) {
                    dragListener.onDrag(2, draggedView, under);
                }
                overView = under;
                break;
            case MotionEvent.ACTION_UP:
                endDrag(3);
                break;
            case MotionEvent.ACTION_CANCEL:
                endDrag(4);
                break;
        }
        return true;
    }

    public final View childAt(int x, int y) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    public final void endDrag(int event) {
        View view = draggedView;
        draggedView = null;
        overView = null;
        if (dragView != null) {
            dragView.hide();
            dragView = null;
        }
        if (dragListener != null) {
            dragListener.onDrag(event, view, view);
        }
    }
}
