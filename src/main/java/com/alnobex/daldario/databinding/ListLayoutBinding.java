/*
 * Binds a pull-to-refresh list screen to a QuoteCustomViewModel, observing two things: the item
 * list at slot 0 and the view model at slot 1. Notifications from either set bits in dirtyFlags
 * and request a rebind. executeBindings reads the dirty view model fields, re-registers the list
 * observer whenever it reads the list, and then updates the recycler view's adapter and layout
 * selector, the loading view, and the pullable layout's visibility, refresh command and pull
 * state.
 */
package com.alnobex.daldario.databinding;

import android.view.View;

public class ListLayoutBinding extends androidx.databinding.ViewDataBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views exist, so all four views are found through their tags and mapBindings needs
     * only four slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final com.component.refreshlayout.pulllayout.PullableRecycleView recyclerView;
    private final android.widget.LinearLayout containerLayout;
    private final com.alnobex.daldario.middleware.view.publicview.PublicLoading loadingView;
    public final com.component.refreshlayout.pulllayout.PullableLayout pullableLayout;
    // variables
    private com.alnobex.daldario.viewmodel.QuoteCustomViewModel viewModel;
    // dirty flag
    private  long dirtyFlags = -1L;

    public ListLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the item list and 1 for the view model.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.recyclerView = (com.component.refreshlayout.pulllayout.PullableRecycleView) bindings[3];
        this.recyclerView.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.loadingView = (com.alnobex.daldario.middleware.view.publicview.PublicLoading) bindings[1];
        this.loadingView.setTag(null);
        this.pullableLayout = (com.component.refreshlayout.pulllayout.PullableLayout) bindings[2];
        this.pullableLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask in executeBindings, so this forces every target
                // to rebind.
                dirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.viewmodel.QuoteCustomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.alnobex.daldario.viewmodel.QuoteCustomViewModel viewModel) {
        // The view model is observed at slot 1, because slot 0 is kept for the list that
        // executeBindings registers.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((androidx.databinding.ObservableList<Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.alnobex.daldario.viewmodel.QuoteCustomViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A field id 0 notification from the list sets 0x1. Only the adapter mask 0x43 contains that
     * bit, so a list change re-runs the adapter setup alone.
     */
    private boolean onChangeList(androidx.databinding.ObservableList<Object> List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each named property maps to a single bit: contentState to 0x8, loadState to 0x10,
     * layoutManager to 0x20. A whole-object change maps to 0x2.
     */
    private boolean onChangeViewModel(com.alnobex.daldario.viewmodel.QuoteCustomViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.contentState) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.loadState) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.layoutManager) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means notifications raised during this pass are kept for the
            // next one.
            this.dirtyFlags = 0;
        }
        int pageState = 0;
        int pullState = 0;
        int pageVisibility = 0;
        com.alnobex.daldario.viewmodel.QuoteCustomViewModel viewModel = this.viewModel;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> itemBinding = null;
        androidx.databinding.ObservableList list = null;
        com.kelin.mvvmlight.command.Consumer<View> reload = null;
        me.tatarka.bindingcollectionadapter2.LayoutManagers.LayoutManagerFactory onItemViewSelector = null;
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x43 is the list, the view model, or invalidateAll.
                if ((dirtyFlags & 0x43L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemBindings
                            itemBinding = viewModel.itemBindings;
                            // read viewModel.items
                            list = viewModel.items;
                        }
                        // Runs even when the view model is null, in which case list is null and
                        // the previous list stops being observed. Otherwise the current list is
                        // watched, so its changes arrive at onChangeList.
                        updateRegistration(0, list);
                }
                if ((dirtyFlags & 0x46L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.defaultState
                            pageState = viewModel.defaultState;
                            // read viewModel.syncCommand
                            reload = viewModel.syncCommand;
                        }
                }
                // 0x62 includes the layoutManager bit, so a layoutManager notification causes the
                // itemView field to be re-read.
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.itemView
                            onItemViewSelector = viewModel.itemView;
                        }
                }
                // Worked case: a loadState notification sets 0x10. 0x10 & 0x52 is nonzero, while
                // 0x10 masked with 0x43, 0x62, 0x46, 0x4a or 0x42 is 0, so only setPullState runs.
                if ((dirtyFlags & 0x52L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loadState
                            pullState = viewModel.loadState;
                        }
                }
                if ((dirtyFlags & 0x4aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contentState
                            pageVisibility = viewModel.contentState;
                        }
                }
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The item binding is converted before use, and the item ids, view holder factory and
            // click listener arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(itemBinding), list, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter.OnItemClickListener) null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Only the item view selector is supplied here. The adapter and the load-more command
            // are passed as null.
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recyclerView, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter)null, (com.kelin.mvvmlight.command.Consumer) null, onItemViewSelector);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            com.kelin.mvvmlight.binding.loading.LoadingBindings.bindReloadAndState(this.loadingView, reload, pageState);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            this.pullableLayout.setVisibility(pageVisibility);
        }
        // bindRefresh uses the same reload command as the loading view but a narrower mask, 0x42
        // against 0x46, so it runs only for a new view model or invalidateAll.
        if ((dirtyFlags & 0x42L) != 0) {
            com.kelin.mvvmlight.binding.pullable.PullableBindings.bindRefresh(this.pullableLayout, reload);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            com.kelin.mvvmlight.binding.pullable.PullableBindings.setPullState(this.pullableLayout, pullState);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.list
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.defaultState
        flag 3 (0x8L): viewModel.contentState
        flag 4 (0x10L): viewModel.loadState
        flag 5 (0x20L): viewModel.itemView (layoutManager)
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
