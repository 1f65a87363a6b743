/*
 * Adds the same top-of-content check to GridView so a pull layout knows when a downward pull can
 * refresh instead of scroll.
 */
package com.component.refreshlayout.pulllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

import com.alnobex.daldario.middleware.view.autoload.Pullable;

public class PullableGridView extends GridView implements Pullable
{
	public PullableGridView(Context context)
	{
		super(context);
	}

	public PullableGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public PullableGridView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public boolean isAtTop() {
		// An empty grid counts as top; otherwise position 0 must be visible and its child's top
		// must be 0 or more.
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
