/*
 * Binds the shop home screen's layout. It finds the screen's views once, keeps the shop values
 * handed in through the setters or setVariable, and on a rebind copies the status text into the
 * description text view. A setter stores its value and, where it marks a dirty bit, requests a
 * rebind. executeBindings later reads and clears those bits and updates only the views whose bits
 * were set. The dirty-flag word is the state the setters and executeBindings share, so the methods
 * here read and write it inside synchronized (this).
 */
package com.landalix.shoppingmall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.component.oiltitlebar.TitleActionBar;
import com.component.tab.TabScrollButton;

import org.ellalix.widget.AutomaticScalingTextView;
import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.PriorityHorLinearLayout;
import org.veltarel.resource.round.RoundButton;
import org.veltarel.resource.round.RoundFrameLayout;

import mall.BindingVariables;
import app.resources22.ViewIds;

/**
 * 店铺主页
 */
public class ActivityShopInfoHomeBindingImpl extends ActivityShopInfoHomeBinding {

    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 have no
     * entry here; the constructor reads them as the root layout and the description text.
     */
    @Nullable
    public static final SparseIntArray sparseIds;

    static {
        sparseIds = new SparseIntArray();

        sparseIds.put(ViewIds.iv_top_info_bg, 2);
        sparseIds.put(ViewIds.tb_shop_home, 3);
        sparseIds.put(ViewIds.cl_content_info, 4);
        sparseIds.put(ViewIds.tb_shop, 5);
        sparseIds.put(ViewIds.cl_shop_base_info, 6);
        sparseIds.put(ViewIds.phl_company_name, 7);
        sparseIds.put(ViewIds.ift_mall_name_flag, 8);
        sparseIds.put(ViewIds.iv_bzj, 9);
        sparseIds.put(ViewIds.line_shop, 10);
        sparseIds.put(ViewIds.vp_shop, 11);
        sparseIds.put(ViewIds.cl_shop_status, 12);
        sparseIds.put(ViewIds.iv_shop_status, 13);
        sparseIds.put(ViewIds.tv_shop_status, 14);
        sparseIds.put(ViewIds.btn_shop_back, 15);
    }

    public ActivityShopInfoHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 16-element array (indexes 0 to 15),
        // which matches the highest slot, 15, in sparseIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, ActivityShopInfoHomeBindingImpl.includedLayouts, ActivityShopInfoHomeBindingImpl.sparseIds));
    }

    public ActivityShopInfoHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument casts one slot to the type the base constructor expects; a view of another
        // type fails here with ClassCastException.
        super(bindingComponent, root, 0, (RoundButton) bindings[15], (ConstraintLayout) bindings[4], (RoundFrameLayout) bindings[6], (ConstraintLayout) bindings[12], (IconFontCommonTextView) bindings[8], (ImageView) bindings[9], (ImageView) bindings[13], (ImageView) bindings[2], (GKDSolidLine) bindings[10], (PriorityHorLinearLayout) bindings[7], (TabScrollButton) bindings[5], (TitleActionBar) bindings[3], (AutomaticScalingTextView) bindings[1], (TextView) bindings[14], (ViewPager) bindings[11]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these two views.
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pushes the current status text
        // into the view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them: 0x20 alone is enough, because the
            // mask in executeBindings (0x28) includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-rebind bit from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Int-valued variables arrive boxed, so passing null for statusIconRes, statusVisibility
        // or statusTextColor throws NullPointerException when the Integer is unboxed.
        if (BindingVariables.statusIconRes == variableId) {
            setStatusIconRes((Integer) variable);
        } else if (BindingVariables.shopName == variableId) {
            setShopName((String) variable);
        } else if (BindingVariables.statusVisibility == variableId) {
            setStatusVisibility((Integer) variable);
        } else if (BindingVariables.statusText == variableId) {
            setStatusText((String) variable);
        } else if (BindingVariables.statusTextColor == variableId) {
            setStatusTextColor((Integer) variable);
        } else {
            // Any other id leaves everything unchanged and returns false. This includes the shop
            // logo and main business values, which are only reachable through their setters.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatusIconRes(int statusIconRes) {
        this.statusIconRes = statusIconRes;
    }

    @Override
    public void setShopName(@Nullable String shopName) {
        this.shopName = shopName;
    }

    @Override
    public void setStatusVisibility(int statusVisibility) {
        this.statusVisibility = statusVisibility;
    }

    @Override
    public void setStatusText(@Nullable String statusText) {
        this.statusText = statusText;
        synchronized (this) {
            // Marks bit 0x8 so the next executeBindings rewrites the description text; the rebind
            // request below schedules that pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingVariables.statusText);
        super.requestRebind();
    }

    @Override
    public void setStatusTextColor(int statusTextColor) {
        this.statusTextColor = statusTextColor;
    }

    @Override
    public void setShopLogo(@Nullable String shopLogo) {
        this.shopLogo = shopLogo;
    }

    @Override
    public void setMainBusinessZeroVisibility(int mainBusinessZeroVisibility) {
        this.mainBusinessZeroVisibility = mainBusinessZeroVisibility;
    }

    @Override
    public void setMainBusinessOneVisibility(int mainBusinessOneVisibility) {
        this.mainBusinessOneVisibility = mainBusinessOneVisibility;
    }

    @Override
    public void setMainBusinessTwoVisibility(int mainBusinessTwoVisibility) {
        this.mainBusinessTwoVisibility = mainBusinessTwoVisibility;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base class is 0, so no observable field is tracked
        // and there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot of the bits and clears them in one locked step. A setter that runs
            // while the views are being updated sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String statusTextJava = statusText;
        // 0x28 is 0x20 (full rebind) or 0x8 (statusText). For example, after only setStatusText
        // the flags are 0x8, and 0x8 & 0x28 = 0x8, so the text is set; flags of 0 skip it.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, statusTextJava);
        }
    }

    // dirty flags: 0x8 statusText, 0x20 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
