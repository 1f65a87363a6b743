/*
 * Binds a TradePendingItemViewModel to a row made of a title view, a content LinearLayout and four
 * included child bindings. The content layout gets click and long-click commands, all four
 * children receive the same model, and their bindings run at the end of the parent's pass.
 * Invalidation and the pending check reach every child. Bits: 0x1 for a new model or whole-object
 * change, 0x2 for the visibility property, 0x4 for invalidateAll.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.TradePendingItemViewModel;

public class TradePendingItemBinding extends ViewDataBinding {

    private long dirtyFlags;
    private TradePendingItemViewModel model;
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final View titleView;
    private final LinearLayout contentLayout;
    private final ItemTitleBinding ctrlItem;
    private final ItemSimpleBinding titleItem;
    private final ItemQuoteFullBinding priceItem;
    private final ItemOilBinding detailItem;

    public TradePendingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        dirtyFlags = -1;
        // Seven slots: the root at 0, titleView at 1, contentLayout at 2, the content children at
        // 3 to 5, and the child included directly in the root at 6.
        final Object[] os = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) os[0];
        rootLayout.setTag(null);
        // Slot 6 is numbered after the content children even though its include sits in the root;
        // the indices come from sIncludes below.
        ctrlItem = (ItemTitleBinding) os[6];
        setContainedBinding(ctrlItem);
        titleView = (View) os[1];
        titleView.setTag(null);
        contentLayout = (LinearLayout) os[2];
        contentLayout.setTag(null);
        titleItem = (ItemSimpleBinding) os[3];
        setContainedBinding(titleItem);
        priceItem = (ItemQuoteFullBinding) os[4];
        setContainedBinding(priceItem);
        detailItem = (ItemOilBinding) os[5];
        setContainedBinding(detailItem);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Two include groups: one child under slot 0, the root, and three under slot 2, the
        // content layout; each slot array lines up with its layout array in order.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(
                0, new String[]{"layout_trade_pending_item_ctrl"},
                new int[]{6},
                new int[]{R.layout.cw});
        sIncludes.setIncludes(
                2, new String[]{"layout_trade_pending_item_title", "layout_trade_pending_item_price", "layout_trade_pending_item_detail"},
                new int[]{3, 4, 5},
                new int[]{R.layout.cz, R.layout.cy, R.layout.cx});

        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // Every child is invalidated, so a full refresh reaches the whole row.
        titleItem.invalidateAll();
        priceItem.invalidateAll();
        detailItem.invalidateAll();
        ctrlItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending if any single child has pending bindings.
        if (titleItem.hasPendingBindings()) {
            return true;
        }
        if (priceItem.hasPendingBindings()) {
            return true;
        }
        if (detailItem.hasPendingBindings()) {
            return true;
        }
        if (ctrlItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids return false.
        if (com.alnobex.daldario.BR.viewModel == variableId) {
            setModel((TradePendingItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(TradePendingItemViewModel Model) {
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
                return onChangeModel((TradePendingItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(TradePendingItemViewModel Model, int fieldId) {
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
        TradePendingItemViewModel model = this.model;

        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                visibilityInt = model.visibility;
            }
        }
        // Commands and child models use mask 0x5, so a visibility-only change does not rebind
        // them.
        if ((dirtyFlags & 0x5L) != 0) {

            if (model != null) {
                OnClickCommandCreateOrder = model.toggleCommand;
                OnLongClickCommandCreateOrder = model.menuCommand3;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Each child gets the model before the executeBindingsOn calls below, so they draw it
            // in this pass; a null model is passed on as null.
            ctrlItem.setItem(model);
            // The commands are attached to contentLayout rather than to the root.
            com.kelin.mvvmlight.binding.view.CommandBindings.setLongClickCommand(this.contentLayout, OnLongClickCommandCreateOrder);
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.contentLayout, OnClickCommandCreateOrder);
            titleItem.setItem(model);
            priceItem.setItem(model);
            detailItem.setItem(model);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model leaves visibilityInt at 0, which is View.VISIBLE.
            this.titleView.setVisibility(visibilityInt);
        }
        // Children run last, after they have received the model, and each one returns early when
        // it has nothing pending.
        executeBindingsOn(titleItem);
        executeBindingsOn(priceItem);
        executeBindingsOn(detailItem);
        executeBindingsOn(ctrlItem);
    }

}
