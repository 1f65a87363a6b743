/*
 * Drives the status overlay from two inputs. The list state decides, through shared status binding
 * helpers, whether the loading, network failure, error title and empty message views are visible.
 * The listener receives error clicks from both the failure view and the title. Each setter sets
 * its own dirty bit and requests a rebind, and executeBindings snapshots and clears the bits, then
 * runs only the groups those bits touch. The title's click listener is attached once, on a full
 * rebind, and reads the current listener each time it fires.
 */
package com.peldelor.localrefinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import refinery.BR;
import app.resources22.ViewIds;

public class LayoutOilRefineryaverageStatusLayoutBindingImpl extends LayoutOilRefineryaverageStatusLayoutBinding implements com.peldelor.localrefinery.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the guideline is found by id, into slot 5; the other five views in slots 0 to 4 are
        // found by layout tags.
        sViewsWithIds.put(ViewIds.guide_line, 5);
    }
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public LayoutOilRefineryaverageStatusLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutOilRefineryaverageStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 4 is the loading view, 3 the failure view,
        // 2 the title and 1 the message.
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
        this.failureView.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Created with id 1 and this binding, it is in place before invalidateAll requests the
        // first pass, which attaches it to the title.
        mCallback1 = new com.peldelor.localrefinery.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone selects all three groups in executeBindings, since each mask
                // includes it.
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
        if (BR.errorClickListener == variableId) {
            setErrorClickListener((org.ellalix.widget.NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BR.statusModel == variableId) {
            setStatusModel((state.ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorClickListener(@Nullable org.ellalix.widget.NetworkFailureLayout.ErrorClickListener ErrorClickListener) {
        this.mErrorClickListener = ErrorClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.errorClickListener);
        super.requestRebind();
    }
    @Override
    public void setStatusModel(@Nullable state.ListState StatusModel) {
        this.mStatusModel = StatusModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.statusModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener errorClickListener = this.mErrorClickListener;
        state.ListState statusModel = this.mStatusModel;
        // flag 0x1: error listener changed, 0x2: status model changed, 0x4: full rebind
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: after only setStatusModel the flags are 0x2; 0x2 & 0x6 is nonzero, so these
            // four calls run, while 0x2 & 0x5 and 0x2 & 0x4 are zero, so the listeners are left as
            // they are.
            ui.binding.StatusBindings.setLoadingStatusVisibility(this.loadingView, statusModel);
            ui.binding.StatusBindings.setNetworkErrorStatus(this.failureView, statusModel);
            ui.binding.StatusBindings.setTextErrorStatusVisibility(this.titleView, statusModel);
            ui.binding.StatusBindings.setEmptyStatusVisibility(this.messageView, statusModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.failureView.setErrorClick(errorClickListener);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full rebind; it does not need to change with the listener, because the
            // click handler reads mErrorClickListener when it fires.
            this.titleView.setOnClickListener(mCallback1);
        }
    }

    /**
     * Ignores both the callback id and the clicked view; a click reaches the listener as
     * onErrorClick(0), and is dropped while no listener is set.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        org.ellalix.widget.NetworkFailureLayout.ErrorClickListener errorClickListener = this.mErrorClickListener;
        // errorClickListener != null
        boolean errorClickListenerJavaLangObjectNull = (errorClickListener) != (null);
        if (errorClickListenerJavaLangObjectNull) {


            errorClickListener.onErrorClick(0);
        }
    }
}
