/*
 * Lets one adapter choose each row's layout and view type.
 */
package com.component.commonadapter;

/**
 * 多类型列表相关
 */

public interface MultiItemTypeSupport<T> {
    int getLayoutId(int position, T t);

    int getViewTypeCount();

    int getItemViewType(int postion, T t);
}
