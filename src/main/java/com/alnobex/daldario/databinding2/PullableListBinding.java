/*
 * Binds a TradeTransferHistoryViewModel to a pull-to-refresh list screen made of a title bar, a
 * loading view, a content container and a PullableLayout that wraps a load-more RecyclerView.
 * Setters and change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings
 * later takes the mask, reads only the view-model fields whose bits are set, and pushes them to
 * the views through the mvvmlight and bindingcollectionadapter2 binding helpers. Two observables
 * are tracked: slot 1 is the view model and slot 0 is its items list, which is registered again
 * each time the items are re-read, so list changes mark bit 0x1.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.middleware.view.publicview.PublicLoading;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.TradeTransferHistoryViewModel;

public class PullableListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps layout ids of views that carry no binding tag to their slot in the bindings array, so
     * mapBindings also returns them in slots 6 to 8.
     */
    private static final SparseIntArray viewsWithIds;

    public final PullableRecycleView recyclerView;

    private final LinearLayout rootLayout;

    private final ConstraintLayout contentLayout;

    private final PublicLoading loadingView;

    public final PullableLayout pullableLayout;

    public final TitleBar titleBar;

    public final TextView emptyText;

    public final TextView retryText;

    public final TextView footerText;

    /**
     * Read only during executeBindings; it is set together with its observable registration in
     * slot 1.
     */
    private TradeTransferHistoryViewModel viewModel;

    // one bit per binding group that still has to be executed
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.wm, 6);
        viewsWithIds.put(R.id.x1, 7);
        viewsWithIds.put(R.id.v0, 8);
    }

    public PullableListBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots passed to updateRegistration: 0 for the items
        // list and 1 for the view model.
        super(bindingComponent, root, 2);
        // Nine slots in all: 0 to 5 are found by layout tag, and 6 to 8 come from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.recyclerView = (PullableRecycleView) bindings[5];
        // Clears the layout tag that mapBindings used to locate this view.
        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.loadingView = (PublicLoading) bindings[3];
        this.loadingView.setTag(null);
        this.pullableLayout = (PullableLayout) bindings[4];
        this.pullableLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        // These three are found by id through viewsWithIds, so they have no binding tag to clear.
        this.emptyText = (TextView) bindings[8];
        this.retryText = (TextView) bindings[6];
        this.footerText = (TextView) bindings[7];
        setRootTag(root);
        // Forces a first full pass, so the views get default values even before any view model is
        // set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask. 0x80 is part of every group mask in
            // executeBindings (0x83, 0x8a, 0x82, 0xc2, 0x86, 0x92, 0xa2), so every view is written
            // on the next pass.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the -1 that dirtyFlags holds before the
            // constructor calls invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false, so the caller
        // learns this layout has no such variable.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((TradeTransferHistoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TradeTransferHistoryViewModel ViewModel) {
        // Moves the property-change listener from the previous view model to this one, or drops it
        // when null is passed.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 is inside every group mask, so a new view model refreshes every view, not
            // just one property.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItems((ObservableList) object, fieldId);
            case 1:
                return onChangeViewModel((TradeTransferHistoryViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(ObservableList<Object> items, int fieldId) {
        // Only the generic notice (fieldId 0) is tracked; it marks bit 0x1, which passes only mask
        // 0x83 and so rebuilds just the list adapter.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 means the whole view model changed and marks 0x2, which reaches every group; a
     * property id outside the listed ones returns false and triggers nothing.
     */
    private boolean onChangeViewModel(TradeTransferHistoryViewModel viewModel, int fieldId) {
        // Each property id has its own bit: emptyVisibility is 0x4 (content visibility), refreshState
        // 0x8 (loading), listVisibility 0x10, loadMoreState 0x20 (pull state), loadMoreMode 0x40
        // (load-more footer).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.emptyVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.refreshState) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.listVisibility) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.loadMoreState) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.loadMoreMode) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so any change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TradeTransferHistoryViewModel viewModel = this.viewModel;
        com.kelin.mvvmlight.command.Consumer viewModelLoadMoreCommand;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> viewModelItemBinding;
        ObservableList viewModelItems;
        com.kelin.mvvmlight.command.Consumer<View> viewModelRefreshCommand;
        int viewModelPullState;
        int viewModelListVisibility;
        int viewModelLoadingState;
        int viewModelContentVisibility;
        int viewModelLoadMoreState;
        com.kelin.mvvmlight.command.Consumer<View> viewModelCloseCommand;

        // 0xff covers all eight bits; when none is set the else branch just sets every local to
        // null or 0.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0x83L) != 0) {
                if (viewModel != null) {
                    viewModelItems = viewModel.items;
                    viewModelItemBinding = viewModel.itemBinding;
                } else {
                    viewModelItems = null;
                    viewModelItemBinding = null;
                }
                // Registering slot 0 again on each list pass keeps the listener on whichever list
                // the view model holds now, and drops it when the list is null.
                updateRegistration(0, viewModelItems);
            } else {
                viewModelItemBinding = null;
                viewModelItems = null;
            }
            // Example: a refreshState change sets 0x8, and 0x8 & 0x8a is nonzero, so both
            // refreshState and refreshCommand are read, because the loading view takes both in one
            // call further down.
            if ((dirtyFlags & 0x8aL) != 0 && viewModel != null) {
                viewModelLoadingState = viewModel.refreshState;
                viewModelRefreshCommand = viewModel.refreshCommand;
            } else {
                // With a null view model the fields fall back to 0 or null, and those defaults are
                // still written to the views below.
                viewModelLoadingState = 0;
                viewModelRefreshCommand = null;
            }
            if ((dirtyFlags & 0x82L) != 0 && viewModel != null) {
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                viewModelCloseCommand = viewModel.closeCommand;
            } else {
                viewModelLoadMoreCommand = null;
                viewModelCloseCommand = null;
            }
            if ((dirtyFlags & 0xc2L) != 0 && viewModel != null) {
                viewModelLoadMoreState = viewModel.loadMoreMode;
            } else {
                viewModelLoadMoreState = 0;
            }
            if ((dirtyFlags & 0x86L) != 0 && viewModel != null) {
                viewModelContentVisibility = viewModel.emptyVisibility;
            } else {
                viewModelContentVisibility = 0;
            }
            if ((dirtyFlags & 0xa2L) != 0 && viewModel != null) {
                viewModelPullState = viewModel.loadMoreState;
            } else {
                viewModelPullState = 0;
            }
            if ((dirtyFlags & 0x92L) != 0 && viewModel != null) {
                viewModelListVisibility = viewModel.listVisibility;
            } else {
                viewModelListVisibility = 0;
            }
        } else {
            viewModelLoadMoreCommand = null;
            viewModelItemBinding = null;
            viewModelPullState = 0;
            viewModelListVisibility = 0;
            viewModelItems = null;
            viewModelLoadingState = 0;
            viewModelContentVisibility = 0;
            viewModelLoadMoreState = 0;
            viewModelCloseCommand = null;
            viewModelRefreshCommand = null;
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Runs on a list change (0x1), a new view model (0x2) or a full invalidate (0x80).
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(viewModelItemBinding), viewModelItems,
                    (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter.OnItemClickListener) null);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // The load-more, refresh and close commands share mask 0x82, so they are bound again
            // only when the view model is replaced or on a full invalidate, never on a single
            // property change.
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recyclerView, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null, viewModelLoadMoreCommand,
                    me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.kelin.mvvmlight.binding.pullable.PullableBindings.bindRefresh(this.pullableLayout, viewModelRefreshCommand);
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelCloseCommand);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Footer state is rebound on a loadMoreMode change, a new view model or a full
            // invalidate (mask 0xc2).
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setFooterState(this.recyclerView, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null, viewModelLoadMoreState);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            // The emptyVisibility value goes straight to setVisibility, so it has to be one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.contentLayout.setVisibility(viewModelContentVisibility);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            // Reached on a refreshState change, which is why refreshCommand was read under the
            // same mask 0x8a.
            com.kelin.mvvmlight.binding.loading.LoadingBindings.bindReloadAndState(this.loadingView, viewModelRefreshCommand, viewModelLoadingState);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // listVisibility controls the whole pull layout, and with it the list inside.
            this.pullableLayout.setVisibility(viewModelListVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // With no view model the pull state written here is 0.
            com.kelin.mvvmlight.binding.pullable.PullableBindings.setPullState(this.pullableLayout, viewModelPullState);
        }
    }
}
