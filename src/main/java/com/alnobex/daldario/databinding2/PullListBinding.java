/*
 * Binds a TradeHistoryViewModel's item list, item binding, load state, list state, visibility and
 * commands onto a RecyclerView inside a pull layout, a loading view and a title bar. Slot 0
 * observes the item list and slot 1 observes the model. Their callbacks set bits in dirtyFlags,
 * and setViewModel and invalidateAll set bits and request a rebind. executeBindings takes and
 * clears the bits under the lock, reads only the model fields whose masks overlap them, and then
 * calls the view setters for the same masks.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.TradeHistoryViewModel;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.middleware.view.autoload.TradePullableLayout;
import com.alnobex.daldario.middleware.view.datepicker.DatePickerLayout;
import com.alnobex.daldario.middleware.view.publicview.PublicLoading;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;

/**
 * Binds a TradeHistoryViewModel to a pull layout, a loading view and a title bar. Bits 0x1
 * (items), 0x2 (model), 0x4, 0x8 and 0x10 (loadState, progressVisibility and listState) and 0x20 (all-dirty)
 * drive every refresh.
 */
public class PullListBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by tag. One id maps to index 5, which the constructor
        // reads as datePicker.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cr, 5);
    }
    // views
    public final DatePickerLayout datePicker;
    public final PullableRecycleView recyclerView;
    private final LinearLayout contentLayout;
    private final PublicLoading loadingView;
    public final TradePullableLayout pullLayout;
    public final TitleBar titleBar;

    private TradeHistoryViewModel viewModel;
    // runtime
    private long dirtyFlags = -1l;

    public PullListBinding(DataBindingComponent bindingComponent, View root) {
        // Two observation slots: 0 for the item list and 1 for the model.
        super(bindingComponent, root, 2);
        // Six view slots. datePicker at index 5 comes from the id table and, unlike the tagged
        // views, is not given setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.datePicker = (DatePickerLayout) bindings[5];
        this.recyclerView = (PullableRecycleView) bindings[4];
        this.recyclerView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.loadingView = (PublicLoading) bindings[2];
        this.loadingView.setTag(null);
        this.pullLayout = (TradePullableLayout) bindings[3];
        this.pullLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the all-dirty bit. It is in every mask below, so assigning it alone forces a
            // full refresh.
            dirtyFlags = 0x20l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        while (true) {
            boolean variableSet = true;
            if (com.alnobex.daldario.BR.viewModel == variableId) {
                setViewModel((TradeHistoryViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }
    }

    public void setViewModel(TradeHistoryViewModel ViewModel) {
        // Slot 1 now follows the new model, so its loadState, progressVisibility and listState
        // changes reach onChangeViewModel. A null model empties the slot.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is in every mask except the 0x20-only load-more setup, so a new model
            // refreshes every bound view but does not repeat that setup.
            dirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The list is cast without a type check, so slot 0 must hold an ObservableList.
                return onChangeItems((androidx.databinding.ObservableList<Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((TradeHistoryViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(androidx.databinding.ObservableList<Object> Items, int fieldId) {
        // fieldId 0 from the list observer marks the list as changed. Bit 0x1 appears only in mask
        // 0x23, so the only effect is that setAdapter runs again.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(TradeHistoryViewModel ViewModel, int fieldId) {
        // A whole-object change on the model is handled like setting a new model.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2l;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.loadState) {
            synchronized (this) {
                dirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.progressVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x8l;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.listState) {
            synchronized (this) {
                dirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelTitleState = 0;
        androidx.databinding.ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> viewModelItemBinding = null;
        int viewModelTitleViewVisibility = 0;
        TradeHistoryViewModel viewModel = null;
        int viewModelListState = 0;
        com.kelin.mvvmlight.command.Consumer viewModelOnRetry = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelOnRefresh = null;
        // Copies the flags and clears the field under the lock, so changes that arrive during this
        // pass set fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.viewModel;
        // 0x3f covers all six bits, so this block is skipped only when nothing is dirty.
        if ((0x3fl & dirtyFlags) != 0) {
            if ((dirtyFlags & 0x23l) != 0) {
                if (viewModel != null) {
                    // items and itemBinding are read together because setAdapter takes both. With
                    // a null model both stay null.
                    viewModelItems = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-registers slot 0 to the current list object, so a replaced list is observed
                // and the previous one is dropped.
                updateRegistration(0, viewModelItems);
            }
            // loadState feeds only the loading view.
            if ((dirtyFlags & 0x26l) != 0) {
                if (viewModel != null) {
                    viewModelTitleState = viewModel.loadState;
                }
            }
            if ((dirtyFlags & 0x22l) != 0) {
                if (viewModel != null) {
                    // retryCommand is not observed on its own, so it is re-read only when the
                    // model or the all-dirty bit changes.
                    viewModelOnRetry = viewModel.retryCommand;
                }
            }
            // onRefresh is read under mask 0x36 because two bindings use it. The loading view
            // (0x26) is driven by loadState, and the pull layout (0x32) by listState.
            if ((dirtyFlags & 0x36l) != 0) {
                if (viewModel != null) {
                    viewModelOnRefresh = viewModel.refreshCommand;
                }
            }
            if ((dirtyFlags & 0x32l) != 0) {
                if (viewModel != null) {
                    viewModelListState = viewModel.listState;
                }
            }
            // progressVisibility, bit 0x8, passes only mask 0x2a and sets the pull layout's
            // visibility.
            if ((dirtyFlags & 0x2al) != 0) {
                if (viewModel != null) {
                    viewModelTitleViewVisibility = viewModel.progressVisibility;
                }
            }
        }
        if ((dirtyFlags & 0x23l) != 0) {
            // No existing adapter, item ids, view holder factory or click listener is passed. The
            // item binding and the list are the only inputs.
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(viewModelItemBinding), viewModelItems, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter.OnItemClickListener) null);
        }
        // This runs only on the all-dirty bit, so this adapter setup is applied on the first bind
        // or after invalidateAll, not on every change.
        if ((dirtyFlags & 0x20l) != 0) {
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recyclerView, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null, (com.kelin.mvvmlight.command.Consumer) null,
                    me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x26l) != 0) {
            // The loading view gets refreshCommand as its reload action together with loadState.
            // For example, a loadState change sets 0x4, which passes 0x26 and 0x36 but not 0x32,
            // so only this call runs.
            com.kelin.mvvmlight.binding.loading.LoadingBindings.bindReloadAndState(this.loadingView, viewModelOnRefresh, viewModelTitleState);
        }
        if ((dirtyFlags & 0x2al) != 0) {
            // The int from progressVisibility goes straight to setVisibility. It stays 0 when the
            // model is null.
            this.pullLayout.setVisibility(viewModelTitleViewVisibility);
        }
        if ((dirtyFlags & 0x32l) != 0) {
            // The pull layout gets listState and refreshCommand, and its second command is always
            // null. A listState change sets 0x10, which passes only 0x32 and 0x36.
            com.kelin.mvvmlight.binding.pullable.PullableBindings.bindTradeRefresh(this.pullLayout, viewModelListState, viewModelOnRefresh, (com.kelin.mvvmlight.command.Consumer) null);
        }
        if ((dirtyFlags & 0x22l) != 0) {
            // The title bar's left click is given retryCommand, and it is null when the model is
            // null.
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelOnRetry);
        }
    }
}
