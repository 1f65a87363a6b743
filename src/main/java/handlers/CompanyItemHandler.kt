package handlers

import android.text.TextUtils
import android.view.View
import app.contact.ContactHelper
import com.fenrotix.companyquotation.model.CompanyItemData

/**
 * One company row of the search result: its name, address and contact, and the call and copy
 * icons at its end (shown when the company has a contact), which go through ContactHelper.
 */
class CompanyItemHandler(val data: CompanyItemData) {

    val title: String?
        get() = data.address

    val subtitle: String?
        get() = data.contact

    /** The call and copy icons show only for a company with a contact. */
    val itemEndViewVisibility: Int
        get() = if (TextUtils.isEmpty(data.contact)) View.GONE else View.VISIBLE

    /** The contacted mark shows once the user has contacted the company. */
    val tagRelatedViewVisibility: Int
        get() = if (data.contacted == 1) View.VISIBLE else View.GONE

    fun onItemClick(view: View) {
        ContactHelper.showCallDialog(view.context, data.contact ?: "", null)
    }

    fun onActionClick(view: View) {
        ContactHelper.copyContact(view.context, data.contact ?: "")
    }
}
