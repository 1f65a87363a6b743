/*
 * Binds an UploadIdentityViewModel to a screen with a title bar, a confirm button, image views and
 * two text views. The view model is the only observable slot, and setting it or a generic change
 * notice for it marks bit 0x1, which rebinds the click commands. Bit 0x2, set by invalidateAll,
 * also rebinds the commands and writes the two font texts from a string resource, which read no
 * view-model data.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.R;
import com.alnobex.daldario.middleware.view.publicview.TitleBar;
import com.alnobex.daldario.viewmodel.UploadIdentityViewModel;

public class TradeDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps ids of untagged views to slots 7 to 10 of the bindings array.
     */
    private static final SparseIntArray viewsWithIds;

    public final Button confirmButton;

    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    public final ImageView iconFourth;

    public final LinearLayout buttonFirst;

    public final LinearLayout buttonSecond;

    private final LinearLayout rootLayout;

    public final TitleBar titleBar;

    public final TextView nameText;

    public final TextView valueText;

    private UploadIdentityViewModel viewModel;

    // one bit per binding group that still has to be executed
    private long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.hg, 7);
        viewsWithIds.put(R.id.jf, 8);
        viewsWithIds.put(R.id.h1, 9);
        viewsWithIds.put(R.id.j8, 10);
    }

    public TradeDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1);
        // Eleven slots: 0 to 6 are found by layout tag, and 7 to 10 come from viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        this.iconFirst = (ImageView) bindings[5];
        this.iconFirst.setTag(null);
        // iconSecond, iconFourth, buttonFirst and buttonSecond are found by id and have no binding
        // tag, so no tag is cleared for them.
        this.iconSecond = (ImageView) bindings[9];
        this.iconThird = (ImageView) bindings[3];
        this.iconThird.setTag(null);
        this.iconFourth = (ImageView) bindings[7];
        this.buttonFirst = (LinearLayout) bindings[10];
        this.buttonSecond = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.nameText = (TextView) bindings[6];
        this.nameText.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 passes both the command mask 0x3 and the text test, so everything is written on
            // the next pass.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The -1 held before the constructor's invalidateAll also counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setViewModel((UploadIdentityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(UploadIdentityViewModel ViewModel) {
        // Moves the listener from the previous view model to this one, or drops it for null.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((UploadIdentityViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(UploadIdentityViewModel viewModel, int fieldId) {
        // Only the generic notice (fieldId 0) marks the view model dirty; a specific property id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock, so notices arriving mid-pass start another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UploadIdentityViewModel viewModel = this.viewModel;
        long viewModelDirty = 0x3L & dirtyFlags;
        com.kelin.mvvmlight.command.Consumer<View> viewModelCloseCommand = null;
        com.kelin.mvvmlight.command.Consumer<View> viewModelTakePhoto;

        // With a null view model both commands stay null, and those nulls are what the click
        // bindings below receive.
        if (viewModelDirty != 0 && viewModel != null) {
            viewModelCloseCommand = viewModel.closeCommand;
            viewModelTakePhoto = viewModel.takePhotoCommand;
        } else {
            viewModelTakePhoto = null;
        }
        if (viewModelDirty != 0) {
            // The same takePhotoCommand handles taps on the confirm button and on two of the image
            // views.
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.confirmButton, viewModelTakePhoto);
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.iconFirst, viewModelTakePhoto);
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.iconThird, viewModelTakePhoto);
            com.kelin.mvvmlight.binding.titlebar.TitleBarBindings.bindLeftClick(this.titleBar, viewModelCloseCommand);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Both text views get the same string resource; this runs only on a full invalidate,
            // never on a view-model change.
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.nameText, this.nameText.getResources().getString(R.string.ca));
            com.kelin.mvvmlight.binding.text.TextSpanBindings.setFontText(this.valueText, this.valueText.getResources().getString(R.string.ca));
        }
    }
}
