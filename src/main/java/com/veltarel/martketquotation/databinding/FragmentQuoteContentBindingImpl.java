/*
 * Binds a quote content screen's view model to a pull-to-refresh list, a loading view and a pull
 * layout. Change notifications from the view model (local field 1) and from its items list (local
 * field 0) arrive in onFieldChange. That method sets bits in mDirtyFlags and lets the base class
 * schedule a rebind. executeBindings takes and clears those bits under the instance lock, reads
 * only the view-model properties whose masks match, and pushes them into the views. Bit 0x40, set
 * by invalidateAll, is part of every mask, so a full invalidation re-reads and re-applies
 * everything.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitafen.bindingadapter.publicloading.PublicLoading;

import app.binding2.PullableLayoutBindings;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import gating.GatedEmitter;

import databinding.PublicLoadingBindings;

import quote.BR;
import app.ids.IdRes2;


public class FragmentQuoteContentBindingImpl extends FragmentQuoteContentBinding  {

    /**
     * No layouts are included, so mapBindings gets a null include table.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views listed here are located by id rather than by binding tag; the head frame goes to slot
     * 4 of the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(IdRes2.fl_quote_head, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final PublicLoading vLoading;

    public FragmentQuoteContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 loading view, 2 pull layout, 3 recycler view, 4 head frame;
        // the three-argument constructor casts each slot by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentQuoteContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields tracked: 0 for the items list, 1 for the
        // view model.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[4]
            , (com.component.refreshlayout.pulllayout.PullableRecycleView) bindings[3]
            , (com.component.refreshlayout.pulllayout.PullableLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.pullLayout.setTag(null);
        this.recycleView.setTag(null);
        this.vLoading = (PublicLoading) bindings[1];
        this.vLoading.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks the binding fully dirty so the first pass applies every binding, including the
        // layout manager set-up that only bit 6 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 6 alone already selects every branch of
                // executeBindings, so any pending partial bits add nothing.
                mDirtyFlags = 0x40L;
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
        // Only the viewModel id is accepted; any other id returns false and changes nothing, while
        // an object of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.veltarel.martketquotation.viewmodels.QuoteContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.veltarel.martketquotation.viewmodels.QuoteContentViewModel ViewModel) {
        // Moves the local field 1 listener to the new view model and detaches it from the previous
        // one.
        updateRegistration(1, ViewModel);
        this.mContentViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is in every read mask except the lone 0x40 test, so replacing the model
            // re-reads all its properties and re-registers the items list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local field number given to updateRegistration; a true result tells the
        // base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeContentViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeContentViewModel((com.veltarel.martketquotation.viewmodels.QuoteContentViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeContentViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ContentViewModelItems, int fieldId) {
        // Only whole-object notifications count; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeContentViewModel(com.veltarel.martketquotation.viewmodels.QuoteContentViewModel ContentViewModel, int fieldId) {
        // BR._all marks the whole model with 0x2, and each known property gets its own bit
        // (loadState 0x4, emptyVisibility 0x8, networkError 0x10, pageSize 0x20). Unknown ids
        // return false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.loadState) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.emptyVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.networkError) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.pageSize) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a notification arriving during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // contentViewModel
        com.veltarel.martketquotation.viewmodels.QuoteContentViewModel contentViewModel = mContentViewModel;
        // contentViewModel.networkError
        int contentViewModelNetWorkErrorVi = 0;
        // contentViewModel.loadState
        int contentViewModelVLoadStatus = 0;
        // contentViewModel.emptyVisibility
        int contentViewModelContentErrorVi = 0;
        // contentViewModel.itemTypes
        OnItemBind<java.lang.Object> contentViewModelContentItemsBinding = null;
        // contentViewModel.pageSize
        int contentViewModelPageSize = 0;
        // contentViewModel.items
        androidx.databinding.ObservableList<java.lang.Object> contentViewModelContentViewModelItems = null;
        // contentViewModel.retryCommand
        GatedEmitter<android.view.View> contentViewModelClickReGet = null;

        // Locals start at 0 or null, so a null view model binds zeros and nulls below; the outer
        // test skips all reads when no tracked bit is set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after a loadState notification the flags are 0x4. 0x4 & 0x43 is 0, so the
            // list is not re-read, while 0x4 & 0x46 is 0x4, so the retry command and load status
            // are.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (contentViewModel != null) {
                        // read contentViewModel.itemTypes
                        contentViewModelContentItemsBinding = contentViewModel.itemTypes;
                        // read contentViewModel.items
                        contentViewModelContentViewModelItems = contentViewModel.items;
                    }
                    // Points the local field 0 listener at the current items list, or detaches it
                    // when the list or model is null; later list changes then arrive as field 0
                    // with bit 0x1.
                    updateRegistration(0, contentViewModelContentViewModelItems);
            }
            if ((dirtyFlags & 0x46L) != 0) {



                    if (contentViewModel != null) {
                        // read contentViewModel.retryCommand
                        contentViewModelClickReGet = contentViewModel.retryCommand;
                        // read contentViewModel.loadState
                        contentViewModelVLoadStatus = contentViewModel.loadState;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    if (contentViewModel != null) {
                        // read contentViewModel.pageSize
                        contentViewModelPageSize = contentViewModel.pageSize;
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {



                    if (contentViewModel != null) {
                        // read contentViewModel.emptyVisibility
                        contentViewModelContentErrorVi = contentViewModel.emptyVisibility;
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {



                    if (contentViewModel != null) {
                        // read contentViewModel.networkError
                        contentViewModelNetWorkErrorVi = contentViewModel.networkError;
                    }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Rebuilds the adapter whenever the item-type binding or the items may have changed;
            // the remaining arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recycleView, me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(contentViewModelContentItemsBinding), contentViewModelContentViewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only for a full invalidation, since no notification sets bit 6, and installs a
            // linear layout manager with no load-more command.
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recycleView, null, null, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Applies the page size to the list footer; with a null model it receives 0.
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setFooterState(this.recycleView, null, contentViewModelPageSize);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // Bits 1, 2 and 6: both the retry command and the load status come from loadState
            // reads.
            PublicLoadingBindings.bindLoadingState(this.vLoading, contentViewModelClickReGet, contentViewModelVLoadStatus);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // The emptyVisibility int goes straight to setVisibility, so it needs a View
            // visibility constant; with a null model it is 0, which is View.VISIBLE.
            this.pullLayout.setVisibility(contentViewModelContentErrorVi);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // 0x42 has no loadState bit; the refresh command changes only with the model or a
            // full refresh.
            PullableLayoutBindings.setOnRefreshCommand(this.pullLayout, contentViewModelClickReGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // A networkError notification sets only 0x10, which matches only this mask, so this is
            // the single view update it causes.
            PullableLayoutBindings.setRefreshState(this.pullLayout, contentViewModelNetWorkErrorVi);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentViewModel.items
        flag 1 (0x2L): contentViewModel
        flag 2 (0x4L): contentViewModel.loadState
        flag 3 (0x8L): contentViewModel.emptyVisibility
        flag 4 (0x10L): contentViewModel.networkError
        flag 5 (0x20L): contentViewModel.pageSize
        flag 6 (0x40L): null
    flag mapping end*/
}
