/*
 * Defines the events the app passes around about apartment structure, status, metering,
 * connection, alarms, discovery, push messages and image downloads. Stateless events are singleton
 * objects, while events with a payload are data classes compared by value; fromApi turns only
 * three API strings into events.
 */
package ch.galterel.androidenduser.model.ds.enums

import ch.galterel.androidenduser.model.ds.DsMeteringValue

sealed class DsNotificationEvent {


    object ApartmentStructureChanged : DsNotificationEvent()

    object ApartmentStatusChanged : DsNotificationEvent()

    object MeteringChanged : DsNotificationEvent() {
        internal const val API_METHOD_NAME_SUBSCRIBE = "subscribe"
        internal const val API_KEY_TIMEOUT = "timeout"
        /**
         * The 25-second resubscribe period below is 5 seconds shorter than this 30-second timeout.
         */
        internal const val TIMEOUT_VALUE_SECONDS = 30.toLong()
        internal const val RESUBSCRIBE_PERIOD_SECONDS = 25.toLong()
        internal const val API_KEY_TYPE = "type"
        /**
         * Equals the key that fromApi maps to MeteringChanged.
         */
        internal const val TYPE_VALUE = API_KEY_METERING_CHANGED
        /**
         * Held on the singleton, so every holder of MeteringChanged shares the last list assigned
         * here; it stays null until set.
         */
        var meteringValues: List<DsMeteringValue>? = null
    }

    data class ApartmentConnectionStatus(val connected: Boolean) : DsNotificationEvent()

    data class AlarmBadgeEvent(val numberOfAlarms: Int) : DsNotificationEvent()

    object LocalDssDiscovered : DsNotificationEvent()

    data class PushNotificationReceived(val title: String, val message: String) : DsNotificationEvent()

    data class VdcImageDownloaded(val success: Boolean = false): DsNotificationEvent()

    object NotificationServiceConnected : DsNotificationEvent()

    companion object {
        internal const val API_KEY_APARTMENT_STRUCTURE_CHANGED = "apartmentStructureChanged"
        internal const val API_KEY_APARTMENT_STATUS_CHANGED = "apartmentStatusChanged"
        internal const val API_KEY_METERING_CHANGED = "meteringValues"

        @JvmStatic
        fun fromApi(string: String): DsNotificationEvent? = when (string) {
            API_KEY_APARTMENT_STRUCTURE_CHANGED -> ApartmentStructureChanged
            API_KEY_APARTMENT_STATUS_CHANGED -> ApartmentStatusChanged
            API_KEY_METERING_CHANGED -> MeteringChanged
            else -> null
        }
    }


}
