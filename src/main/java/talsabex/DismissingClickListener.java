/*
 * Dialog button listener that runs a subclass action and then dismisses the dialog; create()
 * supplies an ActivityIntentClickListener built from the intent, activity and code.
 */
package talsabex;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.Nullable;

public abstract class DismissingClickListener implements DialogInterface.OnClickListener {

  public static DismissingClickListener create(Activity activity, @Nullable Intent intent, int code) {
    return new ActivityIntentClickListener(intent, activity, code);
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    try {
      performAction();
    } catch (ActivityNotFoundException e) {
      if (Build.FINGERPRINT.contains("generic")) {
        return;
      }
    } finally {
      // Runs whether performAction succeeds, throws, or hits a missing activity, whose exception
      // is not rethrown.
      dialog.dismiss();
    }
  }

  public abstract void performAction();
}
