/*
 * Notified once a player is bound to the given non-null RefreshLayout.
 */
package player;

import androidx.annotation.NonNull;

import video.RefreshLayout;

public interface PlayerBindListener {

    /**
     * 播放器已与RefreshLayout绑定
     * @param videoView RefreshLayout
     */
    void onPlayerBound(@NonNull RefreshLayout videoView);

}
