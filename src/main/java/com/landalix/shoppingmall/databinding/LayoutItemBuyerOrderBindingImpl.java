/*
 * Fills one buyer order row from its item model and routes the row's taps back to that item.
 * setItem stores the item, sets dirty bit 0x1L and requests a rebind. executeBindings then reads
 * every text, colour, visibility and listener from the item in one pass and applies them to the
 * row's views. Click listeners are created on the first bind with a non-null item and reused
 * afterwards, and each rebind points them at the current item. Views with bound values are found
 * through their binding tags, and the rest come from the id table.
 */
package com.landalix.shoppingmall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.order.BuyerOrderViewModel;

import mallresources.BindingVariables;
import app.resources22.ViewIds;

/**
 * Binds one buyer order row to a BuyerOrderViewModel. Six click listener stubs forward taps to
 * the item's action methods.
 */
public class LayoutItemBuyerOrderBindingImpl extends LayoutItemBuyerOrderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 22 to 37 are resolved by id. Slot 0 is the root, and slots 1 to 21 hold the views
        // that carry bindings and are found by their tags, which is why mapBindings is asked for
        // 38 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.view_order_space, 22);
        sViewsWithIds.put(ViewIds.ift_mall_name_flag, 23);
        sViewsWithIds.put(ViewIds.line_company_name, 24);
        sViewsWithIds.put(ViewIds.cl_self_delivery, 25);
        sViewsWithIds.put(ViewIds.ift_delivery, 26);
        sViewsWithIds.put(ViewIds.tv_delivery_flag, 27);
        sViewsWithIds.put(ViewIds.g_line_middle, 28);
        sViewsWithIds.put(ViewIds.ift_count, 29);
        sViewsWithIds.put(ViewIds.tv_count_flag, 30);
        sViewsWithIds.put(ViewIds.tv_unit_flag, 31);
        sViewsWithIds.put(ViewIds.tv_unit, 32);
        sViewsWithIds.put(ViewIds.line_commodity, 33);
        sViewsWithIds.put(ViewIds.tv_order_currency_kind, 34);
        sViewsWithIds.put(ViewIds.tv_total_flag, 35);
        sViewsWithIds.put(ViewIds.tv_price_explain_tip, 36);
        sViewsWithIds.put(ViewIds.view_tip_space, 37);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * These five buttons have no field in the superclass. They only receive click listeners and,
     * for slot 17, text.
     */
    @NonNull
    public final org.veltarel.resource.round.RoundButton mboundView12;
    @NonNull
    public final org.veltarel.resource.round.RoundButton mboundView14;
    @NonNull
    public final org.veltarel.resource.round.RoundButton mboundView15;
    @NonNull
    public final org.veltarel.resource.round.RoundButton mboundView17;
    @NonNull
    public final org.veltarel.resource.round.RoundButton mboundView21;
    // listeners
    public FirstActionClickListener mItemMFirstActionClickListenerAndroidViewView;
    /**
     * Each listener field stays null until the first bind with a non-null item and is then reused
     * for every later item, so the row does not allocate new listeners on each rebind.
     */
    public SecondActionClickListener mItemMSecondActionClickListenerAndroidViewView;
    public ThirdActionClickListener mItemMThirdActionClickListenerAndroidViewView;
    public FourthActionClickListener mItemMFourthActionClickListenerAndroidViewView;
    public FifthActionClickListener mItemMFifthActionClickListenerAndroidViewView;
    public SixthActionClickListener mItemMSixthActionClickListenerAndroidViewView;

    public LayoutItemBuyerOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    public LayoutItemBuyerOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor order, with each slot matching the id table or
        // the tagged views. For example, the first argument is slot 25, the view registered as
        // cl_self_delivery.
        super(bindingComponent, root, 0
            , (org.veltarel.resource.round.RoundConstraintLayout) bindings[25]
            , (android.view.View) bindings[28]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[29]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[26]
            , (org.ellalix.widget.IconFontCommonTextView) bindings[23]
            , (org.ellalix.widget.GkdDashLine) bindings[33]
            , (org.ellalix.widget.GKDSolidLine) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (org.ellalix.widget.PriorityHorLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (org.ellalix.widget.PriorityHorLinearLayout) bindings[1]
            , (org.veltarel.resource.round.RoundButton) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (org.ellalix.widget.AutomaticScalingTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[37]
            );
        // Clears the binding tags on the root and on the tag-resolved views in slots 1 to 21,
        // since they are not needed once mapping is done.
        this.llThirdButton.setTag(null);
        this.line1.setTag(null);
        this.layoutFlag.setTag(null);
        this.llSecondButton.setTag(null);
        this.llFirstButton.setTag(null);
        this.llFourthButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (org.veltarel.resource.round.RoundButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (org.veltarel.resource.round.RoundButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (org.veltarel.resource.round.RoundButton) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (org.veltarel.resource.round.RoundButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (org.veltarel.resource.round.RoundButton) bindings[21];
        this.mboundView21.setTag(null);
        this.llMallName.setTag(null);
        this.fifthActionButton.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvShopName.setTag(null);
        this.tvCount.setTag(null);
        this.scalingMallName.setTag(null);
        this.unitPrice.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvTotal.setTag(null);
        this.tvTotalTip.setTag(null);
        // Associates the root with this binding. invalidateAll then schedules the first rebind,
        // which with a null item shows every row with empty text.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the full-invalidation flag. It shares the 0x3L mask in executeBindings
                // with the item bit, so a full invalidation re-applies every value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from setItem or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the orderItem variable is accepted. Any other id leaves the item unchanged and
        // returns false.
        if (BindingVariables.orderItem == variableId) {
            setItem((BuyerOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BuyerOrderViewModel Item) {
        // mItem is declared in the superclass. The bit set below is what makes the next
        // executeBindings read it.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property listeners of the orderItem change before the rebind is
        // requested.
        notifyPropertyChanged(BindingVariables.orderItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false. Changes inside the
        // item reach the row only through setItem or invalidateAll.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem that arrives during
            // the rebind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuyerOrderViewModel itemM = mItem;
        // These defaults are what a null item produces. Visibility 0 is View.VISIBLE, so all
        // button rows and flags show. Every text is null, the status colour 0 is fully
        // transparent, and every listener is null, which removes the click handlers.
        int itemMThirdButtonVisibility = 0;
        FirstActionClickListener myItemMFirstActionClickListenerValue = null;
        int itemMSecondButtonVisibility = 0;
        int itemMMiddleLineVisibility = 0;
        int itemMFirstButtonVisibility = 0;
        android.text.SpannableString itemMTotal = null;
        SecondActionClickListener myItemMSecondActionClickListenerValue = null;
        java.lang.String itemMCompanyValue = null;
        java.lang.String itemMTotalTip = null;
        int itemMDeliveryFlagVisibility = 0;
        java.lang.String itemMSecondActionText = null;
        int itemMFourthButtonVisibility = 0;
        ThirdActionClickListener myItemMThirdActionClickListenerValue = null;
        java.lang.String itemMCompanyName = null;
        int itemMTotalPriceColor = 0;
        FourthActionClickListener myItemMFourthActionClickListenerValue = null;
        FifthActionClickListener myItemMFifthActionClickListenerValue = null;
        java.lang.String itemMMallName = null;
        java.lang.String itemMCount = null;
        java.lang.String itemMTotalPrice = null;
        SixthActionClickListener myItemMSixthActionClickListenerValue = null;
        java.lang.String itemMUnit = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // Everything below needs a non-null item. Each listener is created once and then
            // repointed at this item by setValue, which returns the listener itself for a non-null
            // item.
            if (itemM != null) {
                if (mItemMFirstActionClickListenerAndroidViewView == null) {
                    mItemMFirstActionClickListenerAndroidViewView = new FirstActionClickListener();
                }
                myItemMFirstActionClickListenerValue = mItemMFirstActionClickListenerAndroidViewView.setValue(itemM);
                // The getter names do not line up with the local names. For example, the second
                // button row uses getReorderVisibility and the middle line uses getPayVisibility,
                // so trace each local to its view below before renaming anything.
                itemMSecondButtonVisibility = itemM.getReorderVisibility();
                itemMMiddleLineVisibility = itemM.getPayVisibility();
                itemMFirstButtonVisibility = itemM.getAcceptVisibility();
                // getTotalPaymentText returns a SpannableString, the only text on the row that is
                // not a plain String.
                itemMTotal = itemM.getTotalPaymentText();

                if (mItemMSecondActionClickListenerAndroidViewView == null) {
                    mItemMSecondActionClickListenerAndroidViewView = new SecondActionClickListener();
                }
                myItemMSecondActionClickListenerValue = mItemMSecondActionClickListenerAndroidViewView.setValue(itemM);
                itemMCompanyValue = itemM.getSpecificationText();
                itemMTotalTip = itemM.getDistributionTypeText();
                itemMDeliveryFlagVisibility = itemM.getDeliveryPriceVisibility();
                itemMSecondActionText = itemM.getActionText();
                // The fourth button row uses getReceiveVisibility, and the third, read further
                // down, uses getSignVisibility.
                itemMFourthButtonVisibility = itemM.getReceiveVisibility();

                if (mItemMThirdActionClickListenerAndroidViewView == null) {
                    mItemMThirdActionClickListenerAndroidViewView = new ThirdActionClickListener();
                }
                myItemMThirdActionClickListenerValue = mItemMThirdActionClickListenerAndroidViewView.setValue(itemM);
                // The values cross over here: the shop name goes to tvCompanyName below, while the
                // specification text read earlier goes to tvShopName.
                itemMCompanyName = itemM.getShopName();
                // Both this colour and the status text end up on tvTotalPrice, which shows the
                // order status rather than a price.
                itemMTotalPriceColor = itemM.getOrderStatusColor();

                if (mItemMFourthActionClickListenerAndroidViewView == null) {
                    mItemMFourthActionClickListenerAndroidViewView = new FourthActionClickListener();
                }
                myItemMFourthActionClickListenerValue = mItemMFourthActionClickListenerAndroidViewView.setValue(itemM);

                if (mItemMFifthActionClickListenerAndroidViewView == null) {
                    mItemMFifthActionClickListenerAndroidViewView = new FifthActionClickListener();
                }
                myItemMFifthActionClickListenerValue = mItemMFifthActionClickListenerAndroidViewView.setValue(itemM);
                itemMMallName = itemM.getCommodityName();
                itemMCount = itemM.getBuyQuantityText();
                itemMTotalPrice = itemM.getOrderStatusText();
                itemMThirdButtonVisibility = itemM.getSignVisibility();

                if (mItemMSixthActionClickListenerAndroidViewView == null) {
                    mItemMSixthActionClickListenerAndroidViewView = new SixthActionClickListener();
                }
                myItemMSixthActionClickListenerValue = mItemMSixthActionClickListenerAndroidViewView.setValue(itemM);
                itemMUnit = itemM.getPriceText();
            }
        }
        // Uses the same mask as the read step above, so the values are applied only after all of
        // them have been read from the item.
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibilities are passed as raw ints, so the item's getters must return View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.llThirdButton.setVisibility(itemMThirdButtonVisibility);
            this.line1.setVisibility(itemMMiddleLineVisibility);
            this.layoutFlag.setVisibility(itemMDeliveryFlagVisibility);
            this.llSecondButton.setVisibility(itemMSecondButtonVisibility);
            this.llFirstButton.setVisibility(itemMFirstButtonVisibility);
            this.llFourthButton.setVisibility(itemMFourthButtonVisibility);
            // The slot 12 and slot 14 buttons share the first listener, so a tap on either calls
            // onCancelClick on the item.
            this.mboundView12.setOnClickListener(myItemMFirstActionClickListenerValue);
            this.mboundView14.setOnClickListener(myItemMFirstActionClickListenerValue);
            this.mboundView15.setOnClickListener(myItemMFourthActionClickListenerValue);
            // The slot 17 button is the only button whose label comes from the item, through
            // getActionText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, itemMSecondActionText);
            this.mboundView17.setOnClickListener(myItemMSecondActionClickListenerValue);
            this.mboundView21.setOnClickListener(myItemMThirdActionClickListenerValue);
            this.llMallName.setOnClickListener(myItemMSixthActionClickListenerValue);
            this.fifthActionButton.setOnClickListener(myItemMFifthActionClickListenerValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, itemMCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopName, itemMCompanyValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, itemMCount);
            // The commodity name goes to scalingMallName, and the price text goes to unitPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scalingMallName, itemMMallName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitPrice, itemMUnit);
            this.tvTotalPrice.setTextColor(itemMTotalPriceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, itemMTotalPrice);
            // tvTotal receives a SpannableString, so any styling spans in the total payment text
            // are kept by setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, itemMTotal);
            // The distribution type text is what fills tvTotalTip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalTip, itemMTotalTip);
        }
    }
    // Listener Stub Implementations
    public static class FirstActionClickListener implements android.view.View.OnClickListener{
        /**
         * The item that a tap is forwarded to. setValue repoints it on each rebind with a non-null
         * item.
         */
        public BuyerOrderViewModel value;
        /**
         * Returns this listener for a non-null value and null otherwise, so the result can go
         * straight into setOnClickListener.
         */
        public FirstActionClickListener setValue(BuyerOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to the item's onCancelClick. This listener is attached to the
            // buttons in slots 12 and 14.
            this.value.onCancelClick(arg0);
        }
    }
    /**
     * Same pattern as the first stub, forwarding to onReorder. It is attached to the
     * slot 17 button, whose text is the item's action text.
     */
    public static class SecondActionClickListener implements android.view.View.OnClickListener{
        public BuyerOrderViewModel value;
        public SecondActionClickListener setValue(BuyerOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReorder(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onSignContract. It is attached to the slot 21 button.
     */
    public static class ThirdActionClickListener implements android.view.View.OnClickListener{
        public BuyerOrderViewModel value;
        public ThirdActionClickListener setValue(BuyerOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSignContract(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onConfirmReceiveClick. It is attached to the slot 15 button.
     */
    public static class FourthActionClickListener implements android.view.View.OnClickListener{
        public BuyerOrderViewModel value;
        public FourthActionClickListener setValue(BuyerOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmReceiveClick(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onPay. It is attached to fifthActionButton.
     */
    public static class FifthActionClickListener implements android.view.View.OnClickListener{
        public BuyerOrderViewModel value;
        public FifthActionClickListener setValue(BuyerOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPay(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onShopClick. It is attached to the mall name row, so a
     * tap on the name reaches the item.
     */
    public static class SixthActionClickListener implements android.view.View.OnClickListener{
        public BuyerOrderViewModel value;
        public SixthActionClickListener setValue(BuyerOrderViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShopClick(arg0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
