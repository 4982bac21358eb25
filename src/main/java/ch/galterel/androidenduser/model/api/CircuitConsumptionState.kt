/*
 * ResponseUserDefinedState subtype that passes its overridden id, type and nullable attributes
 * unchanged to the parent.
 */
package ch.galterel.androidenduser.model.api

open class CircuitConsumptionState(
        override val id: String,
        override val type: String,
        override val attributes: ResponseUserDefinedStateAttributes?

) : ResponseUserDefinedState(
        id,
        type,
        attributes
)
