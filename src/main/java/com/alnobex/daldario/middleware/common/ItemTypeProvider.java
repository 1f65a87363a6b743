package com.alnobex.daldario.middleware.common;

public interface ItemTypeProvider<T> {

    /**
     * Returns the layout resource ID used for the row. contextItem is null when the list is empty.
     */
    int getItemType(int position, T contextItem);

    int getViewTypeCount();

    /**
     * 该方法在 getItemViewType 中调用
     *
     * @param position
     * @param contextItem
     * @return
     */
    int onItemBound(int position, T contextItem);

}
