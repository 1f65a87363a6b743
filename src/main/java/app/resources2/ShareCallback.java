/*
 * Callback that shareWebWithListener passes each share outcome to, together with the platform.
 */
package app.resources2;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface ShareCallback {
    void onResult(SHARE_MEDIA share_media);
    void onCancel(SHARE_MEDIA share_media);
    void onError(SHARE_MEDIA share_media, Throwable throwable);
}
