/*
 * Binds a layout's views to two values: a visibility for the red point view and a news string for
 * the text view. Both constructors go through mapBindings, which fills an eight-slot view array,
 * and the views are handed to the superclass in the order its constructor expects. Each setter
 * stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears the bits under the object's lock and writes only the changed values into the views.
 */
package com.peldelor.jalrero.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnobex.daldario.BR;
import app.resources22.ViewIds;

public class LayoutMorningNewsBindingImpl extends LayoutMorningNewsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) and slots 1 and 2 have no entry here; those are the three views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_morning_flag, 3);
        sViewsWithIds.put(ViewIds.tv_morning_news_flag, 4);
        sViewsWithIds.put(ViewIds.view_line_morning, 5);
        sViewsWithIds.put(ViewIds.iv_morning_more, 6);
        sViewsWithIds.put(ViewIds.tv_morning_more, 7);
    }
    @NonNull
    public final org.veltarel.resource.round.RoundConstraintLayout mboundView0;

    public LayoutMorningNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 is the highest slot used, 7, plus one; a smaller count would leave out slots
        // that the other constructor indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutMorningNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (org.ellalix.widget.RedPointView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (org.veltarel.resource.round.RoundConstraintLayout) bindings[0];
        // The tags have done their job once mapBindings has found these views, so they are cleared
        // from the live views.
        this.mboundView0.setTag(null);
        this.redPoint.setTag(null);
        this.newsTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the single rebind-everything bit, so the first
        // pass writes both views even if no setter has run.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.flagVisibility == variableId) {
            // This unboxing cast throws NullPointerException on null and ClassCastException on a
            // non-Integer, rather than returning false.
            setFlagVisibility((int) variable);
        }
        else if (BR.newsText == variableId) {
            setNewsText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFlagVisibility(int FlagVisibility) {
        this.mFlagVisibility = FlagVisibility;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flagVisibility);
        super.requestRebind();
    }
    public void setNewsText(@Nullable String NewsText) {
        this.mNewsText = NewsText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.newsText);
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
            // Copying and clearing together under the lock means a setter that runs during this
            // pass sets its bit again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int flagVisibility = mFlagVisibility;
        java.lang.String newsText = mNewsText;

        // Example: after setFlagVisibility only, the flags are 0x1; 0x1 & 0x5 is nonzero, so
        // visibility is applied, while 0x1 & 0x6 is zero, so the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.redPoint.setVisibility(flagVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newsTextView, newsText);
        }
    }
    // bit 0: flagVisibility, bit 1: newsText, bit 2: rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
