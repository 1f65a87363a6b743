package share

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.webkit.WebView
import app.resources2.Sharer
import app.util.ClipboardUtils
import com.android.sdk.util.BitmapUtil
import com.umeng.socialize.bean.SHARE_MEDIA
import java.io.ByteArrayOutputStream

/**
 * The price share page's actions on its web page: the whole page drawn into a picture, shared to
 * WeChat or saved to the pictures folder, or the page's address copied.
 */
class ShareHelper {

    fun shareImage(activity: Activity, webView: WebView) {
        val bitmap = capture(webView) ?: return
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        val sharer = Sharer(activity)
        sharer.shareImageBytes(SHARE_MEDIA.WEIXIN, activity, out.toByteArray(), sharer.listener)
    }

    fun saveImage(activity: Activity, webView: WebView) {
        val bitmap = capture(webView) ?: return
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path
        BitmapUtil.saveBitmap(activity, dir, "refinery_price_" + System.currentTimeMillis(), bitmap, 90, true)
    }

    fun copyLink(activity: Activity, webView: WebView) {
        ClipboardUtils.copyText(activity, webView.url.orEmpty(), "复制成功")
    }

    /** The page at its full height; null while the page has no size yet. */
    private fun capture(webView: WebView): Bitmap? {
        val height = (webView.contentHeight * webView.scale).toInt().coerceAtLeast(webView.height)
        if (webView.width <= 0 || height <= 0) {
            return null
        }
        val bitmap = Bitmap.createBitmap(webView.width, height, Bitmap.Config.RGB_565)
        webView.draw(Canvas(bitmap))
        return bitmap
    }
}
