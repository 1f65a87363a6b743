package audio

/**
 * The voice message recorder the record popup stops and the input bar reads (the file's path and
 * its length in ms). Nothing in the app starts a recording, so a stop reports no recording.
 */
class AudioRecorder private constructor() {
    interface RecordListener {
        fun onProgress(time: Double)
        fun onResult(result: Boolean?)
    }

    var path: String = ""
        private set
    var duration: Int = 0
        private set
    private var listener: RecordListener? = null

    fun setListener(listener: RecordListener?) {
        this.listener = listener
    }

    fun stop() {
        listener?.onResult(false)
    }

    companion object {
        private val instance = AudioRecorder()

        @JvmStatic
        fun getInstance(): AudioRecorder = instance
    }
}
