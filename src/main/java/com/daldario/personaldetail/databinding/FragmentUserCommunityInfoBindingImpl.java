/*
 * Keeps four LinearLayouts' click listeners in step with the current CommunityActions handler.
 * setCommunityInfo stores the handler, sets bit 0x1 and requests a rebind, and invalidateAll sets
 * 0x2. executeBindings copies and clears both bits under the lock. If either bit is set, it binds
 * the handler into four reusable listener objects and attaches them, or attaches null to every row
 * when the handler is null. Thirteen of the fourteen mapped slots go to the superclass, and the
 * root FrameLayout stays here.
 */
package com.daldario.personaldetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import hh.BindingVariableIds;
import hh.PersonalDetailIds;

import app.industry.CommunityActions;

/**
 * Binds the community-info row: four LinearLayouts get click listeners that call a
 * CommunityActions.
 */
public class FragmentUserCommunityInfoBindingImpl extends FragmentUserCommunityInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 13 are found by id. Slots 1 to 4, the four LinearLayouts, are not listed here
        // but are read by the constructor.
        sViewsWithIds.put(PersonalDetailIds.tv_publish_count, 5);
        sViewsWithIds.put(PersonalDetailIds.tv_publish, 6);
        sViewsWithIds.put(PersonalDetailIds.tv_attention_count, 7);
        sViewsWithIds.put(PersonalDetailIds.tv_attention, 8);
        sViewsWithIds.put(PersonalDetailIds.tv_fans_count, 9);
        sViewsWithIds.put(PersonalDetailIds.rpv_fans, 10);
        sViewsWithIds.put(PersonalDetailIds.tv_fans, 11);
        sViewsWithIds.put(PersonalDetailIds.tv_collect_count, 12);
        sViewsWithIds.put(PersonalDetailIds.tv_collect, 13);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    // listeners
    public CommunityInfoClickListenerD clickListenerD;
    /**
     * Listeners are created on the first pass with a non-null handler and reused afterwards, with
     * bindData swapping the handler in each pass.
     */
    public CommunityInfoClickListenerA clickListenerA;
    public CommunityInfoClickListenerB clickListenerB;
    public CommunityInfoClickListenerC clickListenerC;

    /**
     * Bit 0x1 marks a new handler and 0x2 a full invalidation. The starting -1 is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FragmentUserCommunityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public FragmentUserCommunityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered. Slots 2, 4, 3 and 1 are the four LinearLayouts in
        // superclass parameter order, and a mismatch would put a row in the wrong field or fail a
        // cast.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[1]
                , (org.ellalix.widget.RedPointView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
        );
        this.llAttention.setTag(null);
        this.llCollect.setTag(null);
        this.llFans.setTag(null);
        this.llPublish.setTag(null);
        // Slot 0 is kept in this class's field instead of being passed to the superclass.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. This drops a pending 0x1 safely, because 0x2 alone
                // passes the 0x3 test.
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the handler id is accepted. Any other id returns false, and a value that is not a
        // CommunityActions throws ClassCastException.
        boolean variableSet = true;
        if (BindingVariableIds.handler == variableId) {
            setCommunityInfo((CommunityActions) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunityInfo(@Nullable CommunityActions CommunityInfo) {
        // A null handler is accepted. On the next pass it clears the click listeners of all four
        // rows.
        this.communityInfo = CommunityInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariableIds.handler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change is reported as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits inside the lock, so a change made during the pass sets bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommunityInfoClickListenerD androidViewViewOnClickListenerImpl4 = null;
        app.industry.CommunityActions CommunityInfo = communityInfo;
        CommunityInfoClickListenerC androidViewViewOnClickListenerImpl = null;
        CommunityInfoClickListenerB androidViewViewOnClickListenerImpl1 = null;
        CommunityInfoClickListenerA androidViewViewOnClickListenerImpl2 = null;


        // Example: right after the constructor the flags are 0x2, and 0x2 & 0x3 is non-zero. If no
        // handler is set yet, the locals stay null and the rows get null listeners.
        if ((dirtyFlags & 0x3L) != 0) {



                if (CommunityInfo != null) {
                    // Each line reuses the stored listener, or creates it once, and binds the
                    // current handler into it.
                    androidViewViewOnClickListenerImpl4 = (((clickListenerD == null) ? (clickListenerD = new CommunityInfoClickListenerD()) : clickListenerD).bindData(CommunityInfo));
                    androidViewViewOnClickListenerImpl = (((clickListenerC == null) ? (clickListenerC = new CommunityInfoClickListenerC()) : clickListenerC).bindData(CommunityInfo));
                    androidViewViewOnClickListenerImpl1 = (((clickListenerB == null) ? (clickListenerB = new CommunityInfoClickListenerB()) : clickListenerB).bindData(CommunityInfo));
                    androidViewViewOnClickListenerImpl2 = (((clickListenerA == null) ? (clickListenerA = new CommunityInfoClickListenerA()) : clickListenerA).bindData(CommunityInfo));
                }


        }
        // Uses the same test as above, so null listeners are applied too. The pairings are C to
        // llAttention (openFollow), D to llCollect (openCollect), B to llFans (openFans) and A to
        // llPublish (openPost).
        if ((dirtyFlags & 0x3L) != 0) {

            this.llAttention.setOnClickListener(androidViewViewOnClickListenerImpl);
            this.llCollect.setOnClickListener(androidViewViewOnClickListenerImpl4);
            this.llFans.setOnClickListener(androidViewViewOnClickListenerImpl1);
            this.llPublish.setOnClickListener(androidViewViewOnClickListenerImpl2);
        }
    }
    // Listener Stub Implementations
    public static class CommunityInfoClickListenerA implements android.view.View.OnClickListener{
        public app.industry.CommunityActions value;
        public CommunityInfoClickListenerA bindData(app.industry.CommunityActions value) {
            this.value = value;
            // Returns null for a null handler, so the result can go straight to setOnClickListener
            // and clear the row's listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value must be non-null at click time. executeBindings attaches this listener only
            // after binding a non-null handler.
            this.value.openPost(arg0);
        }
    }
    public static class CommunityInfoClickListenerB implements android.view.View.OnClickListener{
        public app.industry.CommunityActions value;
        public CommunityInfoClickListenerB bindData(app.industry.CommunityActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on llFans.
            this.value.openFans(arg0);
        }
    }
    public static class CommunityInfoClickListenerC implements android.view.View.OnClickListener{
        public app.industry.CommunityActions value;
        public CommunityInfoClickListenerC bindData(app.industry.CommunityActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on llAttention.
            this.value.openFollow(arg0);
        }
    }
    public static class CommunityInfoClickListenerD implements android.view.View.OnClickListener{
        public app.industry.CommunityActions value;
        public CommunityInfoClickListenerD bindData(app.industry.CommunityActions value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on llCollect.
            this.value.openCollect(arg0);
        }
    }
}
