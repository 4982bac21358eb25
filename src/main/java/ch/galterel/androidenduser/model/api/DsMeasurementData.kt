/*
 * Wraps measurement items in a non-null list marked with the SingleToArray annotation.
 */
package ch.galterel.androidenduser.model.api

import ch.galterel.androidenduser.model.api.adapters.SingleToArray

data class DsMeasurementData(
    @SingleToArray
    val measurements: List<DsMeasurementItem>
) {
}
