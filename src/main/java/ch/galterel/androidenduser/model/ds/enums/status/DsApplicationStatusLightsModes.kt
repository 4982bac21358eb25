/*
 * Maps the on and off light states of the API to enum constants, with an icon and a title resource
 * each for Presentable.
 */
package ch.galterel.androidenduser.model.ds.enums.status

import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.Presentable

enum class DsApplicationStatusLightsModes(private val apiKey: String) : Presentable {
    ON("on"),
    OFF("off");

    override fun image(): Int? = when (this) {
        ON -> R.drawable.ic_light_active
        OFF -> R.drawable.ic_light_inactive
    }

    override fun title(): Int? = when (this) {
        ON -> R.string.state_on
        OFF -> R.string.state_off
    }

    fun toApi() = apiKey

    companion object {
        @JvmStatic
        fun fromApi(apiKey: String) = when (apiKey) {
            ON.apiKey -> ON
            OFF.apiKey -> OFF
            else -> null
        }
    }
}
