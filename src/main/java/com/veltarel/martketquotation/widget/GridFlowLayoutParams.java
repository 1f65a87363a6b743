/*
 * Layout params for GridFlowLayout that add the child's left and top position, written during
 * measure and read back during layout.
 */
package com.veltarel.martketquotation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * usage:
 *      left view的左边位置
 *      top view的顶部位置
 */
public class GridFlowLayoutParams extends ViewGroup.LayoutParams {

    public int left;   //view的左边位置
    public int top;    //view的顶部位置

    public GridFlowLayoutParams(int width, int height) {
        super(width, height);
    }

    public GridFlowLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

}
