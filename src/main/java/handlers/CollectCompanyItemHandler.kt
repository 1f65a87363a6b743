package handlers

import android.text.TextUtils
import android.view.View
import app.contact.ContactHelper
import com.fenrotix.apitrade.model.CollectCompanyItemData

/**
 * One row of the collected companies: its name, industry and address, the call and copy icons
 * (shown when it has a contact) and the expired mark of an entry that can no longer be opened
 * (status 0), which hides the rest of its details.
 */
class CollectCompanyItemHandler(val data: CollectCompanyItemData) {

    val companyTypes: String?
        get() = data.type

    val subtitle: String?
        get() = data.address

    val tagRelatedViewVisibility: Int
        get() = if (TextUtils.isEmpty(data.type)) View.GONE else View.VISIBLE

    val itemEndViewVisibility: Int
        get() = if (TextUtils.isEmpty(data.contact) || data.status == 0) View.GONE else View.VISIBLE

    val statusVisibility: Int
        get() = if (data.status == 0) View.VISIBLE else View.GONE

    val priceVisibility: Int
        get() = if (data.status == 0) View.GONE else View.VISIBLE

    fun onItemClick(view: View) {
        ContactHelper.showCallDialog(view.context, data.contact ?: "", data.ocid)
    }

    fun onActionClick(view: View) {
        ContactHelper.copyContact(view.context, data.contact ?: "")
    }
}
