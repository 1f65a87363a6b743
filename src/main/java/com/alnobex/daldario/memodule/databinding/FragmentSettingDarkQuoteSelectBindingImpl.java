/*
 * Binds a SettingDarkKindSelectViewModel to a layout whose FrameLayout root holds a
 * PullableRecycleView, a TitleActionBar and a RoundButton. Pending work is kept as bits in
 * mDirtyFlags. setViewModel, the change handlers and invalidateAll set those bits, and
 * executeBindings takes and clears them under the object lock before passing the view model's item
 * binding and item list to the list's adapter. The view model is observed as local field 0 and its
 * item list as local field 1, so a change reported by either one schedules another pass.
 */
package com.alnobex.daldario.memodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import resources.DataBindingBr;
import resources.ResIds;

public class FragmentSettingDarkQuoteSelectBindingImpl extends FragmentSettingDarkQuoteSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title bar (slot 2) and the button (slot 3) are looked up by id; slot 0 is the
        // root and slot 1 the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.titleBar, 2);
        sViewsWithIds.put(ResIds.rbt_save, 3);
    }
    // views
    @NonNull
    public final FrameLayout frameRoot;

    public FragmentSettingDarkQuoteSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentSettingDarkQuoteSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of two matches the two observables routed in onFieldChange. Note
        // the slot order: bindings[3] becomes the button and bindings[2] the title bar.
        super(bindingComponent, root, 2
            , (com.component.refreshlayout.pulllayout.PullableRecycleView) bindings[1]
            , (org.veltarel.resource.round.RoundButton) bindings[3]
            , (com.component.oiltitlebar.TitleActionBar) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.frameRoot = (FrameLayout) bindings[0];
        this.frameRoot.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x4 and the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (DataBindingBr.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.presenters.SettingDarkKindSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnobex.daldario.presenters.SettingDarkKindSelectViewModel ViewModel) {
        // Registering first moves the listener for local field 0 onto the new view model before it
        // is stored and bit 0 is marked.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingBr.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the slot the object was registered under. Returning true asks the
        // base class for a rebind; ids other than 0 and 1 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.alnobex.daldario.presenters.SettingDarkKindSelectViewModel) object, fieldId);
            case 1 :
                return onChangeKinds((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.alnobex.daldario.presenters.SettingDarkKindSelectViewModel ViewModel, int fieldId) {
        // Only a whole-object change (DataBindingBr.all) marks bit 0; any other field id returns
        // false, so no rebind is scheduled.
        if (fieldId == DataBindingBr.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKinds(androidx.databinding.ObservableList<java.lang.Object> Kinds, int fieldId) {
        if (fieldId == DataBindingBr.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means a change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnobex.daldario.presenters.SettingDarkKindSelectViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList kinds = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelAdapter = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelAdapter = viewModel.itemBinding;
                    // read viewModel.items
                    kinds = viewModel.items;
                }
                // Re-points local field 1 at the list just read, so onChangeKinds follows the
                // current view model's list. With a null view model both the list and the item
                // binding stay null.
                updateRegistration(1, kinds);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(viewModelAdapter), kinds, null, null, null, null);
        }
        // Bit 2 comes only from invalidateAll, so setLoadMoreCommand with a linear layout manager
        // runs on the first pass but not after a view model or list change. For example, dirty 0x1
        // passes the 0x7 test, yet 0x1 & 0x4 is 0.
        if ((dirtyFlags & 0x4L) != 0) {

            com.mitafen.bindingadapter.BindingAdapters.setLoadMoreCommand(this.recyclerView, null, null, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    // dirty flags: bit 0 view model, bit 1 adapter items, bit 2 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
