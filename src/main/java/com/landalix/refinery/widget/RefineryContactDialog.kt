/*
 * Shows a dialog with a refinery sales manager's contact details and lets the user either copy a
 * WeChat ID or dial a phone number. The companion show packs the refinery name, the serializable
 * manager model and the contact type into the fragment arguments. onCreate reads them back into
 * fields before onCreateView inflates the binding and calls bindData. The confirm click posts a
 * SalesManagerEvent on the default EventBus, with 2 for the copy path and 1 for the dial path,
 * when that action goes ahead, and then dismisses.
 */
package com.landalix.refinery.widget

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.landalix.refinery.databinding.LayoutDialogRefineryContactBinding
import com.fenrotix.apirefinery.model.RefinerySaleManagerModel
import service.ServiceHelper
import app.util.ClipboardUtils as ActivityStackUtil
import app.util.AppContext as AppContextUtil
import util.ContextHelper
import com.android.sdk.util.ToastUtil
import res.LayoutIds
import res.StyleResIds
import event.SalesManagerEvent
import de.greenrobot.event.EventBus

class RefineryContactDialog : DialogFragment() {
    lateinit var binding: LayoutDialogRefineryContactBinding

    private var refineryName: String = ""
    private var salesManager: RefinerySaleManagerModel? = null

    // 2: contact by WeChat, otherwise by phone
    private var type: Int = 2

    companion object {
        fun show(
            manager: FragmentManager,
            refineryName: String,
            data: RefinerySaleManagerModel,
            type: Int
        ) {
            // Returns without showing once the manager has saved its state, because committing the
            // transaction after that point throws.
            if (manager.isStateSaved) {
                return
            }

            val dialog = RefineryContactDialog()
            val args = Bundle()
            args.putString("refineryName", refineryName)
            // The model travels as a Serializable in the arguments, so it is still there when the
            // system recreates the fragment.
            args.putSerializable("data", data)
            args.putInt("type", type)
            dialog.arguments = args
            val transaction = manager.beginTransaction()
            dialog.show(transaction, "RefineryContactDialog")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, StyleResIds.public_dialog_style)
        refineryName = arguments?.getString("refineryName") ?: ""
        // A missing or wrongly typed entry leaves salesManager null, and bindData then returns
        // early without filling the views or attaching any listener.
        salesManager = arguments?.getSerializable("data") as? RefinerySaleManagerModel
        type = arguments?.getInt("type") ?: 2
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // FEATURE_NO_TITLE has to be requested before the dialog's content is set, which is why it
        // is done here on the freshly created dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            LayoutIds.layout_dialog_refinery_contact,
            container,
            false
        )
        bindData()
        return binding.root
    }

    private fun bindData() {
        val data = salesManager ?: return
        binding.refineryName = refineryName
        binding.managerName = "${data.positionName} ${data.fullName}"
        if (type == 2) {
            binding.actionText = "复制微信"
            binding.label = "微信号："
            // Falls back to the mobile number when no WeChat ID is set. onConfirmClick uses the
            // same fallback, so the copied text matches what is shown.
            binding.value = data.wechatId ?: data.tbMobile
            binding.buttonText = "复制微信号"
        } else {
            binding.actionText = "拨打电话"
            binding.label = "手机号："
            binding.value = data.tbMobile
            binding.buttonText = "立即拨打"
        }
        binding.closeView.setOnClickListener {
            onCloseClick(it)
        }
        binding.confirmButton.setOnClickListener {
            onConfirmClick(data, it)
        }
        binding.serviceView.setOnClickListener {
            onServiceClick(it)
        }
        // Pushes the bound values into the views now rather than on the next frame, so the dialog
        // first appears already filled in.
        binding.executePendingBindings()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(data: RefinerySaleManagerModel, view: View) {
        if (type == 2) {
            val wechat = data.wechatId ?: data.tbMobile
            ActivityStackUtil.copyToClipboard(view.context, wechat, "微信号已复制")
            EventBus.getDefault().post(SalesManagerEvent(data, 2))
        } else {
            // The dial intent is started from an Activity. When the view's context does not lead
            // to one, nothing happens here except the dismiss below.
            val activity = ContextHelper.findActivity(view.context)
            if (activity != null) {
                val phone = data.tbMobile
                // An empty number shows a toast and returns before dismiss, so the dialog stays
                // open and no event is posted.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show(AppContextUtil.getAppContext(), "手机号获取失败，请使用微信联系")
                    return
                }
                EventBus.getDefault().post(SalesManagerEvent(data, 1))
                // ACTION_DIAL only opens the dialer with the number filled in. It places no call,
                // so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${data.tbMobile}"))
                activity.startActivity(intent)
            }
        }
        dismiss()
    }

    private fun onServiceClick(view: View) {
        // Opens the service entry without dismissing this dialog.
        ServiceHelper.openService(context)
    }
}
