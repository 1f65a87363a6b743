/*
 * Decides whether PhoneNumberAuthHelper authentication applies to the device. It first requires an
 * active, available network, then asks the SDK for the current carrier name and accepts only three
 * carrier codes.
 */
package app.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 运营商支持检测
 */
public class CarrierAuthChecker {

    public static boolean isOperatorSupported(Context context) {
        boolean isNetWorkAvailable = isNetworkAvailable(context);

        // With no network the SDK is never called and the result is false, logged under the tag
        // AliYunPhoneAuthHelper.
        if (!isNetWorkAvailable) {
            com.android.sdk.util.Logger.d("AliYunPhoneAuthHelper", "网络不可用");
            return false;
        }

        // The SDK instance is obtained with the application context and a null second argument.
        PhoneNumberAuthHelper phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context.getApplicationContext(), null);
        String operateName = phoneNumberAuthHelper.getCurrentCarrierName();
        // Matching ignores case; a null or any other carrier name returns false.
        if ("CMCC".equalsIgnoreCase(operateName)
            || "CUCC".equalsIgnoreCase(operateName)
            || "CTCC".equalsIgnoreCase(operateName)) {
            return true;
        }
        return false;
    }

    public static boolean isNetworkAvailable(Context context) {
        // A null context, a missing ConnectivityManager or no active network all count as
        // unavailable.
        if (context == null) return false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        } else {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                return activeNetworkInfo.isAvailable();
            }
        }

        return false;
    }
}
