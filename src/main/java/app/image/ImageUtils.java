/*
 * Helpers for image bytes: a file size check against a kilobyte limit, a JPEG signature test and
 * an EXIF orientation reader. The stream entry points read the whole stream into memory through
 * readAllBytes and then work on the array, so each call drains its stream. parseOrientation walks
 * the segments and uses readUnsignedInt for every multi-byte field.
 */
package app.image;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public enum ImageUtils {
    SINGLE;

    public final byte[] JPEG_SIGNATURE = {-1, -40, -1};

    public static boolean isFileWithinLimit(int maxSizeInKB, String path) {
        // A non-positive limit always reports true
        if (maxSizeInKB <= 0) {
            return true;
        }
        File file = new File(path);
        // Shifting by 10 multiplies by 1024, so a limit of 200 becomes 204800 bytes.
        long maxSizeInBytes = maxSizeInKB << 10;
        // True here means the file exists and is strictly larger than the limit; a missing file
        // gives false.
        return file.exists() && file.length() > maxSizeInBytes;
    }

    // Reads the EXIF orientation tag and returns the rotation in degrees
    public final int parseOrientation(byte[] jpeg) {
        if (jpeg == null) {
            return 0;
        }
        int offset = 0;
        int length;
        while (true) {
            // The scan ends with length 0, and so a result of 0, once fewer than four bytes
            // remain, at a byte other than 255, or at marker 217 or 218. Only the continue
            // statements keep the loop going.
            if (offset + 3 < jpeg.length) {
                int next = offset + 1;
                if ((jpeg[offset] & 255) == 255) {
                    int marker = jpeg[next] & 255;
                    if (marker == 255) {
                        offset = next;
                        continue;
                    }
                    next++;
                    if (marker == 216 || marker == 1) {
                        offset = next;
                        continue;
                    }
                    if (marker != 217 && marker != 218) {
                        // The two-byte big-endian length counts its own bytes, so the next marker
                        // sits at next + length: a length of 16 read at next 4 moves offset to 20.
                        length = readUnsignedInt(jpeg, next, 2, false);
                        if (length < 2 || (offset = next + length) > jpeg.length) {
                            return 0;
                        }
                        // On a match, offset points just past the length and the six checked
                        // bytes, and length holds the size of what follows them.
                        if (marker == 225 && length >= 8 && readUnsignedInt(jpeg, next + 2, 4, false) == 1165519206 && readUnsignedInt(jpeg, next + 6, 2, false) == 0) {
                            offset = next + 8;
                            length -= 8;
                            break;
                        }
                        continue;
                    }
                }
                offset = next;
            }
            length = 0;
            break;
        }
        if (length <= 8) {
            return 0;
        }
        int byteOrder = readUnsignedInt(jpeg, offset, 4, false);
        if (byteOrder != 1229531648 && byteOrder != 1296891946) {
            return 0;
        }
        boolean littleEndian = byteOrder == 1229531648;
        // The 4-byte field plus 2 is where the entries start, measured from offset; entryCount
        // sits in the two bytes before them. A field of 8 gives 10, the smallest value accepted.
        int headerLength = readUnsignedInt(jpeg, offset + 4, 4, littleEndian) + 2;
        if (headerLength < 10 || headerLength > length) {
            return 0;
        }
        int entryOffset = offset + headerLength;
        int remaining = length - headerLength;
        int entryCount = readUnsignedInt(jpeg, entryOffset - 2, 2, littleEndian);
        while (true) {
            int nextCount = entryCount - 1;
            if (entryCount <= 0 || remaining < 12) {
                break;
            } else if (readUnsignedInt(jpeg, entryOffset, 2, littleEndian) != 274) {
                entryOffset += 12;
                remaining -= 12;
                entryCount = nextCount;
            } else {
                // Entries are 12 bytes each. The 2-byte value at byte 8 of the matching entry maps
                // 3, 6 and 8 to 180, 90 and 270 degrees, and any other value to 0.
                int orientation = readUnsignedInt(jpeg, entryOffset + 8, 2, littleEndian);
                int degrees;
                if (orientation == 3) {
                    degrees = 180;
                } else if (orientation == 6) {
                    degrees = 90;
                } else {
                    degrees = orientation != 8 ? 0 : 270;
                }
                return degrees;
            }
        }
        return 0;
    }

    /**
     * Assembles count bytes into one value, most significant byte first; in little-endian mode it
     * starts at the last byte and steps back. The bytes 0x12 0x34 give 4660 big-endian and 13330
     * little-endian. offset + count must lie within the array.
     */
    public final int readUnsignedInt(byte[] bytes, int offset, int count, boolean littleEndian) {
        int step;
        if (littleEndian) {
            offset = (offset + count) - 1;
            step = -1;
        } else {
            step = 1;
        }
        int value = 0;
        while (true) {
            int remaining = count - 1;
            if (count > 0) {
                value = (value << 8) | (bytes[offset] & 255);
                offset += step;
                count = remaining;
            } else {
                return value;
            }
        }
    }

    public int readOrientation(InputStream inputStream) {
        return parseOrientation(readAllBytes(inputStream));
    }

    public boolean isJpeg(InputStream inputStream) {
        return hasJpegSignature(readAllBytes(inputStream));
    }

    public final boolean hasJpegSignature(byte[] bytes) {
        if (bytes != null && bytes.length >= 3) {
            return Arrays.equals(JPEG_SIGNATURE, new byte[]{bytes[0], bytes[1], bytes[2]});
        }
        return false;
    }

    public final byte[] readAllBytes(InputStream inputStream) {
        // A null stream, or any exception while reading, gives an empty array, which makes
        // hasJpegSignature false and parseOrientation return 0.
        if (inputStream == null) {
            return new byte[0];
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        try {
            try {
                while (true) {
                    int read = inputStream.read(buffer, 0, 4096);
                    if (read != -1) {
                        outputStream.write(buffer, 0, read);
                    } else {
                        return outputStream.toByteArray();
                    }
                }
            } catch (Exception e) {
                return new byte[0];
            }
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
            }
        }
    }
}
