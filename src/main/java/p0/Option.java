package p0;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

/**
 * An immutable key for a configurable option that may modify resource loads.
 *
 * @param <T> The object type of the option.
 */
public final class Option<T> {
    /**
     * Shared no-op updater: options built with it add nothing to the digest.
     */
    public static final b_2<Object> EMPTY_UPDATER =
            new b_2<Object>() {
                @Override
                public void update(
                        @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    public final T defaultValue;
    public final b_2<T> b;
    public final String key;
    /**
     * Filled lazily. volatile lets other threads see the array once it is set, and racing threads
     * compute equal bytes anyway.
     */
    public volatile byte[] keyBytes;

    public Option(@NonNull String key, @Nullable T defaultValue, @NonNull b_2<T> updater) {
        this.key = m1.i_2.b(key);
        this.defaultValue = defaultValue;
        this.b = m1.i_2.d(updater);
    }


    @NonNull
    public final byte[] getKeyBytes() {
        if (keyBytes == null) {
            // The UTF-8 bytes of the key, computed on first use and then reused.
            keyBytes = key.getBytes(Key.CHARSET);
        }
        return keyBytes;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            // Identity is the key alone, so options with the same key but different defaults or
            // updaters are equal.
            return key.equals(other.key);
        }
        return false;
    }

    /**
     * Returns a new Option for the given String key, default value and updater.
     *
     * @param key         The non-null String identifier for the Option.
     * @param defaultValue The default value for this option when no value has been explicitly specified,
     *                    or {@code null}.
     * @param updater     The non-null {@link b_2} that will receive the updated value.
     * @param <T>         The type of the value to receive on calls to {@link #update}.
     */
    @NonNull
    public static <T> Option<T> a(
            @NonNull String key, @Nullable T defaultValue, @NonNull b_2<T> updater) {
        return new Option<>(key, defaultValue, updater);
    }

    @NonNull
    public static <T> b_2<T> emptyUpdater() {
        // Unchecked cast. The shared updater never reads its value, so it serves any T.
        return (b_2<T>) EMPTY_UPDATER;
    }

    /**
     * Returns a new Option for the given String key without a default value that does nothing with
     * the Object value sent to it.
     *
     * @param key         The non-null String identifier for the Option.
     */
    @NonNull
    public static <T> Option<T> e(@NonNull String key) {
        // The default value is null.
        return new Option<>(key, (T) null, Option.<T>emptyUpdater());
    }

    /**
     * Returns a new Option for the given String key that does nothing with the Object value sent to it.
     *
     * @param key         The non-null String identifier for the Option.
     * @param defaultValue The default value for this option when no value has been explicitly specified.
     */
    @NonNull
    public static <T> Option<T> f(@NonNull String key, @NonNull T defaultValue) {
        return new Option<>(key, defaultValue, Option.<T>emptyUpdater());
    }

    /**
     * Returns the provided default value for this option, or {@code null} if no default value was
     * provided.
     */
    @Nullable
    public T getDefaultValue() {
        return defaultValue;
    }

    /**
     * Passes the given value together with this option's key bytes to the {@link b_2} provided
     * on construction.
     *
     * @param value         The most recent value.
     * @param messageDigest The {@link MessageDigest} to update.
     */
    public void update(@NonNull T value, @NonNull MessageDigest messageDigest) {
        // The updater receives the key bytes, so the digest can tie the value to this option.
        b.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public int hashCode() {
        // Uses the key only, matching equals.
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    /**
     * Updates a {@link MessageDigest} with an option's key bytes and value.
     *
     * @param <T> The type of the object identified by this Option.
     */
    public interface b_2<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest
                messageDigest);
    }
}
