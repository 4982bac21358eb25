/*
 * Application token resource; type defaults to "applicationToken" unless the caller passes another
 * value.
 */
package ch.galterel.androidenduser.model.api

data class ApplicationTokenData (
        val id : String,
        val type : String= "applicationToken",
        val attributes : ApplicationTokenDataAttributes
)
