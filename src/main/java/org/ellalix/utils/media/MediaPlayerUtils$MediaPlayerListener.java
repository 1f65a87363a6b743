/*
 * Callback contract a media player helper uses to report playback failure, completion, and
 * readiness.
 */
package org.ellalix.utils.media;

import android.media.MediaPlayer;

public interface MediaPlayerUtils$MediaPlayerListener {
        // 播放失败
        void onError();

        // 播放完成
        void onCompletion();
        void onPrepared(MediaPlayer mediaPlayer);
    }
