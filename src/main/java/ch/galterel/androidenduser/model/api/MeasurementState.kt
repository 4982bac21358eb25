/*
 * Same shape as ManualState: an open subclass forwarding id, type and nullable attributes to
 * ResponseUserDefinedState.
 */
package ch.galterel.androidenduser.model.api

open class MeasurementState(
    override val id: String,
    override val type: String,
    override val attributes: ResponseUserDefinedStateAttributes?
) : ResponseUserDefinedState(id, type, attributes) {
}
