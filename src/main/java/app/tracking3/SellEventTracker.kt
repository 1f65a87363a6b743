/*
 * Reports selling-side analytics events. Each method sends one fixed event name to
 * EventReporter.report, along with a string map it builds on the spot. Every map carries a "uid"
 * read from the current UserData user at the moment of the call, and some methods add one or two
 * fields supplied by the caller. The methods share no state of their own, so they can be called in
 * any order as long as UserData and AppContext are usable when they run.
 */
package app.tracking3

import analytics.EventReporter
import org.veltarel.account.UserData
import app.util.AppContext

object SellEventTracker {
    @JvmStatic
    fun trackDepositEntryCancelStoreClick() {
        // The map is an object expression that subclasses HashMap and fills itself in its init
        // block, so report receives it already populated. A fresh map is built on every call, so
        // no keys or values carry over from one event to the next.
        EventReporter.report("yy_deposit_entry_cancel_store_click", object : HashMap<String?, String?>() {
            init {
                // The uid is looked up again on every call rather than cached. Each event is
                // therefore tagged with whichever user UserData holds at that moment, for example
                // the new user after a logout and a fresh login.
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun trackDepositEntryCancelStoreConfirmClick() {
        EventReporter.report("yy_deposit_entry_cancel_store_confirm_click", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun trackDepositEntryExp(money: String?) {
        EventReporter.report("yy_deposit_entry_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                // money is nullable and is put as it is. Because the map's value type is String?,
                // a null money still leaves the "money" key present, just with a null value.
                put("money", money)
            }
        })
    }

    @JvmStatic
    fun trackSellGoActivationClick() {
        EventReporter.report("yy_sell_go_activation_click", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun trackResidencyApplicationCheckButtonClick(button_name: String) {
        EventReporter.report("yy_sell_residency_application_check_button_click", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                // Unlike money, button_name is a non-null String. A Java caller that passes null
                // gets an exception as soon as the method is entered, and no event is sent.
                put("button_name", button_name)
            }
        })
    }

    @JvmStatic
    fun trackResidencyApplicationCheckExp(check_result: String) {
        EventReporter.report("yy_sell_residency_application_check_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                // check_result is also non-null, so this map always holds exactly two entries: uid
                // and the caller's check_result.
                put("check_result", check_result)
            }
        })
    }

    @JvmStatic
    fun trackResidencyApplicationConfirmPaymentClick() {
        EventReporter.report("yy_sell_residency_application_confirm_payment_click", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun trackResidencyApplicationConfirmPaymentExp() {
        EventReporter.report("yy_sell_residency_application_confirm_payment_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun trackResidencyApplicationMerchandiseManagement() {
        EventReporter.report("yy_sell_residency_application_merchandise_management", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun trackResidencyApplicationMoneyClick() {
        EventReporter.report("yy_sell_residency_application_money_click", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun trackResidencyApplicationNextStepClick() {
        EventReporter.report("yy_sell_residency_application_next_step_click", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun trackResidencyApplicationPayClick() {
        EventReporter.report("yy_sell_residency_application_pay_click", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun trackResidencyApplicationSuccessExp() {
        EventReporter.report("yy_sell_residency_application_success_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun trackResidencyApplicationWriteExp(conditions_entry: String) {
        EventReporter.report("yy_sell_residency_application_write_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                // conditions_entry is required and non-null, like button_name. The extra key is
                // the only thing that sets this payload apart from the uid-only events such as the
                // pay and next-step clicks.
                put("conditions_entry", conditions_entry)
            }
        })
    }

    @JvmStatic
    fun trackSellStoreInfoExp(tab_name: String?, tips_info: String?) {
        EventReporter.report("yy_sell_store_info_exp", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
                // tab_name and tips_info are both nullable and independent of each other. Either
                // one may be null, and its key is still put into the map.
                put("tab_name", tab_name)
                put("tips_info", tips_info)
            }
        })
    }

    @JvmStatic
    fun trackSellStoreInfoLogoutClick() {
        EventReporter.report("yy_sell_store_info_logout_click", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }

    @JvmStatic
    fun trackSellStoreInfoModifyClick() {
        // This event sends the same uid-only payload as the logout click, so only the event name
        // tells the two apart.
        EventReporter.report("yy_sell_store_info_modify_click", object : HashMap<String?, String?>() {
            init {
                put("uid", UserData.getInstance(AppContext.getContext()).getUser().uid)
            }
        })
    }
}
