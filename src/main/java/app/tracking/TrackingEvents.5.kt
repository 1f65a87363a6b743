package app.tracking

import analytics.EventReporter
import org.veltarel.account.UserData
import app.util.AppContext

/**
 * Each method sends one event with a fixed name and the current user's uid; the event names are
 * the keys reporting matches on, so renaming one splits its history.
 */
object TrackingEvents {
    @JvmStatic
    fun trackToBeReceivedButtonClick(typeName: String) {
        // The anonymous HashMap subclass fills itself in its init block, so the map already holds
        // its keys when report receives it.
        EventReporter.report("yy_buy_to_be_received_button_click", object : HashMap<String?, String?>() {
            init {
                // The uid is read at call time, so an event fired after a user switch carries the
                // new user's id.
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("type_name", typeName)
            }
        })
    }

    @JvmStatic
    fun trackToBeReceivedExp(typeName: String) {
        EventReporter.report("yy_buy_to_be_received_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("type_name", typeName)
            }
        })
    }

    @JvmStatic
    fun trackPendingPaymentClick(typeName: String) {
        EventReporter.report("yy_buy_pending_payment_click", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("type_name", typeName)
            }
        })
    }

    @JvmStatic
    fun trackPendingPaymentExp(typeName: String) {
        EventReporter.report("yy_buy_pending_payment_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("type_name", typeName)
            }
        })
    }

    /**
     * Unlike the other order-state events, this one sends no type_name, only the uid.
     */
    @JvmStatic
    fun trackPendingPickupExp() {
        EventReporter.report("yy_buy_pending_pickup_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun trackPendingInvoiceExp(typeName: String) {
        EventReporter.report("yy_buy_pending_invoice_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("type_name", typeName)
            }
        })
    }

    /**
     * The money value is put as given, so a null amount is reported as a null value under the
     * money key.
     */
    @JvmStatic
    fun trackPaySuccessExp(money: String?) {
        EventReporter.report("yy_buy_pay_success_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("money", money)
            }
        })
    }

    @JvmStatic
    fun trackPayWritePasswordExp(money: String?) {
        EventReporter.report("yy_buy_pay_write_password_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("money", money)
            }
        })
    }

    @JvmStatic
    fun trackPayOrderExp(money: String?) {
        EventReporter.report("yy_buy_pay_order_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                put("money", money)
            }
        })
    }
}
