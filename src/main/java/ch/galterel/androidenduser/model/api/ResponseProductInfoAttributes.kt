/*
 * Carries a product's name, description, string-keyed images map and links object, all nullable.
 */
package ch.galterel.androidenduser.model.api

data class ResponseProductInfoAttributes(
        val name: String?,
        val description: String?,
        val images: Map<String, String>?,
        val links: ResponseProductInfoLinks?)
