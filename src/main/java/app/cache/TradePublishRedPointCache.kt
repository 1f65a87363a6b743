/*
 * Keeps the trade publish red point flag as a single string in the trade_publish_red_point
 * preferences file, reached through the shared instance that SingletonHolder creates.
 */
package app.cache

import android.content.Context
import android.text.TextUtils
import app.util.AppContext
import com.alnobex.daldario.middleware.common.preference.BasePreferences
import preferences.SingletonHolder

class TradePublishRedPointCache(context: Context, cacheName: String) : BasePreferences(context, cacheName) {
    //设置发布记录红点标记
    fun setTradePublishFlag(dataFlag: String) {
        // An empty string is not saved, so the last stored flag stays in place.
        if (!TextUtils.isEmpty(dataFlag)) {
            prefs.putString("trade_publish_red_point_flag", dataFlag)
        }
    }

    //获取发布记录红点标记
    fun getTradePublishFlag() = prefs.getString("trade_publish_red_point_flag", "0")

    companion object {
        private val mInstance = object : SingletonHolder<TradePublishRedPointCache>() {
            override fun create(): TradePublishRedPointCache {
                return TradePublishRedPointCache(AppContext.getContext(), "trade_publish_red_point")
            }
        }

        val instance: TradePublishRedPointCache
            get() = mInstance.instance
    }
}
