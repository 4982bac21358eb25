/*
 * Turns a loosely typed map into a notification event, leaving each field null when its key is
 * missing or holds another type.
 */
package ch.galterel.androidenduser.model.api

data class ResponseNotificationEvent(
    var type: String?,
    var requestId: String?,
    var data: Map<String, Any>?
) {

    companion object {
        @JvmStatic
        fun fromValueMap(map: Map<*, *>): ResponseNotificationEvent {
            val type = map["type"] as? String
            val requestId = map["requestId"] as? String
            val data = map["data"] as? Map<String, Any>

            return ResponseNotificationEvent(type, requestId, data)
        }
    }
}
