/*
 * Shows one condition string on a RoundButton: setCondition stores it and sets bit 0 of
 * dirtyFlags, invalidateAll sets bit 1, and executeBindings copies the string to the button when
 * either bit is set. The lock around the flags keeps a change made during a pass from being lost.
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

public class LayoutItemTagCompanyConditionBindingImpl extends LayoutItemTagCompanyConditionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long dirtyFlags = -1L;

    public LayoutItemTagCompanyConditionBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                                    @NonNull View root) {
        // A one-slot array holds the button at index 0; there are no other views and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LayoutItemTagCompanyConditionBindingImpl(DataBindingComponent bindingComponent, View root,
                                                     Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundButton) bindings[0]
        );
        this.tagButton.setTag(null);
        setRootTag(root);
        // Causes a first pass that shows null text on the button until a condition is set.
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
            // Replaces the flags with bit 1, which the 0x3 mask in executeBindings treats as a
            // full refresh.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The condition comes in under BR.tagText; any other id leaves it unchanged and returns
        // false.
        if (BR.tagText == variableId) {
            setCondition((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCondition(@Nullable String Condition) {
        this.condition = Condition;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under BR.tagText, matching the id setVariable handles.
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
            // Snapshot and reset in one lock, so a setCondition arriving mid-pass causes another
            // pass.
            this.dirtyFlags = 0;
        }
        String condition = this.condition;
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes only when bit 0 or bit 1 was set; a pass with flags 0 leaves the button as it
            // is.
            TextViewBindingAdapter.setText(this.tagButton, condition);
        }
    }

    /* flag mapping
        flag 0 (0x1L): condition
        flag 1 (0x2L): null
    flag mapping end*/
}
