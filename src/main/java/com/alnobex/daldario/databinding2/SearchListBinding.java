/*
 * Binds a search screen's views to an MT4SearchViewModel: an edit box, a pull-to-load list, a
 * loading indicator and a title bar. Changes reported by the view model or its item list set bits
 * in mDirtyFlags. executeBindings later copies and clears those bits, reads only the view-model
 * fields whose bits are set, and pushes them into the views. Text typed into the edit box flows
 * the other way, through searchTextWatcher into setSearchKeyword. The constructor ends with
 * invalidateAll so the first pass sets every view and installs the one-time listeners.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.alnobex.daldario.middleware.view.SearchEditText;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.middleware.view.publicview.PublicLoading;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.MT4SearchViewModel;

@SuppressWarnings("unchecked")
public class SearchListBinding extends ViewDataBinding  {

    /**
     * Both tables are null, so mapBindings finds views only through their binding tags and no view
     * is looked up by resource id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    public final SearchEditText searchEditText;

    public final PullableRecycleView recyclerView;

    public final TitleBar titleBar;

    private final ConstraintLayout rootLayout;

    private final PublicLoading loadingView;

    private MT4SearchViewModel viewModel;
    // writes the text typed into the search box back to the view model
    private InverseBindingListener searchTextWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {
            // Runs after each text edit once the full-rebind pass has installed this listener with
            // setTextWatcher.
            String inputString = TextViewBindingAdapter.getTextString(searchEditText);
            MT4SearchViewModel viewModel = SearchListBinding.this.viewModel;
            // With no view model set yet, the typed text is not stored anywhere; the next pass
            // after a view model is set shows that model's keyword instead.
            if (viewModel != null) {
                viewModel.setSearchKeyword(inputString);
            } 
        } 
    };
    // one bit per tracked property; the top bit requests a full rebind
    private long mDirtyFlags = -1;

    public SearchListBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observer slots: slot 0 for the item list and slot 1 for the view
        // model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // mapBindings fills an array of five views by index, with index 0 as the layout root.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.searchEditText = (SearchEditText) bindings[2];
        // Clearing the tag removes the marker mapBindings used to find the view; the same is done
        // for each tagged view below.
        this.searchEditText.setTag(null);
        this.recyclerView = (PullableRecycleView) bindings[4];
        this.recyclerView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (PublicLoading) bindings[3];
        this.loadingView.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.setRootTag(root);
        // Must come after all view fields are assigned, because the rebind it requests touches
        // every one of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough, because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several calls
        // collapse into one pass.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one raised by another thread while a pass
            // is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than BR.viewModel, so the caller can tell that the
        // variable was not taken.
        boolean variableSet = true;
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel(((MT4SearchViewModel) variable));
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MT4SearchViewModel ViewModel) {
        // Moves the observer in slot 1 to the new view model before storing it, so notifications
        // from the previous model stop reaching onChangeViewModel.
        this.updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every read mask except the full-rebind-only block, so a replaced view
            // model refreshes all view-model-driven views.
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and fieldId is the property id
        // reported, where 0 means the whole object changed.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((ObservableList<Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((MT4SearchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItems(ObservableList<Object> Items, int fieldId) {
        // Every list change arrives as field 0 and sets bit 0x1, which reruns the items read and
        // setAdapter.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MT4SearchViewModel ViewModel, int fieldId) {
        // Each recognised property sets its own bit: searchKeyword 0x4, emptyState 0x8 and
        // progressVisibility 0x10. Field 0 sets 0x2 as a whole-model change. Unknown ids return
        // false and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.searchKeyword) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.emptyState) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.progressVisibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps bits that another thread sets during this pass
        // for the next pass, so they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSearchKeyword = null;
        int viewModelProgressVisibility = 0;
        int viewModelEmptyState = 0;
        ObservableList viewModelItems = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelSearchCommand = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> viewModelItemBinding = null;
        MT4SearchViewModel viewModel = this.viewModel;
        com.kelin.mvvmlight.command.Consumer viewModelBackCommand = null;

        // 0x3f covers all six bits. With none set, every local keeps its default and none of the
        // apply blocks below match either.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x23 combines list change (0x1), new view model (0x2) and full rebind (0x20).
            // Example: a list change alone gives 0x1, which passes here but fails 0x2a, 0x22, 0x26
            // and 0x32, so only the adapter is rebound.
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.items;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Runs even when viewModel is null, so slot 0 is moved to whatever list was
                    // read, null included.
                    updateRegistration(0, viewModelItems);
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emptyState
                        viewModelEmptyState = viewModel.emptyState;
                        // read viewModel.searchCommand
                        viewModelSearchCommand = viewModel.searchCommand;
                    }
            }
            if ((dirtyFlags & 0x22L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backCommand
                        viewModelBackCommand = viewModel.backCommand;
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchKeyword
                        viewModelSearchKeyword = viewModel.getSearchKeyword();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisibility
                        viewModelProgressVisibility = viewModel.progressVisibility;
                    }
            }
        }
        // Example: a searchKeyword change sets 0x4, and 0x4 & 0x26 is nonzero, so the text is
        // pushed. setText leaves the view unchanged when it already holds equal text, so a keyword
        // written back by searchTextWatcher does not trigger another edit.
        if ((dirtyFlags & 0x26L) != 0) {

            TextViewBindingAdapter.setText(this.searchEditText, viewModelSearchKeyword);
        }
        // The watcher and the load-more setup do not depend on the view model, so they run only on
        // a full rebind (0x20).
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.searchEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    searchTextWatcher);
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recyclerView, (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null,
                    (com.kelin.mvvmlight.command.Consumer) null, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The recycler view's own visibility comes from progressVisibility. With no view model
            // it gets 0, which is View.VISIBLE.
            this.recyclerView.setVisibility(viewModelProgressVisibility);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The item binding goes through ItemBindingConversion.toItemBinding first. With no
            // view model, both it and the list are null.
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(viewModelItemBinding), viewModelItems,
                    (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter.OnItemClickListener) null);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The loading view gets searchCommand as its reload action together with emptyState;
            // both are re-read under mask 0x2a.
            com.kelin.mvvmlight.binding.loading.LoadingBindings.bindReloadAndState(this.loadingView, viewModelSearchCommand, viewModelEmptyState);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // backCommand is re-read only on a new view model or a full rebind (0x22), because no
            // property bit covers it.
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelBackCommand);
        }
    }
}
