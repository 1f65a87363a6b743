/*
 * Abstract ItemBinder whose subclasses fill in a CommonRcvAdapter.RcvAdapterItem through
 * onBindItem.
 */
package com.component.refreshlayout.recyclerview;

import app.ui3.ItemBinder;

public abstract class RcvAdapterItemCallback<T> implements ItemBinder<T> {

    public abstract void onBindItem(CommonRcvAdapter.RcvAdapterItem item);
}
