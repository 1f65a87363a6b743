/*
 * Watches activity lifecycles so that, while screenshot sharing is switched on in ShareConfig,
 * each resumed screen of the listed types gets a screenshot observer, which it loses again when
 * paused. One ShareHelper, created on first need, is shared by all activities and tracks which of
 * them are registered. When the helper reports that a watermarked screenshot was saved, the share
 * view made for that activity shows it. Nothing happens until registerCallbacks has been called
 * with the application.
 */
package app.share2;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnobex.daldario.ui.LauncherAgreementActivity;
import com.nornelia.oilbasearchiteture.base.AbstractActivity;
import com.veltarel.convenience.ui.RemindDialogActivity;

import org.ellalix.share.ShareUmengScreentShotView;

import screenshot.ShareConfig;
import screenshot.ShareHelper;

public class ScreenshotShareManager {

    /**
     * This stays null until the first qualifying resume, then the same instance is kept and reused
     * across all activities.
     */
    public ShareHelper helper;

    public void registerCallbacks(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                // Only AbstractActivity and RemindDialogActivity screens take part, and the
                // launcher agreement screen is left out even when it matches one of those types.
                if (activity instanceof AbstractActivity || activity instanceof RemindDialogActivity) {
                    if (ShareConfig.getInstance(application).isScreenshotOpen()) {
                        if (activity instanceof LauncherAgreementActivity) {
                            return;
                        }
                        // A screen that is resumed again without an unregister in between is not
                        // registered a second time.
                        if (helper != null && helper.isRegistered(activity)) {
                            return;
                        }
                        // A new share view is built for each registration and bound to this
                        // activity, so the callback shows the screenshot on the screen where it
                        // was taken.
                        ShareUmengScreentShotView shareScreenShotView = new ShareUmengScreentShotView(activity, "share_image");

                        if (helper == null) {
                            helper = new ShareHelper();
                        }
                        helper.registerObserver(activity, new ShareHelper.ShareCallback() {
                            @Override
                            public void onWatermarkSaved(String fileName, Bitmap bitmap) {
                                shareScreenShotView.showScreenShot(fileName, bitmap);
                            }

                        });
                    }
                }
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
                if (activity instanceof AbstractActivity || activity instanceof RemindDialogActivity) {
                    // Also unregisters when the setting was switched off after the resume, as long
                    // as the activity is still registered, so turning the switch off does not
                    // leave an observer behind.
                    if (ShareConfig.getInstance(application).isScreenshotOpen() || (helper != null && helper.isRegistered(activity))) {
                        if (activity instanceof LauncherAgreementActivity) {
                            return;
                        }
                        if (helper != null) {
                            helper.unregisterObserver(activity);
                        }
                    }
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }
}
