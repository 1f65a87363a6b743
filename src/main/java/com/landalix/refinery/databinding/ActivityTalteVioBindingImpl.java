/*
 * Wires a RelativeLayout-rooted screen's title bar, membership prompt, banner frame, tab strip,
 * view pager and map-guide overlay into typed fields, without variables or binding expressions.
 * The public constructor has mapBindings collect the 18 id-bearing views plus the root into an
 * array. The second constructor casts each slot to its widget type for the base class, then
 * invalidateAll schedules a single bind. After that, binding only resets the dirty flag.
 */
package com.landalix.refinery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources22.ViewIds;

public class ActivityTalteVioBindingImpl extends ActivityTalteVioBinding {

    /**
     * No included layouts, so no nested bindings are created or tracked.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // View id to bindings-array index. Indexes run 1 to 18 in layout order because index 0
        // always holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.fl_refinery_title, 1);
        sViewsWithIds.put(ViewIds.cl_refinery_title, 2);
        sViewsWithIds.put(ViewIds.ift_left_back, 3);
        sViewsWithIds.put(ViewIds.tv_middle_title, 4);
        sViewsWithIds.put(ViewIds.tv_middle_sub_title, 5);
        sViewsWithIds.put(ViewIds.ift_right_map, 6);
        sViewsWithIds.put(ViewIds.ift_right_share, 7);
        sViewsWithIds.put(ViewIds.cl_refinery_vip, 8);
        sViewsWithIds.put(ViewIds.view_open_service_bg, 9);
        sViewsWithIds.put(ViewIds.tv_open_service_tip, 10);
        sViewsWithIds.put(ViewIds.view_open_service_arrow, 11);
        sViewsWithIds.put(ViewIds.tv_go_open, 12);
        sViewsWithIds.put(ViewIds.fl_banner, 13);
        sViewsWithIds.put(ViewIds.tab_oil_refinery, 14);
        sViewsWithIds.put(ViewIds.view_line, 15);
        sViewsWithIds.put(ViewIds.vp_oil_refinery, 16);
        sViewsWithIds.put(ViewIds.fl_market_map_guide, 17);
        sViewsWithIds.put(ViewIds.iv_market_map_guide, 18);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public ActivityTalteVioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root plus the 18 ids registered above. Raising the id count without
        // raising this number would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityTalteVioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no observable objects are tracked. Casts must match each view's
        // real class. For example, slot 16 must really be a ViewPagerFix, or the cast throws
        // ClassCastException at inflation.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[1]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[3]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[6]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (com.component.tab.TabScrollButton) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (org.ellalix.widget.GKDSolidLine) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[9]
            , (org.ellalix.widget.ViewPagerFix) bindings[16]
            );
        // The root comes from slot 0 and is typed as RelativeLayout here, separately from the
        // child views passed to super.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the dirty-flag field initializer, so the all-ones starting value becomes 0x1
        // before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag, 0x1, exists for this layout, and it stands for "rebind
                // everything".
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock the setters and executeBindings use, so a flag written on
        // another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Claims every variable id even though none is stored; callers get true but nothing
        // changes.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields, no observed object can report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to push into views, so executing a bind just empties the flag word.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
