/*
 * Open subclass of ResponseUserDefinedState that passes id, type and attributes straight to its
 * parent.
 */
package ch.galterel.androidenduser.model.api

open class ManualState(override val id: String, override val type: String, override val attributes: ResponseUserDefinedStateAttributes?):
    ResponseUserDefinedState(id, type, attributes) {
}
