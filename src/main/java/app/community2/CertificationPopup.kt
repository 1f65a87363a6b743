/*
 * Shows a popup below an anchor view with a caller-supplied text, a tappable certification text
 * and an arrow view pointing back at the anchor. The constructor inflates the layout and wires the
 * certification text to open WebViewActivity with the market URL before dismissing. It also
 * configures focus and outside touches so that a tap outside closes the popup. showWithContent
 * shows the popup through the overridden showAsDropDown and then fills the text. That override
 * moves the arrow under the anchor's horizontal centre, measuring from the start or the end
 * depending on the room left on screen.
 */
package app.community2

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import res.LayoutIds
import app.res3.ResourceIds
import app.urls.WebPageUrls
import app.util.ScreenUtil
import app.util.ToastUtils
import com.alnobex.daldario.activitys.WebViewActivity
import com.veltarel.oilwdiget.UpTriangleView

class CertificationPopup(context: Activity) : PopupWindow(context), PopupWindow.OnDismissListener {
    private val activity = context
    private lateinit var tipView: UpTriangleView
    private lateinit var flagView: TextView
    /**
     * Pixel value of 200dp: if at least this much screen width lies right of the anchor's left
     * edge, the arrow is positioned from the start side.
     */
    private val thresholdPx = ToastUtils.dp2px(context, 200f)
    /**
     * Pixel value of 10dp; half of it is subtracted from whichever margin showAsDropDown computes
     * for the arrow.
     */
    private val arrowOffsetPx = ToastUtils.dp2px(context, 10f)

    init {
        val root = LayoutInflater.from(context).inflate(LayoutIds.layout_popup_certification, null)
        contentView = root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Tapping the certification text opens the web page and then closes this popup.
        root.findViewById<TextView>(ResourceIds.tv_certification).setOnClickListener {
            openWebView(activity, WebViewActivity::class.java)
            dismiss()
        }
        tipView = root.findViewById(ResourceIds.ut_tip)
        flagView = root.findViewById(ResourceIds.tv_certification_flag)
        initPopup()
    }

    /**
     * Builds an explicit intent for the given activity class and passes the market URL and a fixed
     * title as the "url" and "title" string extras.
     */
    fun openWebView(activity: Activity, webViewClass: Class<out Any>) {
        val webIntent = Intent()
        webIntent.setClass(activity, webViewClass)
        webIntent.putExtra("url", WebPageUrls.marketUrl)
        webIntent.putExtra("title", "身份认证")
        activity.startActivity(webIntent)
    }


    private fun initPopup() {
        // 点击空白隐藏
        isFocusable = true
        setBackgroundDrawable(null)
        setOnDismissListener(this)
        isOutsideTouchable = true
    }

    /**
     * Shows first, which positions the arrow, and then sets the text; the arrow placement does not
     * use the text.
     */
    fun showWithContent(anchor: View?, content: String) {
        this.showAsDropDown(anchor)
        flagView.text = content
    }

    /**
     * Every drop-down show goes through here, including from showWithContent; with a null anchor
     * the popup is shown but the arrow keeps its current layout.
     */
    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        if (anchor != null) {
            val location = IntArray(2)
            // location[0] is the anchor's left edge in screen coordinates.
            anchor.getLocationOnScreen(location)
            val screenWidth = ScreenUtil.getScreenWidth(activity)
            // The cast requires the arrow's parent in the inflated layout to be a LinearLayout,
            // otherwise it throws ClassCastException.
            val layoutParams: LinearLayout.LayoutParams = tipView.layoutParams as LinearLayout.LayoutParams

            // Horizontal room from the anchor's left edge to the screen's right edge.
            val rightDistance = screenWidth - location[0]

            // Place the arrow under the anchor's centre, measured from the side with enough room
            if (rightDistance >= thresholdPx) {
                layoutParams.gravity = Gravity.START
                // Example: an anchor 100px wide with a 30px offset gives marginStart = 50 - 15 =
                // 35px.
                layoutParams.marginStart = anchor.width / 2 - arrowOffsetPx / 2
            } else {
                layoutParams.gravity = Gravity.END
                // Example: screen 1080px, anchor at x=1000 and 60px wide, offset 30px:
                // rightDistance = 80, so marginEnd = 80 - 30 - 15 = 35px.
                layoutParams.marginEnd = rightDistance - anchor.width / 2 - arrowOffsetPx / 2
            }
            // Reassigning the params makes the arrow relayout with the new gravity and margin.
            tipView.layoutParams = layoutParams
        }
    }


    /**
     * Dismissal needs no extra handling; the listener is registered but does nothing.
     */
    override fun onDismiss() {
    }

}
