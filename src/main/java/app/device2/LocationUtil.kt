/*
 * Produces a one-shot "longitude,latitude" string by blocking the caller for about two seconds
 * while a helper thread listens for location fixes. getLocationString checks permissions, picks an
 * enabled provider and seeds a LocationChangeListener with the newest cached fix. It then starts a
 * LocationLooperTask, which registers that listener on its own Looper. After the wait, the caller
 * unregisters the listener, quits the looper through the shared Ref holder and formats the last
 * fix the listener holds, returning an empty string when any step fails.
 */
package app.device2

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Looper
import java.text.DecimalFormat
import kotlin.jvm.internal.Ref

object LocationUtil {
    fun getLocationString(context: Context): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On API 23 and above, either fine or coarse permission is enough. Below that, no
            // runtime check is made.
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && context.checkSelfPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                //未授权，权限检查失败
                LogUtil.log("LocationUtil", "Can not get location,does not have required permission.")
                return ""
            }
        }

        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            ?: return ""

        val bestProvider = getEnabledProvider(locationManager)
        LogUtil.log("LocationUtil", "Get the enable provider:$bestProvider")

        val mLocationChange = LocationChangeListener()
        // The worker thread stores its Looper here so this thread can quit it later; this holder
        // is the only link between the two threads.
        val looperRef=Ref.ObjectRef<Looper?>()
        looperRef.element = null

        if (!bestProvider.isNullOrEmpty()) {
            // 先通过getLastKnownLocation返回一个缓存的位置
            mLocationChange.setLastLocation(getLastKnownLocation(context))
            LogUtil.log("LocationUtil", "getLastKnownLocation:${mLocationChange.getLastLocation()}")
            Thread(LocationLooperTask(looperRef, locationManager, bestProvider, mLocationChange)).start()
        } else {
            LogUtil.log("LocationUtil", "Can not get location causes :No provider enabled.")
            return ""
        }

        try {
            // This blocks the calling thread for 2 s, so the method must not run on the main
            // thread. Updates that arrive during this window replace the cached fix.
            Thread.sleep(2000)
        } catch (e: Exception) {
            e.printStackTrace()
            Thread.interrupted()
        }
        // Removing updates first stops further callbacks. Quitting the looper then ends
        // Looper.loop so the worker thread can finish.
        locationManager.removeUpdates(mLocationChange)
        looperRef.element?.quit()

        var latitude: String
        var longitude: String
        var result = ""
        if (mLocationChange.getLastLocation() != null) {
            // The pattern keeps three decimals with no forced integer digit, so 116.40739 becomes
            // "116.407" and 0.5 becomes ".500". Longitude is placed first.
            val df = DecimalFormat("#.000")
            longitude = df.format(mLocationChange.getLastLocation()?.longitude)
            latitude = df.format(mLocationChange.getLastLocation()?.latitude)
            result = "$longitude,$latitude"
        }
        return result
    }

    /*
     * 按 network、gps、passive 的顺序选取已启用的定位方式。
     */
    fun getEnabledProvider(manager: LocationManager): String?{
        // Only enabled providers are listed. A null list, or a list with none of the three, yields
        // null, which getLocationString treats as no provider.
        val providers = manager.getProviders(true)
        return when {
            providers != null && providers.contains(LocationManager.NETWORK_PROVIDER) -> {
                LocationManager.NETWORK_PROVIDER
            }
            providers != null && providers.contains(LocationManager.GPS_PROVIDER) -> {
                LocationManager.GPS_PROVIDER
            }
            providers != null && providers.contains(LocationManager.PASSIVE_PROVIDER) -> {
                LocationManager.PASSIVE_PROVIDER
            }
            else -> {
                null
            }
        }
    }

    /**
     * Stops at the first provider that is both enabled and holds a cached fix.
     * getLastKnownLocation needs location permission, which the lint suppression does not check,
     * so callers must check it first, as getLocationString does.
     */
    @SuppressLint("MissingPermission")
    internal fun getLastKnownLocation(context: Context): Location? {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            ?: return null
        var location: Location? = null
        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        }
        if (location == null) {
            if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            }
            if (location == null && manager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER)) {
                location = manager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER)
            }
        }
        return location
    }

    /**
     * Holds the newest fix. It is seeded with the cached one, overwritten from the looper thread
     * by each non-null update, and read by the caller after the wait.
     */
    private class LocationChangeListener : LocationListener {

        private var lastLocation: Location? = null

        fun setLastLocation(lastLocation: Location?) {
            this.lastLocation = lastLocation
        }

        fun getLastLocation(): Location? {
            return lastLocation
        }

        override fun onStatusChanged(s: String?, i: Int, bundle: Bundle?) {
        }

        override fun onProviderEnabled(s: String?) {
            if (s != null) {
                LogUtil.log("LocationUtil", "onProviderEnabled->$s")
            }
        }

        override fun onProviderDisabled(s: String?) {
            if (s != null) {
                LogUtil.log("LocationUtil", "onProviderDisabled->$s")
            }
        }

        override fun onLocationChanged(location: Location?) {
            if (location != null) {
                LogUtil.log("LocationUtil", "onLocationChanged->$location")
                setLastLocation(location)
            } else {
                LogUtil.log("LocationUtil", "onLocationChanged->the new location is null.")
            }
        }
    }

    /**
     * Runs on a fresh thread. It prepares a Looper, publishes it through looperRef and registers
     * for updates every 1000 ms with no minimum distance, then blocks in Looper.loop until the
     * caller quits it.
     */
    private class LocationLooperTask(private val looperRef:Ref.ObjectRef<Looper?>, private val locationManager: LocationManager,
                                                 private val provider:String, private val mLocationChange:LocationChangeListener): Runnable {
        override fun run() {
            if (Looper.myLooper() == null) {
                Looper.prepare()
            }
            looperRef.element = Looper.myLooper()
            try {
                locationManager.requestLocationUpdates(provider, 1000.toLong(), 0f,
                    mLocationChange, Looper.myLooper())
            }catch (e:Exception){
                e.printStackTrace()
            }
            Looper.loop()
        }

    }
}
