/*
 * Multi-type list contract: how many view types exist, each item's type by position, and the
 * layout for a view type.
 */
package org.ellalix.widget.adapter.list;

public interface MultiItemTypeSupport<T> {

    /**
     * 根据viewType返回item的布局文件
     */
    int getLayoutId(int viewType, T f);

    /**
     * 定义有多少item样式
     */
    int getViewTypeCount();

    int getItemViewType(int postion, T f);
}
