/*
 * Drives a CustomerViewFlipper that cycles through text items, showing each with its first
 * space-separated word in bold. setHotspots replaces the list, cancels any pending start, stops
 * flipping and rebuilds the children. When there are at least two items, it posts a runnable that
 * starts flipping after three seconds. The listener registered in init rebinds a view from the
 * list whenever the flipper flips or selects a child, so the views always read from this list.
 */
package app.shopui

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import res.LayoutIds
import app.resource.ResourceIds
import org.ellalix.widget.CustomerViewFlipper

class HotspotFlipper(val flipper: CustomerViewFlipper){
    private val hotspots = mutableListOf<String>()
    /**
     * Serves both as the flip interval and as the delay before flipping first starts.
     */
    private val delayMillis = 3_000L
    /**
     * With a single item nothing is scheduled, so that item stays still.
     */
    private var minCount = 2
    private val flipRunnable = FlipRunnable()
    private val boldSpan = StyleSpan(Typeface.BOLD)

    init{
        flipper.setFlipInterval(delayMillis.toInt())
        flipper.setChangeStateListener(object : CustomerViewFlipper.FlipperChangeListener {
            override fun onClick(view: View) {}

            override fun onFlipped(view: View, position: Int) {
                // A position past the end of the list is ignored, and the view keeps its earlier
                // text.
                if (hotspots.isNotEmpty() && hotspots.size > position) {
                    bindItem(view, hotspots[position])
                }
            }

            override fun onChildSelected(view: View) {
                if (hotspots.isNotEmpty()) {
                    // A selected child always shows the first item.
                    bindItem(view, hotspots[0])
                }
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setHotspots(hotspot: List<String>){
        hotspots.clear()
        hotspots.addAll(hotspot)
        // Stopping first keeps a start that was posted for the old list from firing after the list
        // has changed.
        stopFlip()
        if (hotspot.isNotEmpty()) {
            flipper.visibility = View.VISIBLE
            flipper.setupChildren(LayoutIds.layout_shop_user_order_view_flipper, true)
            flipper.setMaxLooperCount(hotspots.size)
            scheduleFlip()
        }else {
            // An empty list hides the flipper but keeps its space; a non-empty list shows it
            // again.
            flipper.visibility = View.INVISIBLE
        }
    }

    private fun bindItem(contentView:View, item:String){
        val tvOrderInfo = contentView.findViewById<TextView>(ResourceIds.tv_order_info)!!
        // Example: "abc ordered 2" splits so the first word is "abc", and the bold span covers
        // indices 0 to 3. A leading space gives an empty first word and a zero-length span.
        val strArr = item.split(" ")
        if (strArr.isNotEmpty()) {
            val userName = strArr[0]
            val spannableStr = SpannableString(item)
            spannableStr.setSpan(boldSpan, 0, userName.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            tvOrderInfo.setText(spannableStr)
        }else{
            tvOrderInfo.setText(item)
        }
    }

    private fun scheduleFlip() {
        // Fewer than two items never starts flipping.
        if (hotspots.size >= minCount) {
            flipper.postDelayed(flipRunnable, delayMillis)
        }
    }

    private fun stopFlip() {
        flipper.removeCallbacks(flipRunnable)
        flipper.stopFlipping()
    }

    private inner class FlipRunnable : Runnable {
        override fun run() {
            flipper.startFlipping()
        }
    }
}
