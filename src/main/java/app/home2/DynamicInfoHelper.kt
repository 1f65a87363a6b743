/*
 * Drives a CustomerViewFlipper that rotates through DemandDynamicsData entries, each shown as an
 * avatar and one line of text. updateData replaces the list, rebuilds the flipper's children and
 * restarts rotation. The flipper's callbacks then call bindItem with the entry for the shown
 * position. Rotation begins flipIntervalMs after startFlip through a posted runnable, and stopFlip
 * cancels both that pending post and any running flip.
 */
package app.home2

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.fenrotix.apirefinery.model.DemandDynamicsData
import app.image.ImageLoader2
import org.ellalix.widget.CustomerViewFlipper
import org.ellalix.widget.roundedimageview.RoundedImageView
import res.LayoutIds
import app.resources10.ViewIds
import nj.AccountOpener as WebPageLauncher
import app.analytics.TrackEvents
import config.Constants

/**
 *
 *  description : 市场动态
 *
 */
class DynamicInfoHelper(
    private val act: Activity,
    val cvfTradeHotQuestion: CustomerViewFlipper
) {

    private val items = mutableListOf<DemandDynamicsData>()
    private var clickListener: View.OnClickListener? = null
    private val flipIntervalMs: Long = 3000
    /**
     * Fewest entries needed to rotate, so a single entry is shown without flipping.
     */
    private var maxCount: Int = 2
    private val flipRunnable = FlipRunnable()
    private var currentContent: String? = null

    init {
        cvfTradeHotQuestion.setFlipInterval(flipIntervalMs.toInt())
        cvfTradeHotQuestion.setChangeStateListener(object : CustomerViewFlipper.FlipperChangeListener {
            override fun onFlipped(view: View, position: Int) {
                // The position is checked against the list size, so a callback for a position the
                // current list lacks is ignored.
                if (items.isNotEmpty() && items.size > position) {
                    bindItem(view, items[position])
                }
            }

            override fun onChildSelected(view: View) {
                if (items.isNotEmpty()) {
                    bindItem(view, items[0])
                }
            }

            override fun onClick(view: View) {
                clickListener?.run {
                    clickListener?.onClick(view)
                }
            }

        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(hotspot: List<DemandDynamicsData>) {
        items.clear()
        items.addAll(hotspot)
        // Removes any start still pending from an earlier update before the children are rebuilt,
        // so only one delayed start is queued. For example, three entries give a looper count of
        // 3, and flipping starts 3000 ms later.
        stopFlip()
        when {
            hotspot.isNotEmpty() -> {
                cvfTradeHotQuestion.visibility = View.VISIBLE
                cvfTradeHotQuestion.setupChildren(LayoutIds.layout_item_vf_dynamic_info, true)
                cvfTradeHotQuestion.setMaxLooperCount(items.size)
                startFlip()
            }
            else -> {
                // INVISIBLE rather than GONE keeps the flipper's space in the layout when there
                // are no entries.
                cvfTradeHotQuestion.visibility = View.INVISIBLE
            }
        }
    }


    private fun bindItem(view: View, data: DemandDynamicsData) {
        //更新头像
        val ivAvatar = view.findViewById<RoundedImageView>(ViewIds.iv_dynamic_information_avatar)
        // An empty avatar leaves whatever image the view already shows.
        if (!TextUtils.isEmpty(data.avatar)) {
            ImageLoader2.load(view.context, data.avatar, ivAvatar)
        }
        //更新内容
        val dynamicInfo = view.findViewById<TextView>(ViewIds.iv_dynamic_information_info)
        if (!TextUtils.isEmpty(data.content)) {
            // Line breaks are removed so the text stays on one run, e.g. "a\nb" becomes "ab". The
            // result is also kept in currentContent.
            val format = data.content.replace("\n", "")
            dynamicInfo.text = format
            currentContent = format
            view.setOnClickListener {
                // A tap does nothing without a url. Otherwise the click is tracked with the entry
                // id and two pages open in turn: first the supply-demand page from Constants, then
                // the entry's own url.
                if (!TextUtils.isEmpty(data.url)) {
                    //埋点
                    TrackEvents.trackSupplyDemandListClick(data.id.toString())
                    WebPageLauncher.open(act, Constants.getDemandSupplyHtml(act), "")
                    WebPageLauncher.open(act, data.url!!, "")
                }
            }
        } else {
            // The view is bound again for other entries, so empty content clears both the text and
            // the tap handler left from an earlier binding.
            dynamicInfo.text = ""
            view.setOnClickListener(null)
        }
    }


    fun startFlip() {
        if (items.size < maxCount) {
            return;
        }
        cvfTradeHotQuestion.postDelayed(flipRunnable, flipIntervalMs)
    }

    fun stopFlip() {
        cvfTradeHotQuestion.removeCallbacks(flipRunnable)
        cvfTradeHotQuestion.stopFlipping()
    }

    inner class FlipRunnable : Runnable {
        /**
         * startFlipping runs from this runnable so that startFlip can post it with a delay and
         * stopFlip can remove it before it runs.
         */
        override fun run() {
            cvfTradeHotQuestion.startFlipping()
        }
    }

}
