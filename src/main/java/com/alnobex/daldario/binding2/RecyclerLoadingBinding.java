/*
 * Connects a recycler list and a loading view to a CalendarContentViewModel2. The items and item
 * binding feed the recycler's adapter, errorState and retryCommand feed the loading view, and
 * listVisibility shows or hides the recycler. The view model is observed in local slot 1 and its
 * items list in slot 0. The list is registered afresh inside executeBindings whenever the list or
 * view-model bits are set. onFieldChange only records dirty bits, and executeBindings reads and
 * clears them under the lock and updates each view whose mask they match.
 */
package com.alnobex.daldario.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.middleware.view.publicview.PublicLoading;
import com.alnobex.daldario.viewmodel.CalendarContentViewModel2;

/**
 * Binds a list with a loading view to CalendarContentViewModel2. Dirty bits: 0x1 items, 0x2 view
 * model, 0x4 errorState, 0x8 listVisibility, 0x10 full invalidate.
 */
public class RecyclerLoadingBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final PullableRecycleView recyclerView;
    
    private final LinearLayout linearLayout;
    private final PublicLoading loadingView;
    // variables
    private CalendarContentViewModel2 viewModel;
    /**
     * The initial -1 is replaced by 0x10 in the constructor; every change to it is made under
     * synchronized(this).
     */
    private long dirtyFlags = -1L;

    public RecyclerLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the items list, 1 for the view model.
        super(bindingComponent, root, 2);
        // Three slots filled by index: 0 root LinearLayout, 1 loadingView, 2 recyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        recyclerView = (PullableRecycleView) bindings[2];
        this.recyclerView.setTag(null);
        linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        loadingView = (PublicLoading) bindings[1];
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every mask below and is the only bit that reaches the 0x10 check,
                // which installs the linear layout manager.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // 334 is the id of the viewModel variable
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((CalendarContentViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CalendarContentViewModel2 viewModel) {
        // Uses slot 1 because slot 0 is kept for the items list registered in executeBindings.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 is in 0x13, 0x16 and 0x1a but not 0x10, so a new view model rebinds the list,
            // loading view and visibility without touching the layout manager.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Changes from the list last registered in executeBindings arrive in slot 0.
                return onChangeItems((ObservableList<Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((CalendarContentViewModel2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(ObservableList<Object> items, int fieldId) {
        // A list change reported with fieldId 0 sets 0x1, so the next pass calls setAdapter again
        // with the current list.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(CalendarContentViewModel2 viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.errorState) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.listVisibility) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown property ids return false and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so changes arriving during the pass
            // are kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModelIsError is filled from errorState, and viewModelRetryCommand from retryCommand.
        int viewModelIsError = 0;
        ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> viewModelItemBinding = null;
        int recyclerViewVisibility = 0;
        com.kelin.mvvmlight.command.Consumer<View> viewModelRetryCommand = null;
        CalendarContentViewModel2 viewModel = this.viewModel;

        // 0x1f covers all five bits, so this outer check only skips the reads when the flags are
        // zero.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x13L) != 0) {
                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-registers slot 0 on the current list, replacing the observer on the previous
                // one; with no view model the value passed is null.
                updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorState
                    viewModelIsError = viewModel.errorState;
                    // read viewModel.retryCommand
                    viewModelRetryCommand = viewModel.retryCommand;
                }
            }
            // 0x1a is view model, listVisibility and full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.listVisibility
                    recyclerViewVisibility = viewModel.listVisibility;
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no view model, visibility 0 (View.VISIBLE) is applied.
            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Only the item binding and the list are supplied; the adapter, item ids, view holder
            // factory and click listener arguments are null.
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(viewModelItemBinding), viewModelItems, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter.OnItemClickListener) null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full refresh, giving the recycler a linear layout manager with null
            // adapter and command.
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recyclerView, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null, (com.kelin.mvvmlight.command.Consumer) null, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // With no view model, the loading view receives 0 and a null retry command.
            com.kelin.mvvmlight.binding.loading.LoadingBindings.bindReloadAndState(this.loadingView, viewModelRetryCommand, viewModelIsError);
        }
    }
}
