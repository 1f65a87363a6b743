/*
 * Binds a NewsLiveViewModel to a frame that holds a loading view, a pullable layout and a pullable
 * recycler view. It pushes list items, item layouts, the refresh and load-more commands, and
 * several state ints into those views. Changes arrive from two observed sources, the view model in
 * slot 1 and its items list in slot 0. Each source ORs bits into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits, reads only the fields whose masks they
 * hit, and calls the matching view setters.
 */
package com.alnobex.daldario.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.alnobex.daldario.viewmodel.NewsLiveViewModel;
import com.component.refreshlayout.pulllayout.PullableLayout;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.middleware.view.publicview.PublicLoading;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBindingConversion;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters;

/**
 * Dirty bits: 0x1 is the items list contents, 0x2 is the view model being replaced or reporting a
 * whole-object change, 0x4 through 0x20 are single properties (see onChangeViewModel), and 0x40 is
 * full invalidation. Every mask in executeBindings is a union of these bits.
 */
public class FrameRecycleBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No views are looked up by id alone, so all four views are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final FrameLayout frameLayout;
    public final PullableRecycleView recycleView;
    private final PublicLoading loadingView;
    public final PullableLayout layoutView;
    // variables
    private NewsLiveViewModel viewModel;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * The 2 passed to super reserves two observed slots, 0 for the items list and 1 for the view
     * model. mapBindings returns 4 views, with index 0 being the root frame.
     */
    public FrameRecycleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[0];
        // Once mapBindings has located each view, that view's binding marker tag is no longer
        // needed and is cleared.
        this.frameLayout.setTag(null);
        this.recycleView = (PullableRecycleView) bindings[3];
        this.recycleView.setTag(null);
        this.loadingView = (PublicLoading) bindings[1];
        this.loadingView.setTag(null);
        this.layoutView = (PullableLayout) bindings[2];
        this.layoutView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single bit 0x40 and queues the first bind.
        invalidateAll();
    }

    /**
     * Marks all binding expressions as dirty.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, a bit that no field listener sets. It is part of every mask in
            // executeBindings, so one invalidation rebinds every view.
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
                // This returns true from construction until executeBindings clears the bits, and
                // again whenever a setter or listener adds a bit.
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
        // Only the viewModel variable id is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((NewsLiveViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * @param viewModel the view model of this layout
     */
    public void setViewModel( NewsLiveViewModel viewModel) {
        // Moves observation in slot 1 to the new model, so its later property notifications come
        // back through onFieldChange case 1.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x2 is in every inner mask, so replacing the model makes the next pass re-read
            // all of its fields.
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        // Only schedules executeBindings; the views are not touched here.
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
        // variableFieldId is the slot that was given to updateRegistration. An unknown slot marks
        // nothing and returns false.
        switch (variableFieldId) {
            case 0 :
                return onChangeItems((ObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((NewsLiveViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 covers any change to the observed list. Only bit 0x1 is set, so the next pass
     * reruns the adapter group (mask 0x43) and nothing else.
     */
    private boolean onChangeItems(ObservableList<java.lang.Object> items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 marks the same bit as a model replacement. A property id that is not listed
     * returns false, so no rebind is requested.
     */
    private boolean onChangeViewModel(NewsLiveViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.listState) {
            // listState maps to 0x4 (listState and refresh command), emptyVisibility to 0x8,
            // errorState to 0x10 and loadMoreState to 0x20.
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
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being set then adds fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local. If it is null, every local below keeps its null or
        // 0 default, and those defaults are what get bound.
        NewsLiveViewModel viewModel = this.viewModel;
        ObservableList viewModelItems = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelRefreshCommand = null;
        int viewModelErrorState = 0;
        int viewModelListState = 0;
        int viewModelEmptyVisibility = 0;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelItemBinding = null;
        com.kelin.mvvmlight.command.Consumer viewModelLoadMoreCommand = null;
        int viewModelLoadMoreState = 0;

        // 0x7f is the union of all bits. Example: a listState change sets 0x4, which meets 0x46
        // but not 0x43, 0x42, 0x62, 0x52 or 0x4a. So only listState and refreshCommand are read,
        // and only the loading view is rebound.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x43L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Points slot 0 at the current items list, or at null when there is no model, so
                // later edits to that list set bit 0x1.
                updateRegistration(0, viewModelItems);
            }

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



                    // Bit 0x20 (field loadMoreState) here re-reads refreshState, which is then bound through
                    // the load-more state setter.
                    if (viewModel != null) {
                        // read viewModel.refreshState
                        viewModelLoadMoreState = viewModel.refreshState;
                    }
            }
            if ((dirtyFlags & 0x52L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loadMoreState
                        viewModelErrorState = viewModel.loadMoreState;
                    }
            }
            if ((dirtyFlags & 0x4aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.emptyVisibility
                        viewModelEmptyVisibility = viewModel.emptyVisibility;
                    }
            }
        }

        // The adapter is rebuilt when the items change (0x1), the model changes (0x2) or a full
        // invalidation occurs (0x40). A single property bit never rebuilds it.
        if ((dirtyFlags & 0x43L) != 0) {
            LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recycleView, ItemBindingConversion.toItemBinding(viewModelItemBinding), viewModelItems, (LoadMoreBindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (LoadMoreBindingRecyclerViewAdapter.OnItemClickListener) null);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            // Each bit of 0x42 is also in 0x46, so the refreshCommand passed to bindRefresh has
            // already been read in the listState block whenever this branch runs.
            LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recycleView, (LoadMoreBindingRecyclerViewAdapter)null, viewModelLoadMoreCommand, LayoutManagers.linear());
            com.kelin.mvvmlight.binding.pullable.PullableBindings.bindRefresh(this.layoutView, viewModelRefreshCommand);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            LoadMoreBindingRecyclerViewAdapters.setFooterState(this.recycleView, (LoadMoreBindingRecyclerViewAdapter)null, viewModelLoadMoreState);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // The loading view needs both the retry command and listState, which is why both are
            // read under the same mask 0x46.
            com.kelin.mvvmlight.binding.loading.LoadingBindings.bindReloadAndState(this.loadingView, viewModelRefreshCommand, viewModelListState);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // With no model this is 0, the value of View.VISIBLE.
            this.layoutView.setVisibility(viewModelEmptyVisibility);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            com.kelin.mvvmlight.binding.pullable.PullableBindings.setPullState(this.layoutView, viewModelErrorState);
        }
    }
}
