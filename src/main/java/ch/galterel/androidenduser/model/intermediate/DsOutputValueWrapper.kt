/*
 * Pairs an output channel type with its numeric value, compared by value.
 */
package ch.galterel.androidenduser.model.intermediate

import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType

data class DsOutputValueWrapper (
    val type: DsOutputChannelType,
    val value: Double)
