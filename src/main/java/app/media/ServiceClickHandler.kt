/*
 * Picks the customer-service channel from the stored preference on every click: a phone
 * confirmation, WeChatHelper's dialog, or a popup below the anchor view.
 */
package app.media

import android.app.Activity
import android.view.View
import com.alnobex.daldario.middleware.common.preference.Preferences
import app.shopui.KefuPopup
import app.support.WeChatHelper
import app.util.AppContext

/**
 * 客服处理
 */
class ServiceClickHandler(private val activity: Activity) {

    /**
     * Created along with the handler, even if the preference never selects the popup.
     */
    private var popup: KefuPopup = KefuPopup(activity)

    /**
     * 客服菜单操作
     */
    fun onServiceClick(anchorView: View) {
        val service = Preferences.getInstance(AppContext.getContext()).shoppingMallCustomerService    //客服类型

        when (service) {
            1 -> PhoneDialogHelper.showCallConfirm(activity, "10000000000")
            0 -> WeChatHelper.showServiceDialog(activity)
            else -> popup.showBelow(anchorView)
        }
    }
}
