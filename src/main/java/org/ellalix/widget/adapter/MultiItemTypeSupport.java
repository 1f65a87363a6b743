/*
 * Helper contract letting an adapter map each position to a layout id and view type.
 */
package org.ellalix.widget.adapter;

/**
 * 多子项需要实现的辅助接口
 */
public interface MultiItemTypeSupport<T> {
    int getLayoutId(int position);

    int getItemViewType(int position, T t);
}
