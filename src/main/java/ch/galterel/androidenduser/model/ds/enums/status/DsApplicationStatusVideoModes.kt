/*
 * Converts video playback states between API keys and enum values, and supplies a title and an
 * icon for each through Presentable. The titles reuse the audio mode strings. fromApi returns null
 * for any key it does not recognise.
 */
package ch.galterel.androidenduser.model.ds.enums.status

import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.Presentable

enum class DsApplicationStatusVideoModes(private val apiKey: String) : Presentable {
    PAUSE("pause"), PLAYING("playing"), STOP("stop");

    /**
     * @return The apiKey of the DsApplicationStatusVideoModes.
     */
    fun toApi(): String {
        return this.apiKey
    }

    /**
     * The return type is nullable because of Presentable, but every branch returns one of the
     * audio mode strings.
     */
    override fun title(): Int? {
        when (this) {
            PAUSE -> return R.string.audio_mode_pause
            PLAYING -> return R.string.audio_mode_playing
            STOP -> return R.string.audio_mode_stop
        }
    }

    /**
     * PAUSE and STOP share the pause icon, so the icon alone does not show whether a video is
     * stopped or paused. Only PLAYING uses the video icon.
     */
    override fun image(): Int? {
        when (this) {
            PLAYING -> return R.drawable.ic_video_inactive
            PAUSE, STOP -> return R.drawable.ic_pause_inactive
        }
    }

    companion object {

        /**
         * Converts the apiKey into the DsApplicationStatusVideoModes.
         * @param apiKey The apiKey
         * @return The matching DsApplicationStatusVideoModes.
         */
        @JvmStatic
        fun fromApi(apiKey: String): DsApplicationStatusVideoModes? {
            if (apiKey == PAUSE.apiKey) {
                return PAUSE
            } else if (apiKey == PLAYING.apiKey) {
                return PLAYING
            } else if (apiKey == STOP.apiKey) {
                return STOP
            }
            return null
        }
    }
}
