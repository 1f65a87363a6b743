/*
 * Builds chat and phone actions for a trade product: sending a product card into chat through an
 * IDorviRiaProvider obtained from ARouter, and a menu that either dials or copies a phone number.
 * sendProductToIm derives the inquiry text and picture URL from the model and checks the required
 * fields. Only then does it call sendProductCard, whose non-null assertions depend on that check.
 * showCallOrCopyDialog passes the chosen menu item to onCallOrCopyChoice, which closes the dialog
 * before acting and records the choice with EvtaNixTracker.
 */
package app.ui.dialog

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import app.json.ChatIdUtils
import app.oil.tracking.EvtaNixTracker
import app.resources15.DialogFactory
import app.urls.WebPageUrls
import app.util.AppContext
import app.util.ClipboardUtils
import app.util.ToastUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.fenrotix.apitrade.model.EvtaNixProductModel
import com.evrito.imroute.IDorviRiaProvider

object ProductTradeActions {

    fun sendProductToIm(act: Activity, productModel: EvtaNixProductModel) {
        // When no provider is registered for IDorviRiaProvider, the whole call does nothing.
        val dorviRiaProvider = ARouter.getInstance().navigation(IDorviRiaProvider::class.java)
        if (dorviRiaProvider != null) {
            val type = productModel.type
            // Type "0" labels the amount as price (价格) and any other type as expected price
            // (预期价格). For example, price "500", priceUnit "元/吨", weight "20" and weightUnit "吨"
            // give "价格：¥500元/吨\n数量：20吨". With an empty price, only the unit follows the label.
            val inquiry = if (TextUtils.equals(type, "0")) {
                if (TextUtils.isEmpty(productModel.price)) {
                    "价格：" + productModel.priceUnit + "\n" +
                            "数量：" + productModel.weight + productModel.weightUnit
                } else {
                    "价格：\u00a5" + productModel.price + productModel.priceUnit + "\n" +
                            "数量：" + productModel.weight + productModel.weightUnit
                }
            } else {
                if (TextUtils.isEmpty(productModel.price)) {
                    "预期价格：" + productModel.priceUnit + "\n" +
                            "数量：" + productModel.weight + productModel.weightUnit
                } else {
                    "预期价格：\u00a5" + productModel.price + productModel.priceUnit + "\n" +
                            "数量：" + productModel.weight + productModel.weightUnit
                }
            }
            // Without images, a fixed sell or buy placeholder is chosen by type; otherwise the
            // first image is used.
            val picurl = if (productModel.images == null || productModel.images!!.isEmpty()) {
                if (TextUtils.equals(productModel.type, "0")) {
                    "https://static3.trade.example/trade/sell.png"
                } else {
                    "https://static3.trade.example/trade/buy.png"
                }
            } else {
                productModel.images!![0]
            }
            // If any required field is empty, nothing is sent and no message is shown.
            if (TextUtils.isEmpty(productModel.supplyTitle) ||
                TextUtils.isEmpty(productModel.type) ||
                TextUtils.isEmpty(productModel.nickName) ||
                TextUtils.isEmpty(productModel.uid) ||
                TextUtils.isEmpty(inquiry) ||
                TextUtils.isEmpty(picurl)
            ) {
            } else {
                sendProductCard(dorviRiaProvider, act, inquiry, picurl, productModel)
            }
        }
    }

    fun showCallOrCopyDialog(context: Activity, phoneRes: String) {
        val arrays = arrayOf<String>("拨打电话", "复制号码")
        DialogFactory.newInstance(context).showMenuDialog(
            "选择操作",
            arrays,
            true
        ) { parent, view, position, id, dialog ->
            onCallOrCopyChoice(phoneRes, context, parent, view, position, id, dialog)
        }
    }

    fun onCallOrCopyChoice(
        phoneRes: String,
        context: Activity,
        parent: AdapterView<*>?,
        view: View?,
        i: Int,
        l: Long,
        dialog: AlertDialog
    ) {
        dialog.dismiss()
        // Position 0 dials the number; every other position copies it.
        if (i == 0) {
            // ACTION_DIAL only opens the dialer with the number filled in, so the user still
            // places the call.
            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneRes")))
            EvtaNixTracker.trackCallOrCopyNumberClick("拨打电话")
        } else {
            EvtaNixTracker.trackCallOrCopyNumberClick("复制号码")
            // The toast reports whether ClipboardUtils.copy returned true.
            if (ClipboardUtils.copy(context, phoneRes)) {
                ToastUtils.show(
                    AppContext.get(),
                    "复制成功"
                )
            } else {
                ToastUtils.show(
                    AppContext.get(),
                    "复制出错了！"
                )
            }
        }
    }

    fun sendProductCard(
        dorviRiaProvider: IDorviRiaProvider,
        activity: Activity,
        inquiry: String,
        picurl: String,
        productModel: EvtaNixProductModel
    ) {
        // The !! assertions throw if nickName, uid, supplyTitle or type is null, so callers must
        // check these first, as sendProductToIm does. The last three arguments are an in-app route
        // to EvtaNixInfoDetailFragment, a second route string and the web detail URL. Each is
        // keyed by the product's type and id.
        dorviRiaProvider.showChatDialog(
            activity,
            productModel.nickName!!,
            ChatIdUtils.addOilPrefix(productModel.uid!!),
            productModel.supplyTitle!!,
            productModel.type!!,
            inquiry,
            picurl,
            "com.alnobex.daldario.activitys.EmptyActivity" +
                    "?fragmentName=com.landalix.trade.ui.EvtaNixInfoDetailFragment" +
                    "&type_key=" + productModel.type!! + "&id_key=" + productModel.id,
            "PCTradeDetailViewController?tradeType=" + productModel.type!! + "&supplyId=" + productModel.id,
            WebPageUrls.tradeDetailUrl + productModel.id
        )
    }
}
