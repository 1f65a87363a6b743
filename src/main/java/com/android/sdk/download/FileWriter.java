/*
 * Writes byte ranges into a local file from a chosen starting offset, using a RandomAccessFile
 * opened for reading and writing.
 */
package com.android.sdk.download;

import java.io.IOException;
import java.io.RandomAccessFile;

public class FileWriter {
    private RandomAccessFile file;

    public FileWriter() throws IOException {
        this("", 0);
    }

    public FileWriter(String filename, long offset) throws IOException {
        file = new RandomAccessFile(filename, "rw");
        // Seeking here makes writes start at offset. For example, an offset of 4096 continues
        // after the first 4096 bytes. The "rw" mode creates the file if it is absent.
        file.seek(offset);
    }

    /**
     * 往本地文件写入数据(写入b中从offset开始的len字节数据)
     * @param b byte[]
     * @param offset int
     * @param len int
     * @return 写入的字节数，失败时为-1
     */

    public synchronized int write(byte[] b, int offset, int len) {
        // The method is synchronized, so threads sharing one writer place their chunks one at a
        // time at the advancing file pointer.
        try {
            file.write(b, offset, len);
        } catch (IOException e) {
            e.printStackTrace();
            len = -1;
        }
        return len;
    }

    public void close() throws IOException {
        if (file != null) {
            file.close();
        }
    }
}
