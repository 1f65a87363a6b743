package com.component.refreshlayout.recyclerview;

import android.view.View;

/** Told of a click and a long press on a list row's view. */
public interface OnRecycleItemClickListener {
    void onItemClick(View v);

    void onItemLongClick(View v);
}
