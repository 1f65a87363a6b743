/*
 * Binds a pull-to-refresh list screen to a TradePendingViewModel, using a PullableRecycleView for
 * the rows and a TradeLoading view for load state. setViewModel registers the model as slot 1, and
 * executeBindings registers its items list as slot 0. As a result, list edits and model property
 * changes come back through onFieldChange as bits in mDirtyFlags. executeBindings takes and clears
 * those bits, reads only the matching model fields, then sets the scroll command, visibility,
 * adapter and loading state. The load-more command and linear layout manager are installed only on
 * a full invalidate.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.tradeloading.TradeLoading;
import com.alnobex.daldario.tradeloading.TradeLoadingBinder;
import com.alnobex.daldario.viewmodel.TradePendingViewModel;

public class PullableListBinding3 extends ViewDataBinding {

    private TradePendingViewModel viewModel;

    /**
     * Bits are 1 for the items list, 2 for the view model, 4 for loadState, 8 for listVisibility
     * and 16 for everything. The constructor's invalidateAll replaces the -1 start value with 16.
     */
    private long mDirtyFlags = -1;

    public final PullableRecycleView recyclerView;

    public PullableListBinding3(DataBindingComponent bindingComponent, View root) {
        // Two observable slots, the items list and the view model, but three mapped views: index 0
        // is the root layout, 1 the loading view and 2 the list.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds);
        this.recyclerView = (PullableRecycleView) bindings[2];
        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (TradeLoading) bindings[1];
        this.loadingView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 is in every mask of executeBindings, so the first pass sets the adapter,
            // load-more command and loading view even before any model arrives.
            mDirtyFlags = 16;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((TradePendingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TradePendingViewModel ViewModel) {
        // Slot 1 listens to the model, so loadState and listVisibility changes reach
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 is in every mask except the bare 16, so a new model rebinds all model-driven
            // parts but not the load-more command.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((androidx.databinding.ObservableList) object, fieldId);
            case 1:
                return onChangeViewModel((TradePendingViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(androidx.databinding.ObservableList<Object> Items, int fieldId) {
        // Bit 1 appears only in mask 19, so a list edit redoes just the adapter binding.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * loadState maps to bit 4, for the load state and reload command, and listVisibility to bit 8,
     * for list visibility.
     */
    private boolean onChangeViewModel(TradePendingViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.loadState) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.listVisibility) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.kelin.mvvmlight.command.Consumer<View> reloadCommand = null;
        com.kelin.mvvmlight.command.Consumer scrollCommand = null;
        androidx.databinding.ObservableList items = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> itemBinding = null;
        int loadStateInt = 0;
        int state = 0;
        synchronized (this) {
            // Snapshot and clear under the lock; bits set during the pass survive for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        final TradePendingViewModel ViewModel = this.viewModel;
        // 31 is the union of all five bits; with a null model each value stays null or 0 and that
        // default is still applied.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 19) != 0) {
                if (ViewModel != null) {
                    items = ViewModel.items;
                    itemBinding = ViewModel.itemBinding;
                }
                // Moves the list listener to the current items, or to nothing when the model or
                // its list is null.
                updateRegistration(0, items);
            }
            // Mask 22 re-reads the refresh command together with loadState, so the loading view
            // always gets a matching pair.
            if ((dirtyFlags & 22) != 0) {
                if (ViewModel != null) {
                    loadStateInt = ViewModel.loadState;
                    reloadCommand = ViewModel.refreshCommand;
                }
            }
            if ((dirtyFlags & 18) != 0) {
                if (ViewModel != null) {
                    scrollCommand = ViewModel.scrollCommand;
                }
            }
            if ((dirtyFlags & 26) != 0) {
                if (ViewModel != null) {
                    state = ViewModel.listVisibility;
                }
            }
        }
        if ((dirtyFlags & 18) != 0) {
            com.kelin.mvvmlight.binding.recycler.RecyclerBindings.bindScrollState(this.recyclerView, scrollCommand);
        }
        // Example: a listVisibility change alone gives flags 8; 8 & 26 is nonzero, so only
        // setVisibility runs, while 8 & 19, 8 & 18 and 8 & 22 are all 0.
        if ((dirtyFlags & 26) != 0) {
            this.recyclerView.setVisibility(state);
        }
        if ((dirtyFlags & 19) != 0) {
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(itemBinding), items,
                    (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter.OnItemClickListener) null);
        }
        // Mask 16 alone means these adapter options are applied only after invalidateAll, never on
        // model or list changes.
        if ((dirtyFlags & 16) != 0) {
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recyclerView, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null,
                    (com.kelin.mvvmlight.command.Consumer) null, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 22) != 0) {
            TradeLoadingBinder.bind(this.loadingView, reloadCommand, loadStateInt);
        }

    }

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    private final TradeLoading loadingView;

}
