/*
 * Binds one image URL onto the rounded image view inside a frame layout. setPictureUrl, or
 * setVariable with the imageUrl id, stores the URL, sets bit 0x1 of dirtyFlags under this object's
 * lock and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings later takes and
 * clears the flags under the same lock and, if either bit was set, passes the stored URL to
 * ImageBindingAdapter.loadImage.
 */
package com.landalix.shopmanagement.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import shopresources.BindingVariables;

public class LayoutItemGridCommodityImageBindingImpl extends LayoutItemGridCommodityImageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = null;
    // views
    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public LayoutItemGridCommodityImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array mapBindings fills: slot 0 holds the frame root and slot 1
        // the image view, matching the casts in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    public LayoutItemGridCommodityImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.ellalix.widget.roundedimageview.RoundedImageView) bindings[1]
            );

        // Binding tags are cleared once the views are resolved into the array.
        this.riv_commodity_image.setTag(null);

        // views
        frameLayout = (android.widget.FrameLayout) bindings[0];
        frameLayout.setTag(null);
        setRootTag(root);
        // Forces a first bind, so loadImage runs even if no URL is ever set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the imageUrl id is accepted; any other id returns false so the caller knows the
        // value was not applied.
        if (BindingVariables.imageUrl == variableId) {
            setPictureUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind here.
        return false;
    }


    // values
    public long dirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any pending 0x1, which is harmless because executeBindings
            // treats both bits the same.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    public void setPictureUrl(@Nullable String PictureUrl) {
        this.imageUrl = PictureUrl;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(shopresources.BindingVariables.imageUrl);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are read and zeroed in one locked step, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String pictureUrl = this.imageUrl;

        // Either bit triggers the load; a null URL is passed to loadImage as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding3.ImageBindingAdapter.loadImage(this.riv_commodity_image, pictureUrl);
        }
    }

}
