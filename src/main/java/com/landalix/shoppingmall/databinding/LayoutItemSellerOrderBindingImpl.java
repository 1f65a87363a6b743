/*
 * Binds one seller order row to a SellerOrderViewModel. setOrderData stores the model and sets a
 * dirty bit, requestRebind schedules executeBindings, and executeBindings reads every displayed
 * value from the model and pushes it into the row's views in one pass. The views come from
 * mapBindings, which fills a 37-slot array; the constructor passes most slots to the base class
 * and keeps the root layout and the priority layout itself. A single SellerOrderClickListener is
 * kept across passes and pointed at the current model, so a tap on the order area goes to that
 * model. The dirty mask is read and written only inside synchronized blocks, so a change made
 * during a pass is never lost.
 */
package com.landalix.shoppingmall.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.api.apishoppingmall.model.ShopSellerOrderModel;
import com.landalix.shoppingmall.ui.seller.menuview.SellerItemMenuContactView;
import com.landalix.shoppingmall.ui.seller.menuview.SellerItemMenuTakeOrderView;

import app.order.SellerOrderViewModel;

import org.ellalix.widget.AutomaticScalingTextView;
import org.ellalix.widget.GKDSolidLine;
import org.ellalix.widget.IconFontCommonTextView;
import org.ellalix.widget.PriorityHorLinearLayout;
import org.veltarel.resource.round.RoundConstraintLayout;
import org.veltarel.resource.round.RoundLinearLayout;

import ub.BindingVariables;
import app.resources22.ViewIds;

