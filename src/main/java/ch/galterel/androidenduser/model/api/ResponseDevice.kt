/*
 * Contract for device records with a non-null id and type, a nullable java.util.Date for
 * lastChanged and optional attributes.
 */
package ch.galterel.androidenduser.model.api

import java.util.Date

interface ResponseDevice {
    val id: String
    val type: String
    val lastChanged: Date?
    val attributes: ResponseDeviceAttributes?
}
