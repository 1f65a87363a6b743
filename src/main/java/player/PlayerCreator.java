/*
 * Factory for the VideoPlayer used by a RefreshLayout; the result is declared non-null.
 */
package player;

import android.content.Context;

import androidx.annotation.NonNull;

import video.RefreshLayout;
import video.VideoPlayer;

public interface PlayerCreator {

    @NonNull
    VideoPlayer createPlayer(@NonNull Context context, @NonNull RefreshLayout videoView);

}
