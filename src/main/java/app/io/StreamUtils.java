package app.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {

	/**
	 * the byte buffer size
	 */
	public static int BUFFER_SIZE = 512;

	/**
	 * Copy all the content from the InputStream to the OutputStream
	 */
	public static void copyStream(InputStream input, OutputStream output) throws IOException {
		// BUFFER_SIZE is mutable and is read on each call. Neither stream is flushed or closed
		// here.
		byte bytes[] = new byte[BUFFER_SIZE];

		int n = 0;
		// The loop ends only when read returns -1. A read of 0 bytes writes nothing and reads
		// again.
		while ((n = input.read(bytes, 0, bytes.length)) >= 0) {
			output.write(bytes, 0, n);
		}
	}

	/**
	 * Returns the content bytes of an InputStream
	 */
	public static byte[] readStreamBytes(InputStream input) throws IOException {
		ByteArrayOutputStream output = new ByteArrayOutputStream();
		copyStream(input, output);
		return output.toByteArray();
	}

	/**
	 * reads as much bytes to fill the array
	 */
	public static int readFully(InputStream input, byte data[]) throws IOException {
		return readFullyFromOffset(input, data, 0, data.length);
	}

	public static int readFullyFromOffset(InputStream input, byte data[], int offset, int length) throws IOException {
		int bytesRead = 0;
		int bytesOffset = offset;
		int bytesRequested = length;
		// Fewer than length bytes come back only if the stream ends first. A length of 0 returns 0
		// without reading.
		while (bytesRead < length) {
			int result = input.read(data, bytesOffset, bytesRequested);
			if (result < 0)
				break;
			bytesRead += result;
			bytesOffset += result;
			bytesRequested -= result;
		}
		return bytesRead;
	}

}
