package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldario.apicommunityserver.model.LanreRoModule;

import app.community.trade.LanreRoModuleItem;

import xf.BindingVariables;
import app.resources22.ViewIds;

/**
 * Binds a circle item holding an ad stub: avatar and author nick come from the item's module, and
 * the stub's inflated binding is refreshed with each pass.
 */
public class LayoutCircleItemAdvBindingImpl extends LayoutCircleItemAdvBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Keys are view ids, values are slots in the bindings array; slots 0 to 2 are views tagged
        // by data binding, and 3 to 8 are views found only by id.
        sViewsWithIds.put(ViewIds.tv_circle_item_text_content, 3);
        sViewsWithIds.put(ViewIds.tv_circle_item_content_more, 4);
        sViewsWithIds.put(ViewIds.ift_circle_item_content_more, 5);
        sViewsWithIds.put(ViewIds.rbt_content_adv, 6);
        sViewsWithIds.put(ViewIds.itv_circle_item_menu, 7);
        sViewsWithIds.put(ViewIds.vs_circle_item_change_content, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutCircleItemAdvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slots 0 through 8, so it must grow with any new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutCircleItemAdvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.ellalix.widget.IconFontCommonTextView) bindings[5]
            , (org.veltarel.resource.IconFontTextView) bindings[7]
            , (com.daldario.community.widget.OpzImageView) bindings[1]
            , (org.veltarel.resource.round.RoundButton) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.daldario.community.widget.CircleItemContentTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            );
        // Tags written on tagged views are cleared once they are mapped, so the view tags no
        // longer carry binding markers.
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.authorText.setTag(null);
        // The stub proxy needs its owning binding to bind whatever layout it later inflates.
        this.adStub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh with no variable set; executeBindings treats it the
                // same as bit 0x1 because both fall under the 0x3 mask.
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
        // Only the item variable is accepted; any other id returns false, leaving the binding
        // unchanged.
        if (BindingVariables.item == variableId) {
            setModel((LanreRoModuleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LanreRoModuleItem Model) {
        this.item = Model;
        synchronized(this) {
            // Set under the lock so a concurrent executeBindings cannot clear the bit between the
            // write and the rebind request.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together, so changes made during this pass set fresh
            // bits and schedule another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanreRoModuleItem Model = item;
        java.lang.String itemHeadface = null;
        LanreRoModule itemHead = null;
        java.lang.String itemHeadName = null;

        // A null model or a null module leaves nick and face as null, and the views are still
        // bound with those nulls.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read item.module
                    itemHead = Model.getModule();
                }


                if (itemHead != null) {
                    // read item.module.nick
                    itemHeadName = itemHead.nick;
                    // read item.module.face
                    itemHeadface = itemHead.face;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            community.binding.CommunityBindingsKt.bindAvatar(this.image, itemHeadface);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.authorText, itemHeadName);
            // This runs after setText, so the adapter sees the nick already in place.
            community.binding.CommunityBindingsKt.bindCommunityNickColor(this.authorText, itemHead);
        }
        // The stub binding only exists after inflation; until then there is nothing to refresh.
        if (this.adStub.getBinding() != null) {
            executeBindingsOn(this.adStub.getBinding());
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
