package com.android.sdk.util;

import java.io.File;

/**
 * Folder checks for saving files.
 */
public class FileHelper {

    public static boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }

    /**
     * Makes the folder and any missing parents; true when it exists afterwards.
     */
    public static boolean createDir(String path) {
        File dir = new File(path);
        return dir.mkdirs() || dir.isDirectory();
    }
}
