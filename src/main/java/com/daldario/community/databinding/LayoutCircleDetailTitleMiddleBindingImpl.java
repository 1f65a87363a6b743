package com.daldario.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import resources.BindingVariables;
import app.resources22.ViewIds;


/**
 * Binds loading, title colour and click listener onto the middle title views.
 */
public class LayoutCircleDetailTitleMiddleBindingImpl extends LayoutCircleDetailTitleMiddleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views take slots 5 to 12, after the five tagged views in slots 0 to 4.
        sViewsWithIds.put(ViewIds.iv_circle_detail_title_back, 5);
        sViewsWithIds.put(ViewIds.tv_circle_detail_title, 6);
        sViewsWithIds.put(ViewIds.iv_circle_detail_title_menu, 7);
        sViewsWithIds.put(ViewIds.ll_circle_detail_middle_title, 8);
        sViewsWithIds.put(ViewIds.cl_title_user, 9);
        sViewsWithIds.put(ViewIds.iv_title_head_avatar, 10);
        sViewsWithIds.put(ViewIds.iv_title_title_authenticate, 11);
        sViewsWithIds.put(ViewIds.tv_title_name, 12);
    }

    public LayoutCircleDetailTitleMiddleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public LayoutCircleDetailTitleMiddleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (org.veltarel.resource.IconFontTextView) bindings[5]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (org.ellalix.widget.LoadingView) bindings[2]
            , (org.veltarel.resource.round.RoundConstraintLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (org.ellalix.widget.MidBoldTextView) bindings[4]
            , (org.veltarel.resource.IconFontTextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        this.loadingView.setTag(null);
        this.userLayout.setTag(null);
        this.titleRoot.setTag(null);
        this.nameText.setTag(null);
        this.menuButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 is in every mask, so a full invalidate reapplies all three values.
                mDirtyFlags = 0x8L;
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
        if (BindingVariables.loading == variableId) {
            setLoading((Boolean) variable);
        }
        else if (BindingVariables.titleColor == variableId) {
            setTitleColor((Integer) variable);
        }
        else if (BindingVariables.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.clickListener);
        super.requestRebind();
    }
    @Override
    public void setTitleColor(@Nullable Integer TitleColor) {
        this.titleColor = TitleColor;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.titleColor);
        super.requestRebind();
    }
    @Override
    public void setLoading(@Nullable Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.loading);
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
        java.lang.Boolean loading = this.loading;
        // Defaults apply when unboxing is skipped, but those branches are skipped too.
        boolean loadingGetValue = false;
        java.lang.Integer titleColor = this.titleColor;
        int titleColorGetValue = 0;
        View.OnClickListener clickListener = this.clickListener;

        if ((dirtyFlags & 0x9L) != 0) {
            // read loading
            loadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // read titleColor
            titleColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(titleColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            community.binding.FollowBindingsKt.followLoadingStatus(this.loadingView, loadingGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc = click-listener flag plus full rebind; a null listener clears the click
            // handler.
            this.userLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // One colour drives the user layout background, the name text and the menu icon
            // together.
            community.binding.FollowBindingsKt.titleFollowBgStatus(this.userLayout, titleColorGetValue);
            community.binding.FollowBindingsKt.followTextStatus(this.nameText, titleColorGetValue);
            community.binding.FollowBindingsKt.bindFollowAddTextStatus(this.menuButton, titleColorGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loading
        flag 1 (0x2L): titleColor
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
