/*
 * Callback getting an x position, the dragged view and its parent.
 */
package com.alnobex.daldario.widget.subscribe.base.app;

import android.view.View;

public interface DragListener {

	public boolean onDrag(int x, View view, View parent);
	
}
