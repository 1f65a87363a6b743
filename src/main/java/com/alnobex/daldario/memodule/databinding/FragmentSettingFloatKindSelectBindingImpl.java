/*
 * Binds a SettingFloatKindSelectViewModel to a LinearLayout root that holds a PullableRecycleView
 * and a TitleActionBar. executeBindings reads the view model's adapter and adapterItems and hands
 * them to the list's adapter; the view model is watched as local field 0 and the item list as
 * local field 1. Each trigger only sets bits in mDirtyFlags under the object lock, and
 * executeBindings consumes all of them at once, so several changes made before a pass collapse
 * into one update.
 */
package com.alnobex.daldario.memodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import resources.DataBindingBr;
import resources.ResIds;

public class FragmentSettingFloatKindSelectBindingImpl extends FragmentSettingFloatKindSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is found by id, in slot 2; slot 0 holds the root and slot 1 the list.
        sViewsWithIds.put(ResIds.titleBar, 2);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public FragmentSettingFloatKindSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, 0 through 2, one for each view that is passed to the superclass or kept
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FragmentSettingFloatKindSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.component.refreshlayout.pulllayout.PullableRecycleView) bindings[1]
            , (com.component.oiltitlebar.TitleActionBar) bindings[2]
            );
        // The list's and the root's tags are cleared after mapping. invalidateAll is called last,
        // once every view field is assigned, and it overwrites the all-ones initial flags with
        // 0x4.
        this.recycleView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it leaves only bit 2 set. executeBindings reads
                // that bit as a request for every binding, setLoadMoreCommand included.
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
        // Any id other than viewModel returns false, so callers can tell the variable does not
        // belong to this layout; a value of the wrong type fails the cast with ClassCastException.
        if (DataBindingBr.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.presenters.SettingFloatKindSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnobex.daldario.presenters.SettingFloatKindSelectViewModel ViewModel) {
        // Order of steps: the listener for local field 0 moves to the new object, the field is
        // stored, bit 0 is set, viewModel observers are notified and a rebind is requested.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.alnobex.daldario.presenters.SettingFloatKindSelectViewModel) object, fieldId);
            case 1 :
                return onChangeKinds((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.alnobex.daldario.presenters.SettingFloatKindSelectViewModel ViewModel, int fieldId) {
        if (fieldId == DataBindingBr.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeKinds(androidx.databinding.ObservableList<java.lang.Object> Kinds, int fieldId) {
        // Only DataBindingBr.all marks the list dirty (bit 1); a change announced for a single
        // property returns false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alnobex.daldario.presenters.SettingFloatKindSelectViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList kinds = null;
        me.tatarka.bindingcollectionadapter2.itembindings.OnItemBindClass<java.lang.Object> viewModelAdapter = null;

        // With a null view model, both adapter and kinds stay null, and that null pair is still
        // passed on to setAdapter.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.adapter;
                    // read viewModel.adapterItems
                    kinds = viewModel.adapterItems;
                }
                // Keeps local field 1 on the list the view model holds now, so onChangeKinds
                // follows that list.
                updateRegistration(1, kinds);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.tatarka.bindingcollectionadapter2.LoadMoreBindingRecyclerViewAdapters.setAdapter(this.recycleView, me.tatarka.bindingcollectionadapter2.ItemBindingConversion.toItemBinding(viewModelAdapter), kinds, null, null, null, null);
        }
        // For example, after invalidateAll dirty is 0x4, so both the adapter and
        // setLoadMoreCommand run; after setViewModel it is 0x1, so only the adapter is rebuilt.
        if ((dirtyFlags & 0x4L) != 0) {

            com.mitafen.bindingadapter.BindingAdapters.setLoadMoreCommand(this.recycleView, null, null, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
    }
    // dirty flags: bit 0 view model, bit 1 adapter items, bit 2 rebind all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
