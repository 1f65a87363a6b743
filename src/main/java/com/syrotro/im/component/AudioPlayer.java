/*
 * Plays one audio URL at a time through a single shared MediaPlayer and uses a 10-second timeout
 * on preparation. play releases any previous player, stores the URL and callback, starts the
 * countdown and then prepares asynchronously. When preparation finishes, the countdown is
 * cancelled and playback starts. Completion, error, timeout or stop release the player and report
 * to the callback. The countdown handler runs on the main looper, so its ticks, and the stop they
 * may trigger, run on the main thread.
 */
package com.syrotro.im.component;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.sdk.util.Logger;

import com.alnobex.daldario.R;

import app.util.AppContext;
import com.android.sdk.util.ToastUtil;

public class AudioPlayer {
    public static final String TAG = AudioPlayer.class.getSimpleName();

    public MediaPlayer mediaPlayer;
    public String currentUrl;
    public AudioPlayer.Callback callback;
    public static final AudioPlayer instance = new AudioPlayer();
    /**
     * Seconds left before the preparation timeout. CountdownHandler resets it to 10 and decrements
     * it once per tick.
     */
    public int remainingSeconds = 10;
    public final CountdownHandler countdownHandler = new CountdownHandler(Looper.getMainLooper());

    public static AudioPlayer getInstance() {
        return instance;
    }

    public interface Callback {
        void onCompletion(Boolean succ);

        void onStartPlay();
    }

    public void play(@NonNull String audioUrl, Callback callback) {
        if (TextUtils.isEmpty(audioUrl)) {
            return;
        }
        currentUrl = audioUrl;
        // The new callback replaces the old one before the old player is released, and
        // releaseMediaPlayer does not notify, so the previous caller gets no completion callback.
        this.callback = callback;

        releaseMediaPlayer();
        try {
            mediaPlayer = new MediaPlayer();
            // Failures here or in setting up the player are handled by the catch below, which
            // reports failure to the callback.
            mediaPlayer.setDataSource(audioUrl);
            // 播放完成后回调并释放对象
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releaseMediaPlayer();
                    notifyCompletion(true);
                }
            });
            // 准备完成后开始播放
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The countdown is cancelled before starting, so the timeout cannot stop a
                    // track that is already playing.
                    countdownHandler.cancelCountdown();
                    startMediaPlayer();
                }
            });
            // 错误则释放对象
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.d(TAG, "=AudioPlayer=onError==");
                    countdownHandler.cancelCountdown();
                    ToastUtil.show(AppContext.get(), "播放失败");
                    releaseMediaPlayer();
                    notifyCompletion(false);
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });
            // The countdown starts before prepareAsync, so a preparation that never finishes ends
            // in stop after about 10 seconds.
            countdownHandler.startCountdown();
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            Logger.d(TAG, "startPlay failed", e);
            ToastUtil.show(AppContext.get(), AppContext.get().getString(R.string.play_error_tip));
            releaseMediaPlayer();
            notifyCompletion(false);
        }
    }

    public final void releaseMediaPlayer() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.release();
        mediaPlayer = null;
    }

    public final void startMediaPlayer() {
        if (mediaPlayer == null) {
            return;
        }
        mediaPlayer.start();
        notifyStartPlay();
    }

    public final void notifyStartPlay() {
        if (callback != null) {
            callback.onStartPlay();
        }
    }

    public final void notifyCompletion(boolean success) {
        if (callback != null) {
            callback.onCompletion(success);
        }
        // Clears the reference even when releaseMediaPlayer has already done so, as on every path
        // shown.
        mediaPlayer = null;
    }

    public void stop() {
        countdownHandler.cancelCountdown();
        releaseMediaPlayer();
        // The callback is told false even if nothing was playing.
        notifyCompletion(false);
    }

    public String getCurrentUrl() {
        return currentUrl;
    }

    public boolean isPlaying() {
        if (mediaPlayer == null) {
            return false;
        }
        return mediaPlayer.isPlaying();
    }

    public boolean isPlayingUrl(String audioUrl) {
        if (mediaPlayer == null) {
            return false;
        }
        // TextUtils.equals treats two nulls as equal and does not throw when either value is null.
        return mediaPlayer.isPlaying() && TextUtils.equals(audioUrl,currentUrl);
    }

    // 准备超时倒计时，超时则停止播放
    public class CountdownHandler extends Handler {
        private static final int MSG_COUNT_DOWN = 120;

        public CountdownHandler(@NonNull Looper looper) {
            super(looper);
        }

        public void startCountdown() {
            // Clearing pending ticks first keeps a restart from running two chains of ticks at
            // once.
            removeMessages(MSG_COUNT_DOWN);
            remainingSeconds = 10;
            sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case MSG_COUNT_DOWN:
                    remainingSeconds -= 1;
                    // Starting from 10, the first tick makes it 9 after one second, and the tenth
                    // tick reaches 0 about 10 seconds after the start.
                    if (remainingSeconds == 0) {
                        // stop cancels the countdown, releases the player and reports false to the
                        // callback; the toast then tells the user.
                        stop();
                        ToastUtil.show(AppContext.get(), "播放失败");
                    } else {
                        sendEmptyMessageDelayed(MSG_COUNT_DOWN, 1000);
                    }
                    break;
            }
        }

        public void cancelCountdown() {
            removeMessages(MSG_COUNT_DOWN);
        }
    }
}
