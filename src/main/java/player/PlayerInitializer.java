package player;

import android.content.Context;

import androidx.annotation.NonNull;

import video.RefreshLayout;

/**
 * 播放器初始化器
 */
public interface PlayerInitializer {

    /**
     * 初始化播放器
     *
     * @param videoView RefreshLayout
     */
    void initialize(@NonNull Context context, @NonNull RefreshLayout videoView);

}
