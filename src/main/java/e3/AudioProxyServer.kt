package e3

/**
 * The voice messages' proxy: AudioProxyCache hands its address to the player; a listener is told
 * when the proxied download fails.
 */
object AudioProxyServer {
    interface OnProxyErrorListener {
        fun onError(e: Throwable?)
    }
}
