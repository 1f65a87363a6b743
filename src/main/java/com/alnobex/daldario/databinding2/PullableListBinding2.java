/*
 * Binds a titled pull-to-refresh list layout of five views to a DepositRecordViewModel.
 * setViewModel observes the model in slot 1, and executeBindings observes the model's items list
 * in slot 0, so model property changes and list mutations both reach onFieldChange and become bits
 * of mDirtyFlags. executeBindings takes and clears those bits and re-reads only the model fields
 * each dirty group covers. It then rebuilds the recycler adapter, wires commands into the list,
 * refresh layout and title bar, and updates footer, loading, visibility and pull state.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.middleware.view.publicview.PublicLoading;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.DepositRecordViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBindingConversion;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters;

public class PullableListBinding2 extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final PullableRecycleView recyclerView;
    private final LinearLayout contentLayout;
    private final PublicLoading loadingView;
    public final PullableLayout refreshLayout;
    public final TitleBar titleBar;
    private DepositRecordViewModel viewModel;
    /**
     * The bits are 0x1 items list changed, 0x2 model reference or whole model changed, 0x4
     * emptyState, 0x8 listVisibility, 0x10 networkFailed, 0x20 footerState and 0x40 full
     * invalidation. The value -1 keeps every bit set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PullableListBinding2(DataBindingComponent bindingComponent, View root) {
        // Two observer slots: 0 for the items list and 1 for the view model. onFieldChange
        // dispatches on the same numbers.
        super(bindingComponent, root, 2);

        // Five views fill slots 0 to 4, with the root LinearLayout at 0. sViewsWithIds is null, so
        // every view here is one that carries a binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.recyclerView = (PullableRecycleView) bindings[4];
        this.recyclerView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.loadingView = (PublicLoading) bindings[2];
        this.loadingView.setTag(null);
        this.refreshLayout = (PullableLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 belongs to every group mask in executeBindings, so the next pass reads
                // every field and rewrites every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable id this layout accepts. Any other id returns false and leaves
        // the binding unchanged.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((DepositRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(DepositRecordViewModel ViewModel) {
        // Moves the slot 1 property listener to the new model, or drops it for null. The items
        // list is registered in slot 0 later, inside executeBindings, because it can only be read
        // once the model is known.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in every group mask, so a swap refreshes all bindings. With a null model the
            // adapter gets a null list and every command passed on is null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingList((androidx.databinding.ObservableList<Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((DepositRecordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingList(androidx.databinding.ObservableList<Object> BindingList, int fieldId) {
        // List observers report every mutation with field id 0, so any insert, removal or change
        // in items sets 0x1. Only the adapter group (mask 0x43) tests that bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // fieldId values are the bindable property ids of the view model
    private boolean onChangeViewModel(DepositRecordViewModel ViewModel, int fieldId) {
        // Field id 0, sent for a whole-model change, folds into the swap bit 0x2. Each named
        // property below owns one bit, from 0x4 up to 0x20. An unknown id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.emptyState) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.listVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.networkFailed) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.footerState) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, and the rest of the pass works on
            // the copy without holding it. A change during the pass sets a fresh bit and leads to
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its type's default (0 or null) unless its read group fires with a
        // non-null model. The apply steps below therefore use masks that sit inside the mask of
        // the read that fills their inputs.
        int viewModelViewState = 0;
        int viewModelListVisibility = 0;
        int viewModelPullState = 0;
        int viewModelRefreshVisibility = 0;
        androidx.databinding.ObservableList<Object> BindingListItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> viewModelItemBinding = null;
        com.kelin.mvvmlight.command.Consumer viewModelRetryCommand = null;
        final DepositRecordViewModel viewModel = this.viewModel;
        com.kelin.mvvmlight.command.Consumer<View> viewModelRefreshCommand = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelLoadMoreCommand = null;

        // 0x7f is all seven bits, so any pending change enters the read block.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x43 = 0x40 | 0x2 | 0x1, so the list and its item binding are re-read after a full
            // invalidation, a model swap or a list mutation.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.items
                        BindingListItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Re-registering slot 0 keeps the list listener on whatever list the current
                    // model holds. A null model or null items drops it, so mutations of a
                    // previously shown list stop setting 0x1.
                    updateRegistration(0, BindingListItems);
            }
            // Example: a change of emptyState sets 0x4. Because 0x4 & 0x46 is nonzero, emptyState
            // and loadMoreCommand are re-read and the loading view rebinds, while 0x4 & 0x43 is 0
            // and the adapter is left alone.
            if ((dirtyFlags & 0x46L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelViewState = viewModel.emptyState;
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            // 0x42 has no property bit, so these two commands change only with the model reference
            // or a full invalidation.
            if ((dirtyFlags & 0x42L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.retryCommand
                        viewModelRetryCommand = viewModel.retryCommand;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
            }
            // 0x62 adds footerState's bit 0x20. The groups below likewise add 0x10 (mask 0x52) and
            // 0x8 (mask 0x4a) to the swap and invalidate bits.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.footerState
                        viewModelListVisibility = viewModel.footerState;
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.networkFailed
                        viewModelPullState = viewModel.networkFailed;
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.listVisibility
                        viewModelRefreshVisibility = viewModel.listVisibility;
                    }
            }
        }
        // Runs on the same 0x43 mask as the read, so the current items and item binding are handed
        // over together. The null arguments pass no custom adapter, item ids, view holder factory
        // or item click listener.
        if ((dirtyFlags & 0x43L) != 0) {
            LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBindingConversion.toItemBinding(viewModelItemBinding), BindingListItems, (LoadMoreBindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (LoadMoreBindingRecyclerViewAdapter.OnItemClickListener)null);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Every command used here was read in this same pass, because 0x42 lies inside both
            // the 0x42 and 0x46 read masks.
            LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recyclerView, (LoadMoreBindingRecyclerViewAdapter)null, viewModelRetryCommand, LayoutManagers.linear());
            com.kelin.mvvmlight.binding.pullable.PullableBindings.bindRefresh(this.refreshLayout, viewModelLoadMoreCommand);
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Runs when footerState's bit 0x20 is set or the model changes.
            LoadMoreBindingRecyclerViewAdapters.setFooterState(this.recyclerView, (LoadMoreBindingRecyclerViewAdapter)null, viewModelListVisibility);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // Needs emptyState and loadMoreCommand, both read under the identical mask 0x46.
            com.kelin.mvvmlight.binding.loading.LoadingBindings.bindReloadAndState(this.loadingView, viewModelLoadMoreCommand, viewModelViewState);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The int read from the model goes straight to setVisibility, so it must be one of
            // View.VISIBLE, View.INVISIBLE or View.GONE.
            this.refreshLayout.setVisibility(viewModelRefreshVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // Runs when the model changes or networkFailed's bit 0x10 is set.
            com.kelin.mvvmlight.binding.pullable.PullableBindings.setPullState(this.refreshLayout, viewModelPullState);
        }
    }
}
