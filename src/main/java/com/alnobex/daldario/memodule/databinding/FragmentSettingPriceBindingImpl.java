/*
 * Binds the price settings layout to a SettingPriceViewModel, and the only thing it sets on a view
 * is headerText's visibility. A static table tells mapBindings which resource ids go to which slot
 * of a 12-slot array, and the constructor passes those slots to the base class. Both setViewModel
 * and the view model's own notifications OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes those bits, clears them under the lock, and writes the visibility.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import resources.DataBindingBr;
import resources.ResIds;

public class FragmentSettingPriceBindingImpl extends FragmentSettingPriceBinding  {

    /**
     * With no included layouts, mapBindings has nothing extra to expand.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 11 are found by resource id. Slot 0 is the root, and slot 1, headerText, is
        // not listed here, so mapBindings finds it through its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResIds.titleBar, 2);
        sViewsWithIds.put(ResIds.notify, 3);
        sViewsWithIds.put(ResIds.fm_show_price, 4);
        sViewsWithIds.put(ResIds.pf_up_down, 5);
        sViewsWithIds.put(ResIds.pf_show_price, 6);
        sViewsWithIds.put(ResIds.pf_refinery, 7);
        sViewsWithIds.put(ResIds.pf_show_style, 8);
        sViewsWithIds.put(ResIds.pf_quote_price_animation, 9);
        sViewsWithIds.put(ResIds.pf_dark_quote_switch, 10);
        sViewsWithIds.put(ResIds.pf_dark_quote_select, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentSettingPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 12 slots, indexed as this table and the binding tags
        // say.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentSettingPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the view model. Slot order and
        // argument order differ: slot 4 goes first and slot 2, the title bar, goes near the end.
        super(bindingComponent, root, 1
            , (com.component.publicform.PublicForm) bindings[4]
            , (com.alnobex.daldario.widget.SettingNotifyWidget) bindings[3]
            , (com.component.publicform.PublicForm) bindings[11]
            , (com.component.publicform.PublicForm) bindings[10]
            , (com.component.publicform.PublicForm) bindings[9]
            , (com.component.publicform.PublicForm) bindings[7]
            , (com.component.publicform.PublicForm) bindings[6]
            , (com.component.publicform.PublicForm) bindings[8]
            , (com.component.publicform.PublicForm) bindings[5]
            , (com.component.oiltitlebar.TitleActionBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.headerText.setTag(null);
        setRootTag(root);
        // Leaves only flag 0x4 pending, so the first pass writes headerText's visibility even if
        // setViewModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every check in executeBindings uses mask 0x7,
                // and that mask already contains 0x4.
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
            setViewModel((com.alnobex.daldario.presenters.SettingPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnobex.daldario.presenters.SettingPriceViewModel ViewModel) {
        // Observes the new view model as local field 0, so its notifications come back through
        // onFieldChange with id 0.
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
                return onChangeViewModel((com.alnobex.daldario.presenters.SettingPriceViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for value (flag 0x1) and visibility (flag 0x2). Any other property returns
     * false and schedules nothing.
     */
    public final boolean onChangeViewModel(com.alnobex.daldario.presenters.SettingPriceViewModel ViewModel, int fieldId) {
        if (fieldId == DataBindingBr.value) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataBindingBr.visibility) {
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
            // Taking a copy and clearing it under the lock means a notification that arrives
            // during binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This value stays 0, which equals View.VISIBLE, when the view model is null, so the
        // header shows.
        int viewModelVisibility = 0;

        com.alnobex.daldario.presenters.SettingPriceViewModel viewModel = this.mViewModel;

        // Any of 0x1, 0x2 or 0x4 forces a read. For example, a visibility notification sets 0x2,
        // and 0x2 & 0x7 is non-zero, so the field is read again.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.visibility
                viewModelVisibility = viewModel.visibility;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.headerText.setVisibility(viewModelVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.visibility
        flag 2 (0x4L): null
    flag mapping end*/
}
