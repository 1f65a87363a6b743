/*
 * Connects a PasswordViewModel's two string consumers to the text changes of two PublicForm
 * inputs: confirmPasswordCommand to firstForm and newPasswordCommand to secondForm. The only
 * observed object is the view model on slot 0, whose whole-object notifications set bit 1, while
 * invalidateAll sets bit 2. Either bit makes executeBindings re-read both commands and rebind both
 * forms together.
 */
package com.alnobex.daldario.bindingsmain;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.binding.input.PublicFormBindings;
import com.kelin.mvvmlight.command.Consumer;
import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.PasswordViewModel;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;

public class TitleFormBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The title bar and title text are mapped by id to indices 3 and 4. Indices 1 and 2 are the
     * two forms, whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private PasswordViewModel viewModel;
    private long dirtyFlags = -1L;
    public final TextView titleText;
    public final PublicForm firstForm;
    public final PublicForm secondForm;
    private final LinearLayout rootLayout;
    public final TitleBar titleBar;

    static {
        sViewsWithIds.put(R.id.s9, 3);
        sViewsWithIds.put(R.id.az, 4);
    }

    public TitleFormBinding(DataBindingComponent bindingComponent, View view) {
        // One observable slot, slot 0, for the view model.
        super(bindingComponent, view, 1);
        Object[] os = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.titleText = (TextView) os[4];
        this.firstForm = (PublicForm) os[2];
        this.firstForm.setTag(null);
        this.secondForm = (PublicForm) os[1];
        this.secondForm.setTag(null);
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) os[3];
        setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean bl = true;
        switch (variableId) {
            case com.alnobex.daldario.BR.viewModel: {
                this.setViewModel((PasswordViewModel)object);
                break;
            }
            default: {
                bl = false;
                break;
            }
        }
        return bl;
    }

    public void setViewModel(PasswordViewModel viewModel) {
        // Registering slot 0 drops the listener on any previous view model and routes the new
        // one's notifications to onFieldChange case 0.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mLocalFieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModel((PasswordViewModel)object, mLocalFieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(PasswordViewModel viewModel, int fieldId) {
        // Only the all-properties id 0 sets bit 1. The commands are read as plain fields, so a
        // named property change returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        Consumer<String> confirmPasswordCommand = null;
        long dirtyFlags = 0;
        Consumer<String> newPasswordCommand = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PasswordViewModel viewModel = this.viewModel;
        // Mask 3 is either bit. With a null view model both commands stay null and both forms are
        // still rebound with them.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                confirmPasswordCommand = viewModel.confirmPasswordCommand;
                newPasswordCommand = viewModel.newPasswordCommand;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // The two null arguments fill bindTextChanges' first two consumer positions, so only
            // its last position receives a command.
            PublicFormBindings.bindTextChanges(this.firstForm, (Consumer) null, (Consumer) null, confirmPasswordCommand);
            PublicFormBindings.bindTextChanges(this.secondForm, (Consumer) null, (Consumer) null, newPasswordCommand);
        }
    }
}
