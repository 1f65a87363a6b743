package app.tracking

import analytics.EventReporter
import app.util.AppContext
import org.veltarel.account.UserData

/**
 * Each call reads the uid at report time, so events fired before login or after logout carry
 * whatever getUserInfo() returns then; a null uid is stored as a null map value.
 */
object TrackingEvents {

    @JvmStatic
    fun reportMallAgreementAgree() {
        // Mall and oil-trade events key the user as "click_uid" while shop-center and order events
        // use "uid"; keep each key as is, since renaming splits that event's data.
        EventReporter.report("kd_mall_usage_agreement_agree_click", object : HashMap<String, String?>() {
            // The anonymous HashMap subclass fills itself in its initializer and captures the
            // function parameters, so each report gets a fresh map.
            init {

                put("click_uid", UserData.getInstance(AppContext.getContext()).getUserInfo().uid)
            }
        })
    }

    @JvmStatic
    fun reportBuyNowClick(quantity:String?,shippingAddress:String?,shippingMethods:String?) {
        EventReporter.report("yy_shop_center_goods_detail_buy_now_click", object : HashMap<String, String?>() {
            init {

                put("uid", UserData.getInstance(AppContext.getContext()).getUserInfo().uid)
                put("quantity", quantity)
                put("shipping_address", shippingAddress)
                put("shipping_methods", shippingMethods)
            }
        })
    }

    @JvmStatic
    fun reportPurchaseAgreementSelect(select:String) {
        EventReporter.report("kd_oil_trade_purchase_agreement_select_click", object : HashMap<String, String?>() {
            init {
                put("click_uid", UserData.getInstance(AppContext.getContext()).getUserInfo().uid)
                put("select", select)
            }
        })
    }

    @JvmStatic
    fun reportContactCustomerClick() {
        EventReporter.report("yy_shop_center_goods_detail_contact_customer_click", object : HashMap<String, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUserInfo().uid)
            }
        })
    }

    @JvmStatic
    fun reportCancelOrderAgainConfirm() {
        EventReporter.report("yy_buy_cancel_order_again_confirm_click", object : HashMap<String, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUserInfo().uid)
            }
        })
    }

    @JvmStatic
    fun reportGoodsDetailExposure() {
        EventReporter.report("yy_shop_center_goods_detail_exp", object : HashMap<String, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUserInfo().uid)
            }
        })
    }

    @JvmStatic
    fun reportCanceledOrderClick(typeName:String) {
        EventReporter.report("yy_buy_canceled_order_click", object : HashMap<String, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUserInfo().uid)
                put("type_name", typeName)
            }
        })
    }

    @JvmStatic
    fun reportGoodsListClick(
        specs :String?,
        type :String?,
        price :String?,
        province :String?,
        city :String?,
        comName :String?,
        updateTime :String?,
        sell :String?
        ) {
        // Parameter names are camelCase but the map keys are snake_case ("com_name",
        // "update_time"); the keys are what the event carries.
        EventReporter.report("yy_shop_center_goods_list_click", object : HashMap<String, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUserInfo().uid)
                put("specs",specs)
                put("type",type)
                put("price",price)
                put("province",province)
                put("city",city)
                put("com_name",comName)
                put("update_time",updateTime)
                put("sell",sell)
            }
        })
    }


}
