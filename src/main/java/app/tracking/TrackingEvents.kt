/*
 * Sends analytics events for buying, selling, shop-center and agreement screens. Each method
 * builds a new string map, puts the current user's id in it (under uid, or under click_uid in two
 * agreement events), adds its own arguments, and hands the map with a fixed event name to
 * EventReporter. Some methods use EventReporter.onEvent and others EventReporter.report. The
 * declared nullability of each map decides whether its method may take nullable arguments. The
 * object keeps no state, so the methods can be called in any order and from any caller.
 */
package app.tracking

import analytics.EventReporter
import org.veltarel.account.UserData
import app.util.AppContext

/**
 * 埋点
 */
object TrackingEvents {


  /**
   * Looks up the user id on every call rather than keeping it, so each event records whichever
   * user UserData returns at the moment of the call.
   */
  fun trackBuyToBeShipped() {
    // The object expression declares an anonymous HashMap subclass and fills it in its init block,
    // so the map is complete before onEvent receives it.
    EventReporter.onEvent(
      "yy_buy_to_be_shipped_exp", object : HashMap<String, String>() {
        init {
          // Every method in this object reads the id through this same chain, so a change to how
          // the id is obtained must be repeated in each method.
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
        }
      })
  }

  /**
   * 购买待签名按钮点击
   */
  fun trackBuyToBeSignedButtonClick(typeName: String, buttonName: String) {
    // Sends type_name and button_name exactly as the caller passes them; no mapping or checking
    // happens here.
    EventReporter.onEvent(
      "yy_buy_to_be_signed_button_click", object : HashMap<String, String>() {
        init {
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
          // The map is HashMap<String, String>, so typeName and buttonName must be non-null;
          // changing either parameter to String? would not compile against this map.
          put("type_name", typeName)
          put("button_name", buttonName)
        }
      })
  }

  /**
   * 购买订单按钮点击
   */
  fun trackBuyOrderButtonClick(typeName: String, buttonName: String) {
    // Builds the same three keys as the signed-button event; the two methods differ only in the
    // event name string, so keep each name distinct when editing.
    EventReporter.onEvent(
      "yy_buy_order_button_click", object : HashMap<String, String>() {
        init {
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
          put("type_name", typeName)
          put("button_name", buttonName)
        }
      })
  }

  /**
   * 购买确认订单/协助下单点击
   */
  fun trackBuyOrderAssistClick() {
    // Carries only the user id, so the event name alone identifies what was clicked.
    EventReporter.onEvent(
      "yy_buy_order_assist_click", object : HashMap<String, String>() {
        init {
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
        }
      })
  }

  /**
   * 购买待签名展现
   */
  fun trackBuyToBeSignedExp(typeName: String) {
    // An exposure event with one extra key; calling it twice for one screen sends two events,
    // because nothing here removes duplicates.
    EventReporter.onEvent(
      "yy_buy_to_be_signed_exp", object : HashMap<String, String>() {
        init {
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
          put("type_name", typeName)
        }
      })
  }

  /**
   * 购买交易快照展现
   */
  fun trackBuyTransactionSnapshotsExp() {
    // Sends only the uid entry, like the other argument-free exposure methods.
    EventReporter.onEvent(
      "yy_buy_transaction_snapshots_exp", object : HashMap<String, String>() {
        init {
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
        }
      })
  }

  /**
   * 出售/撤单二次确认按钮点击
   */
  fun trackSellCancelOrderAgainConfirmClick() {
    // Belongs to the sell side; reportCancelOrderAgainConfirm further down sends the buy-side
    // event under its own name.
    EventReporter.onEvent(
      "yy_sell_cancel_order_again_confirm_click", object : HashMap<String, String>() {
        init {
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
        }
      })
  }

  /**
   * 出售已撤单展现
   */
  fun trackSellCanceledOrderExp(typeName: String) {
    // Records which kind of cancelled sell order was shown through type_name.
    EventReporter.onEvent(
      "yy_sell_canceled_order_exp", object : HashMap<String, String>() {
        init {
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
          put("type_name", typeName)
        }
      })
  }

  /**
   * 出售订单管理按钮点击
   */
  fun trackSellOrderManageButtonClick(tabName: String, buttonName: String) {
    // Uses the key tab_name where the buy-side button events use type_name, so reports keyed on
    // type_name will not include this event.
    EventReporter.onEvent(
      "yy_sell_order_manage_button_click", object : HashMap<String, String>() {
        init {
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
          put("tab_name", tabName)
          put("button_name", buttonName)
        }
      })
  }

  /**
   * 出售订单管理展现
   */
  fun trackSellOrderManageExp() {
    EventReporter.onEvent(
      "yy_sell_order_manage_exp", object : HashMap<String, String>() {
        init {
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
        }
      })
  }

