package com.landalix.trade.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.BR;

/** Binds trade_status_layout: slot 0 is the root, slots 1 to 4 the tagged views, in the order of the base constructor. */
public class TradeStatusLayoutBindingImpl extends TradeStatusLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public TradeStatusLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private TradeStatusLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (org.ellalix.widget.NetworkFailureLayout) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.actionButton.setTag(null);
        this.loadingView.setTag(null);
        this.stateView.setTag(null);
        this.statusLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.errorClickListener == variableId) {
            setErrorClickListener(variable);
        } else if (BR.statusInfo == variableId) {
            setStatusInfo(variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setErrorClickListener(@Nullable java.lang.Object errorClickListener) {
        this.mErrorClickListener = errorClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorClickListener);
        super.requestRebind();
    }

    @Override
    public void setStatusInfo(@Nullable java.lang.Object statusInfo) {
        this.mStatusInfo = statusInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statusInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The page state: the loading view while loading, the failure layout for an error (its
        // message, icon and retry) or an empty state; its retry goes to the error click listener.
        state.ListState status = mStatusInfo instanceof state.ListState ? (state.ListState) mStatusInfo : null;
        ui.binding.StatusBindings.setLoadingStatusVisibility(this.loadingView, status);
        ui.binding.StatusBindings.setNetworkErrorStatus(this.statusLayout, status);
        if (mErrorClickListener instanceof org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) {
            this.statusLayout.setErrorClick((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) mErrorClickListener);
        }
    }
}
