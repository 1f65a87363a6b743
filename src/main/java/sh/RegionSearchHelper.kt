package sh

import android.content.Context
import app.region.RegionLoader
import com.syrotro.addresswheelview.model.CitiesBean
import com.syrotro.addresswheelview.model.ProvinceModel

/**
 * The region picker's data: the provinces with their cities (RegionLoader) and the search in them.
 */
object RegionSearchHelper {

    interface SearchCallback {
        /** A city's name holds the query: that city, with its province. */
        fun onProvinceMatched(provinceModel: ProvinceModel, citiesBean: CitiesBean)

        /** A province's name holds the query: the province with all its cities. */
        fun onCitiesMatched(provinceModel: ProvinceModel, citiesBeans: MutableList<CitiesBean>)
    }

    /** Reports the first province, else the first city, whose name holds [query]; nothing when none does. */
    fun search(provinces: List<ProvinceModel>, query: String, callback: SearchCallback) {
        provinces.firstOrNull { it.province?.contains(query) == true }?.let {
            callback.onCitiesMatched(it, (it.cities ?: emptyList()).toMutableList())
            return
        }
        for (province in provinces) {
            province.cities?.firstOrNull { it.city?.contains(query) == true }?.let {
                callback.onProvinceMatched(province, it)
                return
            }
        }
    }

    /** Loads the provinces and their cities (the app's region asset); [callback] runs on the main thread. */
    fun load(context: Context, callback: (List<ProvinceModel>) -> Unit) {
        RegionLoader(callback).load(context)
    }
}
