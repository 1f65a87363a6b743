/*
 * Declares a callback for compressed file paths or failure.
 */
package org.ellalix.img

class LuBanCompressUtils {




    interface OnLuBanCompressResultListener {
        fun onLuBanCompressPathList(fileList: List<String>)
        fun onLuBanCompressFail()
    }
}
