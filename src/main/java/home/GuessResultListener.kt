package home

import android.content.Context
import com.android.sdk.util.Logger
import message.BaseMessageListener

/**
 * Listens under "guess_result_key", the same key JalreRoNewsPresenter subscribes to; it has no
 * default value, no extra keys and version 0.
 */
class GuessResultListener(context: Context) : BaseMessageListener(context) {

    override fun getDefaultValue(): String? {
        return null
    }

    override fun getKey(): String? {
        return "guess_result_key"
    }

    override fun getVersion(): Int {
        return 0
    }

    override fun getKeys(): Array<String>? {
        return null
    }

    override fun onStatusChanged(status: Int) {

    }

    /**
     * Only logs the result; the refresh on this key happens in the presenter's subscription.
     */
    override fun onGuessResult(result: String?) {
        Logger.log("TestGuessRp", "==22==" + result)
    }

}
