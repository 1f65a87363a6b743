/*
 * Binds a list screen: a pull-to-refresh recycler view fed from the view model's items and
 * itemBinding, and a title bar whose left click runs backCommand. Slot 1 watches the view model.
 * Slot 0 watches whichever items list the view model currently holds and is registered again on
 * each binding pass. Bit 0x1 means the items changed, 0x2 the view model changed and 0x4 a full
 * rebind. Setters and callbacks set bits, and executeBindings takes and clears them under the
 * lock.
 */
package com.alnobex.daldario.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.component.refreshlayout.pulllayout.PullableRecycleView;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.SettingFloatKindSelectViewModel;

public class ListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private SettingFloatKindSelectViewModel viewModel;
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long dirtyFlags = -1L;
    public final PullableRecycleView recyclerView;
    private final LinearLayout rootLayout;
    public final TitleBar titleBar;

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the items list and 1 for the view model.
        super(bindingComponent, root, 2);
        // Array slots: 0 the root layout, 1 the title bar, 2 the recycler view.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.recyclerView = (PullableRecycleView) bindings[2];
        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone suffices: every mask in executeBindings includes it, and it is the only
            // bit that installs the load-more setup.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((SettingFloatKindSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SettingFloatKindSelectViewModel viewModel) {
        // Slot 1 is used because slot 0 belongs to the items list.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast assumes slot 0 holds the items list registered in executeBindings.
                return onChangeViewModelItems((ObservableList<Object>) object, fieldId);
            case 1 :
                return onChangeViewModel((SettingFloatKindSelectViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableList<Object> ViewModelItems, int fieldId) {
        // Only field id 0 is handled. It sets 0x1, which rebuilds the adapter but leaves the title
        // bar alone, since 0x1 & 0x6 is 0.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SettingFloatKindSelectViewModel ViewModel, int fieldId) {
        // Only a whole-object change (field id 0) marks the view model dirty; any other field id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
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
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            this.dirtyFlags = 0;
        }
        ObservableList viewModelItems = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<Object> viewModelItemBinding = null;
        com.alnobex.daldario.viewmodel.SettingFloatKindSelectViewModel viewModel = this.viewModel;
        com.kelin.mvvmlight.command.Consumer viewModelClickCommand = null;
        if (((0x7L & dirtyFlags) != 0)) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Called on every pass so the listener follows the current list; a null list, or a
            // null view model, removes it.
            updateRegistration(0, viewModelItems);

            // Example: an items change alone gives 0x1 & 0x6 = 0, so backCommand stays null and
            // the title bar block below is skipped, leaving the old click handler in place.
            if (((dirtyFlags & 0x6L) != 0) && viewModel != null) {
                // read viewModel.backCommand
                viewModelClickCommand = viewModel.backCommand;
            }
        }
        if (((0x7L & dirtyFlags) != 0)) {
            // Runs on any bit and passes the list and item binding, both null when the view model
            // is null, with no adapter, item ids, view-holder factory or click listener.
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recyclerView,
                    me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(viewModelItemBinding), viewModelItems,
                    (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null,
                    (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null,
                    (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter.OnItemClickListener) null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only on a full rebind and sets a linear layout manager with no load-more
            // adapter or command.
            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setLoadMoreCommand(this.recyclerView,
                    (me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapter) null,
                    (com.kelin.mvvmlight.command.Consumer) null, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelClickCommand);
        }
    }
}
