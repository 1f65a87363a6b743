/*
 * Binds a QuoteListModule to a list screen made of a loading view, a PullableLayout and a
 * PullableRecycleView. It uses two observer slots: slot 1 watches the view model and is set in
 * setViewModel, and slot 0 watches the model's items list and is re-registered in executeBindings
 * whenever the list may have been replaced. onChangeItems and onChangeViewModel turn notifications
 * into dirty bits. executeBindings takes and clears those bits, reads the matching model fields
 * and pushes them through the list adapter, the loading view and the pull-layout calls.
 */
package com.alnobex.daldario.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.middleware.view.publicview.PublicLoading;
import com.alnobex.daldario.viewmodel.QuoteListModule;

public class RecycleListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final PullableRecycleView recyclerView;
    private final LinearLayout loadingContainer;
    private final PublicLoading loadingView;
    public final PullableLayout refreshLayout;

    private QuoteListModule mViewModel;

    private long mDirtyFlags = -1L;

    public RecycleListBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observer slots: the items list at 0 and the view model at 1.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.recyclerView = (PullableRecycleView) bindings[3];
        this.recyclerView.setTag(null);
        this.loadingContainer = (LinearLayout) bindings[0];
        this.loadingContainer.setTag(null);
        this.loadingView = (PublicLoading) bindings[1];
        this.loadingView.setTag(null);
        this.refreshLayout = (PullableLayout) bindings[2];
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask in executeBindings, so it alone refreshes every bound view,
            // including the load-more setup that only 0x40 triggers.
            mDirtyFlags = 64L;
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
            setViewModel((QuoteListModule) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(QuoteListModule ViewModel) {
        // Slot 1 holds the view model, because slot 0 is kept for the items list that
        // executeBindings registers.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 2 is in every mask except 0x40, so a model swap reloads the adapter, states,
            // page size, visibility and refresh command but does not redo the load-more setup.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    // Local field 0 is the observed item list, local field 1 the view model.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableList<Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((QuoteListModule) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(androidx.databinding.ObservableList<Object> items, int fieldId) {
        // Field id 0 on the list sets bit 1, which appears only in 0x43, so only the adapter is
        // set again with the current items.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(QuoteListModule ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.loadState) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.visibility) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.errorState) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.pageSize) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // With a null model every value keeps its default: null items, item binding and refresh
        // command, and 0 for the states, page size and visibility.
        androidx.databinding.ObservableList<Object> items = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> itemBinding = null;
        int errorState = 0;
        com.kelin.mvvmlight.command.Consumer<View> refreshCommand = null;
        int loadState = 0;
        int pageSize = 0;
        QuoteListModule ViewModel = mViewModel;
        int visibility = 0;
        if ((0x000000000000007FL & dirtyFlags) != 0) {
            // 0x43 = 1|2|64: the list and its item binding are reread when the list reports a
            // change, when the model is replaced, or on a full rebind.
            if ((dirtyFlags & 0x0000000000000043L) != 0) {
                if (ViewModel != null) {
                    items = ViewModel.items;
                    itemBinding = ViewModel.itemBinding;
                }
                // Moves observer slot 0 to the list just read from the model, so changes to a
                // replaced list still set bit 1.
                updateRegistration(0, items);
            }
            // 0x46 = 1<<1|4|64: loadState drives the load state. The refresh command read here
            // is also used under 0x42, and every bit of 0x42 is in 0x46, so it is always loaded
            // when needed.
            if ((dirtyFlags & 0x0000000000000046L) != 0) {
                if (ViewModel != null) {
                    loadState = ViewModel.loadState;
                    refreshCommand = ViewModel.refreshCommand;
                }
            }
            // 0x62 = 2|32|64: pageSize drives the page size. 0x52 uses errorState for the
            // error state, and 0x4A uses visibility.
            if ((dirtyFlags & 0x0000000000000062L) != 0) {
                if (ViewModel != null) {
                    pageSize = ViewModel.pageSize;
                }
            }
            if ((dirtyFlags & 0x0000000000000052L) != 0) {
                if (ViewModel != null) {
                    errorState = ViewModel.errorState;
                }
            }
            if ((dirtyFlags & 0x000000000000004AL) != 0) {
                if (ViewModel != null) {
                    visibility = ViewModel.visibility;
                }
            }
        }
        if ((dirtyFlags & 0x0000000000000043L) != 0) {
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(itemBinding), items,
                    (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter.OnItemClickListener) null);
        }
        // Only bit 64 triggers this, so the load-more call with a null command and a linear layout
        // manager runs once per full rebind.
        if ((dirtyFlags & 0x0000000000000040L) != 0) {
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recyclerView,
                    (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null,
                    (com.kelin.mvvmlight.command.Consumer) null, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Example: a pageSize change sets bit 32; 32 & 0x62 is nonzero, so setFooterState runs,
        // while 32 & 0x52 and 32 & 0x4A are zero, so the pull state and the visibility are left as
        // they are.
        if ((dirtyFlags & 0x0000000000000062L) != 0) {
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setFooterState(this.recyclerView,
                    (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null, pageSize);
        }
        if ((dirtyFlags & 0x0000000000000046L) != 0) {
            com.kelin.mvvmlight.binding.loading.LoadingBindings.bindReloadAndState(this.loadingView, refreshCommand, loadState);
        }
        if ((dirtyFlags & 0x000000000000004AL) != 0) {
            this.refreshLayout.setVisibility(visibility);
        }
        if ((dirtyFlags & 0x0000000000000042L) != 0) {
            // 0x42 = 2|64: the refresh command is rebound only when the model is replaced or on a
            // full rebind. A change to loadState alone does not rebind it here.
            com.kelin.mvvmlight.binding.pullable.PullableBindings.bindRefresh(this.refreshLayout, refreshCommand);
        }
        if ((dirtyFlags & 0x0000000000000052L) != 0) {
            com.kelin.mvvmlight.binding.pullable.PullableBindings.setPullState(this.refreshLayout, errorState);
        }
    }
}
