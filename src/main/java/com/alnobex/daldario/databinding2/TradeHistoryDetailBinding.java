/*
 * Binds a TradeTextViewModel to a LinearLayout holding one TextView. The layout's click command
 * comes from the model's textField and is rebound only when the model is replaced or everything is
 * invalidated, while the text also follows property id 294. Bits: 0x1 for a new model or
 * whole-object change, 0x2 for field id 294, 0x4 for invalidateAll. executeBindings copies and
 * clears them under the lock before it reads the model.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnobex.daldario.viewmodel.TradeTextViewModel;

public class TradeHistoryDetailBinding extends ViewDataBinding {

    private long dirtyFlags;
    private TradeTextViewModel model;
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final TextView valueText;

    public TradeHistoryDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        dirtyFlags = -1;
        // Two slots, the root layout at 0 and the text view at 1; neither is found by id.
        final Object[] os = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) os[0];
        rootLayout.setTag(null);
        valueText = (TextView) os[1];
        valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 0x4, which both masks in executeBindings include, so both views are
            // rewritten.
            dirtyFlags = 4;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 334 is handled; other ids return false.
        if (334 == variableId) {
            setModel((TradeTextViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(TradeTextViewModel Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((TradeTextViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(TradeTextViewModel Model, int fieldId) {
        // Field id 0 means the whole object changed and is flagged like a new model.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 294) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String textModel = null;
        com.kelin.mvvmlight.command.Consumer OnClickCommandCreateOrder = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TradeTextViewModel model = this.model;

        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                textModel = model.text;
            }
        }
        // Mask 0x5 leaves out bit 0x2, so a field 294 change re-reads the text but keeps the
        // current click command.
        if ((dirtyFlags & 0x5L) != 0) {

            if (model != null) {
                OnClickCommandCreateOrder = model.textField;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // A null model passes a null command here.
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.rootLayout, OnClickCommandCreateOrder);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, textModel);
        }
    }

}
