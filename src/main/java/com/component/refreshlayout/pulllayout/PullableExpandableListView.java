/*
 * Adds a top-of-content check to ExpandableListView so a pull layout can tell when a downward pull
 * should refresh rather than scroll.
 */
package com.component.refreshlayout.pulllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

import com.alnobex.daldario.middleware.view.autoload.Pullable;

public class PullableExpandableListView extends ExpandableListView implements Pullable
{
	public PullableExpandableListView(Context context)
	{
		super(context);
	}

	public PullableExpandableListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public PullableExpandableListView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean isAtTop() {
		// An empty list counts as top; otherwise row 0 must be showing with its top at or below
		// the list's top, so a top of -5 means scrolled.
		if (getCount() == 0)
		{
			return true;
		} else if (getFirstVisiblePosition() == 0
				&& getChildAt(0).getTop() >= 0)
		{
			return true;
		} else
			return false;
	}

}
