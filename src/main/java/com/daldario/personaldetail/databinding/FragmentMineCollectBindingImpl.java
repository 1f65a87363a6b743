/*
 * Binds a layout whose root is a LinearLayout holding a title bar, a tab strip and a view pager.
 * It has no variables or observed fields, so each binding pass only clears the dirty flag.
 */
package com.daldario.personaldetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.component.oiltitlebar.TitleActionBar;
import com.component.tab.TabScrollButton;

import app.oil.personal.R;

public class FragmentMineCollectBindingImpl extends FragmentMineCollectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 1 to 3 and slot 0 is the root; the constructor's casts read the
        // same indices, so the two must change together.
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tab_mine_collect, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Starts at -1, so a pass counts as pending until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentMineCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3: the layout root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMineCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Zero observed fields, so onFieldChange never has a slot to report.
        super(bindingComponent, root, 0
                , (TabScrollButton) bindings[2]
                , (TitleActionBar) bindings[1]
                , (ViewPager) bindings[3]
        );
        // The root's binding tag is cleared once the view is held in a field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit suffices, since nothing else is tracked.
            mDirtyFlags = 0x1L;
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
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state reported by hasPendingBindings; no view
            // work is needed.
            mDirtyFlags = 0;
        }
    }
}
