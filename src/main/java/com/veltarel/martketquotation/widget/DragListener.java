/*
 * Callback for a drag from a source index onto a target view.
 */
package com.veltarel.martketquotation.widget;

import android.view.View;

public interface DragListener {

    boolean onDrag(int srcIndex, View target, View current);
}
