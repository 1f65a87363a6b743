package viewutil

import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Scrolls a page's scroll view to one of its sections and flashes the section's mark view.
 */
object ViewHighlighter {

    fun scrollToView(scrollView: NestedScrollView, target: View) = scrollToViewWithOffset(scrollView, target, 0)

    /** Scrolls so that the target's top lands offset pixels below the scroll view's top. */
    fun scrollToViewWithOffset(scrollView: NestedScrollView, target: View, offset: Int) {
        var top = 0
        var v: View? = target
        while (v != null && v !== scrollView) {
            top += v.top
            v = v.parent as? View
        }
        scrollView.smoothScrollTo(0, maxOf(0, top - offset))
    }

    /** Shows the mark, fades it out and hides it again. */
    fun highlight(mark: View) {
        mark.animate().cancel()
        mark.alpha = 1f
        mark.visibility = View.VISIBLE
        mark.animate().alpha(0f).setDuration(1500).withEndAction { mark.visibility = View.GONE }.start()
    }
}
