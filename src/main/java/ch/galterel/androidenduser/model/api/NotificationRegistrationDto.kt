/*
 * Payload for notification registration; only mobileAppKey must be given, and every other field
 * defaults to null when omitted.
 */
package ch.galterel.androidenduser.model.api

data class NotificationRegistrationDto(
    val mobileAppKey: String,
    val appInstanceName: String? = null,
    val mobileApplicationId: String? = null,
    val channelId: String? = null,
    val language: String? = null,
    val notificationPlatform: String? = null
)
