/*
 * Binds a collected-company list row to a CollectCompanyItemHandler: setItem or setVariable stores
 * the handler and marks it dirty, and executeBindings later reads the handler and its data to fill
 * texts, the cover image, view visibilities and two click listeners. A long bit set, dirtyFlags,
 * links the two sides under a lock: bit 0 means the item changed and bit 1 means a full rebind was
 * asked for. The constructor ends with invalidateAll, so the first pass runs even before any item
 * is set. Two nested listener classes forward clicks to the handler's onItemClick and
 * onActionClick.
 */
package com.jalvonix.company.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alnobex.daldario.BR;
import app.resource.ResourceIds;

import com.fenrotix.apitrade.model.CollectCompanyItemData;

import trade.companycover.CompanyCoverBindings;

import handlers.CollectCompanyItemHandler;

import org.ellalix.widget.PriorityHorLinearLayout;
import org.ellalix.widget.roundedimageview.RoundedImageView;
import org.veltarel.resource.round.RoundConstraintLayout;

public class LayoutItemCollectCompanyBindingImpl extends LayoutItemCollectCompanyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression go to slots 14 and 15 of the bindings
        // array, which the second constructor casts to the RoundConstraintLayout card and the
        // bottom spacer View.
        sViewsWithIds.put(ResourceIds.rcl_collect_company, 14);
        sViewsWithIds.put(ResourceIds.view_bottom_space, 15);
    }

    // views
    @NonNull
    public final TextView statusView;
    /**
     * Both listener holders start null, are created on the first pass that has a non-null item,
     * and are reused after that; bind only changes which handler they forward to.
     */
    public CollectItemClickListener itemClickListener;
    public CollectItemActionListener itemActionListener;

    /**
     * -1 sets every bit, so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then replaces this with 2.
     */
    public long dirtyFlags = -1L;

    public LayoutItemCollectCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                               @NonNull View root) {
        // Builds a 16-slot array, indices 0 to 15, matching the highest slot the second
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public LayoutItemCollectCompanyBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order; slot 11 is not
        // passed up but kept in this class as statusView.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[0],
                (RoundedImageView) bindings[1],
                (ImageView) bindings[9],
                (ImageView) bindings[7],
                (ImageView) bindings[13],
                (PriorityHorLinearLayout) bindings[5],
                (PriorityHorLinearLayout) bindings[2],
                (RoundConstraintLayout) bindings[14],
                (TextView) bindings[8],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[10],
                (View) bindings[15],
                (View) bindings[12]
        );
        // Clears the tag of each bound view so that no leftover binding marker remains on it once
        // the views are held in fields.
        this.frameLayout.setTag(null);
        this.itemImage.setTag(null);
        this.actionImage.setTag(null);
        this.clickImage.setTag(null);
        this.extraImage.setTag(null);
        this.tagsLayoutFirst.setTag(null);
        this.tagsLayoutSecond.setTag(null);
        this.statusView = (TextView) bindings[11];
        this.statusView.setTag(null);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.companyText.setTag(null);
        this.countText.setTag(null);
        this.priceText.setTag(null);
        this.dividerView.setTag(null);
        setRootTag(root);
        // Queues the first pass, so with no item set every visibility becomes 0, texts become null
        // and click listeners are removed.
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
            // Assigns rather than ORs; 2 is bit 1, which the 0x3 mask in executeBindings accepts,
            // so a full pass runs whether or not the item changed.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.collectItem is accepted; for any other id nothing is stored and false tells the
        // caller the variable was not taken.
        if (BR.collectItem == variableId) {
            setItem((CollectCompanyItemHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable CollectCompanyItemHandler Item) {
        this.item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.collectItem);
        // The rebind is requested, not run here, so several setItem calls before the pass runs are
        // served by one executeBindings that reads the latest item.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and resetting under the lock means a setItem during the pass sets a
            // fresh bit and requests another pass. Example: invalidateAll then setItem give 2 | 1
            // = 3; 3 & 0x3 is nonzero, so the views refresh; a later call with flags 0 skips every
            // view.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CollectCompanyItemHandler item = this.item;
        CollectCompanyItemData collectdata = null;
        int itemEndViewVisibility = 0;
        String tagTextJoined = null;
        String itemSubtitle = null;
        int tagRelatedViewVisibility = 0;
        String itemCompany = null;
        CollectItemClickListener companyitemClickListenerAndroidViewViewOnClickListener = null;
        int statusVisibility = 0;
        int priceVisibility = 0;
        CollectItemActionListener companyitemActionListenerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item all locals keep their defaults, so the row is shown with empty
            // texts, visible views and no click listeners.
            if (item != null) {
                // read item.getData()
                collectdata = item.getData();
                // read item.getCompanyTypes()
                tagTextJoined = item.getCompanyTypes();
                // read item.getTagRelatedViewVisibility()
                tagRelatedViewVisibility = item.getTagRelatedViewVisibility();
                if (itemClickListener == null) {
                    itemClickListener = new CollectItemClickListener();
                }
                // bind returns the listener itself for a non-null handler, which is then attached
                // to clickImage below.
                companyitemClickListenerAndroidViewViewOnClickListener = itemClickListener.bind(item);
                if (itemActionListener == null) {
                    itemActionListener = new CollectItemActionListener();
                }
                companyitemActionListenerAndroidViewViewOnClickListener = itemActionListener.bind(item);
                // read item.getItemEndViewVisibility()
                itemEndViewVisibility = item.getItemEndViewVisibility();
                // read item.getStatusVisibility()
                statusVisibility = item.getStatusVisibility();
                // read item.getPriceVisibility()
                priceVisibility = item.getPriceVisibility();
                // read item.getSubtitle()
                itemSubtitle = item.getSubtitle();
            }

            // read (data) != null ? (data).getCompany() : null
            itemCompany = ((collectdata) != null) ? (collectdata.getCompany()) : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompanyCoverBindings.bindCollectCompanyCover(this.itemImage, collectdata);
            // Both end icons share itemEndViewVisibility but call different handler methods:
            // actionImage goes to onActionClick and clickImage to onItemClick.
            this.actionImage.setVisibility(itemEndViewVisibility);
            this.actionImage.setOnClickListener(companyitemActionListenerAndroidViewViewOnClickListener);
            this.clickImage.setVisibility(itemEndViewVisibility);
            this.clickImage.setOnClickListener(companyitemClickListenerAndroidViewViewOnClickListener);
            // priceVisibility drives extraImage, statusView, priceText and dividerView together,
            // while statusVisibility drives only countText.
            this.extraImage.setVisibility(priceVisibility);
            this.tagsLayoutFirst.setVisibility(tagRelatedViewVisibility);
            this.tagsLayoutSecond.setVisibility(tagRelatedViewVisibility);
            this.statusView.setVisibility(priceVisibility);
            this.titleText.setVisibility(tagRelatedViewVisibility);
            // titleText shows the subtitle and nameText shows the string from getCompanyTypes.
            TextViewBindingAdapter.setText(this.titleText, itemSubtitle);
            TextViewBindingAdapter.setText(this.nameText, tagTextJoined);
            TextViewBindingAdapter.setText(this.companyText, itemCompany);
            this.countText.setVisibility(statusVisibility);
            this.priceText.setVisibility(priceVisibility);
            this.dividerView.setVisibility(priceVisibility);
        }
    }

    // Listener Stub Implementations

    public static class CollectItemClickListener implements View.OnClickListener {
        /**
         * Holds the handler that onClick forwards to; bind hands out this listener only while the
         * handler is non-null.
         */
        public CollectCompanyItemHandler value;
        public CollectItemClickListener bind(CollectCompanyItemHandler value) {
            this.value = value;
            // A null return lets the caller pass null to setOnClickListener, detaching the click
            // instead of attaching a listener with no handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            value.onItemClick(view);
        }
    }

    public static class CollectItemActionListener implements View.OnClickListener {
        public CollectCompanyItemHandler value;
        public CollectItemActionListener bind(CollectCompanyItemHandler value) {
            this.value = value;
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
