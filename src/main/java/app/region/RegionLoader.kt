/*
 * Parses the province and city list from the chinacity.json asset on a background executor and
 * hands the result to a callback on the main thread. The public loaded flag acts as a cancel
 * signal. load() clears it, and setting it to true before parsing ends or before the posted
 * callback runs stops delivery. The parsed list also stays in provinces for later reads.
 */
package app.region

import android.content.Context
import app.address.AssetUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syrotro.addresswheelview.model.ProvinceModel
import concurrent.AppExecutors
import concurrent.Task

class RegionLoader(val callBack: (list: List<ProvinceModel>) -> Unit) {

    var loaded = false

    var provinces: List<ProvinceModel>? = null

    fun load(context: Context) {
        // Reset first, so a cancel from an earlier run does not block this one.
        loaded = false
        AppExecutors.getInstance().execute(LoadTask(context, this))
    }

    class LoadTask(context: Context, loader: RegionLoader) : Task {

        private val context = context
        private val loader = loader

        /**
         * Type token used by Gson to parse the province list
         */
        class ProvinceListType : TypeToken<List<ProvinceModel>>()

        override fun run() {
            try {
                val address = AssetUtil.readAsset(context, "chinacity.json")
                // loading may have been cancelled meanwhile
                if (!loader.loaded) {
                    loader.provinces = Gson().fromJson(address, ProvinceListType().type)
                    // Gson returns null for empty input, and apply then skips posting, so the
                    // callback never sees null.
                    loader.provinces?.apply {
                        AppExecutors.getInstance().postToMainThread {
                            notifyLoaded(loader, this)
                        }
                    }
                }
            } catch (ex: NullPointerException) {
                ex.printStackTrace()
            }
        }

        private fun notifyLoaded(loader: RegionLoader, list: List<ProvinceModel>) {
            // Checked again on the main thread because the popup may have been dismissed between
            // parsing and delivery.
            if (!loader.loaded) {
                loader.callBack(list)
            }
        }
    }

}
