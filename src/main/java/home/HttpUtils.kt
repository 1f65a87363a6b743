package home

import android.content.Context
import message.BaseMessageListener

/**
 * The home tab's red point for the morning report, under "oil.morning.report"; JalreRoNewsPresenter registers it.
 */
class HttpUtils(context: Context) : BaseMessageListener(context) {

    override fun getDefaultValue(): String? = null

    override fun getKey(): String? = "oil.morning.report"

    override fun getVersion(): Int = 0

    override fun getKeys(): Array<String>? = null

    override fun onStatusChanged(status: Int) {
    }
}
