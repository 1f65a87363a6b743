/*
 * Binds a RegisterPasswordViewModel to one PublicForm and a TitleBar. The form gets the view
 * model's password input model, and the title bar's left click gets its submit command. Two
 * observable slots feed dirtyFlags: slot 0 is the password input (bit 1) and slot 1 the view model
 * itself (bit 2), while invalidateAll sets bit 4. executeBindings clears the bits under the lock
 * and re-reads and re-registers the password input whenever any bit is set. It reads the submit
 * command only when the view model or a full refresh is pending.
 */
package com.alnobex.daldario.bindingsmain;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kelin.mvvmlight.binding.input.InputViewModel;
import com.kelin.mvvmlight.binding.input.PublicFormBindings;
import com.kelin.mvvmlight.binding.titlebar.TitleBarBindings;
import com.kelin.mvvmlight.command.Consumer;
import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.RegisterPasswordViewModel;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;

public class SingleFormBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the title text is mapped by id, to index 3. Indices 0 to 2 are the root, title bar and
     * form.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private RegisterPasswordViewModel viewModel;
    private long dirtyFlags = -1L;
    public final TextView titleText;
    public final PublicForm formView;
    private final LinearLayout rootLayout;
    public final TitleBar titleBar;

    static {
        sViewsWithIds.put(R.id.btn_next, 3);
    }

    public SingleFormBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 2);
        Object[] os = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.titleText = (TextView) os[3];
        this.formView = (PublicForm) os[2];
        this.formView.setTag(null);
        this.rootLayout = (LinearLayout) os[0];
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) os[1];
        this.titleBar.setTag(null);
        setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is set by no change handler and falls under both masks executeBindings tests,
            // 7 and 6, so a full refresh rebinds the form and the click.
            this.dirtyFlags = 4;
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
                this.setViewModel((RegisterPasswordViewModel)object);
                break;
            }
            default: {
                bl = false;
                break;
            }
        }
        return bl;
    }

    public void setViewModel(RegisterPasswordViewModel viewModel) {
        // Slot 1 listens to the view model, so its whole-object notification reaches
        // onChangeViewModel and sets bit 2.
        this.updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(com.alnobex.daldario.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int mLocalFieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeFirstCommand((InputViewModel) object, mLocalFieldId);
            }
            case 1: {
                return this.onChangeViewModel((RegisterPasswordViewModel)object, mLocalFieldId);
            }
        }
        return false;
    }

    private boolean onChangeFirstCommand(InputViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(RegisterPasswordViewModel viewModel, int fieldId) {
        // This class binds no named property, so only the all-properties id 0 counts and every
        // other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        InputViewModel secondCommand = null;
        Consumer loginCommand = null;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegisterPasswordViewModel viewModel = this.viewModel;
        // 7 is any of the three bits, while 6 excludes bit 1. A change to the password input alone
        // therefore rebinds the form but leaves the title bar click alone.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0) {
                if (viewModel != null) {
                    loginCommand = viewModel.submitCommand;
                }
            }
            // The password field is re-read on every pass with any bit set, so even a bit-1-only
            // pass re-registers slot 0 on the current object.
            if (viewModel != null) {
                secondCommand = viewModel.password;
            }
            this.updateRegistration(0, secondCommand);
        }
        if ((dirtyFlags & 7) != 0) {
            PublicFormBindings.setMiddleInput(this.formView, secondCommand);
        }
        if ((dirtyFlags & 6) != 0) {
            // On a bit-1-only pass loginCommand stays null, but this call is skipped then because
            // 1 & 6 is 0.
            TitleBarBindings.bindLeftClick(this.titleBar, loginCommand);
        }
    }
}