public class LayoutItemSellerOrderBindingImpl extends LayoutItemSellerOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdIndexMap;

    static {
        includedLayouts = null;
        // Views reached by id alone fill slots 16 to 36; the sixteen lower slots hold the views
        // whose tags the constructor clears after lookup.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(ViewIds.view_order_space, 16);
        viewIdIndexMap.put(ViewIds.ll_order_number, 17);
        viewIdIndexMap.put(ViewIds.line_order_number, 18);
        viewIdIndexMap.put(ViewIds.fl_delivery, 19);
        viewIdIndexMap.put(ViewIds.ift_delivery, 20);
        viewIdIndexMap.put(ViewIds.tv_delivery_flag, 21);
        viewIdIndexMap.put(ViewIds.tv_delivery, 22);
        viewIdIndexMap.put(ViewIds.g_line_middle, 23);
        viewIdIndexMap.put(ViewIds.ift_count, 24);
        viewIdIndexMap.put(ViewIds.tv_count_flag, 25);
        viewIdIndexMap.put(ViewIds.ift_shop_delivery, 26);
        viewIdIndexMap.put(ViewIds.tv_shop_delivery_flag, 27);
        viewIdIndexMap.put(ViewIds.tv_shop_delivery, 28);
        viewIdIndexMap.put(ViewIds.ift_delivery_area, 29);
        viewIdIndexMap.put(ViewIds.tv_area_flag, 30);
        viewIdIndexMap.put(ViewIds.ift_shop_delivery_count, 31);
        viewIdIndexMap.put(ViewIds.tv_shop_delivery_count_flag, 32);
        viewIdIndexMap.put(ViewIds.tv_order_price_flag, 33);
        viewIdIndexMap.put(ViewIds.ll_price_explain_tip, 34);
        viewIdIndexMap.put(ViewIds.tv_price_explain_tip, 35);
        viewIdIndexMap.put(ViewIds.view_tip_space, 36);
    }

    // Cached click listener, reused across rebinds
    public SellerOrderClickListener orderClickListener;

    /**
     * Bit mask of pending work: 0x1 means the order model changed and 0x2 means a full invalidate.
     * It starts at -1 (all bits set), and the constructor's invalidateAll replaces that with 0x2.
     */
    public long dirtyFlags = -1;

    /**
     * Row root taken from slot 0; it is held here rather than in the base class.
     */
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Taken from slot 13; its visibility follows the model's delivery-price visibility.
     */
    @NonNull
    public final PriorityHorLinearLayout priorityLayout;

    public LayoutItemSellerOrderBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 37 is the slot count: indices 0 to 36 cover the sixteen tagged views plus the twenty-one
        // views in the id map.
        this(component, root, ViewDataBinding.mapBindings(component, root, 37, includedLayouts, viewIdIndexMap));
    }

    public LayoutItemSellerOrderBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // Each cast reads a fixed slot, so the argument order must match the base constructor's
        // parameter order and the slot numbers must match viewIdIndexMap. A mismatch either throws
        // ClassCastException or wires the wrong view.
        super(component, root, 0, (RoundConstraintLayout) objects[7],
                (FrameLayout) objects[19],
                (View) objects[23],
                (IconFontCommonTextView) objects[24],
                (IconFontCommonTextView) objects[20],
                (IconFontCommonTextView) objects[29],
                (IconFontCommonTextView) objects[26],
                (IconFontCommonTextView) objects[31],
                (GKDSolidLine) objects[18],
                (PriorityHorLinearLayout) objects[17],
                (LinearLayout) objects[2],
                (LinearLayout) objects[34],
                (RoundLinearLayout) objects[9],
                (SellerItemMenuContactView) objects[14],
                (SellerItemMenuTakeOrderView) objects[15],
                (AutomaticScalingTextView) objects[10],
                (TextView) objects[30],
                (TextView) objects[5],
                (AutomaticScalingTextView) objects[8],
                (TextView) objects[25], (TextView) objects[22],
                (TextView) objects[21],
                (TextView) objects[4],
                (AutomaticScalingTextView) objects[1],
                (TextView) objects[33],
                (TextView) objects[12],
                (TextView) objects[3],
                (TextView) objects[6],
                (TextView) objects[35],
                (TextView) objects[28],
                (TextView) objects[11],
                (TextView) objects[32],
                (TextView) objects[27],
                (View) objects[16],
                (View) objects[36]);
        // Clears the lookup tags on the sixteen lower-slot views once their references are held.
        this.orderCountLayout.setTag(null);
        this.orderLayout.setTag(null);
        this.orderStatusLayout.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.priorityLayout = (PriorityHorLinearLayout) objects[13];
        this.priorityLayout.setTag(null);
        this.contactView.setTag(null);
        this.takeOrderView.setTag(null);
        this.orderTitleText.setTag(null);
        this.orderSubTitleText.setTag(null);
        this.orderPriceText.setTag(null);
        this.orderCountText.setTag(null);
        this.orderDeliveryTimeText.setTag(null);
        this.orderDeliveryShopText.setTag(null);
        this.orderDeliveryAreaText.setTag(null);
        this.orderPriceTipTextView.setTag(null);
        this.orderPriceBottomText.setTag(null);
        // Registers this binding on the root view. invalidateAll then sets 0x2 and schedules the
        // first pass, which runs with orderData still null unless setOrderData comes first.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the model once into a local; if setOrderData replaces it mid-pass, only the next
        // pass sees the new model.
        SellerOrderViewModel order = this.orderData;
        // Defaults for a null model: every string null, every visibility 0 (View.VISIBLE) and a
        // text color of 0, which is fully transparent.
        java.lang.String orderTitle = null;
        java.lang.String orderDeliveryArea = null;
        int orderStatus = 0;
        SellerOrderClickListener sellerOrderClickListener = null;
        java.lang.String orderPrice = null;
        java.lang.String orderSubTitle = null;
        int orderActionVisible = 0;
        ShopSellerOrderModel shopSellerOrderModel = null;
        int contactWholesalerVisibility = 0;
        java.lang.String orderDeliveryTime = null;
        java.lang.String orderCount = null;
        java.lang.String orderDeliveryShop = null;
        int orderPriceTextColor = 0;
        int orderPriceVisible = 0;
        java.lang.String orderPriceTipText = null;
        int orderCountVisible = 0;

        // 0x3 covers both the model bit and the invalidate bit, so either setOrderData or
        // invalidateAll causes a full refresh. For example, after construction the mask is 0x2,
        // and 0x2 & 0x3 = 2, so the pass runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // The locals do not follow the getters' names: orderDeliveryShop holds the order
            // number, orderStatus holds the self-pickup visibility and orderPriceTextColor holds
            // the status color; the view writes below use these locals.
            if (order != null) {
                // read order.getSellerOrder()
                shopSellerOrderModel = order.getSellerOrder();
                // read order.getSignVisibility()
                contactWholesalerVisibility = order.getSignVisibility();
                // read order.getDeliveryVisibility()
                orderCountVisible = order.getDeliveryVisibility();
                // read order.getCreateTime()
                orderDeliveryTime = order.getCreateTime();
                // read order.getAcceptVisibility()
                orderActionVisible = order.getAcceptVisibility();
                // read order.getOrderNumber()
                orderDeliveryShop = order.getOrderNumber();
                // Creates the listener on the first pass that has a model and reuses it
                // afterwards, so rebinding a recycled row does not allocate a new listener.
                if (this.orderClickListener == null) {
                    this.orderClickListener = new SellerOrderClickListener();
                }
                // setValue returns the shared listener because the model is non-null here.
                sellerOrderClickListener = this.orderClickListener.setValue(order);
                // read order.getTotalPriceText()
                orderPrice = order.getTotalPriceText();
                // read order.getDeliveryPriceVisibility()
                orderPriceVisible = order.getDeliveryPriceVisibility();
                // read order.getSpecificationText()
                orderSubTitle = order.getSpecificationText();
                // read order.getOrderStatusText()
                orderPriceTipText = order.getOrderStatusText();
                // read order.getOrderStatusColor()
                orderPriceTextColor = order.getOrderStatusColor();
                // read order.getSelfPickupVisibility()
                orderStatus = order.getSelfPickupVisibility();
                // read order.getCommodityName()
                orderTitle = order.getCommodityName();
                // read order.getConsigneeAreaText()
                orderDeliveryArea = order.getConsigneeAreaText();
                // read order.getBuyQuantityText()
                orderCount = order.getBuyQuantityText();
            }
        }
        // Same mask test as above. The view writes run even when the model is null, which resets a
        // recycled row to the defaults and removes its click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.orderCountLayout.setVisibility(orderCountVisible);
            // With a null model this passes null, so the order layout has no click handler.
            this.orderLayout.setOnClickListener(sellerOrderClickListener);
            // orderStatusLayout follows the self-pickup visibility, and orderCountLayout above
            // follows the delivery visibility.
            this.orderStatusLayout.setVisibility(orderStatus);
            this.priorityLayout.setVisibility(orderPriceVisible);
            this.contactView.setVisibility(contactWholesalerVisibility);
            // Both menu views receive the same ShopSellerOrderModel taken from the row model; it
            // is null when the row has no model.
            this.contactView.setShopSellerOrderModel(shopSellerOrderModel);
            this.takeOrderView.setVisibility(orderActionVisible);
            this.takeOrderView.setShopSellerOrderModel(shopSellerOrderModel);
            TextViewBindingAdapter.setText(this.orderTitleText, orderTitle);
            TextViewBindingAdapter.setText(this.orderSubTitleText, orderSubTitle);
            TextViewBindingAdapter.setText(this.orderPriceText, orderPrice);
            TextViewBindingAdapter.setText(this.orderCountText, orderCount);
            TextViewBindingAdapter.setText(this.orderDeliveryTimeText, orderDeliveryTime);
            // orderDeliveryShopText shows the order number.
            TextViewBindingAdapter.setText(this.orderDeliveryShopText, orderDeliveryShop);
            // The status color goes to orderDeliveryAreaText before its text is set, while the
            // status text itself goes to orderPriceTipTextView.
            this.orderDeliveryAreaText.setTextColor(orderPriceTextColor);
            TextViewBindingAdapter.setText(this.orderDeliveryAreaText, orderDeliveryArea);
            TextViewBindingAdapter.setText(this.orderPriceTipTextView, orderPriceTipText);
            // The total price text appears twice, in orderPriceText and again here.
            TextViewBindingAdapter.setText(this.orderPriceBottomText, orderPrice);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 becomes 0x2. Nothing is lost, because
            // executeBindings treats both bits the same way.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the orderItem id is accepted; any other id returns false, telling the caller that
        // the variable is not part of this layout.
        if (BindingVariables.orderItem == variableId) {
            setOrderData((SellerOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1, notifies observers of the orderItem property and requests a
     * rebind. The views change when executeBindings next runs.
     */
    public void setOrderData(@Nullable SellerOrderViewModel Order) {
        this.orderData = Order;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.orderItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reusable click handler that holds the model it forwards to; one instance lives in
     * orderClickListener for the life of the binding.
     */
    public static class SellerOrderClickListener implements android.view.View.OnClickListener {
        public SellerOrderViewModel order;

        /**
         * Points the handler at a new model. It returns null for a null model, so the caller
         * installs no listener; otherwise it returns this.
         */
        public LayoutItemSellerOrderBindingImpl.SellerOrderClickListener setValue(SellerOrderViewModel value) {
            this.order = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // order is non-null here, because a null model makes setValue return null and the
            // layout then has no listener.
            this.order.onCopyOrderNumberClick(arg0);
        }
    }

}
