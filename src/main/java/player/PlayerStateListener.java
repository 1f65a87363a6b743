/*
 * Receives the before and after PlayerSnapshot when a RefreshLayout's video item changes. The
 * method is marked RestrictTo, so lint flags calls from outside the library group or subclasses.
 */
package player;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import util.mode.PlayerSnapshot;

import video.RefreshLayout;

public interface PlayerStateListener {

    /**
     * 视频内容项状态发生变更
     *
     * @param videoView  RefreshLayout
     * @param oldInfo    变更前的视频内容项
     * @param newInfo    变更后的视频内容项
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onStateChanged(@NonNull RefreshLayout videoView, @NonNull PlayerSnapshot oldInfo, @NonNull PlayerSnapshot newInfo);

}
