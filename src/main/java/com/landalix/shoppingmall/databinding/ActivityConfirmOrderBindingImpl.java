/*
 * Binds the confirm-order layout with no data variables applied, finding 22 views by id:
 * constraint layouts, icon-font text views, images, custom edit views, round buttons, a title bar,
 * text views and plain views. The one-argument constructor maps the inflated tree into 23 slots.
 * The second constructor casts 22 of them into the parent class and keeps slot 0 as the root
 * ConstraintLayout, then invalidateAll queues a rebind. Rebinding only resets the dirty flag, so
 * hasPendingBindings turns false after the first executeBindings.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 22 in the order the ids are listed; slot 0 is left for the root,
        // which is why mapBindings is asked for 23 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.resource.ResourceIds.tb_confirm_order, 1);
        sViewsWithIds.put(app.resource.ResourceIds.cl_tab_delivery, 2);
        sViewsWithIds.put(app.resource.ResourceIds.iv_delivery_way, 3);
        sViewsWithIds.put(app.resource.ResourceIds.view_shop_delivery, 4);
        sViewsWithIds.put(app.resource.ResourceIds.view_self_delivery, 5);
        sViewsWithIds.put(app.resources22.ViewIds.ift_shop_delivery, 6);
        sViewsWithIds.put(app.resources22.ViewIds.tv_shop_delivery, 7);
        sViewsWithIds.put(app.resource.ResourceIds.ift_self_delivery, 8);
        sViewsWithIds.put(app.resource.ResourceIds.tv_self_delivery, 9);
        sViewsWithIds.put(app.resources22.ViewIds.order_shipping_address, 10);
        sViewsWithIds.put(app.resource.ResourceIds.order_buy_price_info, 11);
        sViewsWithIds.put(app.resource.ResourceIds.cl_order_service, 12);
        sViewsWithIds.put(app.resource.ResourceIds.iv_order_service, 13);
        sViewsWithIds.put(app.resource.ResourceIds.tv_order_tip, 14);
        sViewsWithIds.put(app.resource.ResourceIds.tv_contact_service_tip, 15);
        sViewsWithIds.put(app.resource.ResourceIds.rbt_contact_kefu, 16);
        sViewsWithIds.put(app.resource.ResourceIds.fapiao_edit, 17);
        sViewsWithIds.put(app.resource.ResourceIds.cl_confirm_order, 18);
        sViewsWithIds.put(app.resource.ResourceIds.ift_cb_agreement, 19);
        sViewsWithIds.put(app.resource.ResourceIds.tv_order_agreement_agree, 20);
        sViewsWithIds.put(app.resource.ResourceIds.tv_order_agreement, 21);
        sViewsWithIds.put(app.resources22.ViewIds.rbt_order_immediately, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // pending-binding bits
    public long mDirtyFlags = -1L;

    public ActivityConfirmOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array in which each slot holds the
        // view this table maps to it, with the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityConfirmOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so
        // bindings[18] goes first; each cast must match the view's real class in the layout or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.landalix.shoppingmall.ui.view.FapiaoEditView) bindings[17]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[19]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[8]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.landalix.shoppingmall.ui.view.OrderPriceInfoEditView) bindings[11]
            , (com.landalix.shoppingmall.ui.view.OrderShippingAddressEditView) bindings[10]
            , (org.veltarel.resource.round.RoundButton) bindings[16]
            , (org.veltarel.resource.round.RoundButton) bindings[22]
            , (com.component.oiltitlebar.TitleActionBar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the mapping step read from the root; setRootTag then stores this binding
        // on the root view so it can be looked up from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // No variable is stored; every id, known or not, is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
