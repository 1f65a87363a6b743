/*
 * Connects a quote list screen's title bar, loading view, pull-to-refresh layout and recycler view
 * to a TradeQuotePropertyViewModel. Each input has a bit in mDirtyFlags: 0x1 is the observed items
 * list, 0x2 the view model itself, 0x4 quoteModule, 0x8 pageState, 0x10 listVisibility, 0x20
 * errorState, and 0x40 a full refresh. setViewModel and the change callbacks only set bits and ask
 * for a rebind. executeBindings later takes and clears the bits under the lock, reads just the
 * view model fields those bits need, and pushes them into the views.
 */
package com.alnobex.daldario.databinding2;

import android.view.View;

import com.alnobex.daldario.middleware.modules.QuoteModule;
import com.alnobex.daldario.viewmodel.TradeQuotePropertyViewModel;

public class QuoteListBinding extends androidx.databinding.ViewDataBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.component.refreshlayout.pulllayout.PullableRecycleView recyclerView;
    private final android.widget.LinearLayout container;
    private final com.alnobex.daldario.middleware.view.publicview.PublicLoading loadingView;
    public final com.component.refreshlayout.pulllayout.PullableLayout refreshLayout;
    public final com.alnobex.daldario.middleware.view.publicview.TitleBar titleBar;
    // variables
    private TradeQuotePropertyViewModel mViewModel;

    // runtime
    private long mDirtyFlags = -1;

    public QuoteListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observed local fields: slot 0 holds the items list and slot 1 the
        // view model, matching the ids that onFieldChange switches on.
        super(bindingComponent, root, 2);
        // Collects the 5 tagged views of the layout into an array whose indexes 0 to 4 are read
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.recyclerView = (com.component.refreshlayout.pulllayout.PullableRecycleView) bindings[4];
        this.recyclerView.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.loadingView = (com.alnobex.daldario.middleware.view.publicview.PublicLoading) bindings[2];
        this.loadingView.setTag(null);
        this.refreshLayout = (com.component.refreshlayout.pulllayout.PullableLayout) bindings[3];
        this.refreshLayout.setTag(null);
        this.titleBar = (com.alnobex.daldario.middleware.view.publicview.TitleBar) bindings[1];
        this.titleBar.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then queues the first
        // complete bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // sets all the dirty flags
        synchronized (this) {
            // 64 is 0x40, the full-refresh bit; every mask in executeBindings includes it, so the
            // next pass reads every field and also runs the load-more setup that only this bit
            // triggers.
            mDirtyFlags = 64;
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
        // BR.viewModel is the binding id for the viewModel variable; any other id is reported as not
        // handled.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.viewmodel.TradeQuotePropertyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(TradeQuotePropertyViewModel ViewModel) {
        // Registering in slot 1 makes property changes on this view model arrive at onFieldChange
        // with localFieldId 1; a new model replaces the old registration in that slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for items and 1 for the view
        // model; any other slot changes nothing and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeItems((androidx.databinding.ObservableList<Object>) object, fieldId);
            case 1:
                return onChangeViewModel((TradeQuotePropertyViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableList<Object> Items, int fieldId) {
        // fieldId 0 means the list as a whole changed, which is what a list observer reports; only
        // that id marks the items bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(TradeQuotePropertyViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed, so bit 0x2 is set. Each named property
        // sets its own bit instead, so a later pass touches only the views that depend on it.
        // Unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.quoteModule) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.pageState) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.listVisibility) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.errorState) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset together under the lock, so a change arriving during
            // this pass sets fresh bits and is bound in the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<Object> items = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> itemBinding = null;
        int pageState = 0;
        QuoteModule quoteModuleName = null;
        int errorState = 0;
        com.kelin.mvvmlight.command.Consumer<android.view.View> queryCommand = null;
        int listVisibility = 0;
        com.kelin.mvvmlight.command.Consumer<android.view.View> retryCommand = null;
        java.lang.String quoteModuleNameCode = null;
        java.lang.String quoteModuleNameName = null;
        com.alnobex.daldario.viewmodel.TradeQuotePropertyViewModel viewModel = mViewModel;

        // 0x7f covers every bit, so with none set nothing is read. Example: if only errorState
        // changed, dirtyFlags is 0x20; of the masks below only 0x62 matches, so only errorState is
        // read and only setPullState runs.
        if ((dirtyFlags & 0x7fL) != 0) {

            if (((dirtyFlags & 0x43L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.items
                    items = viewModel.items;
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                }
                // Re-registers slot 0 on the current list so changes to its items set bit 0x1; a
                // null list leaves slot 0 unobserved.
                updateRegistration(0, items);
            }
            // pageState and queryCommand are read together because the loading view needs both.
            // queryCommand is also used by the refresh binding under 0x42; that works because any
            // bit in 0x42 is also in 0x4a, so this block has always run when that one does.
            if (((dirtyFlags & 0x4aL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.pageState
                        pageState = viewModel.pageState;
                        // read viewModel.queryCommand
                        queryCommand = viewModel.queryCommand;
                    }
            }
            if (((dirtyFlags & 0x42L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.retryCommand
                        retryCommand = viewModel.retryCommand;
                    }
            }
            if (((dirtyFlags & 0x46L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.quoteModule
                        quoteModuleName = viewModel.quoteModule;
                    }


                // When quoteModule is null, both title strings stay null and are passed to
                // setTitles that way.
                if (quoteModuleName != null) {
                    // read viewModel.quoteModule.name
                    quoteModuleNameName = quoteModuleName.name;
                    // read viewModel.quoteModule.code
                    quoteModuleNameCode = quoteModuleName.code;
                }
            }
            if (((dirtyFlags & 0x62L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.errorState
                        errorState = viewModel.errorState;
                    }
            }
            if (((dirtyFlags & 0x52L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.listVisibility
                        listVisibility = viewModel.listVisibility;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {

            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(itemBinding), items, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter.OnItemClickListener)null);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This runs only on a full refresh (bit 0x40), since none of its arguments come from
            // the view model; it gives the list a linear layout manager and a null load-more
            // command.
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recyclerView, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter)null, (com.kelin.mvvmlight.command.Consumer)null, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            com.kelin.mvvmlight.binding.loading.LoadingBindings.bindReloadAndState(this.loadingView, queryCommand, pageState);
        }
        if ((dirtyFlags & 0x52L) != 0) {

            // listVisibility goes straight to setVisibility, so it must be one of View's
            // visibility values.
            this.refreshLayout.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            com.kelin.mvvmlight.binding.pullable.PullableBindings.bindRefresh(this.refreshLayout, queryCommand);
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, retryCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.kelin.mvvmlight.binding.pullable.PullableBindings.setPullState(this.refreshLayout, errorState);
        }
        if ((dirtyFlags & 0x46L) != 0) {

            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.setTitles(this.titleBar, quoteModuleNameName, quoteModuleNameCode);
        }
    }
}
