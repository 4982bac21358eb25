/*
 * Carries one alarm name, declared non-null, unlike most fields nearby.
 */
package ch.galterel.androidenduser.model.api

data class ResponseApartmentAlarm(
    val name: String
)
