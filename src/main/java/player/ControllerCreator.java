/*
 * Factory for a VideoController bound to a RefreshLayout; the result is declared non-null.
 */
package player;

import android.content.Context;

import androidx.annotation.NonNull;

import video.RefreshLayout;
import video.VideoController;

public interface ControllerCreator {

    @NonNull
    VideoController createController(@NonNull Context context, @NonNull RefreshLayout videoView);

}
