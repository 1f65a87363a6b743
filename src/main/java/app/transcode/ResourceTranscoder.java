package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import p0.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transcoding one resource type into another.
 *
 * @param <Z> The type of resource that will be transcoded from.
 * @param <R> The type of resource that will be transcoded to.
 */
public interface ResourceTranscoder<Z, R> {
    /**
     * Transcodes the decoded resource of the given type to another resource type.
     *
     * @param toTranscode The resource to transcode.
     * @return A resource containing the transcoded data, or null.
     */
    @Nullable
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
