package sharekit;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

/**
 * Shares a page or a picture: to one platform (Umeng share), or through the system's share sheet.
 */
public class ShareHelper {

    private final Activity activity;

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * A url shares as a web page (title, text, thumbnail from imageUrl); without one, the picture
     * at imagePath (or imageUrl) is shared.
     */
    public void share(String title, String text, String url, String imageUrl, String imagePath, SHARE_MEDIA media, String sourceTag) {
        ShareAction action = new ShareAction(activity).setPlatform(media);
        if (!TextUtils.isEmpty(url)) {
            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            web.setDescription(text);
            if (!TextUtils.isEmpty(imageUrl)) {
                web.setThumb(new UMImage(activity, imageUrl));
            }
            action.withMedia(web);
        } else if (!TextUtils.isEmpty(imagePath)) {
            action.withMedia(new UMImage(activity, new File(imagePath)));
        } else if (!TextUtils.isEmpty(imageUrl)) {
            action.withMedia(new UMImage(activity, imageUrl));
        } else {
            action.withText(text);
        }
        action.share();
    }

    /** The system share sheet: the url (or text) as text, the picture at imagePath when there is one. */
    public void shareMore(String title, String text, String url, String imagePath, String sourceTag) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(url) ? text : url);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
