/*
 * Holds the references for a status overlay: a guideline, a loading layout and a network-failure
 * layout, plus two bindable inputs, the list state and an error click listener. The constructor
 * stores only the views. The two abstract setters, implemented in
 * LayoutOilMessageStatusLayoutBindingImpl, fill mState and mErrorClick and schedule the binding
 * pass that applies them.
 */
package com.daldario.oilmessage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;

public abstract class LayoutOilMessageStatusLayoutBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final NetworkFailureLayout networkFailureLayout;
    /**
     * Drives which status layout is shown; it is written by setState.
     */
    @Bindable
    public ListState mState;
    /**
     * Passed on to the network-failure layout; it is written by setErrorClick.
     */
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mErrorClick;

    public LayoutOilMessageStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideLine
        , LoadingLayout loadingLayout
        , NetworkFailureLayout networkFailureLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLine = guideLine;
        this.loadingLayout = loadingLayout;
        this.networkFailureLayout = networkFailureLayout;
    }
    /**
     * Each call marks the state dirty and requests a rebind; null is permitted.
     */
    public abstract void setState(@Nullable ListState state);

    /**
     * Null is permitted and is passed on to networkFailureLayout on the next pass.
     */
    public abstract void setErrorClick(@Nullable NetworkFailureLayout.ErrorClickListener errorClick);
}
