package player;

import video.VideoController;
import video.VideoPlayer;

/**
 * Full listener for player and controller events, adding progress, seek, buffer, prepare and
 * visibility callbacks on top of lifecycle and state.
 */
public interface PlayerEventListener extends PlayerLifecycleListener, PlayerStateListener {

    /**
     * 控制器视图容器大小变更
     *
     * @param controller VideoController
     * @param width      控制器容器的宽度
     * @param height     控制器容器的高度
     */
    void onControllerSizeChanged(VideoController controller, int width, int height);

    /**
     * 控制器定位变更
     *
     * @param controller    VideoController
     * @param startPosition 起始位置
     * @param endPosition   目标位置
     */
    void onControllerSeek(VideoController controller, int startPosition, int endPosition);

    /**
     * 视频播放器进度变更
     *
     * @param videoView       VideoPlayer
     * @param isPlaying       视频是否正在播放中
     * @param speed           播放速度
     * @param currentPosition 播放进度
     * @param duration        视频内容总时长
     * @param bufferPercent   缓冲进度
     */
    void onPlayerProgress(VideoPlayer videoView, boolean isPlaying, float speed, int currentPosition, int duration, int bufferPercent);

    /**
     * 视频控制器进度变更
     *
     * @param videoView       VideoController
     * @param isPlaying       视频是否正在播放中
     * @param speed           播放速度
     * @param currentPosition 播放进度
     * @param duration        视频内容总时长
     * @param bufferPercent   缓冲进度
     */
    void onControllerProgress(VideoController videoView, boolean isPlaying, float speed, int currentPosition, int duration, int bufferPercent);

    /**
     * 播放器缓冲回调
     *
     * @param videoView VideoPlayer
     * @param percent   缓冲百分比
     * @param position  当前缓冲的播放位置
     */
    void onPlayerBuffer(VideoPlayer videoView, int percent, int position);

    /**
     * 播放器定位回调
     *
     * @param videoView     VideoPlayer
     * @param startPosition 起始位置
     * @param endPosition   目标位置
     */
    void onPlayerSeek(VideoPlayer videoView, int startPosition, int endPosition);

    /**
     * 播放加载完成事件回调
     *
     * @param videoView VideoPlayer
     * @param autoPlay  是否自动播放
     */
    void onPlayerPrepared(VideoPlayer videoView, boolean autoPlay);

    /**
     * 控制器显示隐藏事件回调
     *
     * @param videoView VideoController
     * @param show      显示还是隐藏
     */
    void onControllerVisible(VideoController videoView, boolean show);

}
