package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldario.apicommunityserver.model.LanreRoModule;

import app.community.trade.LanreRoItem;

import xf.BindingVariables;
import app.resources22.ViewIds;

/**
 * Binds a folded top item: avatar, fold flag and divider visibility, styled content and the "more"
 * text with the module nick.
 */
public class LayoutCircleItemTopFoldBindingImpl extends LayoutCircleItemTopFoldBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6 to 8 are found by id and slots 0 to 5 are tagged, giving the size of 9 passed to
        // mapBindings.
        sViewsWithIds.put(ViewIds.fl_circle_fold_top_item, 6);
        sViewsWithIds.put(ViewIds.iv_fold_top_flag, 7);
        sViewsWithIds.put(ViewIds.ic_circle_fold_more, 8);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.view.View foldFlagView;
    @NonNull
    public final android.view.View foldDividerView;

    public LayoutCircleItemTopFoldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutCircleItemTopFoldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (org.veltarel.resource.IconFontTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.daldario.community.widget.CircleItemContentTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivAvatar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The flag and divider views exist only in this class, because the abstract base does not
        // declare them.
        this.foldFlagView = (android.view.View) bindings[4];
        this.foldFlagView.setTag(null);
        this.foldDividerView = (android.view.View) bindings[5];
        this.foldDividerView.setTag(null);
        this.tvTextContent.setTag(null);
        this.tvContentMore.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 requests a full pass, which is covered by the 0x3 mask like a model
                // change.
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
        // This layout uses the variable id model rather than item; binding the item id here
        // returns false.
        if (BindingVariables.model == variableId) {
            setModel((LanreRoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable LanreRoItem Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanreRoItem Model = model;
        LanreRoModule head = null;
        int dividerVisibility = 0;
        java.lang.String textMoreText = null;
        java.lang.String headFace = null;
        int foldFlagVisibility = 0;
        // With a null model, both visibilities default to 0, which is View.VISIBLE, and the texts
        // are null.
        android.text.SpannableString textTextContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read model.text
                    textMoreText = Model.getText();
                    // read model.module
                    head = Model.getModule();
                    // read model.foldFlagVisibility
                    foldFlagVisibility = Model.getFoldFlagVisibility();
                    // read model.dividerVisibility
                    dividerVisibility = Model.getDividerVisibility();
                    // read model.content
                    textTextContent = Model.getContent();
                }


                // Only the face is read from the module; the nick is applied through
                // bindModuleNick, which receives the whole module.
                if (head != null) {
                    // read model.module.face
                    headFace = head.face;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            community.binding.CommunityBindingsKt.bindAvatar(this.ivAvatar, headFace);
            this.foldFlagView.setVisibility(foldFlagVisibility);
            this.foldDividerView.setVisibility(dividerVisibility);
            // The content is a SpannableString, so its spans are kept when the text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextContent, textTextContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContentMore, textMoreText);
            // This runs after the plain text is set on the same view, so the adapter acts on that
            // text.
            community.binding.CommunityBindingsKt.bindCommunityNickColor(this.tvContentMore, head);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
