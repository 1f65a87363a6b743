/*
 * Abstract data binding for a status layout that shows loading or network-failure views. It holds
 * a bindable ListState and an error-click listener and keeps references to the loading and failure
 * layouts. Generated subclasses implement both setters.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;

public abstract class LayoutTalteVioAttentionStatusLayoutBinding extends ViewDataBinding {

    @Bindable
    public ListState mItem;

    /**
     * Listener for clicks on the failure view; it is assigned through setErrorClick.
     */
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mErrorClick;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final NetworkFailureLayout failureLayout;
    public LayoutTalteVioAttentionStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideLine, LoadingLayout loadingLayout, NetworkFailureLayout failureLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingLayout = loadingLayout;
        this.failureLayout = failureLayout;
    }

    public abstract void setItem(@Nullable ListState Item);
    /**
     * Accepts null; implementations store it for the next binding pass.
     */
    public abstract void setErrorClick(@Nullable NetworkFailureLayout.ErrorClickListener ErrorClick);

}
