/*
 * Shows its children side by side as full-size screens and moves between them by scrolling its own
 * content one width per index. Touches are intercepted once a horizontal move passes the touch
 * slop, or while a snap is still animating. onTouchEvent then drags the content and, on release,
 * snaps to a neighbour after a fast fling or to the nearest screen otherwise. Each snap starts the
 * Scroller, updates curScreen and calls the listeners, and computeScroll then applies the
 * Scroller's positions frame by frame.
 */
package org.ellalix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

import java.util.Vector;

/**
 * The class implements a normal ViewGroup which can be dragged.
 */
public class ScrollLayout extends ViewGroup {
	// Scroller
	public Scroller scroller;

	// current screen
	public int curScreen;

	// default screen
	public int defaultScreen = 0;

	/**
	 * This platform distance gates only the interception; swipeThreshold separately gates each
	 * drag step in onTouchEvent.
	 */
	public int touchSlop;

	private static final int TOUCH_STATE_REST = 0;

	private static final int TOUCH_STATE_SCROLLING = 1;

	/**
	 * Set by onInterceptTouchEvent, and reset to REST on up or cancel in both touch handlers.
	 */
	public int touchState = TOUCH_STATE_REST;

	// whether dragging may go past the first and last screen
	public boolean spring;

	// last touching postion
	public float lastX;

	// the threshold for swiping left and right
	public int swipeThreshold = 30;

	// the VelocityTracker which tracks event velocity
	public VelocityTracker velocityTracker;

	public ScrollLayout(Context context, AttributeSet attrs) {
		super(context, attrs);

		scroller = new Scroller(context);

		curScreen = defaultScreen;

		touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

		// The list is created in the only constructor, so snapToScreen can iterate it straight
		// away.
		this.layoutChangeListeners = new Vector<LayoutChangeListener>();
	}

	/**
	 * Sets whether dragging may go past the first and last screen.
	 * 
	 * @param flag
	 *            true to allow dragging past the edges.
	 */
	public void setSpring(boolean flag) {
		spring = flag;
	}

	/**
	 * According to the position of current layout scroll to the destination
	 * page.
	 */
	public void snapToDestination() {
		final int screenWidth = getWidth();
		// The scroll position is rounded to the nearest screen. With width 1080, scrollX 1700
		// gives (1700 + 540) / 1080 = 2 and 1600 gives 1. A width of zero makes this integer
		// division throw.
		final int destScreen = (getScrollX() + screenWidth / 2) / screenWidth;
		snapToScreen(destScreen);
	}

	/**
	 * Snap to next screen.
	 * 
	 * @param whichScreen
	 *            next screen index.
	 */
	public void snapToScreen(int whichScreen) {
		final int prevScreen = this.curScreen;
		// The index is clamped to the existing screens; with no children it still comes out as 0.
		whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
		if (getScrollX() != (whichScreen * getWidth())) {

			final int delta = whichScreen * getWidth() - getScrollX();
			// The duration is twice the distance in milliseconds, so a 1080-pixel move takes 2160
			// ms.
			scroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
			curScreen = whichScreen;

			invalidate(); // Redraw the layout
		}

		// Listeners are called on every call with the clamped index, even when the view is already
		// there and nothing scrolls.
		for (final LayoutChangeListener listener : layoutChangeListeners) {
			listener.doChange(prevScreen, whichScreen);
		}
	}

	/**
	 * Jumps straight to the screen without animating and without calling the listeners.
	 */
	public void setToScreen(int whichScreen) {
		whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
		curScreen = whichScreen;
		final int newX = whichScreen * getWidth();
		scrollTo(newX, 0);
	}

