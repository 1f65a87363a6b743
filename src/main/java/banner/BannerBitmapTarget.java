/*
 * Glide target that waits for a banner bitmap to load and then shows it in an ActivePopup on the
 * given activity, keyed by the module's activity_id; the popup's completion callback is a
 * BannerActivityCallback built from this target, which reads the activity and module back from it.
 */
package banner;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.activepopup.ActivePopup;

import com.daldario.oilactive.model.BannerImgModule;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

public class BannerBitmapTarget extends SimpleTarget<Bitmap> {
    public final Activity activity;
    public final BannerImgModule module;

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // The bitmap arrives asynchronously, so the activity may already be finishing by then; in
        // that case no popup is shown.
        if (activity.isFinishing()) return;
        new ActivePopup(activity, resource, new BannerActivityCallback(BannerBitmapTarget.this)).show(module.activity_id);
    }

    public BannerBitmapTarget(Activity activity, BannerImgModule item) {
        this.activity = activity;
        module = item;
    }
}
