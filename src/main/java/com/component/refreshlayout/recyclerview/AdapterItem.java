package com.component.refreshlayout.recyclerview;

import android.view.View;

/**
 * One kind of list row: its layout, finding its views once, setting them up once, and filling them
 * with a data item each time the row is bound.
 */
public interface AdapterItem<T> {
    int getLayoutResId();

    void bindViews(View root);

    void setViews();

    void handleData(Object holder, T t, int position);
}
