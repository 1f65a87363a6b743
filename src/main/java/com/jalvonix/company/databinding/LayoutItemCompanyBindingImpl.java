/*
 * Binds a company list row to a CompanyItemHandler: setItem records the handler and sets bit 0 of
 * dirtyFlags, and invalidateAll sets bit 1. Either bit makes executeBindings read the handler's
 * title, subtitle, visibilities and data, then write them into the row's views. The row's cover,
 * two action icons with click listeners and a rounded marker view are filled in the same pass. The
 * constructor runs invalidateAll, so a first pass happens even with no item.
 */
package com.jalvonix.company.databinding;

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

import com.alnobex.daldario.BR;
import app.resource.ResourceIds;

import com.fenrotix.companyquotation.model.CompanyItemData;

import trade.companycover.CompanyCoverBindings;

import handlers.CompanyItemHandler;

import org.ellalix.widget.PriorityHorLinearLayout;
import org.ellalix.widget.roundedimageview.RoundedImageView;
import org.veltarel.resource.round.RoundConstraintLayout;
import org.veltarel.resource.round.RoundView;

public class LayoutItemCompanyBindingImpl extends LayoutItemCompanyBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 9 and 10 hold views with ids but no binding expression, the RoundConstraintLayout
        // info block and the contact PriorityHorLinearLayout, both passed to the superclass.
        sViewsWithIds.put(ResourceIds.cl_company_info, 9);
        sViewsWithIds.put(ResourceIds.ll_company_contact, 10);
    }

    // views
    @NonNull
    public final ConstraintLayout androidxConstraintLayoutConstraintLayout0;
    /**
     * Listener holders are made on the first pass with a non-null item and then reused; each pass
     * rebinds them to the current handler.
     */
    public CompanyItemClickListener itemClickListener;
    public CompanyItemActionListener itemActionListener;
    @NonNull
    public final RoundView roundView;

    /**
     * Starts with every bit set so the binding reports pending work until the first pass clears
     * it.
     */
    public long dirtyFlags = -1L;

    public LayoutItemCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        // An 11-slot array covers indices 0 to 10, the highest slot read by the second
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public LayoutItemCompanyBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // Parameter order of the superclass constructor fixes the cast order; slots 0 and 8, the
        // root ConstraintLayout and the RoundView, stay in this class.
        super(bindingComponent, root, 0,
                (RoundConstraintLayout) bindings[9],
                (RoundedImageView) bindings[1],
                (ImageView) bindings[6],
                (ImageView) bindings[4],
                (PriorityHorLinearLayout) bindings[10],
                (TextView) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[7]
        );
        this.logoImage.setTag(null);
        this.firstImage.setTag(null);
        this.secondImage.setTag(null);
        this.androidxConstraintLayoutConstraintLayout0 = (ConstraintLayout) bindings[0];
        this.androidxConstraintLayoutConstraintLayout0.setTag(null);
        this.roundView = (RoundView) bindings[8];
        this.roundView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.companyText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Queues the first pass; without an item it shows empty texts, visible views and no click
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough to pass the 0x3 test, so this forces a full refresh.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.companyItem is left unhandled and reported with false.
        if (BR.companyItem == variableId) {
            setItem((CompanyItemHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CompanyItemHandler Item) {
        // The field is written before the flag so the pass that follows reads this handler.
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.companyItem);
        // Requests a pass rather than running it; repeated setItem calls before it runs are
        // covered by a single executeBindings.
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
            // Reading and zeroing the flags under one lock means a change that comes in during the
            // pass is marked anew. Example: setItem after invalidateAll leaves 3; the pass sees 3
            // & 0x3 != 0 and rebinds every view.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CompanyItemHandler item = this.item;
        int roundVisibility = 0;
        CompanyItemActionListener companyitemActionListenerAndroidViewViewOnClickListener = null;
        String companyName = null;
        int itemActionViewVisibility = 0;
        String itemSubtitle = null;
        CompanyItemClickListener companyitemClickListenerAndroidViewViewOnClickListener = null;
        String itemTitle = null;
        CompanyItemData collectdata = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves visibilities at 0, texts and listeners at null and passes a null
            // data object to the cover binding.
            if (item != null) {
                // read item.getItemEndViewVisibility()
                itemActionViewVisibility = item.getItemEndViewVisibility();
                if (itemClickListener == null) {
                    itemClickListener = new CompanyItemClickListener();
                }
                companyitemClickListenerAndroidViewViewOnClickListener = itemClickListener.bind(item);
                if (itemActionListener == null) {
                    itemActionListener = new CompanyItemActionListener();
                }
                companyitemActionListenerAndroidViewViewOnClickListener = itemActionListener.bind(item);
                // read item.getTagRelatedViewVisibility()
                roundVisibility = item.getTagRelatedViewVisibility();
                // read item.getData()
                collectdata = item.getData();
                // read item.getTitle()
                itemTitle = item.getTitle();
                // read item.getSubtitle()
                itemSubtitle = item.getSubtitle();
            }

            // read (data) != null ? (data).getCompany() : null
            companyName = ((collectdata) != null) ? (collectdata.getCompany()) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompanyCoverBindings.bindCompanyCover(this.logoImage, collectdata);
            // firstImage and secondImage share itemActionViewVisibility; firstImage forwards to
            // onItemClick and secondImage to onActionClick.
            this.firstImage.setVisibility(itemActionViewVisibility);
            this.firstImage.setOnClickListener(companyitemClickListenerAndroidViewViewOnClickListener);
            this.secondImage.setVisibility(itemActionViewVisibility);
            this.secondImage.setOnClickListener(companyitemActionListenerAndroidViewViewOnClickListener);
            this.roundView.setVisibility(roundVisibility);
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
            TextViewBindingAdapter.setText(this.subtitleText, itemSubtitle);
            TextViewBindingAdapter.setText(this.companyText, companyName);
            this.footerText.setVisibility(roundVisibility);
        }
    }

    // Listener Stub Implementations

    public static class CompanyItemClickListener implements View.OnClickListener {
        public CompanyItemHandler value;

        public CompanyItemClickListener bind(CompanyItemHandler value) {
            this.value = value;
            // Returns null for a null handler so the view's click listener is removed; otherwise
            // returns itself so onClick can forward.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onItemClick(view);
        }
    }

    public static class CompanyItemActionListener implements View.OnClickListener {
        public CompanyItemHandler value;

        public CompanyItemActionListener bind(CompanyItemHandler value) {
            this.value = value;
            // Same contract as the click listener: null in gives null out, a handler gives this
            // listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onActionClick(view);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
