/*
 * Connects a NewsContentViewModel to a root ConstraintLayout that contains a loading view, a
 * pullable layout and a pullable recycler view. The view model is observed in slot 1 and its items
 * list in slot 0. Their callbacks set bits in mDirtyFlags: 0x1 list contents, 0x2 whole model, 0x4
 * listState, 0x8 emptyVisibility, 0x10 errorState, 0x20 loadMoreState and 0x40 full invalidation.
 * executeBindings consumes those bits, reads the view-model fields whose masks they hit, and
 * applies them through the recycler, loading and pullable binding helpers.
 */
package com.alnobex.daldario.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.alnobex.daldario.viewmodel.NewsContentViewModel;
import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.middleware.view.publicview.PublicLoading;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBindingConversion;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters;

public class RecycleLoadingBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id-only views exist, so the constructor finds all four views through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final PullableRecycleView recycleView;
    private final ConstraintLayout rootLayout;
    private final PublicLoading loadingView;
    public final PullableLayout layoutView;
    // variables
    private NewsContentViewModel viewModel;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Two observed slots and four mapped views, with bindings[0] being the root layout. The
     * invalidateAll call at the end queues the first full bind.
     */
    public RecycleLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.recycleView = (PullableRecycleView) bindings[3];
        // The marker tag has done its job once mapBindings returns, so it is cleared on each bound
        // view.
        this.recycleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingView = (PublicLoading) bindings[1];
        this.loadingView.setTag(null);
        this.layoutView = (PullableLayout) bindings[2];
        this.layoutView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all binding expressions as dirty.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 belongs to every mask in executeBindings, so this one bit drives a complete
            // rebind of all views.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * @return true if any of the fields or child variable interfaces are dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Any unconsumed bit counts as pending, whether it came from invalidateAll,
                // setViewModel or a listener.
                return true;
            }
        }
        return false;
    }

    /**
     * @return true if the variable was set, false otherwise.
     * @param variableId The id of the variable being set
     * @param value the value to set for the variable
     */
    @Override
    public boolean setVariable(int variableId, Object value)  {
        boolean variableSet = true;
        // Any variable id other than viewModel returns false, so the caller can tell that the
        // value was not taken.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((NewsContentViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * @param viewModel the view model of this layout
     */
    public void setViewModel( NewsContentViewModel viewModel) {
        // Registering the new model in slot 1 replaces observation of the previous one and routes
        // its property notifications to onFieldChange case 1.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 is part of each read mask, so after a swap every field is read again from the
            // new model.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    /**
     * Called when an observed field has changed.
     *
     * @param variableFieldId The local id of the observed object.
     * @param object The observed object that has been changed.
     * @param fieldId The id of the field within the given object that has changed.
     * @return true if the bindings were marked dirty, false otherwise.
     */
    @Override
    protected boolean onFieldChange(int variableFieldId, Object object, int fieldId) {
        // Slot 0 is the items list registered in executeBindings, and slot 1 is the model
        // registered in setViewModel.
        switch (variableFieldId) {
            case 0 :
                return onChangeItems((ObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((NewsContentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(ObservableList<java.lang.Object> items, int fieldId) {
        // Any list change arrives with fieldId 0 and sets only 0x1, which limits the next pass to
        // the adapter group.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each known property id sets its own bit, and an unlisted id returns false without requesting
     * a rebind. Example: an emptyVisibility change sets 0x8, which only mask 0x4a contains, so
     * only setVisibility runs.
     */
    private boolean onChangeViewModel(NewsContentViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.listState) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.emptyVisibility) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.errorState) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.loadMoreState) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Executes pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset atomically, so notifications that come in during the bind
        // set new bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, every value below stays null or 0 and is bound as such.
        NewsContentViewModel viewModel = this.viewModel;
        ObservableList viewModelItems = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelRefreshCommand = null;
        int viewModelErrorState = 0;
        int viewModelListState = 0;
        int viewModelEmptyVisibility = 0;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelItemBinding = null;
        com.kelin.mvvmlight.command.Consumer viewModelLoadMoreCommand = null;
        int viewModelLoadMoreState = 0;

        // If no bit in 0x7f is set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x43L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-registers slot 0 on every pass that reads items, so observation follows the
                // model's current list.
                updateRegistration(0, viewModelItems);
            }

            // listState and refreshCommand share a mask because the loading view binding takes
            // both values together.
            if ((dirtyFlags & 0x46L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.listState
                        viewModelListState = viewModel.listState;
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
            }
            if ((dirtyFlags & 0x42L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loadMoreCommand
                        viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loadMoreState
                        viewModelLoadMoreState = viewModel.loadMoreState;
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.errorState
                        viewModelErrorState = viewModel.errorState;
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
            }
        }

        if ((dirtyFlags & 0x43L) != 0) {
            // Runs for bits 0x1, 0x2 or 0x40, so the adapter is rebuilt with the current items and
            // item binding.
            LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recycleView, ItemBindingConversion.toItemBinding(viewModelItemBinding), viewModelItems, (LoadMoreBindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (LoadMoreBindingRecyclerViewAdapter.OnItemClickListener) null);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // 0x42's bits both lie in 0x46, so refreshCommand has always been read before
            // bindRefresh uses it. A linear layout manager is passed with the load-more command.
            LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recycleView, (LoadMoreBindingRecyclerViewAdapter)null, viewModelLoadMoreCommand, LayoutManagers.linear());
            com.kelin.mvvmlight.binding.pullable.PullableBindings.bindRefresh(this.layoutView, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The footer follows loadMoreState, which is reread on 0x20, 0x2 or 0x40.
            LoadMoreBindingRecyclerViewAdapters.setFooterState(this.recycleView, (LoadMoreBindingRecyclerViewAdapter)null, viewModelLoadMoreState);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            com.kelin.mvvmlight.binding.loading.LoadingBindings.bindReloadAndState(this.loadingView, viewModelRefreshCommand, viewModelListState);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // Without a model this passes 0, the value of View.VISIBLE.
            this.layoutView.setVisibility(viewModelEmptyVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            // errorState goes to the pullable layout's pull state whenever 0x10, 0x2 or 0x40 is
            // set.
            com.kelin.mvvmlight.binding.pullable.PullableBindings.setPullState(this.layoutView, viewModelErrorState);
        }
    }
}
