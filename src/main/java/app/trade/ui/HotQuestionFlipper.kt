/*
 * Shows hot-question tips in a CustomerViewFlipper that rotates through them. setTips replaces the
 * shared tipList, stops any pending or running flip, then either rebuilds the flipper's children
 * and schedules a delayed start, or hides the flipper. The flipper's listener copies tipList
 * entries into each child it shows and records the last message bound. Flipping starts only after
 * a 3000 ms delay, and only when there are at least two tips.
 */
package app.trade.ui

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import res.R
import app.resources22.ViewIds
import com.fenrotix.apiim.model.IMSendTipData
import org.ellalix.widget.CustomerViewFlipper

class HotQuestionFlipper(private val flipper: CustomerViewFlipper) {

    private var lastMessage: String? = null
    private val tipList = ArrayList<IMSendTipData>()
    private val flipInterval = 3000L
    private val minFlipCount = 2

    init {
        flipper.setFlipInterval(flipInterval.toInt())

        flipper.setChangeStateListener(object : CustomerViewFlipper.FlipperChangeListener {
            override fun onChildSelected(view: View) {
                // The first child shown always gets the first tip, whatever was shown before.
                if (tipList.isNotEmpty()) {
                    bindTip(view, tipList[0])
                }
            }

            override fun onFlipped(view: View, position: Int) {
                // The flipper may report a position past the end of a list that has just shrunk,
                // so that callback is ignored.
                if (tipList.isNotEmpty() && tipList.size > position) {
                    bindTip(view, tipList[position])
                }
            }

            override fun onClick(view: View) {}
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setTips(hotspot: List<IMSendTipData>) {
        tipList.clear()
        tipList.addAll(hotspot)

        // Cancels a start scheduled for the previous list, so a stale runnable cannot begin
        // flipping over the rebuilt children.
        stopFlip()
        if (hotspot.isNotEmpty()) {
            flipper.visibility = View.VISIBLE
            flipper.setupChildren(R.layout.layout_item_trade_hot_question, true) // 通知刷新View
            flipper.setMaxLooperCount(tipList.size)
            scheduleFlip()
        } else {
            // INVISIBLE rather than GONE, so the flipper keeps its layout space while empty.
            flipper.visibility = View.INVISIBLE
        }
    }

    fun bindTip(view: View, data: IMSendTipData) {
        view.findViewById<TextView>(ViewIds.tv_hot_question).text = data.message
        lastMessage = data.message
    }

    private fun scheduleFlip() {
        // With one tip, for example size 1 against minFlipCount 2, that tip stays shown and no
        // flip is ever scheduled.
        if (tipList.size >= minFlipCount) {
            flipper.postDelayed(flipRunnable, flipInterval)
        }
    }

    fun stopFlip() {
        flipper.removeCallbacks(flipRunnable)
        flipper.stopFlipping()
    }

    private val flipRunnable = FlipRunnable()

    private inner class FlipRunnable : Runnable {
        override fun run() {
            getFlipper().startFlipping()
        }
    }

    fun getLastMessage(): String? = this.lastMessage

    fun getFlipper(): CustomerViewFlipper = this.flipper
}
