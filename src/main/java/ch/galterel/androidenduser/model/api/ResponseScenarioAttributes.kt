/*
 * Empty open class typing ResponseScenario's attributes; being open, it can be subclassed.
 */
package ch.galterel.androidenduser.model.api

open class ResponseScenarioAttributes
