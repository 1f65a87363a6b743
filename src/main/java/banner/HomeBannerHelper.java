package banner;

import android.app.Activity;
import android.content.Context;

import com.component.banner.ConvenientBanner;
import com.daldario.oilactive.model.ImgModule;

import java.util.ArrayList;

/**
 * The home tab's banner and popup ad: BannerHelper's work on the home keys of TopQuotesPrefs
 * (a_alert_ad, b_atad, is_ac_op) instead of the trade ones, with no indicator row.
 */
public class HomeBannerHelper {

    public static ArrayList<ImgModule> getCachedImgModules() {
        return BannerHelper.getCachedImgModules(true);
    }

    public static void fetchImgModules(Context context, final String type) {
        BannerHelper.fetchImgModules(context, type, true);
    }

    public static void showBanner(final Activity activity, ConvenientBanner<ImgModule> banner, final String position) {
        BannerHelper.showBanner(activity, banner, null, position, true);
    }

    public static void showSplashBanner(Activity activity) {
        BannerHelper.showSplashBanner(activity, true);
    }
}
