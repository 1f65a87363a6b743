/*
 * Lets an adapter handle drag moves, returning a boolean, and swipe dismissals by position.
 */
package com.alnobex.daldario.helper;

/**
 * RecyclerView的Adapter自定义类继承这个接口，实现自定义的数据交换与数据清除。
 */
public interface ItemTouchHelperAdapter {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemDismiss(int position);
}
