/*
 * Two optional fields carried over channels as a list, with success at index 0 and message at
 * index 1. fromList throws on a shorter list.
 */
package app.bridge

data class ShareResult (
  val success: Boolean? = null,
  val message: String? = null
) {
  companion object {
    fun fromList(list: List<Any?>): ShareResult {
      val isSuccess = list[0] as Boolean?
      val message = list[1] as String?
      return ShareResult(isSuccess, message)
    }
  }

  fun toList(): List<Any?> {
    return listOf<Any?>(
      success,
      message
    )
  }
}
