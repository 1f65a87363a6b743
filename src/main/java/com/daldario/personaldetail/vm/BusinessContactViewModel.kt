/*
 * Holds the business email and phone, read from string resources, and backs a contact screen. The
 * email can be copied directly. The phone opens a two-item dialog that either dials the number or
 * copies it. Each copy reports success or failure with a toast.
 */
package com.daldario.personaldetail.vm

import android.content.Intent
import android.net.Uri
import android.view.View
import com.veltarel.mvvm.BaseViewModel
import app.util.ClipboardUtils as ActivityStackUtil
import com.android.sdk.util.ToastUtil
import fr.getAppContext
import hh.PersonalDetailResources
import dialog.DialogBuilder

class BusinessContactViewModel : BaseViewModel() {
    val email = getAppContext().getString(PersonalDetailResources.str_business_email)
    val phone = getAppContext().getString(PersonalDetailResources.str_business_phone)

    fun copyEmail(view: View) {
        // copyText returns whether the copy worked, and that result picks between the "copy
        // succeeded" toast and the "copy failed" toast.
        if (ActivityStackUtil.copyText(view.context, email)) {
            ToastUtil.show(getAppContext(), "复制成功")
        } else {
            ToastUtil.show(getAppContext(), "复制出错了！")
        }
    }

    fun showContactDialog(view: View) {
        DialogBuilder.create(view.context).showList(
            "选择操作",
            arrayOf("拨打电话", "复制号码"),
            true,
        ) { parent, view2, position, id, dialog ->
            dialog.dismiss()
            // Position 0 is the first item, which dials, and any other position copies the number.
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            if (position == 0) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                view.context.startActivity(intent)
            } else {
                if (ActivityStackUtil.copyText(view.context, phone)) {
                    ToastUtil.show(getAppContext(), "复制成功")
                } else {
                    ToastUtil.show(getAppContext(), "复制出错了！")
                }
            }
        }
    }

    fun getEmailText(): String {
        return "$email"
    }

    fun getPhoneWithWechat(): String {
        return "$phone（微信同号）"
    }
}
