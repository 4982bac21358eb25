/*
 * Three nullable strings, domain, message and context, with no further behaviour.
 */
package ch.galterel.androidenduser.model.api

data class OptionNameResponse(
    val domain: String?,
    val message: String?,
    val context: String?
) {
}
