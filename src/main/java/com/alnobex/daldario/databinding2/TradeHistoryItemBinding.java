/*
 * Binds a ClosePositionViewModel to a row built from a LinearLayout, a highlight view and two
 * included child bindings. The parent sets click and long-click commands on the root and hands the
 * same model to both children, then runs their pending bindings in the same pass, so one
 * executeBindings call updates the whole row. Invalidation and the pending check both reach the
 * children. Bits: 0x1 for a new model or whole-object change, 0x2 for the visibility property, 0x4
 * for invalidateAll.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.ClosePositionViewModel;

public class TradeHistoryItemBinding extends ViewDataBinding {

    private long dirtyFlags;
    private ClosePositionViewModel model;
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final ItemQuoteDetailBinding priceItem;
    private final StopPriceBinding detailItem;
    private final View highlightView;

    public TradeHistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        dirtyFlags = -1;
        // Four slots: the root at 0, the highlight view at 1, and the two included layouts at 2
        // and 3, which come back as bindings rather than views.
        final Object[] os = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) os[0];
        rootLayout.setTag(null);
        priceItem = (ItemQuoteDetailBinding) os[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(priceItem);
        detailItem = (StopPriceBinding) os[3];
        setContainedBinding(detailItem);
        highlightView = (View) os[1];
        highlightView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Both includes sit under slot 0, the root; child slots 2 and 3 pair in order with the two
        // layout resources.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(
                0, new String[]{"layout_trade_history_item_price", "layout_trade_history_item_detail"},
                new int[]{2, 3},
                new int[]{R.layout.cu, R.layout.ct});

        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // Children are invalidated as well, so a full refresh redraws the whole row and not only
        // the parent's own views.
        priceItem.invalidateAll();
        detailItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the row count as pending.
        if (priceItem.hasPendingBindings()) {
            return true;
        }
        if (detailItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled; other ids return false.
        if (com.alnobex.daldario.BR.item == variableId) {
            setModel((ClosePositionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(ClosePositionViewModel Model) {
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
                return onChangeModel((ClosePositionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(ClosePositionViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == com.alnobex.daldario.BR.visibility) {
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
        int visibilityInt = 0;
        com.kelin.mvvmlight.command.Consumer<View> OnClickCommandCreateOrder = null;
        com.kelin.mvvmlight.command.Consumer<View> OnLongClickCommandCreateOrder = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ClosePositionViewModel model = this.model;

        // Mask 0x7 includes bit 0x2, so a visibility change alone re-reads only this value.
        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                visibilityInt = model.visibility;
            }
        }
        // Both commands and the children's model use mask 0x5, which a visibility-only change
        // (0x2) does not hit.
        if ((dirtyFlags & 0x5L) != 0) {

            if (model != null) {
                OnClickCommandCreateOrder = model.toggleCommand;
                OnLongClickCommandCreateOrder = model.menuCommand2;
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // A null model leaves visibilityInt at 0, which is View.VISIBLE.
            this.highlightView.setVisibility(visibilityInt);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.rootLayout, OnClickCommandCreateOrder);
            com.kelin.mvvmlight.binding.view.CommandBindings.setLongClickCommand(this.rootLayout, OnLongClickCommandCreateOrder);
            // Children receive the model before executeBindingsOn below, so they render it in this
            // same pass; a null model is passed on as null.
            priceItem.setItem(model);
            detailItem.setItem(model);
        }
        // Called on every pass; a child with nothing pending returns without rewriting its views.
        executeBindingsOn(priceItem);
        executeBindingsOn(detailItem);
    }

}
