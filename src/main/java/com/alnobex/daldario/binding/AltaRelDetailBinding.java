/*
 * Binds a FloatEntryModel to a vertical layout of form rows, a status text and a title bar.
 * Setting the model, or a change reported by it or by the toggle model it exposes as
 * stableCommand, only raises bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and updates only the views they touch: formRow1 is inflated from the
 * toggle model and its layoutId, and statusText takes the model's visibility. The toggle model is
 * registered again on each pass that reads it, so replacing it on the model moves the listener to
 * the new object.
 */
package com.alnobex.daldario.binding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.component.publicform.ToggleButtonViewModel;
import com.kelin.mvvmlight.binding.input.PublicFormBindings;
import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.publicview.PublicForm;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.FloatEntryModel;

public class AltaRelDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views listed here are found by id instead of by binding tag: the title bar and the other two
     * form rows.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PublicForm formRow1;
    public final PublicForm formRow2;
    public final PublicForm formRow3;
    /**
     * Dirty bits: 1 stableCommand object, 2 view model, 4 stableCommand layoutId, 8 view model
     * visibility, 16 full rebind; -1 keeps everything pending until the constructor runs.
     */
    private long mDirtyFlags = -1;
    private FloatEntryModel mViewModel;
    private final LinearLayout mRoot;
    public final TextView statusText;
    public final TitleBar titleBar;

    static {
        sViewsWithIds.put(R.id.s9, 3);
        sViewsWithIds.put(R.id.pf_up_down, 4);
        sViewsWithIds.put(R.id.pf_show_price, 5);
    }

    public AltaRelDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the stableCommand toggle model and 1 for the view model,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.formRow1 = (PublicForm) bindings[1];
        this.formRow1.setTag(null);
        this.formRow2 = (PublicForm) bindings[5];
        this.formRow3 = (PublicForm) bindings[4];
        this.titleBar = (TitleBar) bindings[3];
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit so the first executeBindings fills every bound view,
        // even before a model is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because bit 16 alone selects every branch in
            // executeBindings: each mask there includes it.
            this.mDirtyFlags = 16;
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
            setViewModel((FloatEntryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FloatEntryModel ViewModel) {
        // Moves the slot-1 listener from any earlier model to this one; a null model just drops
        // it.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result asks for a rebind; slots not registered by this class return false.
        switch (localFieldId) {
            case 0:
                return onChangeVisibility((ToggleButtonViewModel) object, fieldId);
            case 1:
                return onChangeViewModel((FloatEntryModel) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Field 0 means the whole object changed; only its layoutId matters here, and other fields
     * are ignored.
     */
    private boolean onChangeVisibility(ToggleButtonViewModel Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != com.alnobex.daldario.BR.layoutId) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    /**
     * A whole-object change marks bit 2, the same bit as setViewModel, and a visibility change
     * marks bit 8; any other field returns false and leaves the views alone.
     */
    private boolean onChangeViewModel(FloatEntryModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != com.alnobex.daldario.BR.visibility) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long j;
        int ViewModelStableCommandLayoutId = 0;
        int ViewModelVisibility = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while views are being
            // updated sets new bits for the next pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ToggleButtonViewModel Visibility = null;
        FloatEntryModel ViewModel = this.mViewModel;
        // Example: a layoutId change alone gives j = 4, which meets mask 23 (16|4|2|1) but not 26
        // (16|8|2), so formRow1 is inflated again and statusText keeps its visibility.
        if ((31 & j) != 0) {
            if ((j & 23) != 0) {
                if (ViewModel != null) {
                    Visibility = ViewModel.stableCommand;
                }
                // Registers the toggle model just read in slot 0; with a null model or a null
                // stableCommand the slot is emptied and the layout id stays 0.
                updateRegistration(0, Visibility);
                if (Visibility != null) {
                    ViewModelStableCommandLayoutId = Visibility.layoutId;
                }
            }
            if ((j & 26) != 0 && ViewModel != null) {
                // With no model the visibility stays 0, which is View.VISIBLE, so the status text
                // is shown.
                ViewModelVisibility = ViewModel.visibility;
            }
        }
        if ((23 & j) != 0) {
            PublicFormBindings.inflateBinding(this.formRow1, ViewModelStableCommandLayoutId, Visibility);
        }
        if ((j & 26) != 0) {
            this.statusText.setVisibility(ViewModelVisibility);
        }
    }
}
