/*
 * Binds a province string to the text view of an editable province row. setProvince stores the
 * string and marks bit 0x1, and invalidateAll marks bit 0x2. executeBindings clears the flags
 * under the lock and, if either bit is set, writes the string into provinceText. No observable
 * fields are watched.
 */
package com.landalix.wholesale.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemLayoutOilProvinceEditBindingImpl extends ItemLayoutOilProvinceEditBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row has no included layouts.
        sIncludes = null;
        // Only the two icon views are found by id, at slots 2 and 3. Slots 0 and 1 are filled from
        // the root and the tagged text view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resource.ResourceIds.ift_top_province, 2);
        sViewsWithIds.put(app.resource.ResourceIds.ift_oil_sort_province, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ItemLayoutOilProvinceEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 4 must cover the highest index read by the other constructor, which is
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemLayoutOilProvinceEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes sortProvinceView, slot 2 becomes topProvinceView and slot 1 becomes
        // provinceText.
        super(bindingComponent, root, 0
            , (org.ellalix.widget.IconFontCommonTextView) bindings[3]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.provinceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit with no variable behind it. It falls inside mask 0x3, so a full
                // invalidation always rewrites the text.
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
    public boolean setVariable(final int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (resources.BindingVariables.province == variableId) {
            setProvince((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProvince(@Nullable String Province) {
        this.mProvince = Province;
        synchronized(this) {
            // Any call, including one with null or the same string, sets the bit and schedules a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(resources.BindingVariables.province);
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
            // Reading and clearing the flags together keeps a concurrent setProvince from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String province = mProvince;

        // Mask 0x3 covers both the province bit and the invalidate bit. A null province is passed
        // on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.provinceText, province);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): province
        flag 1 (0x2L): null
    flag mapping end*/
}
