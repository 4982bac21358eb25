/*
 * Carries a shade's type, protection class and mount orientation, each of which may be null.
 */
package ch.galterel.androidenduser.model.api

data class ResponseShadeAttributes(
    val shadeType: String?,
    val protectionClass: String?,
    val mountOrientation: String?,
)
