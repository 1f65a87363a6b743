/*
 * Callback that reports either a list of compressed image paths or a failure with no detail.
 */
package org.ellalix.img

interface OnLuBanCompressResultListener {
    fun onLuBanCompressPathList(list: List<String>)
    fun onLuBanCompressFail()
}
