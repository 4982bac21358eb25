/*
 * Open subtype of ResponseUserDefinedState that overrides id, type and attributes and passes them
 * to the parent constructor.
 */
package ch.galterel.androidenduser.model.api

open class TriggerState(
    override val id: String,
    override val type: String,
    override val attributes: ResponseUserDefinedStateAttributes?
) : ResponseUserDefinedState(id, type, attributes)
