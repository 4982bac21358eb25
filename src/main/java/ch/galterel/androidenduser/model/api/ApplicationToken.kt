/*
 * Wrapper that holds one application token under a non-null data field.
 */
package ch.galterel.androidenduser.model.api

data class ApplicationToken (
        val data: ApplicationTokenData
)
