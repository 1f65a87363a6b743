package p0;

import android.content.Context;

import androidx.annotation.NonNull;

import s0.Resource;

/**
 * An interface for transforming loaded resources before they are displayed.
 *
 * @param <T> The type of {@link Resource} that will be transformed.
 */
public interface Transformation<T> extends Key {

  /**
   * Returns a transformed resource.
   *
   * @param resource the resource being transformed
   */
  Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth,
                        int outHeight);
}
