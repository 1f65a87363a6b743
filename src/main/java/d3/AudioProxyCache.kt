package d3

import android.content.Context
import e3.AudioProxyServer

/**
 * The address the player plays a voice message from. No caching proxy library is in the build
 * (AndroidVideoCache is not served), so the player streams the message's own URL; a failure of
 * that stream reaches the player's own error path, not errorListener.
 */
object AudioProxyCache {
    @JvmStatic
    fun getProxyUrl(context: Context, url: String, errorListener: AudioProxyServer.OnProxyErrorListener): String = url

    /** Leaving the chat: no proxy runs, so nothing is held. */
    @JvmStatic
    fun release() {
    }
}
