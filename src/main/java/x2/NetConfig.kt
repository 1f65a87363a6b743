package x2

import com.componenturl.environment.API

/**
 * Addresses of the order file requests: the upload goes to the image upload address the
 * environment resolved at start.
 */
object NetConfig {

    val uploadEndpoint: String
        get() = API.UPLOAD_URL
}
