/*
 * Opens the download page in the in-app web view with its title bar kept, and turns a count into
 * the text for a badge.
 */
package app.community

import android.app.Activity
import android.content.Intent
import com.alnobex.daldario.activitys.WebViewActivity

/**
 * Small helpers for common app links or formatting.
 */
fun openDownloadPage(act: Activity) {
    val intent = Intent(act, WebViewActivity::class.java)
    intent.putExtra("title_gone", false)
    intent.putExtra("url", "http://app.example/m/download.html")
    act.startActivity(intent)
}

fun formatBadgeCount(num: Int): String {
    // Counts above 99 show "99+", zero or negative counts give "", and any other count gives its
    // digits, so 150 gives "99+" and 42 gives "42".
    return if (num > 99) {
        "99+"
    } else if (num <= 0) {
        ""
    } else {
        "" + num
    }
}
