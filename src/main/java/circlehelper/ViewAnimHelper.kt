package circlehelper

import android.view.View

/**
 * Shows or hides a view with a short fade.
 */
object ViewAnimHelper {

    @JvmStatic
    fun setVisibleAnimated(view: View, visible: Boolean) {
        view.animate().cancel()
        if (visible) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(200).start()
        } else {
            view.animate().alpha(0f).setDuration(200).withEndAction {
                view.visibility = View.GONE
                view.alpha = 1f
            }.start()
        }
    }
}
