/*
 * Base binding for a history quote row: it holds the one TextView and the bindable text that a
 * subclass sets and binds, and getText returns the last value set, possibly null.
 */
package com.veltarel.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SearchItemHistoryQuoteBinding extends ViewDataBinding {

    @NonNull
    public final TextView textView;
    @Bindable
    public String mText;

    public SearchItemHistoryQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    @Nullable
    public String getText() {
        return mText;
    }
}
