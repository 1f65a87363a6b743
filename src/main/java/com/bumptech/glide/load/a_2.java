/*
 * Finds an image's format or orientation by offering one source to each ImageHeaderParser in list
 * order and returning the first answer that is not the "unknown" value, which is UNKNOWN for types
 * and -1 for orientation. The loops c and g hold that first-match rule. a, d, e, b and f each wrap
 * their source in a g_2 or f_2 callback that reads it for one parser and then puts it back, so
 * every parser sees the same bytes. Streams are rewound with mark and reset, and a file descriptor
 * is fetched again from FileDescriptorRewinder. A ByteBuffer is handed over as it is.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import data.FileDescriptorRewinder;

import pool.ByteArrayPool;

import stream.RecyclableBufferedStream;

/**
 * A utility class that makes interacting with {@link ImageHeaderParser} easier.
 *
 * <p>Clients that only need to obtain a format should call {@link #d(
 * List, InputStream, ByteArrayPool)}. Clients that need to have access to the underlying
 * {@link ImageHeaderParser} as well as the format should use {@link #g(
 * List, g_2)}.
 */
public final class a_2 {

    /**
     * Returns -1 at once for a null stream, the same value c gives when no parser knows the
     * orientation, so a caller cannot tell these two cases apart.
     */
    public static int a(@NonNull List<ImageHeaderParser> parsers,
            @Nullable final InputStream is, @NonNull final ByteArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return -1;
        }
        final InputStream markedStream;
        // A stream that already supports mark is used directly; any other stream is wrapped in a
        // RecyclableBufferedStream built with the pool, so that mark and reset can be used on it.
        if (is.markSupported()) {
            markedStream = is;
        } else {
            markedStream = new RecyclableBufferedStream(is, byteArrayPool);
        }
        // 5 MB mark limit so every parser can rewind to the start
        markedStream.mark(5242880);
        return c(parsers, new f_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markedStream, byteArrayPool);
                } finally {
                    // Because the reset sits in finally, it also runs when the parser throws, so
                    // the next parser starts at the mark and the caller gets the stream back at
                    // the marked position.
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Asks parsers in list order and stops at the first result other than -1, so with [A, B, C]
     * where A gives -1 and B gives 6, C is never called and 6 is returned. An empty list, or all
     * answers -1, gives -1. An IOException from any parser ends the search and propagates.
     */
    public static int c(@NonNull List<ImageHeaderParser> parsers,
            f_2 callback) throws IOException {
        //noinspection ForLoopReplaceableByForEach
        for (int i = 0, size = parsers.size(); i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int result = callback.a(parser);
            if (result != -1) {
                return result;
            }
        }
        return -1;
    }

    @NonNull
    public static ImageHeaderParser.ImageType d(@NonNull List<ImageHeaderParser> parsers,
            @Nullable final InputStream is, @NonNull final ByteArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        final InputStream markedStream;
        if (is.markSupported()) {
            markedStream = is;
        } else {
            markedStream = new RecyclableBufferedStream(is, byteArrayPool);
        }
        // 5 MB mark limit so every parser can rewind to the start
        markedStream.mark(5242880);
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType e(
            @NonNull List<ImageHeaderParser> parsers,
            @Nullable final ByteBuffer buffer
    ) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        // The same buffer object goes to every parser with no rewinding between them, so any
        // position change one parser makes is still there for the next.
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                return parser.getType(buffer);
            }
        });
    }

    /**
     * Applies the same first-match rule as c, with UNKNOWN as the answer that means try the next
     * parser; if the first parser returns UNKNOWN and the second a real type, the second's type is
     * returned.
     */
    @NonNull
    public static ImageHeaderParser.ImageType g(@NonNull List<ImageHeaderParser> parsers, g_2 callback)
            throws IOException {
        //noinspection ForLoopReplaceableByForEach
        final int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            final ImageHeaderParser.ImageType result = callback.a(parsers.get(i));
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @RequiresApi(21)
    public static int b(
            @NonNull List<ImageHeaderParser> parsers,
            @NonNull final FileDescriptorRewinder fileDescriptorRewinder,
            @NonNull final ByteArrayPool byteArrayPool
    ) throws IOException {
        return c(parsers, new f_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
                // Each parser gets a new stream over the descriptor returned by rewindAndGet
                // instead of a marked stream, so the 5 MB mark limit does not apply here.
                InputStream is = null;
                try {
                    is = new RecyclableBufferedStream(
                            new FileInputStream(fileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                            byteArrayPool
                    );
                    return parser.getOrientation(is, byteArrayPool);
                } finally {
                    if (is != null) {
                        try {
                            // A failed close is swallowed so that it cannot replace the parser's
                            // result or exception.
                            is.close();
                        } catch (IOException e) {
                            // Ignored.
                        }
                    }
                    // Called again only for its effect, with the result dropped, so the rewinder
                    // is reset after every parser, whether it returned or threw.
                    fileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    @NonNull
    @RequiresApi(21)
    public static ImageHeaderParser.ImageType f(
            @NonNull List<ImageHeaderParser> parsers,
            @NonNull final FileDescriptorRewinder fileDescriptorRewinder,
            @NonNull final ByteArrayPool byteArrayPool
    ) throws IOException {
        return g(parsers, new g_2() {
            @Override
            public ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException {
                // Follows the same open, close and rewind order as b, but calls getType, which
                // takes no pool.
                InputStream is = null;
                try {
                    is = new RecyclableBufferedStream(
                            new FileInputStream(fileDescriptorRewinder.rewindAndGet().getFileDescriptor()),
                            byteArrayPool
                    );
                    return parser.getType(is);
                } finally {
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                            // Ignored.
                        }
                    }
                    fileDescriptorRewinder.rewindAndGet();
                }
            }
        });
    }

    /**
     * A g_2 runs one parser over the source; UNKNOWN from it tells g to move on to the next
     * parser.
     */
    public interface g_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * An f_2 runs one parser over the source; -1 from it tells c to move on to the next parser.
     */
    public interface f_2 {
        int a(ImageHeaderParser parser) throws IOException;
    }
}
