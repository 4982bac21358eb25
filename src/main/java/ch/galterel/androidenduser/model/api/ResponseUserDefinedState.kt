/*
 * Open state record whose open properties may be overridden by subclasses.
 */
package ch.galterel.androidenduser.model.api

open class ResponseUserDefinedState(open val id: String,
                               open val type:String,
                               open val attributes: ResponseUserDefinedStateAttributes?)
