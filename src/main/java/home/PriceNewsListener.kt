package home

import android.content.Context
import message.BaseMessageListener

/**
 * The home tab's red point for the closing price news (1: a new closing price to show), under "closePriceNews"; JalreRoNewsPresenter registers it.
 */
class PriceNewsListener(context: Context) : BaseMessageListener(context) {

    override fun getDefaultValue(): String? = null

    override fun getKey(): String? = "closePriceNews"

    override fun getVersion(): Int = 0

    override fun getKeys(): Array<String>? = null

    override fun onStatusChanged(status: Int) {
    }
}
