/*
 * Five nullable text fields read from one response's attributes.
 */
package ch.galterel.androidenduser.model.api

data class ResponsedSServerAttributes(
        val name: String?,
        val model: String?,
        val gtin: String?,
        val dsid: String?,
        val version: String?)
