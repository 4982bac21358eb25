/*
 * ResponseDevice variant for a single device that adds a nullable included block beside the shared
 * fields.
 */
package ch.galterel.androidenduser.model.api

import java.util.Date

data class ResponseSingleDevice(
    override val id: String,
    override val attributes: ResponseDeviceAttributes?,
    override val lastChanged: Date?,
    override val type: String,
    val included: ResponseDeviceInclude?
) : ResponseDevice
