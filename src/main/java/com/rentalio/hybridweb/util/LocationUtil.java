/*
 * Gets the device's last known location for a caller, with an optional one-button notice first
 * when the location permission group is not yet held. Both prompt methods lead to locate, which
 * calls requestLastLocation. That method requests the permission group and reports through
 * LocationCallBack. The caller receives either a Location, or null when permission is refused, no
 * fix is cached or the lookup throws.
 */
package com.rentalio.hybridweb.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import permissions.AppPermissions;

import com.alnobex.daldario.middleware.util.PermissionUtils;
import com.alnobex.permission.Action;
import com.alnobex.permission.PermissionHelper;
import com.zalvebex.oildialog.AlertDialogFactory;

import java.util.List;

public class LocationUtil {

    /**
     * The notice appears only when the permission group is missing. Its button dismisses it and
     * then calls locate, so the system permission request comes after the notice rather than
     * replacing it.
     */
    public static void locateWithPrompt(Activity activity, LocationCallBack callback) {

        boolean hasLocationPermission = PermissionHelper.hasPermissions(activity, AppPermissions.Group.LOCATION);
        if (!hasLocationPermission) {
            AlertDialogFactory.create2(activity).createSingleButtonDialog("即将进行敏感权限授权", "开启位置权限，快速获取炼厂送到价", "我知道了", new AlertDialogFactory.OndialogClick() {
                @Override
                public void onClick(View view, AlertDialog dialog) {
                    dialog.dismiss();
                    locate(activity, callback);
                }
            });
        } else {
            locate(activity, callback);
        }
    }


    /**
     * Same flow as locateWithPrompt; only the notice text differs, mentioning distance instead of
     * the delivered price.
     */
    public static void locateWithDistancePrompt(Activity activity, LocationCallBack callback) {

        boolean hasLocationPermission = PermissionHelper.hasPermissions(activity, AppPermissions.Group.LOCATION);
        if (!hasLocationPermission) {
            AlertDialogFactory.create2(activity).createSingleButtonDialog("即将进行敏感权限授权", "开启位置权限，快速获取炼厂距离", "我知道了", new AlertDialogFactory.OndialogClick() {
                @Override
                public void onClick(View view, AlertDialog dialog) {
                    dialog.dismiss();
                    locate( activity, callback);
                }
            });
        } else {
            locate( activity, callback);
        }
    }
    public static void locate(Activity activity, LocationCallBack callback) {
        requestLastLocation(activity, callback);
    }


    /**
     * MissingPermission is suppressed because getLastKnownLocation runs only inside the first
     * action passed to the permission request.
     */
    @SuppressLint("MissingPermission")
    public static void requestLastLocation(Activity activity, LocationCallBack callback) {
        PermissionUtils.requestPermissionsWithDeniedAction(activity, new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {

                        // getLastKnownLocation returns a cached fused-provider fix without
                        // starting new updates, and gives null when none is cached. Any exception
                        // thrown here is caught below and reported as a null location.
                        LocationManager locationManager = (LocationManager) activity.getSystemService(android.content.Context.LOCATION_SERVICE);
                        try {
                            Location lastKnownLocation = locationManager.getLastKnownLocation(LocationManager.FUSED_PROVIDER);
                            // Both branches pass lastKnownLocation through as it is, so callers
                            // must treat null as "no location available".
                            if (lastKnownLocation != null) {
                                if (callback != null) {
                                    callback.locationCallBack(lastKnownLocation);

                                }
                            } else {
                                if (callback != null) {
                                    callback.locationCallBack(null);
                                }
                            }

                        }catch (Exception e){
                            if (callback != null) {
                                callback.locationCallBack(null);
                            }
                        }
                    }
                },
                new Action<List<String>>() {

                    // The callback gets null first, so the caller is not left waiting. The
                    // settings dialog follows only when hasAlwaysDeniedPermission is true for the
                    // denied list, and its empty onCancel does nothing more.
                    @Override
                    public void onAction(List<String> permissions) {
                        if (callback != null) {
                            callback.locationCallBack(null);
                        }
                        if (PermissionHelper.hasAlwaysDeniedPermission(activity, permissions)) {
                            PermissionUtils.showCommonFailedDialog(activity, permissions, new PermissionUtils.OnClickCallback() {
                                @Override
                                public void onCancel() {
                                }
                            });
                        }
                    }
                },
                AppPermissions.Group.LOCATION);
    }




    public interface LocationCallBack {
        void locationCallBack(Location location);
    }
}
