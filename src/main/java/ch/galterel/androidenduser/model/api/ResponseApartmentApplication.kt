/*
 * Holds one optional list of available level strings for an application.
 */
package ch.galterel.androidenduser.model.api

data class ResponseApartmentApplication(
    val availableLevels: List<String>?
)
