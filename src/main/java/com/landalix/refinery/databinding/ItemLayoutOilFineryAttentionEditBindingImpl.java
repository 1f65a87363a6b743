/*
 * Binds one attention-edit row from a single attentionItem: executeBindings copies two
 * visibilities from the item and three strings from its attention data onto two RoundButtons and
 * three TextViews. The setters only record a dirty bit and ask for a rebind. The view writes
 * happen later in executeBindings, which reads and clears mDirtyFlags under the same lock the
 * setters use. No observable fields are tracked, so a change inside the item shows only after the
 * item is set again or invalidateAll runs.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenrotix.apirefinery.model.TalteVioAttentionData;

public class ItemLayoutOilFineryAttentionEditBindingImpl extends ItemLayoutOilFineryAttentionEditBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. The three views found by id fill slots 6 to 8,
     * while slots 0 to 5 are found by tag, and their tags are cleared in the constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resources10.ViewIds.iv_oil_refinery_focus_status, 6);
        sViewsWithIds.put(app.resources10.ViewIds.ift_top_attention, 7);
        sViewsWithIds.put(app.resources10.ViewIds.ift_oil_sort_attention, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemLayoutOilFineryAttentionEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans root into a nine-slot array (0 to 8), one slot per view used, then hands the array
        // to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemLayoutOilFineryAttentionEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes local field count 0, so no observable fields are watched, and hands the typed
        // views to the parent by slot; for example, slot 3 becomes the first RoundButton argument.
        super(bindingComponent, root, 0
            , (org.ellalix.widget.IconFontCommonTextView) bindings[8]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (org.veltarel.resource.round.RoundButton) bindings[3]
            , (org.veltarel.resource.round.RoundButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // The tags were only needed to find these views during the scan, so each is cleared once
        // its view is held in a field.
        this.primaryButton.setTag(null);
        // The root LinearLayout sits in slot 0 and is kept in this class rather than passed to the
        // parent.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryButton.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        setRootTag(root);
        // Marks a full refresh so that the first rebind fills every view even if no item is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which drops a pending bit 0, but the 0x3 mask in
                // executeBindings still matches bit 1 (0x2) alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the attentionItem id is accepted, and any other id returns false. A value that is
        // not an AttentionItemModel throws ClassCastException.
        if (ga.BindingVariables.attentionItem == variableId) {
            setAttentionItem((refinery2.AttentionItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttentionItem(@Nullable refinery2.AttentionItemModel AttentionItemModel) {
        // The field is written before the dirty bit is set, so a rebind that sees bit 0 also sees
        // the new item. Null is allowed and blanks the row on rebind.
        this.mAttentionItem = AttentionItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ga.BindingVariables.attentionItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered (local field count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter running during this
            // method leaves a fresh bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        refinery2.AttentionItemModel attentionItem = mAttentionItem;
        // Defaults used when the item or its data is null: visibility 0, which is View.VISIBLE,
        // and null strings.
        int attentionItemThirdVisibility = 0;
        java.lang.String attentionItemDataCompany = null;
        TalteVioAttentionData attentionItemData = null;
        int attentionItemSecondVisibility = 0;
        java.lang.String attentionItemDataSpecification = null;
        java.lang.String attentionItemDataStandard = null;

        // Either bit counts: 0x3 covers 0x1 (item set) and 0x2 (invalidateAll). For example, a
        // fresh row with flags 0x2 still runs this block.
        if ((dirtyFlags & 0x3L) != 0) {



                if (attentionItem != null) {
                    // read attentionItem.getAttentionData()
                    attentionItemData = attentionItem.getAttentionData();
                    // read attentionItem.getMainVisibility()
                    attentionItemThirdVisibility = attentionItem.getMainVisibility();
                    // read attentionItem.getSubVisibility()
                    attentionItemSecondVisibility = attentionItem.getSubVisibility();
                }


                // Checked on its own because a non-null item may return null attention data, which
                // leaves all three strings null.
                if (attentionItemData != null) {
                    // read attentionItem.getAttentionData().getCompany()
                    attentionItemDataCompany = attentionItemData.getCompany();
                    // read attentionItem.getAttentionData().getSpecification()
                    attentionItemDataSpecification = attentionItemData.getSpecification();
                    // read attentionItem.getAttentionData().getStandard()
                    attentionItemDataStandard = attentionItemData.getStandard();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The main visibility drives primaryButton and the sub visibility drives
            // secondaryButton.
            this.primaryButton.setVisibility(attentionItemThirdVisibility);
            this.secondaryButton.setVisibility(attentionItemSecondVisibility);
            // Standard, company and specification go to labelText, valueText and unitText in that
            // order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, attentionItemDataStandard);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, attentionItemDataCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, attentionItemDataSpecification);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attentionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
