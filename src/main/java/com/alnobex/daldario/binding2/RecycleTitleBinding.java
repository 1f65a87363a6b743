/*
 * Binds a NewsCollectionViewModel to a title bar and a pullable recycler view inside a root
 * ConstraintLayout. Only three dirty bits exist: 0x1 when the observed newsItems list changes, 0x2
 * when the model is replaced or reports a whole-object change, and 0x4 for a full invalidation.
 * executeBindings rebuilds the recycler adapter on any of these bits and binds the title bar's
 * left click to refreshCommand on 0x2 or 0x4. It sets a null load-more command only on 0x4.
 * Property-specific notifications from the model do not trigger a rebind.
 */
package com.alnobex.daldario.binding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.alnobex.daldario.viewmodel.NewsCollectionViewModel;
import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBindingConversion;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters;

public class RecycleTitleBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No id-only views, so the three views are all located through binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final PullableRecycleView recycleView;
    private final ConstraintLayout rootLayout;
    public final TitleBar titleBar;
    // variables
    private NewsCollectionViewModel viewModel;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Two observed slots (0 for newsItems, 1 for the model) and three mapped views, with
     * bindings[0] being the root layout.
     */
    public RecycleTitleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.recycleView = (PullableRecycleView) bindings[2];
        // Each marker tag is cleared once mapBindings has used it to find the view.
        this.recycleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks all binding expressions as dirty.
     */
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 0x4, the only bit that reaches the setLoadMoreCommand call, so that call
            // happens only after invalidateAll.
            mDirtyFlags = 4;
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
                // This stays true from construction until executeBindings clears the bits.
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
        // Any variable id other than viewModel returns false and leaves the binding unchanged.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((NewsCollectionViewModel) value);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * @param viewModel the view model of this layout
     */
    public void setViewModel( NewsCollectionViewModel viewModel) {
        // Registering in slot 1 moves observation from the old model to this one.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 rebinds the adapter and the left-click command but not the load-more command,
            // which needs 0x4.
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
        // Slot 0 maps to list changes and slot 1 to model changes. Any other slot marks nothing.
        switch (variableFieldId) {
            case 0 :
                return onChangeItems((ObservableList<java.lang.Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((NewsCollectionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(ObservableList<java.lang.Object> items, int fieldId) {
        // A newsItems change sets 0x1. That bit falls only in mask 0x7, so only the adapter is
        // reset.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 is handled. Any specific property id returns false, so, for example, a
     * changed refreshCommand property alone is not bound again.
     */
    private boolean onChangeViewModel(NewsCollectionViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so changes that arrive during the
            // bind set bits for a later pass.
            mDirtyFlags = 0;
        }
        NewsCollectionViewModel viewModel = this.viewModel;
        com.kelin.mvvmlight.command.Consumer viewModelRefreshCommand = null;
        ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelItemBinding = null;

        // Any of the three bits re-reads newsItems and itemBinding. No narrower mask wraps this
        // read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.newsItems
                    viewModelItems = viewModel.newsItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Points slot 0 at the current newsItems, or at null when there is no model, so
                // edits to that list come back as bit 0x1.
                updateRegistration(0, viewModelItems);


            // A list edit alone (0x1) skips this read. That is consistent because the left-click
            // binding below also requires 0x2 or 0x4.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.refreshCommand
                        viewModelRefreshCommand = viewModel.refreshCommand;
                    }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // This runs on every pass that has any bit set. With a null model it receives a null
            // list and a null item binding.
            LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recycleView, ItemBindingConversion.toItemBinding(viewModelItemBinding), viewModelItems, (LoadMoreBindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (LoadMoreBindingRecyclerViewAdapter.OnItemClickListener) null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Passes a null command together with a linear layout manager. Because it is guarded
            // by 0x4 alone, it runs only after invalidateAll.
            LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recycleView, (LoadMoreBindingRecyclerViewAdapter)null, (com.kelin.mvvmlight.command.Consumer)null, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no model, the null default for refreshCommand is what gets passed here.
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelRefreshCommand);
        }
    }
}
