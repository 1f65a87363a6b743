package track;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alnobex.daldario.middleware.util.PublicUtils;
import com.daldario.oilactive.model.BannerImgModule;

/**
 * Opens what a popup banner points at, the way a banner module is opened: its action detail
 * through the common jump, its text as the page title.
 */
public class BannerNavigator {

    public static void open(Activity activity, BannerImgModule module) {
        Intent intent = new Intent();
        if (!TextUtils.isEmpty(module.text)) {
            intent.putExtra("title", module.text);
        }
        PublicUtils.commonJump(activity, module.action_detail, intent);
    }
}
