// Stand-in for Flutter's DartExecutor (Flutter's embedding is not served): the engine's messenger. A message goes
// to the handler set on its channel, as the engine hands it over (the bytes the sender wrote, read from the start);
// a message to a channel with no handler gets an empty reply. No Dart code runs.
package io.flutter.embedding.engine.dart;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new ConcurrentHashMap<>();

    @Override
    public void send(String channel, ByteBuffer message) {
        send(channel, message, null);
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler = handlers.get(channel);
        BinaryReply reply = callback == null ? answer -> { } : answer -> callback.reply(delivered(answer));
        if (handler == null) {
            reply.reply(null);
        } else {
            handler.onMessage(delivered(message), reply);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** The bytes written into the buffer (up to its position), as a new buffer read from the start. */
    private static ByteBuffer delivered(ByteBuffer written) {
        if (written == null) {
            return null;
        }
        ByteBuffer copy = ByteBuffer.allocateDirect(written.position());
        copy.put((ByteBuffer) written.duplicate().flip());
        copy.flip();
        return copy;
    }
}
