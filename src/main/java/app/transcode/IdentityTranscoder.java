package app.transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import p0.Options;
import com.bumptech.glide.load.engine.Resource;

/**
 * Converts a resource of a given type to a resource of the same type.
 *
 * @param <Z> The type of the resource to transcode to and from.
 */
public class IdentityTranscoder<Z> implements ResourceTranscoder<Z, Z> {
    /**
     * One shared instance serves every type, since transcode keeps no state and never looks at the
     * value.
     */
    public static final IdentityTranscoder<?> instance = new IdentityTranscoder<>();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceTranscoder<Z, Z> identity() {
        // The cast holds because transcode only returns its own argument.
        return (ResourceTranscoder<Z, Z>) instance;
    }

    @Nullable
    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        // The same resource object is returned, so no copy is made and ownership does not change.
        return toTranscode;
    }
}
