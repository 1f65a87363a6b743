package tips

import org.json.JSONObject

/**
 * One event for the tips connection: its type (the request's "type", as TcpManager reads it) and
 * the fields put on it, sent as one JSON object by AppTipsDataBuilder.emit.
 */
class TipsEvent(type: String) : JSONObject() {
    init {
        put("type", type)
    }
}
