/*
 * Drives a status card (loading view, network-failure view and two text lines) from an
 * EmptyStateBase and an error-click listener. Each setter stores its value, sets a dirty bit under
 * the lock and requests a rebind. executeBindings later takes and clears the bits, then pushes
 * only the affected parts to the views through the SearchStatusBindings adapters. A click on the
 * primary text goes through one shared callback to whichever failure listener is current at click
 * time.
 */
package com.veltarel.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import generated.BR;
import app.resource.ResourceIds;

import com.veltarel.search.generated.callback.OnClickListener;

import org.ellalix.widget.LoadingLayout;
import org.ellalix.widget.NetworkFailureLayout;

import state.EmptyStateBase;

/**
 * Binds the status card to a EmptyStateBase and an error-click listener. Dirty bits are 0x1 for
 * failureState, 0x2 for searchState and 0x4 for the full refresh requested by invalidateAll.
 */
public class SearchCommonCardStatusLayoutBindingImpl extends SearchCommonCardStatusLayoutBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public SearchCommonCardStatusLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array (indices 0 to 5), finding the guideline through
        // sViewsWithIds; the second constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SearchCommonCardStatusLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                ,
                (Guideline)bindings[5],
                (LoadingLayout) bindings[4]
                , (NetworkFailureLayout) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // The guideline in slot 5 gets no tag reset because it is found by id and carries no
        // binding expression.
        this.loadingLayout.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.networkFailureLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Created once with source id 1 and reused, so executeBindings never needs a new listener;
        // clicks arrive in _internalCallbackOnClick.
        mCallback = new OnClickListener(this, 1);
        // Must follow the mCallback assignment: the first executeBindings sees bit 0x4, takes
        // every branch and attaches mCallback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning is enough because 0x4 alone matches all three masks in executeBindings
                // (0x6, 0x5 and 0x4), so every view is refreshed.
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
        // Other ids return false so the caller knows the variable is not part of this layout; a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.failureState == variableId) {
            setFailureState((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BR.searchState == variableId) {
            setSearchState((EmptyStateBase) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFailureState(@Nullable NetworkFailureLayout.ErrorClickListener FailureState) {
        this.mFailureState = FailureState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.failureState);
        super.requestRebind();
    }
    @Override
    public void setSearchState(@Nullable EmptyStateBase SearchState) {
        this.mSearchState = SearchState;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchState);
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
            // Reading and resetting under the lock means a setter that runs mid-bind sets a fresh
            // bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener FailureState = mFailureState;
        EmptyStateBase SearchState = mSearchState;

        // Mask 0x6 covers a searchState change (0x2) or a full refresh (0x4); every adapter gets
        // the same state, possibly null, and applies it to one view.
        if ((dirtyFlags & 0x6L) != 0) {

                app.databinding.SearchStatusBindings.setSearchLoadingStatus(this.loadingLayout, SearchState);
                app.databinding.SearchStatusBindings.setSearchErrorStatus(this.mboundView0, SearchState);
                app.databinding.SearchStatusBindings.setSearchErrorLayoutStatus(this.networkFailureLayout, SearchState);
                app.databinding.SearchStatusBindings.setSearchTextErrorStatus(this.primaryText, SearchState);
                app.databinding.SearchStatusBindings.setSearchEmptyStatus(this.secondaryText, SearchState);
        }
        // Mask 0x5 covers a new listener (0x1) or a full refresh; a searchState change alone
        // leaves the listener in place.
        if ((dirtyFlags & 0x5L) != 0) {

            this.networkFailureLayout.setErrorClick(FailureState);
        }
        // Only a full refresh attaches the click listener, since mCallback never changes and reads
        // the current listener when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.primaryText.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId goes unchecked because only one callback (id 1) exists here. The listener is
        // read into a local once so the null check and the call see the same object; with none
        // set, the click does nothing.
        boolean FailureStateJavaLangObjectNull = false;
        NetworkFailureLayout.ErrorClickListener FailureState = mFailureState;

        FailureStateJavaLangObjectNull = (FailureState) != (null);
        if (FailureStateJavaLangObjectNull) {
            FailureState.onErrorClick(0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback;
    static {
        // Only the guideline is listed; the id maps it to slot 5, matching its cast in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.guide_line, 5);
    }
}
