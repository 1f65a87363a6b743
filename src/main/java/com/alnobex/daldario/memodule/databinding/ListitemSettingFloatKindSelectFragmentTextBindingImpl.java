/*
 * Binds a list item to a SettingFloatKindSelectFragmentItemViewModel: the model's name goes into a
 * TextView, its icon becomes the ImageView background, and its clickCommand goes on the
 * RelativeLayout root. setViewModel registers the model as observed field 0 and requests a rebind,
 * and onFieldChange turns later notifications into dirty bits. executeBindings snapshots and
 * clears those bits under the lock, then pushes only the values whose bits are set. Bit 0x1 stands
 * for the model itself, 0x2 for its icon property and 0x4 for a full invalidation.
 */
package com.alnobex.daldario.memodule.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.res4.BindingVariables;

public class ListitemSettingFloatKindSelectFragmentTextBindingImpl extends ListitemSettingFloatKindSelectFragmentTextBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.ImageView backgroundView;

    public long mDirtyFlags = -1L;

    public ListitemSettingFloatKindSelectFragmentTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots in layout order: root at 0, text at 1, background at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListitemSettingFloatKindSelectFragmentTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        this.backgroundView = (android.widget.ImageView) bindings[2];
        this.backgroundView.setTag(null);
        setRootTag(root);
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.alnobex.daldario.presenters.SettingFloatKindSelectFragmentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.alnobex.daldario.presenters.SettingFloatKindSelectFragmentItemViewModel viewModel) {
        // Registering before storing moves the change listener from any previous model to this
        // one, so only the current model's notifications mark this binding dirty.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChangeFlag((com.alnobex.daldario.presenters.SettingFloatKindSelectFragmentItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onFieldChangeFlag(com.alnobex.daldario.presenters.SettingFloatKindSelectFragmentItemViewModel data, int fieldId) {
        // An _all notification marks the whole model dirty, which refreshes all three views; an
        // icon notification sets only 0x2.
        if (fieldId == BindingVariables._all) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        else if (fieldId == BindingVariables.icon) {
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
        // Copying and zeroing the flags in one synchronized block lets changes that arrive during
        // the bind set fresh bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelIcon = null;
        command.BindingCommand<android.view.View> viewModelClickCommand = null;
        java.lang.String viewModelTitle = null;
        com.alnobex.daldario.presenters.SettingFloatKindSelectFragmentItemViewModel viewModel = this.mViewModel;

        // Values are read whenever any bit is set; a null model leaves them null, and those nulls
        // are passed to the adapters.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                }

                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.clickCommand;
                    // read viewModel.name
                    viewModelTitle = viewModel.name;
                }
        }
        // Mask 0x5 leaves out the icon bit: after only an icon change the flags are 0x2, 0x2 & 0x5
        // is 0, so the click handler and text are not reapplied.
        if ((dirtyFlags & 0x5L) != 0) {
            viewadapter.FormBindingAdapter.setOnClick(this.rootLayout, viewModelClickCommand);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelTitle);
        }
        // The background depends on every bit, including 0x2, so an icon change reaches it here.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.backgroundView, viewModelIcon);
        }
    }
}
