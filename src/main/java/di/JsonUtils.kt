package di

import app.util.GsonHolder
import com.google.gson.reflect.TypeToken

/**
 * Reads a value already parsed from JSON (an IM message's MsgContent: a map or a string) as the
 * model the TypeToken names.
 */
object JsonUtils {
    fun <T> fromJson(value: Any?, type: TypeToken<T>): T {
        val gson = GsonHolder.getGson()
        return if (value is String) gson.fromJson(value, type.type) else gson.fromJson(gson.toJsonTree(value), type.type)
    }
}
