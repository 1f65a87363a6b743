/*
 * Binds a label item layout made of a rounded frame root and one label text view located by id. A
 * view model can be stored through setVariable or setViewModel. A whole-object change reported for
 * local field 0 sets bit 0x1, invalidateAll sets bit 0x2, and hasPendingBindings reports true
 * while either bit is set.
 */
package com.alnobex.daldario.quotemodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.presenters.QuoteDetailEditViewModel;

import i7.BR;
import resources.ChartViewIds;

import org.veltarel.resource.round.RoundFrameLayout;

public class ItemCusLableBindingImpl extends ItemCusLableBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the label id to slot 1 of the bindings array; slot 0 holds the root, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ChartViewIds.tv_lable, 1);
    }

    public ItemCusLableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemCusLableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 of the array is cast to the rounded
        // root frame and slot 1 to the label.
        super(bindingComponent, root, 1
            , (RoundFrameLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.frameLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2 and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other variable id returns false so the caller knows this layout does not take it.
        if (BR.viewModel == variableId) {
            setViewModel((QuoteDetailEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable QuoteDetailEditViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((QuoteDetailEditViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(QuoteDetailEditViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the view model dirty; any other field id returns false
        // and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // the layout has no bound expressions, only the dirty flags are reset
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it, since this
     * initializer runs after super returns and before the rest of the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
