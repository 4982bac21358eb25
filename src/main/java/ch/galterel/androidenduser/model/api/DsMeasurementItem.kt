/*
 * One measurement entry: id, type and change stamp as nullable strings, plus optional attributes.
 */
package ch.galterel.androidenduser.model.api

data class DsMeasurementItem(
    val id: String?,
    val type: String?,
    val lastChanged: String?,
    val attributes: DsMeasurementAttributes?
) {
}
