/*
 * Returns a new zero-capacity heap buffer on each call.
 */
package app.util2;

import java.nio.ByteBuffer;

public class ByteBuffers {

    public static ByteBuffer empty() {
        return ByteBuffer.allocate(0);
    }

}
