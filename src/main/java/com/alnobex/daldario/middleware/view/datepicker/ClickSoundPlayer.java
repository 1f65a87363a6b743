package com.alnobex.daldario.middleware.view.datepicker;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * 点击音效
 *
 */
public class ClickSoundPlayer {

    /**
     * 有自定义音效时用于播放
     */
    private SoundPool soundPool;
    /**
     * 用于获取音量
     */
    private AudioManager audioManager;
    /**
     * 当前音量
     */
    private float volume;
    /**
     * 上下文
     */
    private Context context;
    /**
     * 自定义音效id，为0时使用系统音效
     */
    private int soundId;


    public ClickSoundPlayer(Context context) {
        // 点击音效
        this.context = context;
        // One stream at a time on the system stream, so a new click cuts off the previous one.
        soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 0);
        audioManager = (AudioManager) context
                .getSystemService(Context.AUDIO_SERVICE);
    }


    public void playClickSound() {
        // getStreamVolume returns a step index, so it is scaled to a 0..1 level by the maximum step.
        volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_SYSTEM)
                / audioManager.getStreamMaxVolume(AudioManager.STREAM_SYSTEM);
        // Is the sound loaded does play sound
        if (soundId != 0) {
            soundPool.play(soundId, volume, volume, 0, 0, 1);

        } else { // 当自定义音效调用不成功时，使用系统播放
            audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, volume);
        }
    }

}
