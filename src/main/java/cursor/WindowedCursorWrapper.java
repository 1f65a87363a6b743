package cursor;

import android.database.AbstractWindowedCursor;
import android.database.CrossProcessCursor;
import android.database.Cursor;
import android.database.CursorWindow;
import android.database.CursorWrapper;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Proxy class for Cursor that can dynamically fill the contents of the stream, plus has methods
 * regarding the currently filled CursorWindow.
 */
public class WindowedCursorWrapper extends CursorWrapper implements CrossProcessCursor {

    public AbstractWindowedCursor windowedCursor;

    /**
     * Instantiates a new Cursor Proxy. Similar to a {@link CursorWrapper} except implements
     * the required WindowedCursor interfaces and works with {@link AbstractWindowedCursor}.
     *
     * @param cursor A {@link Cursor} which may be a {@link CursorWrapper}. Must eventually
     *               wrap a {@link AbstractWindowedCursor}.
     */
    public WindowedCursorWrapper(@NonNull Cursor cursor) {
        super(cursor);

        // Unwraps at most 10 nested CursorWrapper layers, so a very deep or cyclic chain stops
        // here and is then rejected by the type check below.
        int iter = 0;
        while (iter < 10 &&
                cursor instanceof CursorWrapper) {
            cursor = ((CursorWrapper) cursor).getWrappedCursor();
            iter++;
        }

        // Whatever remains after unwrapping must be an AbstractWindowedCursor; any other cursor
        // type fails construction with its class name in the message.
        if (cursor instanceof AbstractWindowedCursor) {
            windowedCursor = (AbstractWindowedCursor) cursor;
        } else {
            throw new IllegalArgumentException(
                    "Unknown type: " + cursor.getClass().getName());
        }
    }

    public void setWindow(@Nullable CursorWindow window) {
        windowedCursor.setWindow(window);
    }

    @Override
    public void fillWindow(int requiredPos, @NonNull CursorWindow window) {
        windowedCursor.fillWindow(requiredPos, window);
    }

    @Override
    @NonNull
    public CursorWindow getWindow() {
        return windowedCursor.getWindow();
    }

    /**
     * Forwards to the innermost cursor rather than to super, so window refills happen on the
     * cursor that actually owns the window.
     */
    @Override
    public final boolean onMove(int oldPosition, int newPosition) {
        return windowedCursor.onMove(oldPosition, newPosition);
    }


    /**
     * Returns the wrapped cursor.
     *
     * @return the wrapped cursor.
     */
    @Override
    @NonNull
    public final Cursor getWrappedCursor() {
        return windowedCursor;
    }

}
