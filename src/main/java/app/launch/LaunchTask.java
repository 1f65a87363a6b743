package app.launch;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.permission.PermissionHost;

/**
 * Opens the app's page in the system settings, where the user grants what was denied; the page's
 * result comes back to the host under the given code.
 */
public class LaunchTask {
    public PermissionHost loader;

    public LaunchTask(PermissionHost loader) {
        this.loader = loader;
    }

    public void execute(int type) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", loader.getContext().getPackageName(), null));
        loader.startActivityForResult(intent, type);
    }
}
