/*
 * Hooks this screen into MessageCenter and turns two keyed messages into view model loads and
 * changes to the closing-news visibility. register adds three listener objects and then calls
 * registerCallbacks. unregisterCallbacks and cancelMessages undo that work. A close-price message
 * of type 1 shows the news and posts message 1024 to the main-looper handler, and handleMessage
 * reloads only if the news is still visible when that message arrives. Any other type hides the
 * news, and viewModelStopped limits the load in that branch to one call.
 */
package home

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import login.LoginChecker as UserSession
import com.peldelor.jalrero.databinding.FragmentJalreRoBinding
import com.peldelor.jalrero.viewmodels.JalreRoViewModel
import message.MessageCenter

class JalreRoNewsPresenter(
    val viewModel: JalreRoViewModel,
    val binding: FragmentJalreRoBinding
) {
    var viewModelStopped = false
    var handler: Handler =
        Handler(Looper.getMainLooper()) { msg -> handleMessage(msg) }

    fun onClosePriceNews(msgType: Int) {
        var visibility = View.GONE
        if (msgType == 1) {
            visibility = View.VISIBLE
            // The reload runs one second later, and only if a later non-1 message has not hidden
            // the news by then.
            handler.sendEmptyMessageDelayed(1024, 1 * 1000L)
        } else {
            // only the first time is the price news refreshed here
            if (!viewModelStopped) {
                viewModel.loadOilClosing()
                // Nothing in this class resets the flag, so later hide messages only change
                // visibility.
                viewModelStopped = true
            }
            visibility = View.GONE
        }
        binding.setClosingNewsVisibility(visibility)
    }

    fun onGuessResultReceived(status: Int) {
        if (UserSession.isLoggedIn()) viewModel.loadGuessLastResult()
    }

    /**
     * Returning false lets the Handler go on to its own handleMessage after this callback.
     */
    fun handleMessage(msg: Message): Boolean {
        if (msg.what == 1024 && binding.getClosingNewsVisibility() == View.VISIBLE) {
            viewModel.loadOilClosing()
        }
        return false
    }

    fun registerCallbacks() {
        MessageCenter.getInstance()
            .addListener("closePriceNews", { status: Int -> this.onClosePriceNews(status) }, true)
        MessageCenter.getInstance().addListener("guess_result_key", { status: Int ->
            this.onGuessResultReceived(
                status
            )
        })
    }

    /**
     * This also removes three keys that registerCallbacks never adds.
     */
    fun unregisterCallbacks() {
        val centerInstance = MessageCenter.getInstance()
        centerInstance.removeListener("closePriceNews")
        val centerInstance2 = MessageCenter.getInstance()
        centerInstance2.removeListener("guess_result_key")
        val centerInstance3 = MessageCenter.getInstance()
        centerInstance3.removeListener("oil.morning.report")
        val centerInstance4 = MessageCenter.getInstance()
        centerInstance4.removeListener("oil.trade.publish")
        val centerInstance5 = MessageCenter.getInstance()
        centerInstance5.removeListener("device.dynamic.new")
    }

    /**
     * Only 1024 is posted by this class.
     */
    fun cancelMessages() {
        handler.removeMessages(1024)
        handler.removeMessages(1025)
        handler.removeMessages(1026)
    }

    /**
     * The listener objects are registered before the key callbacks are attached.
     */
    fun register(context: Context) {

        val centerInstance1 = MessageCenter.getInstance()
        centerInstance1.register(PriceNewsListener(context))

        val centerInstance = MessageCenter.getInstance()
        centerInstance.register(GuessResultListener(context))

        val centerInstance2 = MessageCenter.getInstance()
        centerInstance2.register(HttpUtils(context))

        registerCallbacks()
    }
}
