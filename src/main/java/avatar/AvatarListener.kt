package avatar

/**
 * What AvatarUploader reports of an upload: its start, the uploaded picture's URL, or the failure's
 * message.
 */
interface AvatarListener {
    fun onUploadStart()

    fun onUploadSuccess(imageUrl: String)

    fun onUploadFailed(message: String)
}
