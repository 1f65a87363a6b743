/*
 * Shows a menu of contact options below an anchor, with an arrow pointing at the anchor. The
 * constructor inflates the layout and wires the phone row to open a call confirmation and the chat
 * row to open a service dialog; each row dismisses the popup after starting its action. showBelow
 * routes through the overridden showAsDropDown, which posts alignArrow so that it runs after
 * layout, when the content width is known. alignArrow centres the arrow on the anchor from the
 * left or right edge, then subtracts half of the customer row's matching margin and another 6
 * pixels.
 */
package app.shopui

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.view.MarginLayoutParamsCompat
import app.media.PhoneDialogHelper
import res.LayoutIds
import app.resource.ResourceIds
import app.support.WeChatHelper
import util.DensityUtils
import app.util.ScreenUtil
import com.veltarel.oilwdiget.UpTriangleView

class KefuPopup(val activity: Activity) : PopupWindow(activity), PopupWindow.OnDismissListener{
    /**
     * The arrow width in pixels, converted from 10 dp.
     */
    val arrowSize = DensityUtils.dp2px(activity, 10f)
    private val customerLayout: LinearLayout
    private val telLayout: LinearLayout
    private val wechatLayout: LinearLayout
    private val arrow: UpTriangleView

    init {
        val contentView: View =
            LayoutInflater.from(activity).inflate(LayoutIds.layout_popup_shop_home_kefu, null)
        this.contentView = contentView
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        customerLayout = contentView.findViewById(ResourceIds.ll_shop_customer)
        telLayout = contentView.findViewById(ResourceIds.ll_tel_contact)
        wechatLayout = contentView.findViewById(ResourceIds.ll_wechat_contact)
        val popup = this
        telLayout.setOnClickListener { v: View? ->
            val phone = "13800000000"
            PhoneDialogHelper.showCallConfirm(activity, phone)
            popup.dismiss()
        }
        wechatLayout.setOnClickListener { v: View? ->
            WeChatHelper.showServiceDialog(activity)
            popup.dismiss()
        }
        arrow = contentView.findViewById(ResourceIds.ut_tip)
        setupPopup()
    }

    private fun setupPopup() {
        this.isFocusable = true
        this.setBackgroundDrawable(null)
        this.setOnDismissListener(this)
        this.isOutsideTouchable = true
    }

    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int) {
        super.showAsDropDown(anchor, xoff, yoff)
        val popup = this
        contentView.post(Runnable { alignArrow(anchor, popup) })
    }

    fun showBelow(anchor: View?) {
        // The y offset is in raw pixels and lifts the popup 10 pixels, so it overlaps the bottom
        // of the anchor.
        showAsDropDown(anchor, 0, -10)
    }

    override fun onDismiss() {}

    companion object {
        private fun alignArrow(anchorView: View?, popup: KefuPopup) {
            if (anchorView != null) {
                val location = IntArray(2)
                anchorView.getLocationOnScreen(location)
                val screenWidth = ScreenUtil.getScreenWidth(popup.activity)
                val layoutParams =
                    popup.arrow.layoutParams as LinearLayout.LayoutParams
                val remainingSpace = screenWidth - location[0]
                // Example: screen 1080, anchor at x 100 and 80 wide, popup 400 wide. The remaining
                // 980 is at least 400, so gravity is START. With an arrow of 30, arrowMarginStart
                // is 40 − 15 = 25, and a customer row start margin of 20 gives 25 − 10 − 6 = 9.
                if (remainingSpace >= popup.contentView.width) {
                    layoutParams.gravity = Gravity.START
                    val arrowMarginStart = anchorView.width / 2 - popup.arrowSize / 2
                    val customerLayoutLayoutParams = popup.customerLayout.layoutParams
                    // Layout parameters that carry no margins count as a margin of 0.
                    val feedbackMarginStart = if (customerLayoutLayoutParams is ViewGroup.MarginLayoutParams)
                        MarginLayoutParamsCompat.getMarginStart(customerLayoutLayoutParams) else 0
                    layoutParams.marginStart = arrowMarginStart - feedbackMarginStart / 2 - 6
                } else {
                    layoutParams.gravity = Gravity.END
                    // Example: remaining 200, anchor 80 wide, arrow 30 gives 200 − 40 − 15 = 145.
                    // A customer row end margin of 20 then gives 145 − 10 − 6 = 129.
                    val arrowMarginEnd = remainingSpace - anchorView.width / 2 - popup.arrowSize / 2
                    val customerLayoutLayoutParams = popup.customerLayout.layoutParams
                    val feedbackMarginEnd = if (customerLayoutLayoutParams is ViewGroup.MarginLayoutParams)
                        MarginLayoutParamsCompat.getMarginEnd(customerLayoutLayoutParams) else 0
                    layoutParams.marginEnd = arrowMarginEnd - feedbackMarginEnd / 2 - 6
                }
                // Assigning the parameters back makes the arrow lay out again with the new gravity
                // and margin.
                popup.arrow.layoutParams = layoutParams
            }
        }
    }
}