  /**
   * 出售订单管理/Tab页点击
   */
  fun trackSellOrderManageTabClick(tabName: String) {
    // Sends the chosen tab under tab_name, matching the key of the manage-button event above.
    EventReporter.onEvent(
      "yy_sell_order_manage_tab_click", object : HashMap<String, String>() {
        init {
          put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
          put("tab_name", tabName)
        }
      })
  }

    @JvmStatic
    fun reportPendingPaymentExp(typeName: String) {
        // Sends through EventReporter.report rather than onEvent, as every @JvmStatic method in
        // this object does.
        EventReporter.report("yy_sell_pending_payment_exp", object : HashMap<String, String>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("type_name", typeName)
            }
        })
    }

    @JvmStatic
    fun reportPendingPickupExp() {
        // Sell-side pickup exposure; trackPendingPickupExp further down sends the buy-side
        // counterpart under a different name.
        EventReporter.report("yy_sell_pending_pickup_exp", object : HashMap<String, String>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun reportPendingPickupButtonClick(buttonName: String) {
        // Puts only button_name next to the uid; unlike the buy-side button events, no type_name
        // is sent.
        EventReporter.report("yy_sell_pending_pickup_button_click", object : HashMap<String, String>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("button_name", buttonName)
            }
        })
    }

    @JvmStatic
    fun reportPendingInvoiceExp(typeName: String) {
        // Records the invoice-stage type as type_name under a sell-side event name.
        EventReporter.report("yy_sell_pending_invoice_exp", object : HashMap<String, String>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("type_name", typeName)
            }
        })
    }

    @JvmStatic
    fun reportPendingInvoiceButtonClick(buttonName: String) {
        EventReporter.report("yy_sell_pending_invoice_button_click", object : HashMap<String, String>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("button_name", buttonName)
            }
        })
    }

    @JvmStatic
    fun reportPendingInvoiceButtonSelfClick() {
        // A separate event from the generic invoice button click, with no button_name argument.
        EventReporter.report("yy_sell_pending_invoice_button_self_click", object : HashMap<String, String>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun reportSellOrderSuccess(typeName: String) {
        // The method name says success, but the event name ends in _exp, so it counts as an
        // exposure.
        EventReporter.report("yy_sell_order_success_exp", object : HashMap<String, String>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("type_name", typeName)
            }
        })
    }

    @JvmStatic
    fun reportPromiseMoneyConfirmClick() {
        // Has no arguments; the confirm-click event and the exposure event below differ only in
        // their names.
        EventReporter.report("yy_sell_promise_money_confirm_click", object : HashMap<String, String>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun reportPromiseMoneyExp() {
        // Paired with the confirm click above; both send only the uid.
        EventReporter.report("yy_sell_promise_money_exp", object : HashMap<String, String>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun reportMallAgreementAgree() {
        // The value type here is String?, so a null value may be stored in this map.
        EventReporter.report("kd_mall_usage_agreement_agree_click", object : HashMap<String, String?>() {
            init {

                // Stores the user id under click_uid rather than uid;
                // reportPurchaseAgreementSelect is the only other method that uses this key.
                put("click_uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun reportBuyNowClick(quantity:String?,shippingAddress:String?,shippingMethods:String?) {
        // Any null argument still adds its key with a null value, since HashMap allows null
        // values. For example, reportBuyNowClick("2", null, null) builds four entries, two of them
        // null.
        EventReporter.report("yy_shop_center_goods_detail_buy_now_click", object : HashMap<String, String?>() {
            init {

                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("quantity", quantity)
                put("shipping_address", shippingAddress)
                put("shipping_methods", shippingMethods)
            }
        })
    }

    @JvmStatic
    fun reportPurchaseAgreementSelect(select:String) {
        // select is non-null here even though the map's value type is nullable, so it always
        // arrives as a string.
        EventReporter.report("kd_oil_trade_purchase_agreement_select_click", object : HashMap<String, String?>() {
            init {
                // Uses click_uid like the mall agreement event, not the uid key used by most
                // events.
                put("click_uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("select", select)
            }
        })
    }

    @JvmStatic
    fun reportContactCustomerClick() {
        // Sends only the uid; this shop-center event takes no product details.
        EventReporter.report("yy_shop_center_goods_detail_contact_customer_click", object : HashMap<String, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun reportCancelOrderAgainConfirm() {
        // Buy-side confirmation of a cancel; the sell-side version above goes through onEvent,
        // while this one uses report.
        EventReporter.report("yy_buy_cancel_order_again_confirm_click", object : HashMap<String, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun reportGoodsDetailExposure() {
        // The goods-detail exposure sends no goods fields, only the uid.
        EventReporter.report("yy_shop_center_goods_detail_exp", object : HashMap<String, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun reportCanceledOrderClick(typeName:String) {
        // Click event on a cancelled buy order; reportCanceledOrder further down sends the
        // matching exposure.
        EventReporter.report("yy_buy_canceled_order_click", object : HashMap<String, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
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
        // Builds nine entries, the uid plus all eight arguments, and any argument may be null.
        // Parameter names change to snake_case keys: comName becomes com_name and updateTime
        // becomes update_time.
        EventReporter.report("yy_shop_center_goods_list_click", object : HashMap<String, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("specs",specs)
                put("type",type)
                put("price",price)
                put("province",province)
                put("city",city)
                put("com_name",comName)
                put("update_time",updateTime)
                // sell is passed through as a string, so its format is up to the caller.
                put("sell",sell)
            }
        })
    }

    fun reportCanceledOrder(typeName: String) {
        // Here the key type is nullable too, but every key is a literal, so no null key is ever
        // stored.
        EventReporter.onEvent("yy_buy_canceled_order_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("type_name", typeName)
            }
        })
    }

    fun reportStoreHomepageExposure() {
        // Uses onEvent and has no @JvmStatic, like the other methods from here up to
        // reportConfirmOrderClick.
        EventReporter.onEvent("yy_shop_center_store_homepage_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    fun reportReceiptAgainConfirmClick() {
        // A buy-side receipt confirmation that sends only the uid.
        EventReporter.onEvent("yy_buy_confirm_receipt_again_confirm_click", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    fun reportStoreHomepageFilterClick(type: String?, specs: String?, sort: String?) {
        // Unset filters passed as null are still sent as keys with null values, so each event
        // carries all four keys.
        EventReporter.onEvent("yy_shop_center_store_homepage_filter_click", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("type", type)
                put("specs", specs)
                put("sort", sort)
            }
        })

    }

    fun reportReceiptSuccessExposure() {
        // Success exposure for receipt confirmation, with no order details.
        EventReporter.onEvent("yy_buy_confirm_receipt_success_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    fun reportStoreHomepageLicenseClick() {
        // The license click and the license exposure below share their key set and differ only in
        // event name.
        EventReporter.onEvent("yy_shop_center_store_homepage_license_click", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    fun reportConfirmOrderExposure() {
        // Sends only the uid; the order options go with the click event below.
        EventReporter.onEvent("yy_buy_confirm_the_order_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    fun reportStoreHomepageLicenseExposure() {
        // Sends only the uid.
        EventReporter.onEvent("yy_shop_center_store_homepage_license_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    fun reportConfirmOrderClick(deliveryWay: String?, invoiceTitle: String?, paymentWay: String?, orderNotes: String?) {
        // Builds five entries; orderNotes is free text from the caller and is passed through
        // unchanged.
        EventReporter.onEvent("yy_buy_confirm_the_order_click", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("delivery_way", deliveryWay)
                put("invoice_title", invoiceTitle)
                put("payment_way", paymentWay)
                put("order_notes", orderNotes)
            }
        })
    }
    @JvmStatic
    fun trackToBeReceivedButtonClick(typeName: String) {
        EventReporter.report("yy_buy_to_be_received_button_click", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("type_name", typeName)
            }
        })
    }

    @JvmStatic
    fun trackToBeReceivedExp(typeName: String) {
        // Buy-side to-be-received exposure with the order type.
        EventReporter.report("yy_buy_to_be_received_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("type_name", typeName)
            }
        })
    }

    @JvmStatic
    fun trackPendingPaymentClick(typeName: String) {
        // Records a click on a pending-payment buy order together with its type.
        EventReporter.report("yy_buy_pending_payment_click", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("type_name", typeName)
            }
        })
    }

    @JvmStatic
    fun trackPendingPaymentExp(typeName: String) {
        // Sends yy_buy_pending_payment_exp, while reportPendingPaymentExp sends the sell-side
        // name; the two methods look alike but must stay separate.
        EventReporter.report("yy_buy_pending_payment_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("type_name", typeName)
            }
        })
    }

    @JvmStatic
    fun trackPendingPickupExp() {
        // Buy-side pickup exposure, kept apart from the sell-side reportPendingPickupExp.
        EventReporter.report("yy_buy_pending_pickup_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun trackPendingInvoiceExp(typeName: String) {
        // Buy-side invoice exposure with the order type.
        EventReporter.report("yy_buy_pending_invoice_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("type_name", typeName)
            }
        })
    }

    @JvmStatic
    fun trackPaySuccessExp(money: String?) {
        // money is sent as the caller's string without parsing, so its format, for example
        // "12.50", is whatever the caller supplies.
        EventReporter.report("yy_buy_pay_success_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("money", money)
            }
        })
    }

    @JvmStatic
    fun trackPayWritePasswordExp(money: String?) {
        // Exposure of the password step in payment, carrying the same money field as the other
        // payment events.
        EventReporter.report("yy_buy_pay_write_password_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("money", money)
            }
        })
    }

    @JvmStatic
    fun trackPayOrderExp(money: String?) {
        // Third of the payment exposures; all three send the keys uid and money.
        EventReporter.report("yy_buy_pay_order_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("money", money)
            }
        })
    }
}
