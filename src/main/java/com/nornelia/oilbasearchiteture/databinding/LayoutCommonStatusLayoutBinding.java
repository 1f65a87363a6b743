/*
 * Abstract data-binding class for the shared status layout. It holds the root constraint layout, a
 * guideline, a loading view, a network-failure view and two text views, plus two bindable
 * variables: the list status and the error-click listener. The concrete subclass maps the views
 * and implements the two abstract setters. The many one-line setters below accept the same two
 * variables under other names and forward to those setters, so a layout that includes this one may
 * bind either variable under any of these names.
 */
package com.nornelia.oilbasearchiteture.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;

public abstract class LayoutCommonStatusLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionView;
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final TextView messageView;
    @NonNull
    public final NetworkFailureLayout networkFailureLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mErrorClick;
    @Bindable
    public ListState mStatus;

    /**
     * The subclass passes the views already looked up and cast, and it decides which mapped slot
     * fills each parameter; the parameter order differs from the field order.
     */
    public LayoutCommonStatusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ConstraintLayout rootLayout, Guideline guideLine, LoadingLayout loadingLayout,
                                              NetworkFailureLayout networkFailureLayout, TextView actionView, TextView messageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.guideLine = guideLine;
        this.loadingLayout = loadingLayout;
        this.networkFailureLayout = networkFailureLayout;
        this.actionView = actionView;
        this.messageView = messageView;
    }

    /**
     * Implementations store the listener in mErrorClick, mark it dirty and schedule a rebind; null
     * is accepted.
     */
    public abstract void setErrorClick(@Nullable NetworkFailureLayout.ErrorClickListener errorClick);

    /**
     * Implementations store the status in mStatus, mark it dirty and schedule a rebind; null is
     * accepted.
     */
    public abstract void setStatus(@Nullable ListState status);

    // The layouts that include this one pass its two variables under their own names; each name
    // is the status or the error click.
    public void setViewModel(@Nullable ListState status) { setStatus(status); }

    public void setModel(@Nullable ListState status) { setStatus(status); }

    public void setListState(@Nullable ListState status) { setStatus(status); }

    public void setStatusModel(@Nullable ListState status) { setStatus(status); }

    /**
     * Despite its name, this setter takes the error-click listener and not a ListState, as do the
     * six setters that follow it.
     */
    public void setState(@Nullable NetworkFailureLayout.ErrorClickListener errorClick) { setErrorClick(errorClick); }

    public void setRetryListener(@Nullable NetworkFailureLayout.ErrorClickListener errorClick) { setErrorClick(errorClick); }

    public void setNetworkState(@Nullable NetworkFailureLayout.ErrorClickListener errorClick) { setErrorClick(errorClick); }

    public void setNetworkFailure(@Nullable NetworkFailureLayout.ErrorClickListener errorClick) { setErrorClick(errorClick); }

    public void setNetworkFailureListener(@Nullable NetworkFailureLayout.ErrorClickListener errorClick) { setErrorClick(errorClick); }

    public void setFailureListener(@Nullable NetworkFailureLayout.ErrorClickListener errorClick) { setErrorClick(errorClick); }

    public void setErrorClickListener(@Nullable NetworkFailureLayout.ErrorClickListener errorClick) { setErrorClick(errorClick); }
}
