/*
 * Shows one RecyclerView row per shop commodity and turns row taps into price, stock, shelf and
 * edit actions. Price and stock taps go through two dialogs: an input dialog, then a confirm
 * dialog whose message highlights the entered value. Only the confirm button reaches the
 * CommodityActionListener. Shelf taps call the listener at once with 0 or 1, and the edit tap
 * opens ShopEditCommodityActivity with the item's id. Each tap is also reported to
 * ShopManagementTracker.
 */
package com.landalix.shopmanagement.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.api.apishoppingmall.model.ShoppingMallCommodity
import com.landalix.shopmanagement.databinding.LayoutItemManagementCommodityBinding
import com.landalix.shopmanagement.ui.ShopEditCommodityActivity
import com.veltarel.mvvm.BaseMvvmAdapter

import com.android.sdk.util.ToastUtil

import shopresources.BindingVariables as DataBindingVariables
import app.resource.ColorResources as ShopManagementColors
import shopres.ShopManagementLayoutIds

import dialog.DialogBuilder

import shopstat.ShopManagementTracker

import shoppingmall.commodity.CommodityItemViewModel as ShopCommodityItem

import xt.ColorUtil

class CommodityAdapter(context: Context) :
    BaseMvvmAdapter<ShoppingMallCommodity, CommodityAdapter.ItemCommodityViewHolder>(context) {


    /**
     * Listeners are set again on each bind and read getItems()[position] when tapped, so they use
     * the position from the last bind rather than the holder's current adapter position.
     */
    override fun onBindViewHolder(holder: ItemCommodityViewHolder, position: Int) {

        val binding = holder.binding
        // The layout names do not match their actions: goodsLayout opens price adjustment,
        // sellLayout opens stock, discountLayout takes the item off the shelf, stockLayout puts it
        // on, and tagLayout edits.
        binding.goodsLayout.setOnClickListener {
            ShopManagementTracker.trackClick("调价")
            //弹出金额输入弹窗
            showPriceInputDialog(getItems()[position])
        }
        binding.sellLayout.setOnClickListener {
            ShopManagementTracker.trackClick("库存")
            //弹出库存输入弹窗
            showStockInputDialog(getItems()[position])
        }
        binding.discountLayout.setOnClickListener {
            ShopManagementTracker.trackClick("下架")
            //点击下架
            listener?.onChangeShelfState(getItems()[position], 0)
        }
        binding.stockLayout.setOnClickListener {
            ShopManagementTracker.trackClick("上架")
            //点击上架
            listener?.onChangeShelfState(getItems()[position], 1)
        }
        binding.tagLayout.setOnClickListener {
            ShopManagementTracker.trackClick("修改")

            ShopEditCommodityActivity.start(context, getItems()[position].id)
        }
        // The row is drawn from a ShopCommodityItem wrapping the item, and the binding is executed
        // at once so the views are current before the row is shown.
        binding.setVariable(DataBindingVariables.item, ShopCommodityItem(getItems()[position]))
        binding.executePendingBindings()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemCommodityViewHolder {
        return ItemCommodityViewHolder(
            inflateBindingWithListeners(
                parent, ShopManagementLayoutIds.layout_item_management_commodity,
                true,
                false
            ) as LayoutItemManagementCommodityBinding
        )
    }


    inner class ItemCommodityViewHolder(val binding: LayoutItemManagementCommodityBinding) :
        RecyclerView.ViewHolder(binding.root)


    /**
     * With no listener set, confirm dialogs still track and close, but no action is sent.
     */
    private var listener: CommodityActionListener? = null
    fun setListener(listener: CommodityActionListener) {
        this.listener = listener
    }

    interface CommodityActionListener {
        //0 下架  1 上架
        fun onChangeShelfState(commodity: ShoppingMallCommodity, operateType: Int)
        fun onAdjustInventory(commodity: ShoppingMallCommodity, num: String)
        fun onAdjustPrice(commodity: ShoppingMallCommodity, price: String)
    }

    /**
     * Input that is empty or longer than 8 characters only shows a toast and leaves the dialog
     * open; for example "123456789" is rejected, while "120" moves on to the confirm dialog.
     */
    fun showStockInputDialog(commodity: ShoppingMallCommodity) {
        DialogBuilder.create(context)
            .showInputDialog("库存调整", "输入调整后的库存(吨)", "请输入调整后的库存",
                { view, inputText, dialog ->
                    if (inputText.isEmpty() || inputText.length > 8) {
                        //弹出toast提示
                        ToastUtil.show(context, "库存限制在2-8位数")
                    } else {
                        dialog?.dismiss()
                        //弹出库存调整确认
                        showStockAdjustDialog(commodity, inputText)
                    }

                })
    }


    /**
     * Unlike the stock dialog, the text is not checked here; whatever was typed, even empty, goes
     * to the confirm dialog.
     */
    fun showPriceInputDialog(commodity: ShoppingMallCommodity) {
        DialogBuilder.create(context)
            .showInputDialog("调价", "输入调整后的单价(元/吨)", "请输入调整后的单价",
                { view, inputText, dialog ->
                    dialog?.dismiss()
                    //弹出调价确认
                    showPriceAdjustDialog(commodity, inputText)
                })
    }

    /**
     * The highlight span starts where tex1 ends. The fixed text before the name has 8 characters
     * and the text after it has 6, so with name "95#" tex1 is 17 long and input "120" is coloured
     * over 17 to 20. A null name counts as empty.
     */
    fun showStockAdjustDialog(commodity: ShoppingMallCommodity, adjustInventory: String) {
        //您确定要将商品：xxx，库存调整为xxx吨吗？
        val tex1 = "您确定要将商品：${commodity.specificationName ?: ""}，库存调整为"
        val tex2 = tex1 + adjustInventory + "吨吗？"
        val ssb = SpannableString(tex2)
        val proSS = ForegroundColorSpan(ColorUtil.getColor(context, ShopManagementColors.main_color))
        ssb.setSpan(proSS, tex1.length, tex1.length + adjustInventory.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        DialogBuilder.create(context)
            .showConfirmDialog("库存调整确认", ssb, "确定", "取消",
                { view, dialog ->
                    //库存调整确认点击
                    ShopManagementTracker.trackInventoryConfirm()
                    // The listener is told before the dialog is dismissed; cancel only dismisses.
                    listener?.onAdjustInventory(commodity, adjustInventory)
                    dialog?.dismiss()
                },
                 { view, dialog ->
                    //取消
                    dialog?.dismiss()
                }
            )
    }

    /**
     * Built like showStockAdjustDialog; the prefix here is also 8 characters plus the name plus 6,
     * so the coloured range covers the price text alone.
     */
    fun showPriceAdjustDialog(commodity: ShoppingMallCommodity, adjustPrice: String) {
        val tex1 = "您确定要将商品：${commodity.specificationName ?: ""}，价格调整为"
        val tex2 = tex1 + adjustPrice + "元/吨吗？"
        val ssb = SpannableString(tex2)
        val proSS = ForegroundColorSpan(ColorUtil.getColor(context, ShopManagementColors.main_color))
        ssb.setSpan(proSS, tex1.length, tex1.length + adjustPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        DialogBuilder.create(context)
            .showConfirmDialog("调价确认", ssb, "确定", "取消",
                { view, dialog ->
                    //调价确认点击
                    ShopManagementTracker.trackPriceConfirm()
                    listener?.onAdjustPrice(commodity, adjustPrice)
                    dialog?.dismiss()
                },
                 { view, dialog ->
                    //取消
                    dialog?.dismiss()
                }
            )
    }


}
