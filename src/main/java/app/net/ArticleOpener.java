/*
 * Static entry point that opens an article item from an Activity.
 */
package app.net;

import android.app.Activity;

import com.daldario.oilnet.model.BaseResp1014;

public class ArticleOpener {

    public static void openArticle(Activity activity, BaseResp1014 item) {
    }

}
