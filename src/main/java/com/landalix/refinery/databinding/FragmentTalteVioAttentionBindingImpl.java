/*
 * Binds the attention fragment's layout to two variables, an error-click listener and a ListState
 * view model. The root view is walked once into an 18-slot array of views and included-layout
 * bindings, and the constructor splits that array between the superclass and its own fields. Each
 * setter stores its value, sets a dirty bit and asks for a rebind. executeBindings later takes and
 * clears the bits under the object lock and pushes only the changed values into the views and
 * included bindings. Invalidation, pending checks, lifecycle owners and execution are passed on to
 * the four included bindings, so pending work in any of them counts as pending here.
 */
package com.landalix.refinery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.landalix.refinery.widget.TalteVioAttentionRemindView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;


import resources.BindingVariables;
import res.LayoutIds;
import app.resources22.ViewIds;

import state.ListState;

import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.MidBoldTextView;
import org.ellalix.widget.NetworkFailureLayout;
import org.veltarel.resource.round.RoundButton;

public class FragmentTalteVioAttentionBindingImpl extends FragmentTalteVioAttentionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names a parent slot (0, 1 or 2) that hosts included layouts, and
        // the slots their bindings fill: the not-login layout fills slot 8, the head item slot 5,
        // and the status and VIP-tip layouts slots 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"layout_oil_refinery_attention_not_login"},
            new int[] {8},
            new int[] {LayoutIds.layout_oil_refinery_attention_not_login});
        sIncludes.setIncludes(1, 
            new String[] {"item_layout_oil_finery_attention_head"},
            new int[] {5},
            new int[] {LayoutIds.item_layout_oil_finery_attention_head});
        sIncludes.setIncludes(2, 
            new String[] {"layout_oil_refinery_attention_status_layout", "layout_refinery_focus_vip_tip"},
            new int[] {6, 7},
            new int[] {LayoutIds.layout_oil_refinery_attention_status_layout,
                LayoutIds.layout_refinery_focus_vip_tip});
        // Views found only by id fill slots 9 through 17, while slots 0 to 4 hold tagged views and
        // 5 to 8 hold the included bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ift_oil_date_flag, 9);
        sViewsWithIds.put(ViewIds.tv_oil_date, 10);
        sViewsWithIds.put(ViewIds.rbt_date_previous, 11);
        sViewsWithIds.put(ViewIds.rbt_date_next, 12);
        sViewsWithIds.put(ViewIds.ift_oil_refinery_tip, 13);
        sViewsWithIds.put(ViewIds.ift_oil_refinery_edit, 14);
        sViewsWithIds.put(ViewIds.tv_oil_refinery_edit, 15);
        sViewsWithIds.put(ViewIds.srl_oil_refinery_attention, 16);
        sViewsWithIds.put(ViewIds.oil_remind, 17);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final FrameLayout mboundView2;
    /**
     * Read from slot 5, not slot 3: this is the head item's included binding, and it is
     * invalidated, executed and given the lifecycle owner like the other three.
     */
    @Nullable
    public final ItemLayoutOilFineryAttentionHeadBinding mboundView3;
    @NonNull
    public final ImageView mboundView4;

    public FragmentTalteVioAttentionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of 18 entries using the two static
        // tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentTalteVioAttentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in onFieldChange
        // for the VIP tip, status and not-login bindings.
        super(bindingComponent, root, 3
            , (IconFontCommonTextView) bindings[9]
            , (IconFontCommonTextView) bindings[14]
            , (IconFontCommonTextView) bindings[13]
            , (LayoutTalteVioAttentionNotLoginBinding) bindings[8]
            , (LayoutRefineryFocusVipTipBinding) bindings[7]
            , (LayoutTalteVioAttentionStatusLayoutBinding) bindings[6]
            , (TalteVioAttentionRemindView) bindings[17]
            , (RoundButton) bindings[12]
            , (RoundButton) bindings[11]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[16]
            , (MidBoldTextView) bindings[10]
            , (TextView) bindings[15]
            );
        // setContainedBinding attaches each included binding to this one, so its changes reach
        // this parent.
        setContainedBinding(this.notLoginLayout);
        setContainedBinding(this.vipTipLayout);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings read from the layout's
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ItemLayoutOilFineryAttentionHeadBinding) bindings[5];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.statusLayout);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Ends by marking a full refresh, so the first executeBindings pushes both variables even
        // if neither setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing it replaces earlier bits, but 0x20 alone
                // passes both masks in executeBindings (0x30 and 0x28), so every binding step
                // runs.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so they redraw fully when executeBindingsOn
        // reaches them.
        mboundView3.invalidateAll();
        statusLayout.invalidateAll();
        vipTipLayout.invalidateAll();
        notLoginLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any dirty bit left here, or pending work in one of the four included bindings, makes
            // the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (statusLayout.hasPendingBindings()) {
            return true;
        }
        if (vipTipLayout.hasPendingBindings()) {
            return true;
        }
        if (notLoginLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than failureListener and viewModel, which tells the caller
        // this layout has no such variable.
        boolean variableSet = true;
        if (BindingVariables.failureListener == variableId) {
            setFailureListener((NetworkFailureLayout.ErrorClickListener) variable);
        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((ListState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFailureListener(@Nullable NetworkFailureLayout.ErrorClickListener FailureListener) {
        // The field is written before the lock is taken; only the dirty bit is guarded.
        this.mFailureListener = FailureListener;
        synchronized(this) {
            // 0x8 falls only in the 0x28 mask, so a new listener rebinds the error click and
            // leaves visibility alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.failureListener);
        // requestRebind schedules executeBindings instead of running it now, so setting both
        // variables before it runs leads to a single pass.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ListState ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls only in the 0x30 mask, so a new model rebinds items and visibility but
            // not the error click.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        statusLayout.setLifecycleOwner(lifecycleOwner);
        vipTipLayout.setLifecycleOwner(lifecycleOwner);
        notLoginLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which registered local field changed; ids outside 0 to 2 return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVipTip((LayoutRefineryFocusVipTipBinding) object, fieldId);
            case 1 :
                return onChangeStatusLayout((LayoutTalteVioAttentionStatusLayoutBinding) object, fieldId);
            case 2 :
                return onChangeNotLogin((LayoutTalteVioAttentionNotLoginBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVipTip(LayoutRefineryFocusVipTipBinding VipTip, int fieldId) {
        // Only a change reported for _all sets the bit. Bits 0x1, 0x2 and 0x4 fall in neither mask
        // in executeBindings, so they only keep hasPendingBindings true until the next pass clears
        // them.
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeStatusLayout(LayoutTalteVioAttentionStatusLayoutBinding StatusLayout, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeNotLogin(LayoutTalteVioAttentionNotLoginBinding NotLogin, int fieldId) {
        if (fieldId == BindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter call during this pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NetworkFailureLayout.ErrorClickListener failureListener = mFailureListener;
        ListState viewModel = mViewModel;

        // Mask 0x30 means the model or a full refresh. Example: after setViewModel alone the flags
        // are 0x10, and 0x10 & 0x30 is nonzero, so this block runs; 0x10 & 0x28 is zero, so the
        // error click is skipped.
        if ((dirtyFlags & 0x30L) != 0) {
            this.notLoginLayout.setItem(viewModel);
            // StatusBindings.setSuccessStatusVisibility sets the visibility of the head item's
            // root, the image and the list from the model.
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.mboundView3.getRoot(), viewModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.mboundView4, viewModel);
            this.statusLayout.setItem(viewModel);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.recyclerView, viewModel);
        }
        // Mask 0x28 means the listener or a full refresh.
        if ((dirtyFlags & 0x28L) != 0) {
            this.statusLayout.setErrorClick(failureListener);
        }
        // The included bindings run after this binding has set their items, so those values reach
        // their views in this same pass.
        ViewDataBinding.executeBindingsOn(mboundView3);
        ViewDataBinding.executeBindingsOn(statusLayout);
        ViewDataBinding.executeBindingsOn(vipTipLayout);
        ViewDataBinding.executeBindingsOn(notLoginLayout);
    }
    /**
     * Every bit starts set, so the binding counts as pending before the constructor's
     * invalidateAll narrows the flags to 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipTip
        flag 1 (0x2L): statusLayout
        flag 2 (0x4L): notLogin
        flag 3 (0x8L): failureListener
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
