/*
 * Connects a withdrawal-record list screen to a WithdrawalRecordViewModel. Its items list and item
 * binding feed the recycler adapter, and its commands drive refresh, load-more and the title bar's
 * left click. Its state ints set the loading view, the footer, the pull state and the pull
 * layout's visibility. Slot 0 observes the list and slot 1 the model; their callbacks set bits in
 * mDirtyFlags, and executeBindings later clears those bits, re-reads the fields whose bits are set
 * and writes them to the views. Bits 0x2 (new model) and 0x40 (full rebind) are in every mask, so
 * either one refreshes everything.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.middleware.view.publicview.PublicLoading;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.WithdrawalRecordViewModel;

public class ListPageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final PullableRecycleView recyclerView;
    private final LinearLayout rootLayout;
    private final PublicLoading loadingView;
    public final PullableLayout pullLayout;
    public final TitleBar titleBar;
    private WithdrawalRecordViewModel viewModel;
    /**
     * -1 leaves every bit set until invalidateAll narrows the flags to 0x40.
     */
    private long mDirtyFlags = -1L;

    public ListPageBinding(DataBindingComponent _bindingComponent, View _root) {
        // Two observer slots: one for the items list and one for the model.
        super(_bindingComponent, _root, 2);
        // Five tagged views: index 0 is the root, 1 the title bar, 2 the loading view, 3 the pull
        // layout and 4 the recycler.
        final Object[] _views = mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds);
        this.recyclerView = (PullableRecycleView) _views[4];
        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayout) _views[0];
        this.rootLayout.setTag(null);
        this.loadingView = (PublicLoading) _views[2];
        this.loadingView.setTag(null);
        this.pullLayout = (PullableLayout) _views[3];
        this.pullLayout.setTag(null);
        this.titleBar = (TitleBar) _views[1];
        this.titleBar.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask in executeBindings, so the next pass rewrites all views.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean set = false;
        // BR.viewModel is the id of the viewModel variable
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((WithdrawalRecordViewModel) variable);
            set = true;
        }
        return set;
    }

    public void setViewModel(WithdrawalRecordViewModel ViewModel) {
        // Moves slot 1 to the new model so its property notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((ObservableList) object, fieldId);
            case 1:
                return onChangeViewModel((WithdrawalRecordViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(ObservableList<Object> Items, int fieldId) {
        // List change callbacks arrive with fieldId 0, so any insert, remove or move sets 0x1.
        // Only mask 0x43 contains that bit, so the adapter is set again and no other view is
        // touched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(WithdrawalRecordViewModel ViewModel, int fieldId) {
        // Property ids map to bits: loadingState to 0x4 loading type and refresh, emptyVisibility to
        // 0x8 visibility, errorState to 0x10 pull state, footerState to 0x20 footer state.
        if (fieldId == 0) {
            // A whole-object change reuses the setViewModel bit.
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.loadingState) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.emptyVisibility) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.errorState) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.footerState) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes made during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPullState = 0;
        int androidDatabindingCollectionsViewVisibility = 0;
        com.kelin.mvvmlight.command.Consumer<View> viewModelReloadCommand = null;
        com.kelin.mvvmlight.command.Consumer viewModelLoadMoreCommand = null;
        int viewModelLoadingViewType = 0;
        WithdrawalRecordViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> viewModelItemViewBinding = null;
        ObservableList items = null;
        int androidDatabindingCollectionsViewModelFooterState = 0;
        com.kelin.mvvmlight.command.Consumer<View> viewModelRefreshCommand = null;

        // 0x7f covers all seven bits in use.
        if ((dirtyFlags & 0x7fL) != 0) {

            // items and itemBinding are read together because setAdapter needs both.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModel != null) {
                        items = viewModel.items;
                        viewModelItemViewBinding = viewModel.itemBinding;
                    }
                    // Slot 0 follows whichever list the model now holds. With no model, null is
                    // registered and the slot is left unobserved.
                    updateRegistration(0, items);
            }
            // loadState and refreshCommand share a block because both go to the loading view in
            // one call; bit 0x4 triggers it.
            if ((dirtyFlags & 0x46L) != 0) {
                    if (viewModel != null) {
                        viewModelLoadingViewType = viewModel.loadState;
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
            }
            // No property bit reaches these commands, so they change only on a new model or a full
            // rebind.
            if ((dirtyFlags & 0x42L) != 0) {
                    if (viewModel != null) {
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                        // The retryCommand field feeds the variable named for reload; it is
                        // passed to the title bar below, not to the loading view.
                        viewModelReloadCommand = viewModel.retryCommand;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        androidDatabindingCollectionsViewModelFooterState = viewModel.footerState;
                    }
            }
            // errorState (bit 0x10) feeds the pull layout's state.
            if ((dirtyFlags & 0x52L) != 0) {
                    if (viewModel != null) {
                        viewModelPullState = viewModel.errorState;
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                    if (viewModel != null) {
                        androidDatabindingCollectionsViewVisibility = viewModel.emptyVisibility;
                    }
            }
        }
        // The adapter, item ids, view holder factory and click listener arguments are all null
        // here; only the item binding and the list vary between passes.
        if ((dirtyFlags & 0x43L) != 0) {
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(viewModelItemViewBinding), items,
                    (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter.OnItemClickListener) null);
        }
        // The refresh command is bound to the pull layout here and also, together with the load
        // state, to the loading view below.
        if ((dirtyFlags & 0x42L) != 0) {
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recyclerView, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null, viewModelLoadMoreCommand,
                    me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.kelin.mvvmlight.binding.pullable.PullableBindings.bindRefresh(this.pullLayout, viewModelRefreshCommand);
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelReloadCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setFooterState(this.recyclerView, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null, androidDatabindingCollectionsViewModelFooterState);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            com.kelin.mvvmlight.binding.loading.LoadingBindings.bindReloadAndState(this.loadingView, viewModelRefreshCommand, viewModelLoadingViewType);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // emptyVisibility is applied to the pull layout rather than the recycler, and it must
            // be a View visibility constant.
            this.pullLayout.setVisibility(androidDatabindingCollectionsViewVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            com.kelin.mvvmlight.binding.pullable.PullableBindings.setPullState(this.pullLayout, viewModelPullState);
        }
    }
}
