/*
 * Declares the status overlay for the refinery average list. It holds a root, a guideline, a
 * loading view, a network failure view, a title and a message, plus two bindable values: the error
 * click listener and the list state. The abstract setters let callers set both without knowing the
 * implementation. The implementation uses the state to decide which overlay views to show and
 * forwards error clicks to the listener.
 */
package com.peldelor.localrefinery.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;

import state.ListState;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;

public abstract class LayoutOilRefineryaverageStatusLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final LoadingLayout loadingView;
    @NonNull
    public final NetworkFailureLayout failureView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView messageView;
    /**
     * May be null; title clicks are then ignored by the implementation.
     */
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mErrorClickListener;
    @Bindable
    public ListState mStatusModel;

    public LayoutOilRefineryaverageStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, Guideline guideline, LoadingLayout loadingView, NetworkFailureLayout failureView, TextView titleView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.guideline = guideline;
        this.loadingView = loadingView;
        this.failureView = failureView;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    public abstract void setErrorClickListener(@Nullable NetworkFailureLayout.ErrorClickListener errorClickListener);

    public abstract void setStatusModel(@Nullable ListState statusModel);
}
