/*
 * Binds the views of the fragment_oil_diesel_card layout. The constructor maps the root and 24
 * id-carrying views into a 25-slot array, casts them to their widget types and hands them to the
 * superclass. The class has no binding variables and no observed fields, so setVariable,
 * onFieldChange and executeBindings only maintain the dirty flag. invalidateAll sets that flag and
 * requests a rebind, and executeBindings clears it.
 */
package com.landalix.dieselguess.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.resources22.ViewIds;

public class FragmentOilDieselCardBindingImpl extends FragmentOilDieselCardBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The values are slot indices 1 to 24 in the bindings array; slot 0 is reserved for the
        // root view, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cl_guess_title, 1);
        sViewsWithIds.put(ViewIds.iv_title_card_flag, 2);
        sViewsWithIds.put(ViewIds.tv_title_card_flag, 3);
        sViewsWithIds.put(ViewIds.iv_query_flag, 4);
        sViewsWithIds.put(ViewIds.iv_title_card_more, 5);
        sViewsWithIds.put(ViewIds.tv_title_card_more, 6);
        sViewsWithIds.put(ViewIds.iv_robot, 7);
        sViewsWithIds.put(ViewIds.rfl_guess_percent, 8);
        sViewsWithIds.put(ViewIds.lr_guess_percent, 9);
        sViewsWithIds.put(ViewIds.tv_guess_up_text, 10);
        sViewsWithIds.put(ViewIds.tv_guess_stable_text, 11);
        sViewsWithIds.put(ViewIds.tv_guess_down_text, 12);
        sViewsWithIds.put(ViewIds.ift_guess_tip, 13);
        sViewsWithIds.put(ViewIds.tv_guess_tip, 14);
        sViewsWithIds.put(ViewIds.iv_expected_up, 15);
        sViewsWithIds.put(ViewIds.iv_expected_stable, 16);
        sViewsWithIds.put(ViewIds.iv_expected_down, 17);
        sViewsWithIds.put(ViewIds.cl_expected_info, 18);
        sViewsWithIds.put(ViewIds.cvf_expected_info, 19);
        sViewsWithIds.put(ViewIds.iv_participant_one, 20);
        sViewsWithIds.put(ViewIds.iv_participant_two, 21);
        sViewsWithIds.put(ViewIds.rfl_participant_three, 22);
        sViewsWithIds.put(ViewIds.iv_participant_three, 23);
        sViewsWithIds.put(ViewIds.tv_predict_trends, 24);
    }

    public FragmentOilDieselCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the 24 id-mapped views plus the root; sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentOilDieselCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers, so each
        // index must stay paired with its widget type. For example, slot 18 (cl_expected_info) is
        // passed first and slot 0, the root, is passed third.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (org.veltarel.resource.round.RoundConstraintLayout) bindings[0]
            , (org.ellalix.widget.CustomerViewFlipper) bindings[19]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[20]
            , (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[23]
            , (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.landalix.dieselguess.widget.GuessLandscapeRatioView) bindings[9]
            , (org.veltarel.resource.round.RoundFrameLayout) bindings[8]
            , (org.veltarel.resource.round.RoundFrameLayout) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // The root's layout tag has already been used to select this binding, so it is cleared
        // before setRootTag stores the binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since the class declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
