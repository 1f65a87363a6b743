/*
 * Implements the status layout binding with a click path. Status drives the loading, failure,
 * primary and secondary views through StatusBindings, the retry listener goes to the failure view,
 * and a click on the primary text calls that same listener. Setters store a value, set its dirty
 * bit and request a rebind, and executeBindings writes only what changed. The click handler reads
 * retryListener at click time, so a listener set later takes effect without re-attaching the click
 * callback.
 */
package com.landalix.wholesale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import resource.BindingVariables;
import app.resource.ResourceIds;

import com.landalix.wholesale.generated.callback.OnClickListener;

import state.ListState;

import org.ellalix.widget.NetworkFailureLayout;


public class LayoutOilWholesaleStatusLayoutBindingImpl extends LayoutOilWholesaleStatusLayoutBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The guideline sits at slot 5, the last of the six slots mapBindings fills.
        sViewsWithIds.put(ResourceIds.guide_line, 5);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LayoutOilWholesaleStatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutOilWholesaleStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view at slot 0 is exposed here as rootLayout, so it is passed up rather than
        // kept in a separate field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (org.ellalix.widget.LoadingLayout) bindings[4]
            , (org.ellalix.widget.NetworkFailureLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.loadingView.setTag(null);
        this.networkFailureView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x4 attaches the click callback, so this call is also
                // what re-attaches it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.retryListener == variableId) {
            setRetryListener((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.status == variableId) {
            setStatus((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryListener(@Nullable NetworkFailureLayout.ErrorClickListener RetryListener) {
        this.retryListener = RetryListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.retryListener);
        super.requestRebind();
    }
    @Override
    public void setStatus(@Nullable ListState Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.status);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener retryListener = this.retryListener;
        ListState status = this.status;
        // 0x6 means status changed or a full refresh; all four status views are updated together
        // from one status value.
        if ((dirtyFlags & 0x6L) != 0) {
            ui.binding.StatusBindings.setLoadingStatusVisibility(this.loadingView, status);
            ui.binding.StatusBindings.setNetworkErrorStatus(this.networkFailureView, status);
            ui.binding.StatusBindings.setTextErrorStatusVisibility(this.primaryText, status);
            ui.binding.StatusBindings.setEmptyStatusVisibility(this.secondaryText, status);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.networkFailureView.setErrorClick(retryListener);
        }
        // The callback depends on no variable, so only a full refresh sets it; setStatus or
        // setRetryListener alone never touch it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.primaryText.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener retryListener = this.retryListener;
        // retryListener != null
        boolean statusJavaLangObjectNull = false;

        // The listener is read once into a local, so a setter running at the same moment cannot
        // make it null between the check and the call.
        statusJavaLangObjectNull = (retryListener) != (null);
        if (statusJavaLangObjectNull) {
            // Passes 0 as the argument; with no listener set, the click does nothing.
            retryListener.onErrorClick(0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retryListener
        flag 1 (0x2L): status
        flag 2 (0x4L): null
    flag mapping end*/
}
