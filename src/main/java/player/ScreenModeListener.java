package player;

/**
 * Callback for switches between full screen and normal playback.
 */
public interface ScreenModeListener {

    /**
     * 播放屏幕模式变更
     *
     * @param isFullScreen 是否切换为全屏模式
     * @param isForceMode  是否强制切换屏幕模式
     */
    void onScreenModeChanged(boolean isFullScreen, boolean isForceMode);

}
