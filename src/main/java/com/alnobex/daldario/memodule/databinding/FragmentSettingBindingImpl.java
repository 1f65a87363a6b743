/*
 * Binds a SettingViewModel to the settings layout, where only visibilityText depends on it: its
 * visibility follows the model's visibility field. setViewModel observes the model as local field
 * 0 and sets dirty bit 0x1, a visibility notification sets 0x2 through onFieldChange, and
 * invalidateAll sets 0x4. executeBindings swaps the flags out under the lock and, if any of the
 * three bits is set, rereads the field and applies it. The form rows, title bar and scroll view
 * are only exposed for direct use.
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

public class FragmentSettingBindingImpl extends FragmentSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 14 come from these ids, and the root and visibilityText at slots 0 and 1 are
        // found by their binding tags. The ResIds.layout entry takes slot 3, which the constructor
        // passes as the ScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResIds.titleBar, 2);
        sViewsWithIds.put(ResIds.layout, 3);
        sViewsWithIds.put(ResIds.pf_show_setting, 4);
        sViewsWithIds.put(ResIds.pf_quotes_setting, 5);
        sViewsWithIds.put(ResIds.pf_privacy_setting, 6);
        sViewsWithIds.put(ResIds.pf_update, 7);
        sViewsWithIds.put(ResIds.pf_feedback, 8);
        sViewsWithIds.put(ResIds.pf_about_state, 9);
        sViewsWithIds.put(ResIds.pf_about_us, 10);
        sViewsWithIds.put(ResIds.pf_about_share_info, 11);
        sViewsWithIds.put(ResIds.pf_about_personal_info, 12);
        sViewsWithIds.put(ResIds.pf_user_private, 13);
        sViewsWithIds.put(ResIds.pf_about_del_account, 14);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root, visibilityText and the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots do not follow field order. For example, pfDelAccount comes from slot 14 and
        // pfUpdate from slot 7, each matching its id in the static table.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[3]
            , (com.component.publicform.PublicForm) bindings[14]
            , (com.component.publicform.PublicForm) bindings[12]
            , (com.component.publicform.PublicForm) bindings[11]
            , (com.component.publicform.PublicForm) bindings[9]
            , (com.component.publicform.PublicForm) bindings[10]
            , (com.component.publicform.PublicForm) bindings[8]
            , (com.component.publicform.PublicForm) bindings[6]
            , (com.component.publicform.PublicForm) bindings[5]
            , (com.component.publicform.PublicForm) bindings[4]
            , (com.component.publicform.PublicForm) bindings[7]
            , (com.component.publicform.PublicForm) bindings[13]
            , (com.component.oiltitlebar.TitleActionBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the two tag-resolved views once mapBindings has found them.
        this.visibilityText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x4, which lies outside the model bits, so the 0x7 mask still matches
                // and visibility is reapplied.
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
            setViewModel((com.alnobex.daldario.presenters.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnobex.daldario.presenters.SettingViewModel ViewModel) {
        // Observes the new model at index 0 in place of any earlier one, so its change
        // notifications reach onFieldChange.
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
                // Only index 0 is registered; any other id falls through and returns false,
                // meaning nothing changed.
                return onChangeViewModel((com.alnobex.daldario.presenters.SettingViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(com.alnobex.daldario.presenters.SettingViewModel ViewModel, int fieldId) {
        if (fieldId == DataBindingBr._all) {
            synchronized(this) {
                    // A whole-object notification marks the model as changed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == DataBindingBr.visibility) {
            synchronized(this) {
                    // Only visibility changed; 0x2 is enough because visibility is the only bound
                    // property.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other properties of the model do not affect this layout, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together means a notification that arrives mid-pass
            // sets new bits and is handled on the next pass.
            mDirtyFlags = 0;
        }
        // Stays 0 when the model is null, so in that case the text is shown as View.VISIBLE.
        int viewModelVisibility = 0;
        com.alnobex.daldario.presenters.SettingViewModel viewModel = mViewModel;

        // Any of the bits 0x1, 0x2 or 0x4 triggers the read. For example, flags 0x2 from a
        // visibility notification reread viewModel.visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.visibility;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Applies the int directly, so the model's value has to be one of the View visibility
            // constants.
            this.visibilityText.setVisibility(viewModelVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
