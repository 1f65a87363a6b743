/*
 * Binds a CommunityDetailMenuModel to a menu item row. setVariable or setMenuModel stores the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings later reads the model's icon
 * flag and menu name into the two text views, while bit 0x2 marks a full invalidation. Dirty bits
 * are read and written under the instance lock, and executeBindings copies and clears them in one
 * step, so changes made during binding queue a new pass.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xf.BindingVariables;

public class LayoutCommunityDetailItemMenuBindingImpl extends LayoutCommunityDetailItemMenuBinding { 

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public LayoutCommunityDetailItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutCommunityDetailItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.iconText.setTag(null);
        this.menuName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the menuModel id is handled; any other id leaves state untouched and returns false.
        if (BindingVariables.menuModel == variableId) {
            setMenuModel((com.daldario.community.model.CommunityDetailMenuModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuModel(@Nullable com.daldario.community.model.CommunityDetailMenuModel MenuModel) {
        this.mMenuModel = MenuModel;
        synchronized(this) {
            // ORed in, so a pending full invalidation (0x2) is kept alongside the model bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.menuModel);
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
        com.daldario.community.model.CommunityDetailMenuModel menuModel = mMenuModel;
        java.lang.String iconFlag = null;
        java.lang.String menuName = null;

        // 0x3 covers both the model bit and the invalidate-all bit. After setMenuModel the flags
        // are 0x1 and after invalidateAll they are 0x2; either gives a nonzero result, so both
        // paths refresh the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, and the views are still updated with
                // null text.
                if (menuModel != null) {
                    // read menuModel.iconFlag
                    iconFlag = menuModel.getIconFlag();
                    // read menuModel.menuName
                    menuName = menuModel.getMenuName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.iconText, iconFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.menuName, menuName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuModel
        flag 1 (0x2L): null
    flag mapping end*/
}
