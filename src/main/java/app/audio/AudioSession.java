/*
 * Plays one remote audio stream at a time through a single MediaPlayer held by a process-wide
 * instance, and reports start and end to one registered listener. play releases any earlier
 * player, wires the completion, prepared and error callbacks, starts a timeout countdown and
 * prepares asynchronously; the prepared callback cancels the countdown and starts playback.
 * Completion, error, a setup exception, stop and the timeout each end by releasing the player and
 * passing a success flag to the listener. The countdown handler runs on the main looper and shares
 * the countdown field with the outer instance.
 */
package app.audio;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.util.AppContext;
import app.util.ToastUtils;

import app.ids11.ResourceIds;

import com.android.sdk.util.Logger;

public class AudioSession {

    public static final String TAG = "a";
    public static final AudioSession INSTANCE = new AudioSession();

    public PlaybackListener listener;

    /**
     * Remaining one-second ticks before a pending preparation is given up; each startCountdown
     * resets it to ten.
     */
    public int countdown = 10;
    public final CountdownHandler timer = new CountdownHandler(Looper.getMainLooper());

    public String url;
    public MediaPlayer player;

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * TextUtils.equals is null-safe, so a null argument matches only when no URL is stored, and
     * the result is still false unless the player is actually playing.
     */
    public boolean isPlayingUrl(String url) {
        return player != null && player.isPlaying() && TextUtils.equals(url, this.url);
    }


    public static AudioSession getInstance() {
        return INSTANCE;
    }

    public final void releaseMediaPlayer() {
        if (player == null) {
            return;
        }
        player.release();
        player = null;
    }

    public final void notifyStart(){
        if (listener != null) {
            listener.onStart();
        }
    }

    /**
     * Also drops the player reference, which every caller has already released.
     */
    public final void notifyResult(boolean isSuccess){
        if (listener != null) {
            listener.onResult(isSuccess);
        }
        player = null;
    }

    public void play(String playurl, PlaybackListener listener) {
        // An empty or null URL returns before anything changes, so a stream already playing keeps
        // playing and the old listener stays registered.
        if (TextUtils.isEmpty(playurl)) {
            return;
        }

        // The previous player is released and its listener is replaced without being told.
        releaseMediaPlayer();
        url = playurl;
        this.listener = listener;
        try {
            player = new MediaPlayer();
            player.setDataSource(playurl);
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    releaseMediaPlayer();
                    notifyResult(true);
                }
            });
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    timer.cancelCountdown();
                    startPlayback();
                }
            });

            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Logger.d(TAG, "=AudioPlayer=onError==");
                    timer.cancelCountdown();
                    ToastUtils.show(AppContext.getContext(),"播放失败");
                    releaseMediaPlayer();
                    notifyResult(false);
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion callback, and the listener hears only the false result.
                    return true;
                }
            });
            // Started before prepareAsync so the time limit covers the whole preparation.
            timer.startCountdown();

            player.prepareAsync();
        } catch (Exception e) {
            Logger.d(TAG, "startPlay failed", e);
            ToastUtils.show(AppContext.getContext(),AppContext.getContext().getString(ResourceIds.play_error_tip));
            releaseMediaPlayer();
            notifyResult(false);
        }
    }

    public final void startPlayback() {
        // Does nothing when the player was already released, for example by stop or the timeout,
        // before preparation finished.
        if (player == null) return;
        player.start();
        notifyStart();
    }

    /**
     * Reports false to the listener even when nothing was playing; the listener field is kept, so
     * repeated calls notify it again.
     */
    public void stop() {
        timer.cancelCountdown();
        releaseMediaPlayer();
        notifyResult(false);
    }

    public interface PlaybackListener {
        void onStart();

        void onResult(Boolean isSuccess);
    }

    // Stops playback if preparation has not finished within ten one-second ticks.
    public class CountdownHandler extends Handler {
        public CountdownHandler (@NonNull Looper looper){
            super(looper);
        }

        public void startCountdown(){
            // Clearing pending ticks first stops a restarted countdown from running two tick
            // chains at once.
            timer.removeMessages(120);
            countdown = 10;
            timer.sendEmptyMessageDelayed(120, 1000L);
        }

        public void cancelCountdown(){
            timer.removeMessages(120);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 120) {
                // Example: started at t=0, the ticks at 1s through 10s bring countdown from 9 down
                // to 0, so stop runs about ten seconds later unless cancelCountdown runs first.
                countdown -= 1;
                if (countdown == 0) {
                    stop();
                    ToastUtils.show(AppContext.getContext(), "播放失败");
                } else {
                    timer.sendEmptyMessageDelayed(120, 1000L);
                }
            }
        }
    }
}
