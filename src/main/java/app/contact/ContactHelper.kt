/*
 * Gates enterprise contact actions behind isEnabled. When it is on and the context is an Activity,
 * the user can dial a number after confirming or copy a contact to the clipboard. When it is off,
 * both actions open the enterprise service page instead, and a context that is not an Activity
 * makes them do nothing.
 */
package app.contact

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.analytics5.EnterpriseTracker
import app.resources15.DialogFactory
import app.urls.WebPageUrls
import app.util.AppContext
import app.util.ClipboardUtils
import com.alnobex.daldario.activitys.WebViewActivity
import company.CompanyQuotationRepository
import org.veltarel.account.UserData

/**
 * Utility for enterprise service contact flows (call dialog, contact copy).
 */
class ContactHelper {

    companion object {

        /**
         * This is a process-wide flag that starts false, so until something sets it, every contact
         * action falls back to the service page.
         */
        var isEnabled = false

        /**
         * Show the call dialog if enabled, otherwise open the service page.
         */
        fun showCallDialog(context: Context, phone: String, expertId: String?) {
            if (context is Activity && isEnabled) {
                DialogFactory
                    .newInstance(context)
                    .showConfirmDialogNoTitle(
                        "呼叫 $phone",
                        "确定",
                        "取消",
                        { _, dialog ->
                            if (null != expertId) {
                                // When an expert id is present, the contact is reported with the
                                // user's access token before dialing.
                                val userToken = UserData.getInstance(AppContext.get()).getAccessToken()
                                CompanyQuotationRepository.sendContactBack(userToken, expertId, null)
                            }
                            // ACTION_DIAL only opens the dialer with the number filled in, and the
                            // user still places the call.
                            context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
                            dialog.dismiss()
                        },
                        { _, dialog -> dialog.dismiss() }
                    )
            } else if (context is Activity) {
                openServicePage(context)
            }
        }

        fun copyContact(context: Context, contact: String) {
            if (context is Activity && isEnabled) {
                ClipboardUtils.copy(AppContext.get(), contact, "已复制到粘贴板")
            } else if (context is Activity) {
                openServicePage(context)
            }
        }

        fun openServicePage(act: Activity) {
            // The paid-page access event is tracked before the page opens, on every path that
            // reaches this method.
            EnterpriseTracker.trackPaidPageAccess()
            val serviceProductType = Intent(act, WebViewActivity::class.java)
            serviceProductType.putExtra("url", WebPageUrls.enterpriseOpenUrl)
            serviceProductType.putExtra("title", "用油企业服务开通")
            act.startActivity(serviceProductType)
        }
    }
}
