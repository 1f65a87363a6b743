/*
 * WebView that reports itself as at the top for pull-to-refresh when its vertical scroll offset is
 * zero.
 */
package com.alnobex.daldario.middleware.view.autoload;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class PullableWebView extends WebView implements Pullable
{
	public PullableWebView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public PullableWebView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	public boolean isAtTop()
	{
		// Any positive offset means page content is hidden above, so a downward pull must scroll
		// the page instead.
		if (getScrollY() == 0)
			return true;
		else
			return false;
	}

}
