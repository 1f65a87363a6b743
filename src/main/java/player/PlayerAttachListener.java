/*
 * Notified once a player is attached, receiving the non-null RefreshLayout.
 */
package player;

import androidx.annotation.NonNull;

import video.RefreshLayout;

public interface PlayerAttachListener {

    /**
     * 播放器已Attach
     * @param videoView RefreshLayout
     */
    void onPlayerAttached(@NonNull RefreshLayout videoView);

}
