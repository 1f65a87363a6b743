/*
 * Fills a row from a SettingFloatKindItemViewModel: its title goes to the label, its click command
 * to the row root and its icon drawable to the image. The view model is the single observed slot.
 * Setting it or seeing it change raises dirty bits and requests a rebind, and executeBindings
 * reads the model once per pass and writes only the views whose bits are set. Only a change to
 * icon is told apart from a whole-object change.
 */
package com.alnobex.daldario.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.binding.view.CommandBindings;
import com.kelin.mvvmlight.command.Consumer;
import com.alnobex.daldario.viewmodel.SettingFloatKindItemViewModel;

/**
 * Binding for a clickable row with a label and an icon, fed by a SettingFloatKindItemViewModel.
 */
public class AltaRelItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView iconView;
    private final TextView labelView;
    /**
     * Dirty bits: 1 view model, 2 icon, 4 full rebind.
     */
    private long mDirtyFlags = -1;
    private SettingFloatKindItemViewModel mViewModel;
    private final RelativeLayout mRoot;

    public AltaRelItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Three views, all matched by binding tag: the root RelativeLayout at index 0, the label
        // at 1 and the icon at 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRoot = (RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.labelView = (TextView) bindings[1];
        this.labelView.setTag(null);
        this.iconView = (ImageView) bindings[2];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is in both masks used by executeBindings, so it refreshes the click command,
            // the text and the icon.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((SettingFloatKindItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SettingFloatKindItemViewModel ViewModel) {
        // Moves the slot-0 listener to the new model; with null, the label text and click command
        // get null and the image gets a null drawable on the next pass.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SettingFloatKindItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 marks bit 1, as setViewModel does, and an icon change marks bit 2; any other field
     * returns false and causes no rebind.
     */
    private boolean onChangeViewModel(SettingFloatKindItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != com.alnobex.daldario.BR.icon) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        Drawable ViewModelIcon = null;
        Consumer<View> ViewModelClickCommand = null;
        String ViewModelText = null;
        synchronized (this) {
            // Taken and cleared under the lock so changes made during the update leave bits for
            // the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SettingFloatKindItemViewModel ViewModel = this.mViewModel;
        // The icon is read for any of bits 1, 2 or 4; text and click command only for mask 5, so an
        // icon change updates just the icon.
        if ((7 & j) != 0) {
            if (ViewModel != null) {
                ViewModelIcon = ViewModel.icon;
            }
            if ((j & 5) != 0 && ViewModel != null) {
                ViewModelClickCommand = ViewModel.clickCommand;
                ViewModelText = ViewModel.title;
            }
        }
        // Example: after an icon change j = 2, which misses mask 5 (4|1), so the click command and
        // text are not set again; with j = 1 both this block and the icon block run.
        if ((j & 5) != 0) {
            CommandBindings.setClickCommand(this.mRoot, ViewModelClickCommand);
            TextViewBindingAdapter.setText(this.labelView, ViewModelText);
        }
        if ((j & 7) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, ViewModelIcon);
        }
    }
}
