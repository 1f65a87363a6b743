/*
 * Writes byte chunks into a file starting at a given offset; "rw" mode creates the file when it is
 * missing, and each write continues where the previous one ended.
 */
package app.check;

import java.io.IOException;
import java.io.RandomAccessFile;

public class RandomAccessWriter {
    public RandomAccessFile file;

    public RandomAccessWriter(String filePath, long offset) throws IOException {
        file = new RandomAccessFile(filePath, "rw");
        file.seek(offset);
    }

    public void close() throws IOException {
        if (file != null)
            file.close();
    }

    /**
     * Returns chunkSize on success or -1 on an IOException.
     */
    public synchronized int write(byte[] bytes, int offset, int chunkSize) {
        try {
            file.write(bytes, offset, chunkSize);
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
        return chunkSize;
    }
}
