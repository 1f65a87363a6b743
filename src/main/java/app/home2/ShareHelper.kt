/*
 * Shows a tip popup below an info icon in either of two price fragments, with an up-pointing
 * triangle placed under the icon. Both methods share one PopupWindow. The first call from either
 * method inflates the layout, places the arrow from the anchor icon's screen x and creates a popup
 * two thirds of the screen wide. Every later call, from either method, shows that same popup again
 * 4 dp below its own anchor.
 */
package app.home2

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.landalix.refinery.databinding.FragmentTalteVioPreferentialPriceBinding
import com.landalix.refinery.databinding.FragmentTalteVioPriceBinding
import com.veltarel.oilwdiget.UpTriangleView
import res.LayoutIds
import app.resources10.ViewIds
import util.DensityUtils
import app.util.ScreenUtil

class ShareHelper {

    /**
     * Null until the first show call and never reset here, so the arrow margin is computed only
     * once.
     */
    private var tipPopup: PopupWindow? = null

    fun showPreferentialTip(act: Activity, binding: FragmentTalteVioPreferentialPriceBinding) {
        if (tipPopup == null) {
            val view: View = LayoutInflater.from(act).inflate(LayoutIds.pop_window_tip, null)
            val uvView = view.findViewById<UpTriangleView>(ViewIds.uv)
            val location = IntArray(2)
            binding.iconTextFive.getLocationOnScreen(location)
            val screenWidth = ScreenUtil.getScreenWidth(act)
            // For example, a 1080 px wide screen gives a 720 px popup.
            val popupWidth = screenWidth * 2 / 3
            val paddingCount = DensityUtils.dp2px(act, 10f)

            //调整箭头位置
            val popupParent = uvView.layoutParams as ConstraintLayout.LayoutParams
            // Right margin that puts the arrow under the icon, measured from the screen's right
            // edge: screen width minus icon x, minus 12 dp, half of 16 dp and half of the 10 dp
            // padding. If those dp values come out as 36, 48 and 30 px, a 1080 px screen with the
            // icon at x=900 gives 1080-900-36-24-15=105.
            popupParent.rightMargin = screenWidth - location[0] - DensityUtils.dp2px(act, 12f) - DensityUtils.dp2px(act, 16f) / 2 - paddingCount / 2
            uvView.layoutParams = popupParent


            //创建 弹窗
            tipPopup = PopupWindow(view, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Touches outside the popup dismiss it.
            tipPopup?.isOutsideTouchable = true
        }

        val dp = DensityUtils.dp2px(act.applicationContext, 4f)
        tipPopup?.showAsDropDown(binding.iconTextFive, 0, dp)
    }

    fun showPriceTip(act: Activity, binding: FragmentTalteVioPriceBinding) {
        if (tipPopup == null) {
            val view: View = LayoutInflater.from(act).inflate(LayoutIds.pop_window_tip, null)
            val uvView = view.findViewById<UpTriangleView>(ViewIds.uv)
            val location = IntArray(2)
            binding.refineryTipIcon.getLocationOnScreen(location)
            val screenWidth = ScreenUtil.getScreenWidth(act)
            val popupWidth = screenWidth * 2 / 3
            val paddingCount = DensityUtils.dp2px(act, 10f)

            //调整箭头位置
            val popupParent = uvView.layoutParams as ConstraintLayout.LayoutParams
            // Same arithmetic as in showPreferentialTip, taken from refineryTipIcon's position.
            popupParent.rightMargin = screenWidth - location[0] - DensityUtils.dp2px(act, 12f) - DensityUtils.dp2px(act, 16f) / 2 - paddingCount / 2
            uvView.layoutParams = popupParent


            //创建 弹窗
            tipPopup = PopupWindow(view, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            tipPopup?.isOutsideTouchable = true
        }

        val dp = DensityUtils.dp2px(act.applicationContext, 4f)
        tipPopup?.showAsDropDown(binding.refineryTipIcon, 0, dp)
    }
}
