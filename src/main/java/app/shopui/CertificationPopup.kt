/*
 * Shows a tip bubble below an anchor view, with an arrow pointing up at the anchor. The
 * constructor inflates the layout and makes the window focusable and closable by an outside touch.
 * showWithContent shows the window and then sets the text. The overridden showAsDropDown posts
 * alignArrow, which centres the arrow under the anchor from either the left or the right edge,
 * depending on whether the popup fits to the right of the anchor.
 */
package app.shopui

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import res.LayoutIds
import app.resource.ResourceIds
import app.util.ToastUtils
import app.util.ScreenUtil
import com.veltarel.oilwdiget.UpTriangleView

class CertificationPopup(val activity: Activity) : PopupWindow(activity),
    PopupWindow.OnDismissListener {
    /**
     * The arrow width in pixels, converted from 10 dp and halved when centring.
     */
    val arrowSize = ToastUtils.dpToPx(activity, 10f)
    private val arrow: UpTriangleView
    private val tipText: TextView

    init {
        val contentView: View =
            LayoutInflater.from(activity).inflate(LayoutIds.layout_popup_shop_certification, null)
        this.contentView = contentView
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        tipText = contentView.findViewById(ResourceIds.tv_certification_flag)
        arrow = contentView.findViewById(ResourceIds.ut_tip)
        setupPopup()
    }

    private fun setupPopup() {
        this.isFocusable = true
        this.setBackgroundDrawable(null)
        this.setOnDismissListener(this)
        this.isOutsideTouchable = true
    }

    fun showWithContent(anchor: View?, content: String) {
        showAsDropDown(anchor)
        // The text is set after showing, but the posted alignment runs later, so it reads the
        // width with this text in place.
        tipText.text = content
    }

    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        val popup = this
        // Posting defers alignment until after layout, because the content width is still 0 before
        // the view is measured.
        contentView.post(Runnable { alignArrow(anchor, popup) })
    }

    override fun onDismiss() {}

    companion object {
        private fun alignArrow(anchorView: View?, popup: CertificationPopup) {
            if (anchorView != null) {
                val location = IntArray(2)
                anchorView.getLocationOnScreen(location)
                val screenWidth = ScreenUtil.getScreenWidth(popup.activity)
                val layoutParams =
                    popup.arrow.layoutParams as LinearLayout.LayoutParams
                // Example: screen 1080, anchor at x 900 and 60 wide, arrow 30, popup 300 wide. The
                // remaining 180 is below 300, so the END branch sets marginEnd = 180 − 30 − 15 =
                // 135.
                val remainingSpace = screenWidth - location[0]
                if (remainingSpace >= popup.contentView.width) {
                    layoutParams.gravity = Gravity.START
                    // Measures from the popup's left edge, which a drop-down with no offset lines
                    // up with the anchor's left edge.
                    layoutParams.marginStart =
                        anchorView.width / 2 - popup.arrowSize / 2
                } else {
                    layoutParams.gravity = Gravity.END
                    layoutParams.marginEnd =
                        remainingSpace - anchorView.width / 2 - popup.arrowSize / 2
                }
                // Assigning the parameters back makes the arrow lay out again with the new gravity
                // and margin.
                popup.arrow.layoutParams = layoutParams
            }
        }
    }
}
