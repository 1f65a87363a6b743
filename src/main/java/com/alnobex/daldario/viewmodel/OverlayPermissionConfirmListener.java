/*
 * Confirm button of the overlay permission dialog: closes the dialog and opens the system screen
 * for granting this package the overlay permission, with request code 203.
 */
package com.alnobex.daldario.viewmodel;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.alnobex.daldario.middleware.b.DialogHelper;
import com.alnobex.daldario.middleware.util.PublicUtils;

final class OverlayPermissionConfirmListener implements DialogHelper.OnButtonClickListener {
    private final FloatSettingsViewModel owner;

    private OverlayPermissionConfirmListener(FloatSettingsViewModel owner) {
        this.owner = owner;
    }

    public static DialogHelper.OnButtonClickListener create(FloatSettingsViewModel owner) {
        return new OverlayPermissionConfirmListener(owner);
    }

    @Override
    public void onClick(
            View view,
            AlertDialog dialog) {
        // Dismissing first fires OverlayDismissListener, so the flag and switch are already off
        // before the system screen opens.
        owner.overlayDialog.dismiss();
        try {
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + owner.getActivity().getPackageName()));
            PublicUtils.startFragmentInternal(owner.getActivity(), "", intent, true, 203);
        } catch (Exception e) {
            // If the permission screen cannot be started, the flow falls back to the stability
            // prompt as if permission were available.
            owner.showStableDialog();
        }
    }
}
