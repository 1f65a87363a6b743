/*
 * Callback reporting a share's outcome per platform: success, failure with its cause, or
 * cancellation.
 */
package org.ellalix.share;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface ShareResultCallback
{
    /**
     * 分享成功调用
     */
    void onResult(SHARE_MEDIA platform);

    /**
     * 分享失败调用
     */
    void onError(SHARE_MEDIA platform, Throwable t);

    /**
     * 取消分享
     */
    void onCancel(SHARE_MEDIA platform);
}