	/* Follows the scroller's current position */
	@Override
	public void computeScroll() {
		// This returns false once the animation ends. Until then, postInvalidate requests another
		// frame, which calls this method again.
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			postInvalidate();
		}
	}

	public int getCurScreen() {
		return curScreen;
	}

	@Override
	public boolean onInterceptTouchEvent(final MotionEvent ev) {
		final int action = ev.getAction();

		//handle all movement events
		if ((action == MotionEvent.ACTION_MOVE) && (touchState != TOUCH_STATE_REST)) {
			return true;
		}

		final float x = ev.getX();

		switch (action) {
			case MotionEvent.ACTION_DOWN :
				lastX = x;
				// A down while a snap is still running is taken at once, so the moving content can
				// be caught.
				touchState = scroller.isFinished() ? TOUCH_STATE_REST : TOUCH_STATE_SCROLLING;
				break;
			case MotionEvent.ACTION_UP :
			case MotionEvent.ACTION_CANCEL :
				touchState = TOUCH_STATE_REST;
				break;

			case MotionEvent.ACTION_MOVE :
				final int deltaX = (int) Math.abs(lastX - x);
				// only when the movement is significant
				if (deltaX > touchSlop) {
					touchState = TOUCH_STATE_SCROLLING;
				}
				break;

			default :
				break;
		}

		return touchState != TOUCH_STATE_REST;
	}

	@Override
	public void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
		int childLeft = 0;
		final int childCount = getChildCount();
		for (int i = 0; i < childCount; ++i) {
			final View childView = getChildAt(i);
			if (childView.getVisibility() != View.GONE) {
				final int childWidth = childView.getMeasuredWidth();
				// GONE children get no slot and take no space.
				childView.layout(childLeft, 0, childLeft + childWidth, childView.getMeasuredHeight());
				childLeft += childWidth;
			}
		}
	}

	@Override
	public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		final int width = MeasureSpec.getSize(widthMeasureSpec);
		final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		if (widthMode != MeasureSpec.EXACTLY) {
			throw new IllegalStateException("ScrollLayout only canmCurScreen run at EXACTLY mode!");
		}

		final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		if (heightMode != MeasureSpec.EXACTLY) {
			throw new IllegalStateException("ScrollLayout only can run at EXACTLY mode!");
		}

		// The children are given the same width and height as the workspace
		final int count = getChildCount();
		for (int i = 0; i < count; ++i) {
			getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
		}

		// Re-applying the current screen's offset keeps that screen in view after a new measure.
		scrollTo(curScreen * width, 0);
	}

	@Override
	public boolean onTouchEvent(final MotionEvent event) {
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		final int action = event.getAction();

		final float x = event.getX();
		switch (action) {
			case MotionEvent.ACTION_DOWN :
				if (!scroller.isFinished()) {
					scroller.abortAnimation();
				}
				lastX = x;
				break;

			case MotionEvent.ACTION_MOVE :
				// The value is positive when the finger moves left, which scrolls toward the next
				// screen. lastX changes only when a step is applied, so small moves add up until
				// they pass swipeThreshold.
				final int deltaX = (int) (lastX - x);
				if (Math.abs(deltaX) > swipeThreshold) {
					if (spring) {
						scrollBy(deltaX, 0);
						lastX = x;
					} else {
						final int childCount = getChildCount();
						// Without spring, a drag needs a screen beyond curScreen in that
						// direction.
						final boolean canscroll = (deltaX > 0) ? (curScreen < (childCount - 1)) : (curScreen > 0);

						if (canscroll) {
							scrollBy(deltaX, 0);
							lastX = x;
						}
					}
				}
				break;

			case MotionEvent.ACTION_CANCEL :
				snapToDestination();
				touchState = TOUCH_STATE_REST;

				break;

			case MotionEvent.ACTION_UP :

				final VelocityTracker velocityTracker = this.velocityTracker;
				// Units of 1000 give pixels per second. A positive velocity above 500 is a
				// rightward fling and goes back one screen, so 800 on screen 2 snaps to screen 1;
				// slower releases snap to the nearest screen.
				velocityTracker.computeCurrentVelocity(1000);
				final int velocityX = (int) velocityTracker.getXVelocity();
				if ((velocityX > 500) && (curScreen > 0)) {
					snapToScreen(curScreen - 1);
				} else if ((velocityX < -500) && (curScreen < (getChildCount() - 1))) {
					snapToScreen(curScreen + 1);
				} else {
					snapToDestination();
				}
				if (this.velocityTracker != null) {
					this.velocityTracker.recycle();
					this.velocityTracker = null;
				}

				touchState = TOUCH_STATE_REST;
				break;

			default :
				break;
		}

		return true;
	}

	// Layout Change callbacks
	public Vector<LayoutChangeListener> layoutChangeListeners;
}
