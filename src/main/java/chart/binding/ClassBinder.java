/*
 * Self-typed binder: bindType attaches a callback for a class and returns T, so calls can be
 * chained.
 */
package chart.binding;

import androidx.annotation.NonNull;

import callback.TypeCallback;

public interface ClassBinder<T extends ClassBinder<T>>{
    @NonNull
    <U> T bindType(@NonNull Class<U> clazz, @NonNull TypeCallback<? super U> callback);
}
