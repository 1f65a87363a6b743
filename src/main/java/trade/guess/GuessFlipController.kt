/*
 * Drives a CustomerViewFlipper that rotates through prediction entries, showing the first entry at
 * once and starting automatic flipping after a delay. updateData replaces the shared predictions
 * list, rebuilds the flipper's children and schedules the start. The flipper's listener then binds
 * each child it shows from that list by index. stopFlip runs before rescheduling, so any pending
 * start or running rotation from older data is cancelled.
 */
package trade.guess

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import res.LayoutRes
import app.resources6.ViewIds
import com.fenrotix.apirefinery.model.LastPricePredictPersonData
import imageloader.ImageLoaderHolder
import org.ellalix.widget.CustomerViewFlipper
import org.ellalix.widget.roundedimageview.RoundedImageView

/**
 * 轮播小趣事
 * 先展示第一个，再顺序轮播
 */
class GuessFlipController(val flipper: CustomerViewFlipper) {
    private val predictions = mutableListOf<LastPricePredictPersonData>()
    /**
     * Delay before flipping starts, equal to the 3000 ms flip interval set in init.
     */
    private val delayMs = 3 * 1000L
    private var minCount: Int = 2
    private val flipStarter = FlipStarter()
    private var guessText: String? = null
    private var clickListener: View.OnClickListener? = null

    init {
        flipper.apply {
            setFlipInterval(3000)
            setChangeStateListener(object : CustomerViewFlipper.FlipperChangeListener {
                override fun onFlipped(view: View, next: Int) {
                    // The size check guards against an index beyond the current list, for example
                    // after a shorter list replaced a longer one.
                    if (predictions.isNotEmpty() && predictions.size > next) {
                        bindItem(view, predictions[next])
                    }
                }

                override fun onChildSelected(view: View) {
                    if (predictions.isNotEmpty()) {
                        bindItem(view, predictions[0])
                    }
                }

                override fun onClick(view: View) {
                    clickListener?.onClick(view)
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(hotspot: List<LastPricePredictPersonData>) {
        predictions.clear()
        predictions.addAll(hotspot)
        // Cancels any FlipStarter posted by an earlier update before the new children are set up.
        stopFlip()
        if (hotspot.isNotEmpty()) {
            flipper.visibility = View.VISIBLE
            flipper.setupChildren(LayoutRes.layout_item_vf_guess_info, true)
            flipper.setMaxLooperCount(predictions.size)
            scheduleFlip()
        } else {
            flipper.visibility = View.INVISIBLE
        }
    }

    private fun bindItem(view: View, data: LastPricePredictPersonData) {
        val ivAvatar = view.findViewById<RoundedImageView>(ViewIds.iv_guess_avatar)
        if (!TextUtils.isEmpty(data.avatar)) {
            ImageLoaderHolder.loadImage(view.context, data.avatar, ivAvatar)
        }
        val tv = view.findViewById<TextView>(ViewIds.iv_guess_info)
        var text = data.nickName
        // Codes 0, 1 and 2 append a stable, rising or falling prediction phrase; any other code
        // shows only the nickname.
        when (data.predictTrends) {
            0 -> text += " 刚刚预测了稳价"
            1 -> text += " 刚刚预测了看涨"
            2 -> text += " 刚刚预测了看跌"
        }
        tv.text = text
        guessText = text
    }

    fun scheduleFlip() {
        // With fewer than two entries nothing is posted, so a single entry stays static.
        if (predictions.size >= minCount) {
            flipper.postDelayed(flipStarter, delayMs)
        }
    }

    fun stopFlip() {
        flipper.removeCallbacks(flipStarter)
        flipper.stopFlipping()
    }

    inner class FlipStarter : Runnable {
        override fun run() {
            flipper.startFlipping()
        }

    }

    fun setClickListener(click: View.OnClickListener) {
        clickListener = click
    }
}
