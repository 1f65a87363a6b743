/*
 * Drives a pull-to-refresh list screen from a StockListViewModel. The items fill the recycler, the
 * load state and refresh command drive the loading view, and the visibility and error state drive
 * the pullable layout. Two sources are observed: the view model in local slot 1 and its items list
 * in slot 0. onFieldChange maps their changes to dirty bits, and executeBindings reads and clears
 * the bits under the lock and updates only the views whose mask they hit. The items list is
 * registered inside executeBindings, so the observer follows whichever list the view model held at
 * the last pass that touched 0x23.
 */
package com.alnobex.daldario.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.middleware.view.publicview.PublicLoading;
import com.alnobex.daldario.viewmodel.StockListViewModel;

/**
 * Binds a pull-to-refresh list layout to a StockListViewModel. Dirty bits: 0x1 items list, 0x2
 * whole view model, 0x4 loadState, 0x8 listVisibility, 0x10 errorState, 0x20 full invalidate.
 */
public class PullableListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final PullableRecycleView recyclerView;
    
    private final LinearLayout linearLayout;
    private final PublicLoading loadingView;
    public final PullableLayout pullableLayout;
    // variables
    private StockListViewModel viewModel;
    /**
     * The initial -1 is replaced by 0x20 in the constructor; all reads and writes go through
     * synchronized(this).
     */
    private long dirtyFlags = -1L;

    public PullableListBinding(DataBindingComponent bindingComponent, View root) {
        // Two observed slots: 0 for the items list, 1 for the view model.
        super(bindingComponent, root, 2);
        // Four slots filled by index: 0 root LinearLayout, 1 loadingView, 2 pullableLayout, 3
        // recyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        recyclerView = (PullableRecycleView) bindings[3];
        this.recyclerView.setTag(null);
        linearLayout = (LinearLayout) bindings[0];
        linearLayout.setTag(null);
        loadingView = (PublicLoading) bindings[1];
        this.loadingView.setTag(null);
        pullableLayout = (PullableLayout) bindings[2];
        this.pullableLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x20 matches every mask in executeBindings. It is the only bit that reaches the
                // 0x20 check, which installs the load-more command and layout manager.
                dirtyFlags = 0x20L;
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
            setViewModel((StockListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(StockListViewModel viewModel) {
        // Uses slot 1, not 0, because slot 0 is kept for the items list that executeBindings
        // registers.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 is in every mask except the 0x20 check. A new view model therefore refreshes the
            // adapter, loading view, visibility, refresh binding and pull state, but not the
            // layout manager.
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
                return onChangeViewModel((StockListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(ObservableList<Object> items, int fieldId) {
        // A list change reported with fieldId 0 sets 0x1, which makes the next pass call
        // setAdapter again with the current list.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(StockListViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.loadState) {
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
        else if (fieldId == com.alnobex.daldario.BR.errorState) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unknown property ids return false and request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so changes arriving during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // viewModelIsError is filled from loadState, viewModelPullState from errorState, and
        // viewModelRetryCommand from refreshCommand.
        int viewModelIsError = 0;
        ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> viewModelItemBinding = null;
        StockListViewModel viewModel = this.viewModel;
        int viewModelPullState = 0;
        com.kelin.mvvmlight.command.Consumer<View> viewModelRetryCommand = null;
        int pullLayoutVisibled = 0;

        // 0x3f covers all six bits, so this outer check only skips the reads when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x23L) != 0) {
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
            if ((dirtyFlags & 0x26L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadState
                    viewModelIsError = viewModel.loadState;
                    // read viewModel.refreshCommand
                    viewModelRetryCommand = viewModel.refreshCommand;
                }
            }
            // Mask 0x32 is view model, errorState and full invalidate, which covers the pull state.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorState
                    viewModelPullState = viewModel.errorState;
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.listVisibility
                    pullLayoutVisibled = viewModel.listVisibility;
                }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Only the item binding and the list are supplied; the adapter, item ids, view holder
            // factory and click listener arguments are null.
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(viewModelItemBinding), viewModelItems, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter.OnItemClickListener) null);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full refresh, giving the recycler a linear layout manager with null
            // adapter and command.
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recyclerView, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null, (com.kelin.mvvmlight.command.Consumer) null, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // With no view model, the loading view receives 0 and a null command.
            com.kelin.mvvmlight.binding.loading.LoadingBindings.bindReloadAndState(this.loadingView, viewModelRetryCommand, viewModelIsError);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // listVisibility goes straight to setVisibility, defaulting to 0 (View.VISIBLE) when
            // there is no view model.
            this.pullableLayout.setVisibility(pullLayoutVisibled);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The retry command is set on pullableLayout only when the view model changes (0x22),
            // not when loadState alone changes.
            com.kelin.mvvmlight.binding.pullable.PullableBindings.bindRefresh(this.pullableLayout, viewModelRetryCommand);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The pull state comes from errorState, read under the same 0x32 mask.
            com.kelin.mvvmlight.binding.pullable.PullableBindings.setPullState(this.pullableLayout, viewModelPullState);
        }
    }
}
