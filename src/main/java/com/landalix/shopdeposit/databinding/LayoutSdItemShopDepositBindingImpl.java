/*
 * Binds one deposit record row: a DepositRecordItem given through setViewItem fills three text
 * views, while the image and the divider are only exposed as handles. The constructor maps the
 * row's views into a 6-slot array and forces a first refresh. executeBindings then takes the dirty
 * flags under the lock and, when the item or a full refresh is pending, copies the item's change
 * type, creation time and amount text into the three text views.
 */
package com.landalix.shopdeposit.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import depositids.BindingBrIds;
import app.resources22.ViewIds;

import app.deposit.DepositRecordItem;

import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.roundedimageview.RoundedImageView;

public class LayoutSdItemShopDepositBindingImpl extends LayoutSdItemShopDepositBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included; slots 4 and 5 are found by resource id, and slots 0 to 3 by
        // their tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_order_type, 4);
        sViewsWithIds.put(ViewIds.line_deposit, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutSdItemShopDepositBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutSdItemShopDepositBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field names: slot 2 goes to tvPrimaryText, slot 1 to
        // tvSecondaryText and slot 3 to tvTertiaryText.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[4]
            , (GKDSolidLine) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Mapping tags are cleared on the root and on the three text views, the only views read
        // from tags.
        this.rootLayout.setTag(null);
        this.tvPrimaryText.setTag(null);
        this.tvSecondaryText.setTag(null);
        this.tvTertiaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it matches the 0x3 mask in executeBindings, so the
                // texts are set even before any item is given.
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
        // Only viewItem is accepted; any other id returns false and changes nothing.
        if (BindingBrIds.viewItem == variableId) {
            setViewItem((DepositRecordItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * This sets bit 0x1 and notifies observers; the texts change on the next executeBindings.
     */
    public void setViewItem(@Nullable DepositRecordItem ViewItem) {
        this.viewItem = ViewItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingBrIds.viewItem);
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
        java.lang.String tertiaryText = null;
        DepositRecordItem viewItem = this.viewItem;
        java.lang.String secondaryText = null;
        java.lang.String primaryText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null and are still passed to the text
                // views, so setting the item to null clears the row's texts.
                if (viewItem != null) {
                    // read viewItem.secondaryText
                    secondaryText = viewItem.getCreateTime();
                    // read viewItem.primaryText
                    primaryText = viewItem.getChangeTypeText();
                    // read viewItem.tertiaryText
                    tertiaryText = viewItem.getAmountText();
                }
        }
        // Example: after setViewItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three
        // texts are rewritten together. The primary text gets the change type text, the secondary
        // gets the creation time, and the tertiary gets the amount text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvPrimaryText, primaryText);
            TextViewBindingAdapter.setText(this.tvSecondaryText, secondaryText);
            TextViewBindingAdapter.setText(this.tvTertiaryText, tertiaryText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewItem
        flag 1 (0x2L): null
    flag mapping end*/
}
