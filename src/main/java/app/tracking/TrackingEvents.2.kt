package app.tracking

import app.util.AppContext
import analytics.EventReporter
import org.veltarel.account.UserData

// Reports sell flow events, each tagged with the current user's uid.
object TrackingEvents {

    @JvmStatic
    fun reportPendingPaymentExp(typeName: String) {
        // The anonymous HashMap subclass fills itself in its init block, so each call creates a
        // new map class instance that is then handed to the reporter.
        EventReporter.report("yy_sell_pending_payment_exp", object : HashMap<String, String>() {
            init {
                // The uid is read at report time, so each event carries the user held by UserData
                // at that moment rather than one captured earlier.
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                // The map is typed HashMap<String, String>, so typeName must be a non-null String
                // here.
                put("type_name", typeName)
            }
        })
    }

    @JvmStatic
    fun reportPendingPickupExp() {
        // This event carries only the uid, with no extra field.
        EventReporter.report("yy_sell_pending_pickup_exp", object : HashMap<String, String>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun reportPendingPickupButtonClick(buttonName: String) {
        EventReporter.report("yy_sell_pending_pickup_button_click", object : HashMap<String, String>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("button_name", buttonName)
            }
        })
    }

    @JvmStatic
    fun reportPendingInvoiceExp(typeName: String) {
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
        // This is reported as its own event name rather than through
        // reportPendingInvoiceButtonClick with a button_name.
        EventReporter.report("yy_sell_pending_invoice_button_self_click", object : HashMap<String, String>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun reportSellOrderSuccess(typeName: String) {
        // The event name ends in _exp even though the method name does not.
        EventReporter.report("yy_sell_order_success_exp", object : HashMap<String, String>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("type_name", typeName)
            }
        })
    }

    @JvmStatic
    fun reportPromiseMoneyConfirmClick() {
        EventReporter.report("yy_sell_promise_money_confirm_click", object : HashMap<String, String>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun reportPromiseMoneyExp() {
        EventReporter.report("yy_sell_promise_money_exp", object : HashMap<String, String>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }
}
