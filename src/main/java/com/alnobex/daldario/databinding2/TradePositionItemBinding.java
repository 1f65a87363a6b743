/*
 * Binds a TradePositionItem to a row of a title view, a content LinearLayout and four included
 * child bindings. setModel or a visibility change marks dirty bits; executeBindings then sets the
 * content layout's click and long-click commands, hands the model to every child and runs their
 * bindings in the same pass. Invalidation and hasPendingBindings reach each child. Bits: 0x1 for a
 * new model or whole-object change, 0x2 for visibility, 0x4 for invalidateAll.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alnobex.daldario.R;
import com.alnobex.daldario.viewmodel.TradePositionItem;

public class TradePositionItemBinding extends ViewDataBinding {

    private long dirtyFlags;
    private TradePositionItem model;
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout rootLayout;
    private final View titleView;
    private final LinearLayout contentLayout;
    private final ItemTitleSmallBinding ctrlItem;
    private final QuoteRowBinding3 titleItem;
    private final QuoteItemBinding2 priceItem;
    private final QuoteDetailBinding2 detailItem;

    public TradePositionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        dirtyFlags = -1;
        // Seven slots: the root at 0, titleView at 1, contentLayout at 2, the content children at
        // 3 to 5 and the root-level child at 6.
        final Object[] os = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) os[0];
        rootLayout.setTag(null);
        // Slot 6 is the child included directly in the root; slots 3 to 5 are included inside the
        // content layout.
        ctrlItem = (ItemTitleSmallBinding) os[6];
        setContainedBinding(ctrlItem);
        titleView = (View) os[1];
        titleView.setTag(null);
        contentLayout = (LinearLayout) os[2];
        contentLayout.setTag(null);
        titleItem = (QuoteRowBinding3) os[3];
        setContainedBinding(titleItem);
        priceItem = (QuoteItemBinding2) os[4];
        setContainedBinding(priceItem);
        detailItem = (QuoteDetailBinding2) os[5];
        setContainedBinding(detailItem);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new IncludedLayouts(7);
        // Groups are keyed by their parent slot, so registering slot 2 before slot 0 does not
        // change which index each child gets.
        sIncludes.setIncludes(
                2, new String[]{"layout_trade_position_item_title", "layout_trade_position_item_price", "layout_trade_position_item_detail"},
                new int[]{3, 4, 5},
                new int[]{R.layout.d3, R.layout.d2, R.layout.d1});
        sIncludes.setIncludes(
                0, new String[]{"layout_trade_position_item_ctrl"},
                new int[]{6},
                new int[]{R.layout.d0});

        sViewsWithIds = null;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 0x4, which both masks in executeBindings contain, so every parent view and
            // child model is rewritten.
            dirtyFlags = 4;
        }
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
        // Any child with pending bindings makes the whole row report pending.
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
            setModel((TradePositionItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(TradePositionItem Model) {
        // Local slot 0 observes the model, so its property changes come back through onFieldChange
        // with localFieldId 0.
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
                return onChangeModel((TradePositionItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(TradePositionItem Model, int fieldId) {
        // Field id 0 means the whole object changed and is flagged like a new model.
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
        TradePositionItem model = this.model;

        // Mask 0x7 includes bit 0x2, so a visibility change alone re-reads only this value.
        if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                visibilityInt = model.visibility;
            }
        }
        // Commands are read only under 0x5; a visibility change (0x2) keeps the ones already set.
        if ((dirtyFlags & 0x5L) != 0) {

            if (model != null) {
                OnClickCommandCreateOrder = model.toggleCommand;
                OnLongClickCommandCreateOrder = model.menuCommand;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Children get the model before executeBindingsOn below, so they render it in the same
            // pass; a null model is passed on as null.
            ctrlItem.setItem(model);
            com.kelin.mvvmlight.binding.view.CommandBindings.setClickCommand(this.contentLayout, OnClickCommandCreateOrder);
            com.kelin.mvvmlight.binding.view.CommandBindings.setLongClickCommand(this.contentLayout, OnLongClickCommandCreateOrder);
            titleItem.setItem(model);
            priceItem.setItem(model);
            detailItem.setItem(model);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model leaves visibilityInt at 0, which is View.VISIBLE.
            this.titleView.setVisibility(visibilityInt);
        }
        // Called on every pass after the models are handed out; a child with nothing pending
        // returns without touching its views.
        executeBindingsOn(titleItem);
        executeBindingsOn(priceItem);
        executeBindingsOn(detailItem);
        executeBindingsOn(ctrlItem);
    }

}
