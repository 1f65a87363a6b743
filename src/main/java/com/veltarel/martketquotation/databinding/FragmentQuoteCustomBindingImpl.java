/*
 * Binds a custom quote view model to a pull-to-refresh recycler view, a loading view and a pull
 * layout. The view model is watched as local field 1 and its quoteItems list as local field 0.
 * onFieldChange turns their notifications into dirty bits. executeBindings takes and clears the
 * bits under the lock, re-reads the matching view-model fields and applies them. Bit 0x40, set by
 * invalidateAll, belongs to every mask, so a full invalidation refreshes every view.
 */
package com.veltarel.martketquotation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitafen.bindingadapter.BindingAdapters;
import com.mitafen.bindingadapter.publicloading.PublicLoading;


import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass;

import command.BindingCommand;


import quote.BR;


public class FragmentQuoteCustomBindingImpl extends FragmentQuoteCustomBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, the three inner views are located by their binding tags alone.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final PublicLoading vLoading;

    public FragmentQuoteCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 loading view, 2 pull layout, 3 recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentQuoteCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two tracked local fields: 0 for the items list, 1 for the view model.
        super(bindingComponent, root, 2
            , (com.component.refreshlayout.pulllayout.PullableRecycleView) bindings[3]
            , (com.component.refreshlayout.pulllayout.PullableLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pullLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.vLoading = (PublicLoading) bindings[1];
        this.vLoading.setTag(null);
        setRootTag(root);
        // Starts with bit 6 set so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, as bit 6 alone selects every branch of
                // executeBindings.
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
        // Only the viewModel id is accepted; other ids return false, and an object of the wrong
        // type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.veltarel.martketquotation.viewmodels.QuoteCustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.veltarel.martketquotation.viewmodels.QuoteCustomViewModel ViewModel) {
        // Moves the local field 1 listener to the new view model and detaches it from the previous
        // one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is in every mask, so a new model re-reads all its fields and re-registers its
            // item list.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by local field number; a true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.veltarel.martketquotation.viewmodels.QuoteCustomViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        // Only whole-list notifications mark the list dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(com.veltarel.martketquotation.viewmodels.QuoteCustomViewModel ViewModel, int fieldId) {
        // BR._all marks the whole model with 0x2. vLoadStatus 0x4, errorState 0x8, pageIndex 0x10
        // and selectedType 0x20 each get their own bit. Unknown ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.vLoadStatus) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.errorState) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.pageIndex) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.recyclerViewModelItems) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selectedType) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear inside the lock keeps notifications that arrive mid-pass for the
            // next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.vLoadStatus
        int viewModelVLoadStatus = 0;
        // viewModel.netWorkErrorVi
        int viewModelNetWorkErrorVi = 0;
        // viewModel.clickReGet
        BindingCommand<android.view.View> viewModelClickReGet = null;
        // viewModel
        com.veltarel.martketquotation.viewmodels.QuoteCustomViewModel viewModel = mViewModel;
        // viewModel.contentErrorVi
        int viewModelContentErrorVi = 0;
        // viewModel.recyclerItemsBinding
        OnItemBindClass<java.lang.Object> viewModelRecyclerItemsBinding = null;
        // viewModel.recyclerViewModelItems
        androidx.databinding.ObservableList<java.lang.Object> viewModelRecyclerViewModelItems = null;
        // viewModel.recyclerScrollBinding
        LayoutManagers.LayoutManagerFactory viewModelRecyclerScrollBinding = null;

        // With a null view model the locals keep 0 or null, and those are what get bound.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a selectedType notification sets 0x20, which matches only 0x62. Only the
            // layout manager factory is re-read and setLoadMoreCommand run; the adapter (0x43) and
            // loading state (0x46) stay as they are.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.recyclerItemsBinding
                        viewModelRecyclerItemsBinding = viewModel.adapter;
                        // read viewModel.recyclerViewModelItems
                        viewModelRecyclerViewModelItems = viewModel.quoteItems;
                    }
                    // Re-registers local field 0 on the current quoteItems list, or detaches it
                    // when the list or model is null.
                    updateRegistration(0, viewModelRecyclerViewModelItems);
            }
            if ((dirtyFlags & 0x46L) != 0) {



                    // The click listener read here is also used by the 0x42 refresh-command
                    // branch, whose bits are a subset of this mask, so it is always read when that
                    // branch runs.
                    if (viewModel != null) {
                        // read viewModel.vLoadStatus
                        viewModelVLoadStatus = viewModel.stateCode;
                        // read viewModel.clickReGet
                        viewModelClickReGet = viewModel.refreshClickListener;
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.contentErrorVi
                        viewModelContentErrorVi = viewModel.errorState;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.recyclerScrollBinding
                        viewModelRecyclerScrollBinding = viewModel.selectedType;
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.netWorkErrorVi
                        viewModelNetWorkErrorVi = viewModel.pageIndex;
                    }
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            // Rebuilt when the adapter binding or the list may have changed, with the remaining
            // arguments null.
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(viewModelRecyclerItemsBinding), viewModelRecyclerViewModelItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The view model's list or grid layout manager (null with a null view model).
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recyclerView, null, null, viewModelRecyclerScrollBinding);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            // Passes the refresh click listener as the loading view's retry action together with
            // the state code.
            loading.PullBindingAdapters.bindLoadingState(this.vLoading, viewModelClickReGet, viewModelVLoadStatus);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            // errorState goes straight to setVisibility; the 0 from a null model means
            // View.VISIBLE.
            this.pullLayout.setVisibility(viewModelContentErrorVi);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // 0x42 leaves out the vLoadStatus bit, so a load-status change updates the loading
            // view without re-binding the refresh command.
            refresh.ViewBindingAdapters.bindRefreshCommand(this.pullLayout, viewModelClickReGet);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // The pageIndex int drives the pull layout's refresh state and is re-applied on
            // pageIndex notifications, a new model or a full refresh.
            app.binding2.PullableLayoutBindings.setRefreshState(this.pullLayout, viewModelNetWorkErrorVi);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.recyclerViewModelItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.vLoadStatus
        flag 3 (0x8L): viewModel.contentErrorVi
        flag 4 (0x10L): viewModel.netWorkErrorVi
        flag 5 (0x20L): viewModel.recyclerScrollBinding
        flag 6 (0x40L): null
    flag mapping end*/
}
