/*
 * Maps awning states from the API to enum constants, each with an icon and a title resource for
 * Presentable, and converts them back to their API strings.
 */
package ch.galterel.androidenduser.model.ds.enums.status

import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.Presentable

enum class DsApplicationStatusAwningModes(private val apiKey: String) : Presentable {
    IN("in"),
    OUT("out"),
    MOVING("moving"),
    MIXED("mixed");

    override fun image(): Int? = when (this) {
        IN -> R.drawable.ic_awning_inactive_move_out
        // A mixed state is shown with the same icon as fully out, so on screen only the title
        // tells the two apart.
        OUT, MIXED -> R.drawable.ic_awning_active_move_out
        MOVING -> R.drawable.ic_awning_active_move_in
    }

    override fun title(): Int? = when (this) {
        IN -> R.string.awnings_mode_folded
        OUT -> R.string.awnings_mode_out
        MOVING -> R.string.awnings_mode_moving
        MIXED -> R.string.awnings_mode_mixed
    }

    fun toApi() = apiKey

    companion object {
        @JvmStatic
        fun fromApi(apiKey: String) = when (apiKey) {
            IN.apiKey -> IN
            OUT.apiKey -> OUT
            MOVING.apiKey -> MOVING
            MIXED.apiKey -> MIXED
            else -> null
        }
    }
}
