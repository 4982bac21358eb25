/*
 * Holds four alarm slots for an apartment's security, each independently nullable when that slot
 * is absent.
 */
package ch.galterel.androidenduser.model.api

data class ResponseApartmentSecurity (
    val alarm1: ResponseApartmentAlarm?,
    val alarm2: ResponseApartmentAlarm?,
    val alarm3: ResponseApartmentAlarm?,
    val alarm4: ResponseApartmentAlarm?,
)
