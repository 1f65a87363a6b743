/*
 * Resolves the device's location to an Address and publishes it through addressLiveData and
 * locationSuccessLiveData. requestLocation asks for permission via LocationPermissionHelper, then
 * tries SimpleLocation; a denied permission, an unusable fix or a geocoder failure each fall back
 * to requestIpLocation, which geocodes a coordinate string stored in Preferences. Geocoder calls
 * run through AppExecutors.runInBackground, and their results are handed to AppExecutors.post,
 * where the LiveData values are set. isDestroyed, set by release, makes pending results drop out
 * so a released model stops updating.
 */
package com.landalix.refinery.viewmodel

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Address
import android.location.Geocoder
import android.text.TextUtils
import com.alnobex.daldario.middleware.common.preference.Preferences
import com.veltarel.mvvm.BaseViewModel
import com.veltarel.mvvm.livedata.UnPeekLiveData
import app.net2.AppContextHolder
import fr.MoneyFormatter
import com.android.sdk.util.ToastUtil
import concurrent.AppExecutors
import org.ellalix.utils.location.SimpleLocation
import app.web.LocationPermissionHelper
import com.android.sdk.util.Logger
import java.util.Locale

@SuppressLint("MissingPermission")
open class TalteVioLocationViewModel : BaseViewModel() {

    /**
     * Set only by release; checked after each geocoder call and again in the posted callbacks,
     * because release can run while a background lookup is still in flight.
     */
    var isDestroyed: Boolean = false
    /**
     * Set to true on the path that registers the x callback and calls d(), so release only calls
     * i() after that path was taken.
     */
    var waitingForLocation = false

    private val simpleLocation: SimpleLocation by lazy {
        SimpleLocation(AppContextHolder.getContext(), false)
    }

    val addressLiveData = UnPeekLiveData<Address>()

    val locationSuccessLiveData = UnPeekLiveData<Boolean>()


    @SuppressLint("MissingPermission")
    fun requestLocation(activity: Activity) {

        Logger.log("TestLocation", "=simple==update=00=")

        LocationPermissionHelper.requestLocation(activity) { isGranted ->
            if (isGranted) {
                try {
                    // A non-null m() is reverse-geocoded straight away, and the p() and x/d() path
                    // below is not used.
                    if (simpleLocation.m() != null) {
                        Logger.log("TestLocation", "=simple==update=11-cache==");
                        reverseGeocodeAsync(
                            simpleLocation.m().latitude,
                            simpleLocation.m().longitude
                        )
                    } else if (simpleLocation.p()) {
                        simpleLocation.x {
                            Logger.log(
                                "TestLocation",
                                "=simple==update=33=" + simpleLocation.k() + "==" + simpleLocation.l()
                            );
                            if (isDestroyed) {
                                return@x
                            }
                            // Both values must be positive to count as coordinates; 0.0 or a
                            // negative value such as -33.9 sends the request to the IP fallback
                            // instead.
                            if (simpleLocation.k() > 0 && simpleLocation.l() > 0) {

                                reverseGeocodeAsync(
                                    simpleLocation.k(),
                                    simpleLocation.l()
                                )
                            } else {
                                requestIpLocation()
                            }
                        }
                        waitingForLocation = true
                        Logger.log("TestLocation", "=simple==update=22=$isGranted=");
                        simpleLocation.d()
                    } else {
                        ToastUtil.show(
                            AppContextHolder.getContext(),
                            "定位服务未开启，请在设置中打开定位服务！"
                        )
                        requestIpLocation()
                    }
                } catch (e: Exception) {
                    requestIpLocation()
                }
            } else {
                requestIpLocation()
            }
        }
    }


    fun release() {
        if (waitingForLocation) {
            simpleLocation?.i()
        }
        isDestroyed = true;
        Logger.log("TestLocation", "=onCleared=" + isDestroyed);

    }

    /**
     * An empty or missing stored location goes straight to onIpLocationFailed; otherwise the
     * string is geocoded through runInBackground.
     */
    private fun requestIpLocation() {
        Logger.log("TestLocation", "=ip=location==")
        val location = Preferences.getInstance(AppContextHolder.getContext()).getLocation();
        if (!TextUtils.isEmpty(location)) {
            AppExecutors.getInstance().runInBackground {
                geocodeLocationString(location)
            }
        } else {
            AppExecutors.getInstance().post { onIpLocationFailed() }
        }
    }

    private fun geocodeLocationString(location: String) {
        try {
            // The stored string is split on commas, with the first part as longitude and the
            // second as latitude: "116.4,39.9" becomes latitude 39.9, longitude 116.4. A string
            // without a comma makes latLng[1] throw, which the catch turns into onLocationFailed.
            val latLng = location.split(",");
            val geocoder = Geocoder(AppContextHolder.getContext(), Locale.getDefault());
            val addressList =
                geocoder.getFromLocation(
                    MoneyFormatter.parseMoney(latLng[1]),
                    MoneyFormatter.parseMoney(latLng[0]), 1
                );
            if (isDestroyed) {
                return;
            }
            AppExecutors.getInstance().post { onIpAddressResolved(addressList) }
        } catch (ex: Exception) {
            AppExecutors.getInstance().post { onLocationFailed() }
        }
    }

    private fun onIpAddressResolved(addressList: List<Address>?) {
        if (isDestroyed) {
            return;
        }

        if (addressList != null && !addressList.isEmpty()) {
            val address = addressList[0];
            addressLiveData.value = address
            locationSuccessLiveData.value = true
            Logger.log("TestLocation", "=ip=$address");
        } else {
            locationSuccessLiveData.value = false
        }
    }

    /**
     * Public, so it can also be called with coordinates from outside; the geocoder lookup runs
     * through runInBackground and its result arrives at onReverseGeocoded.
     */
    public fun reverseGeocodeAsync(latitude: Double, longitude: Double) {
        AppExecutors.getInstance().runInBackground {
            reverseGeocode(
                latitude,
                longitude
            )
        }
    }

    private fun reverseGeocode(latitude: Double, longitude: Double) {
        try {
            val geocoder = Geocoder(AppContextHolder.getContext(), Locale.getDefault());
            val addressList: List<Address>? =
                geocoder.getFromLocation(latitude, longitude, 1);
            if (isDestroyed) {
                return;
            }
            AppExecutors.getInstance().post { onReverseGeocoded(addressList) }
        } catch (ex: Exception) {
            // A geocoder failure here, unlike in geocodeLocationString, does not report failure at
            // once but retries with the stored IP location.
            requestIpLocation()
        }
    }

    private fun onReverseGeocoded(addressList: List<Address>?) {
        Logger.log("TestLocation", "=geo=" + isDestroyed);
        if (isDestroyed) {
            return;
        }

        // An empty result from real coordinates also falls back to the stored location rather than
        // setting locationSuccessLiveData to false.
        if (addressList != null && addressList.size > 0) {
            val address = addressList[0];
            addressLiveData.value = address
            locationSuccessLiveData.value = true
            Logger.log("TestLocation", "=geo=" + address);
        } else {
            requestIpLocation()
        }
    }

    private fun onLocationFailed(){
        locationSuccessLiveData.value = false
    }

    private fun onIpLocationFailed() {
        locationSuccessLiveData.value = false
    }
}
