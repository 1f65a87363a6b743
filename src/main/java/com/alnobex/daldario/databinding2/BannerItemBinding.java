/*
 * Binds one MT4ServerItemViewModel to a row of four views: an image, a title text, a divider and
 * the clickable root. setItem (or setVariable with the item id) stores the model, observes it as
 * local field 0 and sets dirty flag 1. The framework then calls executeBindings, which reads
 * brokerUrl, dividerVisibility and highlightedServerSrv into the views and wires the root's click
 * through a reused ItemClickListener. Only a whole-object change notification from the model
 * causes a later rebind. The dirty word is read and written under the instance lock.
 */
package com.alnobex.daldario.databinding2;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alnobex.daldario.viewmodel.MT4ServerItemViewModel;

public class BannerItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView mIcon;
    public final TextView mTitle;
    public final View mDivider;
    private final ConstraintLayout mRoot;
    private MT4ServerItemViewModel mItem;
    private long mDirtyFlags = -1;
    private ItemClickListener mClickHandler;

    /**
     * Passes 1 as the count of observed local fields, matching the single slot 0 used by setItem.
     * The four-slot array from mapBindings is indexed by the layout's binding tags, and each tag
     * is cleared once its view is taken.
     */
    public BannerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mIcon = (ImageView) bindings[2];
        this.mIcon.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitle = (TextView) bindings[3];
        this.mTitle.setTag(null);
        this.mDivider = (View) bindings[1];
        this.mDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag value 2 is set by nothing else, so the next executeBindings sees 2 & 3 != 0 and rebinds
     * every view, even before any item is set.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable is handled, and its value must be an MT4ServerItemViewModel or
        // the cast throws; any other id returns false.
        if (com.alnobex.daldario.BR.item == variableId) {
            setItem((MT4ServerItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(MT4ServerItemViewModel Item) {
        // Moves observation from the previous model to this one, so its change events arrive
        // through onFieldChange with local id 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(com.alnobex.daldario.BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemChanged((MT4ServerItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onItemChanged(MT4ServerItemViewModel Item, int fieldId) {
        // Field id 0 is the whole-object notification. Events for single properties return false
        // and leave the views untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String imgUrl = null;
        int showDivider = 0;
        long dirtyFlags;
        ItemClickListener mItemOnClick = null;
        CharSequence iconStr = null;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a change raised during this pass
            // sets fresh flags for a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MT4ServerItemViewModel Item = this.mItem;
        // Mask 3 covers flag 1 (new item or whole-object change) and flag 2 (invalidateAll). With
        // a null item the locals keep their defaults: the image gets a null URL, the title null
        // text, the divider visibility 0 (View.VISIBLE), and the root a null listener.
        if ((dirtyFlags & 3) != 0) {
            if (Item != null) {
                imgUrl = Item.brokerUrl;
                showDivider = Item.dividerVisibility;
                iconStr = Item.highlightedServerSrv;
                // The click listener is created once and rebound to the current item.
                if (this.mClickHandler == null) {
                    this.mClickHandler = new ItemClickListener();
                }
                mItemOnClick = this.mClickHandler.bindItem(Item);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            com.kelin.mvvmlight.binding.image.ImageBindings.loadImage(this.mIcon, imgUrl, (Drawable) null);
            this.mRoot.setOnClickListener(mItemOnClick);
            TextViewBindingAdapter.setText(this.mTitle, iconStr);
            this.mDivider.setVisibility(showDivider);
        }
    }

    public static class ItemClickListener implements
        View.OnClickListener {
        private MT4ServerItemViewModel mItem;

        public ItemClickListener bindItem(MT4ServerItemViewModel get) {
            this.mItem = get;
            // Returns null for a null model, so executeBindings removes the root's listener rather
            // than installing one with no model behind it.
            return get == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the click to whichever model executeBindings bound last.
            mItem.onItemClick(view);
        }
    }

}
