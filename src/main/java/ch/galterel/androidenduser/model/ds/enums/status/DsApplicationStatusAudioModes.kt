/*
 * Maps audio playback states from the API to enum constants and gives each one an icon and a title
 * resource for display through Presentable.
 */
package ch.galterel.androidenduser.model.ds.enums.status

import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.Presentable

enum class DsApplicationStatusAudioModes(private val apiKey: String) : Presentable {
    PAUSE("pause"),
    PLAYING("playing"),
    STOP("stop");

    override fun image(): Int? = when (this) {
        PAUSE -> R.drawable.ic_pause_inactive
        // Playing and stopped share the play icon, so only pause has its own.
        PLAYING, STOP -> R.drawable.ic_play_inactive
    }

    override fun title(): Int? = when (this) {
        PAUSE -> R.string.audio_mode_pause
        PLAYING -> R.string.audio_mode_playing
        STOP -> R.string.audio_mode_stop
    }

    fun toApi() = apiKey

    companion object {
        @JvmStatic
        fun fromApi(apiKey: String) = when (apiKey) {
            PAUSE.apiKey -> PAUSE
            PLAYING.apiKey -> PLAYING
            STOP.apiKey -> STOP
            else -> null
        }
    }
}
