/*
 * Concrete binding for the refinery card. It maps three slots, accepts a headline and a visibility
 * through setVariable, and on each pass copies the visibility onto the red point. The bits start
 * at 1, not 0, so the masks are 0x2 for the visibility and 0x4 for rebind-everything.
 */
package com.peldelor.jalrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnobex.daldario.BR;
import app.resources22.ViewIds;

public class LayoutRefineryDynamicBindingImpl extends LayoutRefineryDynamicBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only dynamicText, in slot 2, is found by id; the root and the red point in slot 1 have
        // their tags cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_refinery_dynamic_flag, 2);
    }
    @NonNull
    public final org.veltarel.resource.round.RoundConstraintLayout mboundView0;

    public LayoutRefineryDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, numbered 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutRefineryDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The red point comes from slot 1 and the text view from slot 2, in the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (org.ellalix.widget.RedPointView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (org.veltarel.resource.round.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redPoint.setTag(null);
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
        if (BR.headline == variableId) {
            setHeadline((java.lang.String) variable);
        }
        else if (BR.refineryFlagVisibility == variableId) {
            // Callers use the refineryFlagVisibility id for the visibility, and the value goes to
            // mFlagVisibility.
            setFlagVisibility((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeadline(@Nullable String Headline) {
        // Only the field changes here; executeBindings never reads it.
        this.mHeadline = Headline;
    }
    public void setFlagVisibility(int FlagVisibility) {
        this.mFlagVisibility = FlagVisibility;
        synchronized(this) {
            // Example: flags at 0 become 0x2, hasPendingBindings turns true, and the next pass
            // applies the value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.refineryFlagVisibility);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int flagVisibility = mFlagVisibility;

        // 0x6 covers the visibility bit 0x2 and the rebind-everything bit 0x4. After invalidateAll
        // the flags are 0x4, so the first pass sets the red point even if no value was given.
        if ((dirtyFlags & 0x6L) != 0) {
            this.redPoint.setVisibility(flagVisibility);
        }
    }
    // bit 1: flagVisibility, bit 2: rebind everything; headline sets no bit
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
