package p0;

import androidx.annotation.NonNull;

import s0.Resource;

/**
 * An interface for writing data from a resource to some persistent data store (i.e. a local File
 * cache).
 *
 * @param <T> The type of the data contained by the resource.
 */
public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
  /**
   * Picks the encode strategy from the options and must not return null.
   */
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
