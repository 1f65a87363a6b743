/*
 * Handles completion of a banner popup: it records a click for the banner's activity id and then
 * opens the banner, using the activity and module held by its BannerBitmapTarget.
 */
package banner;

import popup.PopupCallback;

import app.track2.BannerTracker;

public class BannerActivityCallback implements PopupCallback {
    public final BannerBitmapTarget target;

    @Override
    public void onComplete() {
        // Once the activity is finishing, neither the click is tracked nor the banner opened.
        if (target.activity.isFinishing()) {
            return;
        }
        BannerTracker.trackPopupClick(target.module.activity_id);
        BannerHelper.openBanner(target.activity, target.module);
    }

    public BannerActivityCallback(BannerBitmapTarget bannerBitmapTarget) {
        this.target = bannerBitmapTarget;
    }
}
