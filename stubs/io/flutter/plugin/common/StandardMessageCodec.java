// Stand-in for Flutter's StandardMessageCodec (Flutter's embedding is not served): null, booleans, numbers, strings, byte arrays, lists and maps.
package io.flutter.plugin.common;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StandardMessageCodec implements MessageCodec<Object> {
    @Override
    public ByteBuffer encodeMessage(Object message) {
        if (message == null) {
            return null;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        writeValue(stream, message);
        ByteBuffer buffer = ByteBuffer.allocateDirect(stream.size());
        buffer.put(stream.toByteArray());
        return buffer;
    }

    @Override
    public Object decodeMessage(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        message.order(ByteOrder.nativeOrder());
        return readValue(message);
    }

    protected void writeValue(ByteArrayOutputStream stream, Object value) {
        if (value == null) {
            stream.write(0);
        } else if (value instanceof Boolean) {
            stream.write((Boolean) value ? 1 : 2);
        } else if (value instanceof Integer || value instanceof Long) {
            stream.write(4);
            writeBytes(stream, ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(((Number) value).longValue()));
        } else if (value instanceof Number) {
            stream.write(6);
            writeBytes(stream, ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putDouble(((Number) value).doubleValue()));
        } else if (value instanceof String) {
            stream.write(7);
            byte[] bytes = ((String) value).getBytes(StandardCharsets.UTF_8);
            writeSize(stream, bytes.length);
            stream.write(bytes, 0, bytes.length);
        } else if (value instanceof byte[]) {
            stream.write(8);
            writeSize(stream, ((byte[]) value).length);
            stream.write((byte[]) value, 0, ((byte[]) value).length);
        } else if (value instanceof List) {
            stream.write(12);
            writeSize(stream, ((List<?>) value).size());
            for (Object o : (List<?>) value) {
                writeValue(stream, o);
            }
        } else if (value instanceof Map) {
            stream.write(13);
            writeSize(stream, ((Map<?, ?>) value).size());
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                writeValue(stream, e.getKey());
                writeValue(stream, e.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: " + value);
        }
    }

    protected Object readValue(ByteBuffer buffer) {
        return readValueOfType(buffer.get(), buffer);
    }

    protected Object readValueOfType(byte type, ByteBuffer buffer) {
        switch (type) {
            case 0: return null;
            case 1: return true;
            case 2: return false;
            case 4: return buffer.getLong();
            case 6: return buffer.getDouble();
            case 7: {
                byte[] bytes = new byte[readSize(buffer)];
                buffer.get(bytes);
                return new String(bytes, StandardCharsets.UTF_8);
            }
            case 8: {
                byte[] bytes = new byte[readSize(buffer)];
                buffer.get(bytes);
                return bytes;
            }
            case 12: {
                int n = readSize(buffer);
                List<Object> list = new ArrayList<>(n);
                for (int i = 0; i < n; i++) {
                    list.add(readValue(buffer));
                }
                return list;
            }
            case 13: {
                int n = readSize(buffer);
                Map<Object, Object> map = new HashMap<>();
                for (int i = 0; i < n; i++) {
                    map.put(readValue(buffer), readValue(buffer));
                }
                return map;
            }
            default: throw new IllegalArgumentException("Message corrupted");
        }
    }

    private static void writeSize(ByteArrayOutputStream stream, int size) {
        writeBytes(stream, ByteBuffer.allocate(4).order(ByteOrder.nativeOrder()).putInt(size));
    }

    private static int readSize(ByteBuffer buffer) {
        return buffer.getInt();
    }

    private static void writeBytes(ByteArrayOutputStream stream, ByteBuffer b) {
        stream.write(b.array(), 0, b.capacity());
    }
}
