/*
 * Shows one string on a RoundButton: setCharacter stores it and sets bit 0 of dirtyFlags,
 * invalidateAll sets bit 1, and executeBindings writes the string to the button when either bit is
 * set. Both the stored string and the flags feed the same pass, so setting the text is always
 * followed by a requested rebind.
 */
package com.jalvonix.company.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnobex.daldario.BR;

import org.veltarel.resource.round.RoundButton;

public class LayoutItemTagCompanyCharacterBindingImpl extends LayoutItemTagCompanyCharacterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1L;

    public LayoutItemTagCompanyCharacterBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                    @NonNull View root) {
        // One slot is enough since the button at index 0 is the only view; no id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LayoutItemTagCompanyCharacterBindingImpl(DataBindingComponent bindingComponent, View root,
                                                     Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundButton) bindings[0]
        );
        this.tagButton.setTag(null);
        setRootTag(root);
        // Queues a first pass, which puts null text on the button until setCharacter is called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 passes the 0x3 mask, so the text is written again even if it did not
            // change.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The character is set through the BR.tagText id; other ids are rejected with false.
        if (BR.tagText == variableId) {
            setCharacter((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCharacter(@Nullable String Character) {
        this.character = Character;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property change is announced under BR.tagText, the same id setVariable accepts.
        notifyPropertyChanged(BR.tagText);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Flags are read and cleared in one lock so a concurrent setCharacter sets a new bit
            // and triggers another pass.
            this.dirtyFlags = 0;
        }
        String character = this.character;
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs for flags 1, 2 or 3; with flags 0 the button keeps its current text.
            TextViewBindingAdapter.setText(this.tagButton, character);
        }
    }

    /* flag mapping
        flag 0 (0x1L): character
        flag 1 (0x2L): null
    flag mapping end*/
}
