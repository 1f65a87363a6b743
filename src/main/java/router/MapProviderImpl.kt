package router

import android.app.Activity
import android.content.Context
import com.landalix.mapjumpservice.MapSelectTip
import com.landalix.mapjumpservicerouter.IMapProvider

/** The map service's provider: the web bridge hands it a place, and it offers the map apps. */
class MapProviderImpl : IMapProvider {

    override fun init(context: Context?) {
    }

    override fun openMap(activity: Activity?, location: String) {
        activity ?: return
        MapSelectTip.showMapSelectDialog(activity, location, null)
    }
}
