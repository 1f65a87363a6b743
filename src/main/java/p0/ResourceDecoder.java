package p0;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import s0.Resource;

/**
 * Interface for a decoder that can transform data of type T into a resource.
 *
 * @param <T> The type of the input data.
 * @param <Z> The type of the decoded resource.
 */
public interface ResourceDecoder<T, Z> {

  /**
   * Reports whether this decoder accepts source with the given options.
   */
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  /**
   * May return null, so callers must check the result.
   */
  @Nullable
  Resource<Z> decode(@NonNull T source, int width, int height, @NonNull Options options)
          throws IOException;
}
