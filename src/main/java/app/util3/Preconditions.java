/*
 * Static checks that throw on failure; checkState builds its message with String.valueOf, so a
 * null message becomes "null".
 */
package app.util3;

import androidx.annotation.Nullable;

public final class Preconditions {

    public static <T> T requireNonNull(T o) {
        if (o == null) {
            throw new NullPointerException();
        } else {
            return o;
        }
    }

    public static void checkState(boolean expression, @Nullable Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

}
