package helper

import android.view.View
import android.widget.TextView
import com.fenrotix.apirefinery.model.DeviceDynamicCarouselData
import com.alnobex.daldario.R
import org.ellalix.widget.CustomerViewFlipper

/**
 * Flips the refinery dynamics card's items (title and time) on a CustomerViewFlipper, one every
 * three seconds; a click hands the shown view to the listener, currentData is the shown item.
 */
class FlipperHelper(private val flipper: CustomerViewFlipper) {

    private val items = mutableListOf<DeviceDynamicCarouselData>()
    private var position = 0
    private var clickListener: ((View) -> Unit)? = null

    init {
        flipper.setFlipInterval(3000)
        flipper.setChangeStateListener(object : CustomerViewFlipper.FlipperChangeListener {
            override fun onChildSelected(currentView: View) {
                position = 0
                if (items.isNotEmpty()) bind(currentView, items[0])
            }

            override fun onFlipped(currentFlippedView: View, loopCount: Int) {
                if (loopCount < items.size) {
                    position = loopCount
                    bind(currentFlippedView, items[loopCount])
                }
            }

            override fun onClick(v: View) {
                clickListener?.invoke(v)
            }
        })
    }

    fun setOnItemClickListener(listener: (View) -> Unit) {
        clickListener = listener
    }

    fun setData(list: List<DeviceDynamicCarouselData>) {
        stop()
        items.clear()
        items.addAll(list)
        flipper.setupChildren(R.layout.layout_item_vf_refinery_dynamic, true)
        // The second copy shows the next item from the start, so a flip brings in an item even
        // before its animation starts and reports it.
        if (items.size > 1) bind(flipper.getChildAt(1), items[1])
        flipper.setMaxLooperCount(items.size)
        flipper.resetLoopCount()
        start()
    }

    fun currentData(): DeviceDynamicCarouselData? = items.getOrNull(position)

    /** A single item stands still. */
    fun start() {
        if (items.size > 1) flipper.startFlipping()
    }

    fun stop() {
        flipper.stopFlipping()
    }

    private fun bind(view: View, data: DeviceDynamicCarouselData) {
        view.findViewById<TextView>(R.id.tv_refinery_dynamic_title)?.text = data.title
        view.findViewById<TextView>(R.id.tv_refinery_dynamic_time)?.text = data.showTime ?: data.desc
    }
}
