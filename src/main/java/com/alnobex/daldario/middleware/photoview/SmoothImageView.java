package com.alnobex.daldario.middleware.photoview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * The preview's image view: it grows from the thumbnail's place on the opening page (the original
 * info) to its display size over a darkening background, and shrinks back on the way out.
 */
public class SmoothImageView extends ImageView {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_TRANSFORM_IN = 1;
    public static final int STATE_TRANSFORM_OUT = 2;

    private static final long TRANSFORM_DURATION = 300;

    private int originalWidth;
    private int originalHeight;
    private int originalLocationX;
    private int originalLocationY;
    private int displayWidth;
    private int displayHeight;

    private int mState = STATE_NORMAL;
    private int mBgAlpha = 255;
    /** 0 at the thumbnail's place, 1 at the display size. */
    private float progress = 1f;
    private boolean transforming;

    private OnTransformListener transformListener;
    private PhotoViewListeners.OnPhotoTapListener photoTapListener;
    private final GestureDetector gestureDetector;

    public SmoothImageView(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (photoTapListener != null && getWidth() > 0 && getHeight() > 0) {
                    photoTapListener.onPhotoTap(SmoothImageView.this, e.getX() / getWidth(), e.getY() / getHeight());
                }
                return true;
            }
        });
    }

    public interface OnTransformListener {
        /**
         * mStatus is the transform that ended; offsetX and offsetY are where the image then stands.
         */
        void onTransformComplete(int mStatus, int offsetX, int offsetY);
    }

    public void setOnTransformListener(OnTransformListener listener) {
        this.transformListener = listener;
    }

    public void setOnPhotoTapListener(PhotoViewListeners.OnPhotoTapListener listener) {
        this.photoTapListener = listener;
    }

    public void setOriginalInfo(int width, int height, int locationX, int locationY) {
        originalWidth = width;
        originalHeight = height;
        originalLocationX = locationX;
        originalLocationY = locationY;
    }

    public void setDisplaySize(int width, int height) {
        displayWidth = width;
        displayHeight = height;
    }

    public void setmState(int state) {
        mState = state;
    }

    public void setmBgAlpha(int alpha) {
        mBgAlpha = alpha;
    }

    public void transformIn() {
        mState = STATE_TRANSFORM_IN;
        mBgAlpha = 0;
        progress = 0f;
        post(new Runnable() {
            @Override
            public void run() {
                transform(0f, 1f, STATE_TRANSFORM_IN);
            }
        });
    }

    public void transformOut() {
        mState = STATE_TRANSFORM_OUT;
        transform(progress, 0f, STATE_TRANSFORM_OUT);
    }

    /** Back to plain drawing at full size over an opaque background. */
    public void resetState() {
        transforming = false;
        mState = STATE_NORMAL;
        mBgAlpha = 255;
        progress = 1f;
        invalidate();
    }

    /** Draws the image again after it was replaced. */
    public void updateImage() {
        requestLayout();
        invalidate();
    }

    private void transform(float from, float to, final int state) {
        transforming = true;
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(TRANSFORM_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (Float) animation.getAnimatedValue();
                mBgAlpha = (int) (255 * progress);
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                transforming = false;
                RectF end = displayRect();
                if (transformListener != null) {
                    transformListener.onTransformComplete(state,
                            state == STATE_TRANSFORM_OUT ? originalLocationX : (int) end.left,
                            state == STATE_TRANSFORM_OUT ? originalLocationY : (int) end.top);
                }
            }
        });
        animator.start();
    }

    private RectF displayRect() {
        int width = getWidth() > 0 ? getWidth() : displayWidth;
        int height = getHeight() > 0 ? getHeight() : displayHeight;
        float left = (width - displayWidth) / 2f;
        float top = (height - displayHeight) / 2f;
        return new RectF(left, top, left + displayWidth, top + displayHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.argb(mBgAlpha, 0, 0, 0));
        Drawable drawable = getDrawable();
        if (mState == STATE_NORMAL || !transforming || drawable == null
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            super.onDraw(canvas);
            return;
        }
        RectF end = displayRect();
        float left = originalLocationX + (end.left - originalLocationX) * progress;
        float top = originalLocationY + (end.top - originalLocationY) * progress;
        float width = originalWidth + (end.width() - originalWidth) * progress;
        float height = originalHeight + (end.height() - originalHeight) * progress;
        float scale = Math.max(width / drawable.getIntrinsicWidth(), height / drawable.getIntrinsicHeight());
        canvas.save();
        canvas.clipRect(left, top, left + width, top + height);
        canvas.translate(left + (width - drawable.getIntrinsicWidth() * scale) / 2,
                top + (height - drawable.getIntrinsicHeight() * scale) / 2);
        canvas.scale(scale, scale);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
