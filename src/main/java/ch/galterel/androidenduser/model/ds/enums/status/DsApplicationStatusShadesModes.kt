/*
 * Maps the shade states that the API sends as lowercase keys to enum values and back. Through
 * Presentable, it also gives each state a string resource and a drawable. For the four known keys,
 * fromApi reverses toApi. Any other key gives null, so callers must handle an unknown state.
 */
package ch.galterel.androidenduser.model.ds.enums.status

import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.Presentable

/**
 * The modes of shades.
 */
enum class DsApplicationStatusShadesModes(private val apiKey: String) : Presentable {
    /**
     * Each constant stores the exact key the API uses. Editing a key string changes the result of
     * both toApi and fromApi for that state.
     */
    CLOSED("closed"), OPEN("open"), MOVING("moving"), MIXED("mixed");

    /**
     * @return The apiKey of the DsApplicationStatusShadesModes.
     */
    fun toApi(): String {
        return apiKey
    }

    /**
     * The return type is nullable because of Presentable, but every branch here returns a
     * resource.
     */
    override fun title(): Int? {
        when (this) {
            CLOSED -> return R.string.shades_mode_closed
            OPEN -> return R.string.shades_mode_open
            MOVING -> return R.string.shades_mode_moving
            MIXED -> return R.string.shades_mode_mixed
        }
    }

    /**
     * MOVING uses the same up icon as OPEN, so a moving shade looks like an open one. Only MIXED
     * uses an active-style drawable.
     */
    override fun image(): Int? {
        when (this) {
            CLOSED -> return R.drawable.ic_shades_down_inactive_toggle
            MOVING, OPEN -> return R.drawable.ic_shades_up_inactive_toggle
            MIXED -> return R.drawable.ic_blinds_mixed_active
        }
    }

    companion object {

        /**
         * Converts the apiKey into the DsApplicationStatusShadesModes.
         * @param apiKey The apiKey
         * @return The matching DsApplicationStatusShadesModes.
         */
        @JvmStatic
        fun fromApi(apiKey: String): DsApplicationStatusShadesModes? {
            if (apiKey == CLOSED.apiKey) {
                return CLOSED
            } else if (apiKey == OPEN.apiKey) {
                return OPEN
            } else if (apiKey == MOVING.apiKey) {
                return MOVING
            } else if (apiKey == MIXED.apiKey) {
                return MIXED
            }
            return null
        }
    }
}
