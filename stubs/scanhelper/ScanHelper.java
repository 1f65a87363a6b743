// Stand-in for the scanner module's ScanHelper (not in the tree): its loading dialog and the image picker intent.
package scanhelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

public class ScanHelper {

    public static AlertDialog createLoadingDialog(Activity activity) {
        return new AlertDialog.Builder(activity).setMessage("…").setCancelable(false).create();
    }

    public static void pickImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }
}
