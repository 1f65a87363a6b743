/*
 * Two no-argument hooks a view holder implements to show selection and clearing.
 */
package com.alnobex.daldario.helper;

/**
 * RecyclerView的ViewHolder如果实现这个接口，就可以在拖动或者滑动的时候显示到不同的状态
 */
public interface ItemTouchHelperViewHolder {
    void onItemSelected();

    void onItemClear();
}
