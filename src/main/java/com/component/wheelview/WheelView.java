package com.component.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of rows from a WheelViewAdapter: the current row sits in the middle, a drag
 * moves it by whole rows and the changing listeners hear of each change.
 */
public class WheelView extends View {
	private static final int DEF_VISIBLE_ITEMS = 5;
	private static final int[] SHADOWS_COLORS = {0xFF111111, 0x00AAAAAA, 0x00AAAAAA};

	private WheelViewAdapter viewAdapter;
	private int currentItem;
	private int visibleItems = DEF_VISIBLE_ITEMS;
	private int itemHeight;
	private boolean drawShadows = true;
	private int wheelBackgroundColor;
	private boolean hasBackground;
	private final LinearLayout itemsLayout;
	private int firstItem;
	private int scrollingOffset;
	private float lastTouchY;
	private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			rebuild();
		}

		@Override
		public void onInvalidated() {
			rebuild();
		}
	};

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		itemsLayout = new LinearLayout(context);
		itemsLayout.setOrientation(LinearLayout.VERTICAL);
	}

	public WheelViewAdapter getViewAdapter() {
		return viewAdapter;
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		if (viewAdapter != null) {
			viewAdapter.unregisterDataSetObserver(dataObserver);
		}
		viewAdapter = adapter;
		if (viewAdapter != null) {
			viewAdapter.registerDataSetObserver(dataObserver);
		}
		rebuild();
	}

	public int getVisibleItems() {
		return visibleItems;
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		rebuild();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** Moves to the given row, kept within the adapter's rows; listeners hear of a change. */
	public void setCurrentItem(int index) {
		int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
		if (count == 0) {
			return;
		}
		index = Math.max(0, Math.min(count - 1, index));
		if (index != currentItem) {
			int old = currentItem;
			currentItem = index;
			scrollingOffset = 0;
			notifyChangingListeners(old, currentItem);
			rebuild();
		}
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void removeChangingListener(OnWheelChangedListener listener) {
		changingListeners.remove(listener);
	}

	protected void notifyChangingListeners(int oldValue, int newValue) {
		for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
			listener.onChanged(this, oldValue, newValue);
		}
	}

	public void setDrawShadows(boolean drawShadows) {
		this.drawShadows = drawShadows;
		invalidate();
	}

	public void setWheelBackgroundColor(int color) {
		wheelBackgroundColor = color;
		hasBackground = true;
		invalidate();
	}

	/** Fills the rows around the current one, an empty row standing for each slot past the ends. */
	private void rebuild() {
		int count = viewAdapter == null ? 0 : viewAdapter.getItemsCount();
		if (count > 0 && currentItem >= count) {
			int old = currentItem;
			currentItem = count - 1;
			scrollingOffset = 0;
			notifyChangingListeners(old, currentItem);
		}
		itemsLayout.removeAllViews();
		firstItem = currentItem - visibleItems / 2;
		for (int i = firstItem; i < firstItem + visibleItems && viewAdapter != null; i++) {
			View view = i >= 0 && i < count ? viewAdapter.getItem(i, null, itemsLayout)
					: viewAdapter.getEmptyItem(null, itemsLayout);
			if (view != null) {
				itemsLayout.addView(view);
			}
		}
		if (viewAdapter != null && count > 0) {
			viewAdapter.setCenterViewStyle(currentItem, itemsLayout);
		}
		itemHeight = 0;
		requestLayout();
		invalidate();
	}

	private int getItemHeight() {
		if (itemHeight == 0 && itemsLayout.getChildCount() > 0) {
			itemHeight = itemsLayout.getChildAt(0).getMeasuredHeight();
		}
		return itemHeight == 0 ? getHeight() / Math.max(1, visibleItems) : itemHeight;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		itemsLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		itemsLayout.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		itemHeight = 0;
		int height = getItemHeight() * visibleItems;
		if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
			height = MeasureSpec.getSize(heightMeasureSpec);
		} else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
			height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		itemsLayout.layout(0, 0, right - left, itemsLayout.getMeasuredHeight());
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (hasBackground) {
			canvas.drawColor(wheelBackgroundColor);
		}
		if (viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return;
		}
		int rowHeight = getItemHeight();
		canvas.save();
		canvas.translate(0, (getHeight() - rowHeight * visibleItems) / 2f + scrollingOffset);
		itemsLayout.draw(canvas);
		canvas.restore();
		viewAdapter.drawCenterRect(getHeight(), getWidth(), rowHeight, canvas);
		if (drawShadows) {
			int shadowHeight = rowHeight * (visibleItems / 2);
			GradientDrawable top = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, SHADOWS_COLORS);
			top.setBounds(0, 0, getWidth(), shadowHeight);
			top.draw(canvas);
			GradientDrawable bottom = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, SHADOWS_COLORS);
			bottom.setBounds(0, getHeight() - shadowHeight, getWidth(), getHeight());
			bottom.draw(canvas);
		}
	}

	/** A drag up moves to later rows, a drag down to earlier ones, one row per row height moved. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || viewAdapter == null || viewAdapter.getItemsCount() == 0) {
			return true;
		}
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				lastTouchY = event.getY();
				if (getParent() != null) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				scrollingOffset += (int) (event.getY() - lastTouchY);
				lastTouchY = event.getY();
				int rowHeight = Math.max(1, getItemHeight());
				int rows = -scrollingOffset / rowHeight;
				if (rows != 0) {
					int target = Math.max(0, Math.min(viewAdapter.getItemsCount() - 1, currentItem + rows));
					int moved = target - currentItem;
					int rest = scrollingOffset + moved * rowHeight;
					setCurrentItem(target);
					scrollingOffset = moved == rows ? rest : 0;
				}
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				int half = Math.max(1, getItemHeight()) / 2;
				if (scrollingOffset <= -half) {
					setCurrentItem(currentItem + 1);
				} else if (scrollingOffset >= half) {
					setCurrentItem(currentItem - 1);
				}
				scrollingOffset = 0;
				invalidate();
				break;
			default:
		}
		return true;
	}
}
