/*
 * Draws a scaled, partly transparent copy of a bitmap region in its own sub-panel window, so the
 * copy can follow a drag. The constructor crops and enlarges the region and stores a touch offset.
 * show adds the view to the window manager at the touch point minus that offset, move updates the
 * same layout params, and hide removes the view. The bitmap copy is recycled when the view leaves
 * its window.
 */
package com.veltarel.martketquotation.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

public class DragView extends View {

    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public Bitmap dragBitmap;//用于拖动的那张图片
    public int offsetX, offsetY;
    public Paint paint;

    public DragView(Context context, Bitmap bitmap, int downX, int downY,
                    int originX, int originY, int viewWidth, int viewHeight) {
        super(context);
        windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        Matrix matrix = new Matrix();
        // 定义放大图片的缩放大小
        float scale = (viewWidth + 20) / (float) viewWidth;
        // 设置图片的缩放
        matrix.setScale(scale, scale);

        // originX, originY, viewWidth and viewHeight select the region, which must lie inside the
        // source bitmap for createBitmap to succeed.
        dragBitmap = Bitmap.createBitmap(bitmap, originX, originY, viewWidth,
                viewHeight, matrix, true);
        // The offset is the touch point within the region plus 10 pixels. For example, downX 30
        // and a touch at x 500 place the window's left edge at 460.
        offsetX = downX + 10;
        offsetY = downY + 10;

        paint = new Paint();
        // Alpha 180 out of 255 draws the copy partly transparent.
        paint.setAlpha(180);
    }

    /**
     * Must run before move, which reuses these layout params. windowToken attaches the sub-panel
     * to an existing window.
     */
    public void show(IBinder windowToken, int x, int y) {
        layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, x - offsetX,
                y - offsetY, WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                PixelFormat.TRANSLUCENT);
        // With top-left gravity, x and y are offsets from the top-left corner.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
        layoutParams.token = windowToken;
        layoutParams.setTitle("DragView");
        this.windowManager.addView(this, layoutParams);
    }

    public void move(int x, int y) {
        layoutParams.x = x - offsetX;
        layoutParams.y = y - offsetY;
        windowManager.updateViewLayout(this, layoutParams);
    }

    public void hide() {
        windowManager.removeView(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        dragBitmap.recycle();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The window wraps its content, so the view takes the scaled bitmap's size.
        setMeasuredDimension(dragBitmap.getWidth(), dragBitmap.getHeight());
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawBitmap(dragBitmap, 0, 0, paint);
    }

    public void setPaint(Paint paint) {
        this.paint = paint;
        invalidate();
    }

}
