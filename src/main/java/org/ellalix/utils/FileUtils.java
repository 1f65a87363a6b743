/*
 * Static helpers that create folders, check whether a path exists and cut the extension off a
 * filename, plus an enum that pairs file types with hex strings.
 */
package org.ellalix.utils;

import java.io.File;

public class FileUtils {
    /**
     * 判断文件夹是否存在，如果不存在则创建
     */
    public static File ensureDirectory(String folderPath) {
        File fFolder = new File(folderPath);
        // This also creates any missing parent folders, and changes nothing when the folder
        // already exists.
        fFolder.mkdirs();
        return fFolder;
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static String getFileExtension(String filename) {
        // With no dot, lastIndexOf gives -1, so the whole name comes back; for "a.tar.gz" only
        // "gz" is returned.
        return filename.substring(filename.lastIndexOf(".") + 1);
    }

    public enum FileType {
        XML("3C3F786D6C"),
        ZIP("504B0304");

        FileType(String value) {
            this.value = value;
        }

        private String value = "";

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
