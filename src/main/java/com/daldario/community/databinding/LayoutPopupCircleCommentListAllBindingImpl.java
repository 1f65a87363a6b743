/*
 * Binds the comment-list popup layout to one state.ListState. setState stores the state, sets a
 * dirty bit and requests a rebind; executeBindings then passes the state to the included status
 * layout binding and to a static adapter on the refresh layout. mDirtyFlags is the only change
 * tracker, and it is read and cleared under the instance lock. The included statusLayout binding
 * is invalidated, polled and executed together with this one, so its pending work counts as this
 * binding's pending work.
 */
package com.daldario.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xf.BindingVariables;

public class LayoutPopupCircleCommentListAllBindingImpl extends LayoutPopupCircleCommentListAllBinding {

    /**
     * Declares 12 binding slots; the view at slot 1 holds an include of
     * layout_oil_community_status_layout, and mapBindings places that include's binding at slot 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[] {"layout_oil_community_status_layout"}, new int[] {2}, new int[] {res.LayoutIds.layout_oil_community_status_layout});
    }

    public LayoutPopupCircleCommentListAllBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns the 12-slot array, which the private
        // constructor casts slot by slot into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, null));
    }

    private LayoutPopupCircleCommentListAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (LayoutOilCommunityStatusLayoutBinding) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags that mapBindings used to find each view.
        this.rootLayout.setTag(null);
        this.statusFrame.setTag(null);
        // Registers the included binding as a child of this one before any binding pass runs.
        setContainedBinding(this.statusLayout);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.commentBar.setTag(null);
        this.tvEmojiDefault.setTag(null);
        this.tvCommentCount.setTag(null);
        this.ivShare.setTag(null);
        this.ivLike.setTag(null);
        this.ivLikeAdd.setTag(null);
        this.tvLikeCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the initial state, which may still be
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flag instead of OR-ing it, and also invalidates the included binding, so
            // both are rebuilt on the next pass.
            mDirtyFlags = 0x1L;
        }
        statusLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when this binding is clean but the included binding is not.
        return statusLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the model variable id is accepted; any other id returns false and leaves mState
        // untouched.
        if (BindingVariables.model == variableId) {
            setState((state.ListState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setState(@Nullable state.ListState state) {
        this.mState = state;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the same lock means a setState that arrives during this
            // pass sets the bit again and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if (dirtyFlags != 0) {
            this.statusLayout.setModel(mState);
            ui.binding.StatusBindings.setSuccessStatusVisibility(this.refreshLayout, mState);
        }
        // Runs outside the dirty check because the included binding can have pending changes of
        // its own even when this binding has none.
        executeBindingsOn(this.statusLayout);
    }

    /**
     * All bits start set, but the constructor's invalidateAll narrows the value to 0x1; after that
     * only bit 0x1 is ever set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
