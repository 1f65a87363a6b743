/*
 * Holds the outcome of an export and can flatten it into a key/value map.
 */
package app.result

/**
 * class describe：导出地址
 */

class ExportResult {
    var success: Boolean;
    var filePath: String?;
    var errorMessage: String?;

    constructor(
        success: Boolean,
        filePath: String?,
        errorMessage: String?
    ) {
        this.success = success
        this.filePath = filePath
        this.errorMessage = errorMessage
    }

    /**
     * The success flag is stored under the key "isSuccess", and null fields are kept as null
     * values.
     */
    fun toMap(): HashMap<String, Any?> {
        var ret: HashMap<String, Any?> = HashMap();
        ret.put("isSuccess", success)
        ret.put("filePath", filePath)
        ret.put("errorMessage", errorMessage)
        return ret
    }
}
