package app.io2

import java.io.File

open class FileUtils: FileBase() {

    companion object{
        /**
         * Returns the part of the file name after the last '.', or an empty string if there is none.
         */
        @JvmStatic
        fun getFileExtension(f: File): String {
            val fileName = f.name
            // Only the last dot counts. For example, "a.tar.gz" gives "gz", "README" gives "", and
            // ".bashrc" gives "bashrc".
            return fileName.substringAfterLast('.', "")
        }
    }
}
