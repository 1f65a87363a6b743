/*
 * Asks for the storage and location permission groups, plus the device group on Android P and
 * below, after first showing an explanatory dialog that cannot be cancelled. checkAndShow is the
 * entry point. It checks which groups are granted and either reports onGranted at once or shows
 * the dialog with one row for each missing group. The dialog's next button runs requestPermissions
 * through PermissionManager, whose callbacks close the dialog and then notify the listener or
 * handle the denial. A denial sets deniedOnce, and after that later checks skip the dialog. The
 * instance registers with EventBus when built, closes on a LoginEvent, and unregisters in
 * dismissDialog.
 */
package com.alnobex.daldario.middleware.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alnobex.daldario.middleware.AppResources;
import com.alnobex.daldario.middleware.event.LoginEvent;
import com.alnobex.daldario.middleware.common.preference.Preferences;
import com.alnobex.daldario.middleware.util.PermissionUtils;
import com.alnobex.permission.PermissionCallback;
import com.alnobex.permission.PermissionManager;
import com.alnobex.permission.constants.PermissionNames;

import java.util.List;

import de.greenrobot.event.EventBus;

public class PermissionDialog {


    private AlertDialog dialog;

    /**
     * Set on the first denial; after that checkAndShow either returns at once or requests again
     * without the dialog, depending on its ignore argument.
     */
    private boolean deniedOnce;

    protected Button nextButton;

    private Activity activity;

    /**
     * Assigned in createDialog, so they are null until the dialog is first built.
     */
    protected LinearLayout storageLayout, deviceLayout, locationLayout;

    /**
     * Replaced on every checkAndShow call and may be null, so each use checks it first.
     */
    PermissionListener listener;

    public interface PermissionListener{
        void onGranted();
        void  onDenied();
    }

    public PermissionDialog(Activity activity) {
        // From here on, onEvent receives LoginEvent; dismissDialog is the only place that
        // unregisters.
        EventBus.getDefault().register(this);
        this.activity = activity;

    }

    private void createDialog() {

        dialog = new AlertDialog.Builder(activity,
                AppResources.Style.public_dialog_style).create();
        // Forces the dialog to be built before the content view is set and its child views are
        // looked up.
        dialog.create();
        dialog.setContentView(AppResources.LayoutRes.dialog_permission_request);
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCanceledOnTouchOutside(false);
        // With both flags off, neither the back key nor an outside touch can close the dialog;
        // only dismissDialog or a LoginEvent do.
        dialog.setCancelable(false);

        nextButton = (Button) dialog.findViewById(AppResources.id.btn_next);

        storageLayout = (LinearLayout) dialog.findViewById(AppResources.id.ll_storage);
        deviceLayout = (LinearLayout) dialog.findViewById(AppResources.id.ll_device);
        locationLayout = (LinearLayout) dialog.findViewById(AppResources.id.ll_location);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                requestPermissions();

            }
        });


    }

    /**
     * Builds one request whose group list depends on the API level, matching checkAndShow treating
     * the device group as granted above P; start() launches it, and exactly one of the two
     * callbacks handles the result.
     */
    public void requestPermissions() {
        // 高于 Android P 时不再申请设备权限
        (Build.VERSION.SDK_INT > Build.VERSION_CODES.P
                ? PermissionManager.with(activity).request()
                        .permission(
                                PermissionNames.Group.storage,
                                PermissionNames.Group.location
                        )
                : PermissionManager.with(activity).request()
                        .permission(
                                PermissionNames.Group.device,
                                PermissionNames.Group.storage,
                                PermissionNames.Group.location
                        ))
        .onGranted(new PermissionCallback<List<String>>() {
            @Override
            public void onResult(List<String> value) {
                // dismissDialog also unregisters from EventBus before the listener hears of the
                // grant.
                dismissDialog();
                if (listener != null) {
                    listener.onGranted();
                }
            }
        }).onDenied(new PermissionCallback<List<String>>() {
            @Override
            public void onResult(final List<String> values) {
                deniedOnce = true;
                dismissDialog();
                // A permanent denial goes to PermissionUtils, and the activity finishes when that
                // flow completes.
                if (PermissionManager.isPermanentlyDenied(activity, values)) {
                    PermissionUtils.requestPermissionsWithCallback(activity, values, new PermissionUtils.Callback() {
                        @Override
                        public void onComplete() {
                            activity.finish();
                        }
                    });
                } else {
                    // A denial that includes either location permission only saves a flag in
                    // Preferences and leaves the activity running; any other denial shows the
                    // denied notice and finishes the activity.
                    if(values.contains(Manifest.permission.ACCESS_FINE_LOCATION) || values.contains(Manifest.permission.ACCESS_COARSE_LOCATION)){
                        Preferences.getInstance(activity).setDeniedPermission(true);
                    }else{
                        PermissionUtils.showPermissionDenied(activity, values);
                        activity.finish();
                    }
                }
            }
        }).start();
    }


    /**
     * ignore only matters once a denial has happened: true makes the call a no-op, false
     * re-requests at once.
     */
    public void checkAndShow(PermissionListener listener,boolean ignore) {
        this.listener = listener;
        final boolean hasStoragePermission = PermissionManager.isGranted(activity, PermissionNames.Group.storage);
        final boolean hasLocationPermission = PermissionManager.isGranted(activity, PermissionNames.Group.location);
        boolean hasPhonePermission;
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
            hasPhonePermission = true;
        }else{
            hasPhonePermission = PermissionManager.isGranted(activity, PermissionNames.Group.device);
        }

        // Location is not part of this check: storage and phone alone decide whether the dialog is
        // needed. When both are held, the listener receives onGranted.
        if (hasStoragePermission && hasPhonePermission) {
            // Also unregisters from EventBus, so later LoginEvents no longer reach this instance.
            dismissDialog();
            if(listener != null){
                listener.onGranted();
            }
        } else {
            if (deniedOnce){
                if(ignore){
                    return;
                }else{
                    requestPermissions();
                    return;
                }
            }
            if (dialog == null) {
                createDialog();
            }
            // Without these rows the dialog is not shown; locationLayout is not part of this
            // guard.
            if (storageLayout == null || deviceLayout == null) {
                return;
            }
            if (!hasStoragePermission) {
                storageLayout.setVisibility(View.VISIBLE);
            } else {
                storageLayout.setVisibility(View.GONE);
            }
            if (!hasPhonePermission) {
                deviceLayout.setVisibility(View.VISIBLE);
            } else {
                deviceLayout.setVisibility(View.GONE);
            }
            // Location still gets its own row. Example: storage missing and location granted shows
            // the storage row and hides the location row; the device row appears only on P and
            // below, and only when that group is missing.
            if (!hasLocationPermission) {
                locationLayout.setVisibility(View.VISIBLE);
            } else {
                locationLayout.setVisibility(View.GONE);
            }

            // Repeated calls refresh the row visibility without showing the dialog a second time.
            if (!dialog.isShowing()) {
                dialog.show();
            }

        }
    }



    /**
     * EventBus (de.greenrobot) delivers LoginEvent to this method by its onEvent name; it closes
     * the dialog but leaves the registration in place.
     */
    public void onEvent(LoginEvent loginEvent) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Both steps are guarded, so a repeat call, or a call before the dialog exists, does nothing.
     */
    public void dismissDialog() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }

    }
}
