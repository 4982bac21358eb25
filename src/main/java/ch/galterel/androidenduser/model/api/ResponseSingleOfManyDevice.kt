/*
 * ResponseDevice variant with only the shared fields and, unlike ResponseSingleDevice, no included
 * block.
 */
package ch.galterel.androidenduser.model.api

import java.util.Date

data class ResponseSingleOfManyDevice(
    override val id: String,
    override val attributes: ResponseDeviceAttributes?,
    override val lastChanged: Date?,
    override val type: String,
) : ResponseDevice
