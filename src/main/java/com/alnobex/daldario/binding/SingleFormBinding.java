package com.alnobex.daldario.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.SettingSwitchViewModel;

/**
 * Binds the switch screen to a SettingSwitchViewModel. Slot 0 watches switchField and slot 1
 * watches the view model. Bit 0x1 means switchField changed, 0x2 means the view model changed, 0x4
 * means its layoutId changed, and 0x8 means a full rebind.
 */
public class SingleFormBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private SettingSwitchViewModel viewModel;
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final PublicForm form;
    public final TitleBar titleBar;

    public SingleFormBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.form = (PublicForm) bindings[2];
        this.form.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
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
            setViewModel((SettingSwitchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(SettingSwitchViewModel viewModel) {
        // Slot 1 is used because slot 0 follows switchField, which is registered again on each
        // rebind.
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
                return onChangeViewModelItem((com.component.publicform.ToggleButtonViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((SettingSwitchViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelItem(com.component.publicform.ToggleButtonViewModel ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.alnobex.daldario.BR.layoutId) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(SettingSwitchViewModel ViewModel, int fieldId) {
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
            this.dirtyFlags = 0;
        }
        int itemLayoutId = 0;
        com.kelin.mvvmlight.command.Consumer<View> viewModelBackCommand = null;
        com.alnobex.daldario.viewmodel.SettingSwitchViewModel viewModel = this.viewModel;
        com.component.publicform.ToggleButtonViewModel viewModelItem = null;
        if (((0xfL & dirtyFlags) != 0)) {
            if (viewModel != null) {
                // read viewModel.switchField
                viewModelItem = viewModel.switchField;
            }
            // Moves the listener to the current switchField, or drops it when that is null.
            updateRegistration(0, viewModelItem);

            // The layout id stays 0 when switchField is null.
            if (viewModelItem != null) {
                // read viewModel.switchField.layoutId
                itemLayoutId = viewModelItem.layoutId;
            }
            // 0xa is the view model bit plus the full rebind bit, so backCommand is not re-read
            // when only switchField changes.
            if (((dirtyFlags & 0xaL) != 0) && viewModel != null) {
                // read viewModel.backCommand
                viewModelBackCommand = viewModel.backCommand;
            }
        }
        if (((0xfL & dirtyFlags) != 0)) {
            com.kelin.mvvmlight.binding.input.PublicFormBindings.inflateBinding(this.form, itemLayoutId, viewModelItem);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelBackCommand);
        }
    }
}
