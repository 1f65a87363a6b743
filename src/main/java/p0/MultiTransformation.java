/*
 * Chains transformations: transform feeds each step's output into the next one, recycles
 * intermediate results and returns the last output. The disk cache key, equality and hash all
 * follow the same list, so the order of transformations affects each of them.
 */
package p0;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

import s0.Resource;

/**
 * A transformation that applies multiple transformations in order to a resource.
 *
 * @param <T> The type of {@link Resource} that will be transformed.
 */
public class MultiTransformation<T> implements Transformation<T> {
    public final Collection<? extends Transformation<T>> transformations;

    @SafeVarargs
    public MultiTransformation(@NonNull Transformation<T>... transformations) {
        // An empty chain is rejected at construction.
        if (transformations.length == 0) {
            throw new IllegalArgumentException(
                    "MultiTransformation must contain at least one Transformation");
        }
        // Arrays.asList gives a fixed-size list backed by the passed array.
        this.transformations = Arrays.asList(transformations);
    }

    @Override
    @NonNull
    public Resource<T> transform(@NonNull Context context,
                                 @NonNull Resource<T> resource, int outWidth, int outHeight) {
        Resource<T> previous = resource;

        for(Transformation<T> transformation : transformations) {
            Resource<T> transformed = transformation.transform(context, previous, outWidth, outHeight);
            // An intermediate is recycled only when it is neither the caller's input nor the next
            // result. For input A and steps returning B and then C, B is recycled at the second
            // step and C is returned, while A is left to the caller.
            if (previous!=null&&!previous.equals(resource)&&!previous.equals(transformed)) {
                previous.recycle();
            }
            previous = transformed;
        }

        return previous;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        for (Transformation<T> transformation : transformations) {
            transformation.updateDiskCacheKey(messageDigest);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            MultiTransformation<?> other = (MultiTransformation<?>) o;
            // List equality is order-sensitive, so the same transformations in a different order
            // are not equal.
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }
}
