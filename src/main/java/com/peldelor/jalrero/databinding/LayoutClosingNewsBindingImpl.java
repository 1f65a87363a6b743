/*
 * Binds the closing-news strip. Slots 0 to 2 are the root, the red point and the marquee text, and
 * slots 3 to 6 are found by view id. Its two setters are called directly or through setVariable,
 * including by the home fragment binding that contains it. Each setter sets one dirty bit, and
 * executeBindings applies only the changed value, either to the red point's visibility or to the
 * marquee text.
 */
package com.peldelor.jalrero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alnobex.daldario.BR;
import app.resources22.ViewIds;

public class LayoutClosingNewsBindingImpl extends LayoutClosingNewsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_closing_flag, 3);
        sViewsWithIds.put(ViewIds.tv_closing_flag, 4);
        sViewsWithIds.put(ViewIds.view_line_closing, 5);
        sViewsWithIds.put(ViewIds.ift_closing_direction, 6);
    }
    // views
    @NonNull
    public final org.veltarel.resource.round.RoundConstraintLayout rootLayout;

    public LayoutClosingNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: slots 0 to 2 plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutClosingNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.ellalix.widget.IconFontCommonTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (org.ellalix.widget.RedPointView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (org.ellalix.widget.OpzMarqueeTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (org.veltarel.resource.round.RoundConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These two views, and the root, are the ones executeBindings writes to; their mapping
        // tags are cleared once the slots have been read.
        this.redPoint.setTag(null);
        this.focusTarget.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 is in both masks of executeBindings (0x6 and 0x5), so a single invalidate pushes
     * both values.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * The text is accepted under the id closingNews, the same id setClosingNewsText notifies,
     * which lets the parent's variable id reach it. A null visibility fails on unboxing, and
     * unknown ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.closingNewsVisibility == variableId) {
            setClosingNewsVisibility((Integer) variable);
        }
        else if (BR.closingNews == variableId) {
            setClosingNewsText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 selects only the visibility update: 0x2 & 0x6 is non-zero, while 0x2 & 0x5 is 0.
     */
    @Override
    public void setClosingNewsVisibility(int ClosingNewsVisibility) {
        this.mClosingNewsVisibility = ClosingNewsVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.closingNewsVisibility);
        super.requestRebind();
    }
    /**
     * Bit 0x1 selects only the text update: 0x1 & 0x5 is non-zero, while 0x1 & 0x6 is 0.
     */
    @Override
    public void setClosingNewsText(@Nullable String ClosingNewsText) {
        this.mClosingNewsText = ClosingNewsText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.closingNews);
        super.requestRebind();
    }

    /**
     * No observed fields are registered (the constructor passes a count of 0), so nothing is
     * handled here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock before the fields are read. A setter that
        // runs meanwhile leaves new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int closingNewsVisibility = mClosingNewsVisibility;
        java.lang.String closingNewsText = mClosingNewsText;

        if ((dirtyFlags & 0x6L) != 0) {
            this.redPoint.setVisibility(closingNewsVisibility);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.focusTarget, closingNewsText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closingNewsText
        flag 1 (0x2L): closingNewsVisibility
    flag mapping end*/
}
