/*
 * Abstract data-binding class for the scrolling variant of the status layout. It holds the
 * guideline, the loading view and the network-failure view, along with the bindable status and
 * error-click variables that the concrete subclass sets and binds.
 */
package com.nornelia.oilbasearchiteture.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import state.ListState;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;

public abstract class LayoutCommonStatusScrollLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideLine;
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final NetworkFailureLayout networkFailureLayout;
    @Bindable
    public NetworkFailureLayout.ErrorClickListener mErrorClick;
    @Bindable
    public ListState mStatus;

    /**
     * The subclass passes these views already mapped; the scroll view at the root is kept by the
     * subclass, not here.
     */
    public LayoutCommonStatusScrollLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    Guideline guideLine, LoadingLayout loadingLayout, NetworkFailureLayout networkFailureLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideLine = guideLine;
        this.loadingLayout = loadingLayout;
        this.networkFailureLayout = networkFailureLayout;
    }
}
