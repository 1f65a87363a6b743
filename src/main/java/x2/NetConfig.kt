package x2

import app.urls.ServerUrls

/**
 * Addresses of the order file requests: the upload goes to the app's image upload address (the
 * server setting's, as the avatar upload's).
 */
object NetConfig {

    val uploadEndpoint: String
        get() = ServerUrls.imageUploadUrl
}
