package app.tracking

import analytics.EventReporter
import app.util.AppContext
import org.veltarel.account.UserData

/**
 * Each method sends one event under a fixed name with a map of string parameters; the name and
 * keys are matched as written, so renaming either changes the event that is recorded.
 */
object TrackingEvents {

    fun reportCanceledOrder(typeName: String) {
        // The map is an anonymous HashMap subclass filled in its init block, so each call builds a
        // fresh map and no state is shared between events.
        EventReporter.onEvent("yy_buy_canceled_order_exp", object : HashMap<String?, String?>() {
            init {
                // The uid is read from UserData at the moment the event fires, so it reflects
                // whichever user is current then rather than when the screen opened.
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("type_name", typeName)
            }
        })
    }

    fun reportStoreHomepageExposure() {
        EventReporter.onEvent("yy_shop_center_store_homepage_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    fun reportReceiptAgainConfirmClick() {
        EventReporter.onEvent("yy_buy_confirm_receipt_again_confirm_click", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    /**
     * Nullable arguments are put into the map as given; a null filter value is sent as a null
     * entry, not dropped.
     */
    fun reportStoreHomepageFilterClick(type: String?, specs: String?, sort: String?) {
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
        EventReporter.onEvent("yy_buy_confirm_receipt_success_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    fun reportStoreHomepageLicenseClick() {
        EventReporter.onEvent("yy_shop_center_store_homepage_license_click", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    fun reportConfirmOrderExposure() {
        EventReporter.onEvent("yy_buy_confirm_the_order_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    fun reportStoreHomepageLicenseExposure() {
        EventReporter.onEvent("yy_shop_center_store_homepage_license_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    /**
     * All four order fields may be null and are passed through unchanged.
     */
    fun reportConfirmOrderClick(deliveryWay: String?, invoiceTitle: String?, paymentWay: String?, orderNotes: String?) {
        EventReporter.onEvent("yy_buy_confirm_the_order_lick", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("delivery_way", deliveryWay)
                put("invoice_title", invoiceTitle)
                put("payment_way", paymentWay)
                put("order_notes", orderNotes)
            }
        })
    }

}
