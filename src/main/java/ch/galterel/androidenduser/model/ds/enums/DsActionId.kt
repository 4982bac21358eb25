/*
 * Defines enums, one per target kind, that translate between the plain action strings a backend
 * API sends and receives and typed constants with localized titles. Each enum follows the same
 * pattern: fromApi parses an incoming string into a constant, toApi writes the constant back as
 * that same string, and title() picks the string resource used to label it on screen. The enums
 * hold no mutable state, and their methods can be called in any order. Several keys, such as
 * "off", "stop" and "forcedOff", appear in more than one enum, so the caller must already know
 * which enum to parse with.
 */
package ch.galterel.androidenduser.model.ds.enums

import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.TitleAware

/**
 * An interface with no members, used only as a namespace so callers write DsActionId.Room,
 * DsActionId.Light and so on.
 */
interface DsActionId {

    /**
     * Actions aimed at a whole room; apiKey is the exact string used on the API side for each
     * constant.
     */
    enum class Room(private val apiKey: String) : TitleAware {
        EVERYTHING_OFF("deepOff"), ACTIVATE("activate"), STANDBY("standby");

        /**
         * Every constant maps to a resource id, so the result is never null here even though
         * TitleAware allows Int?.
         */
        override fun title(): Int? {
            return when(this) {
                EVERYTHING_OFF -> R.string.default_scenario_room_off
                ACTIVATE -> R.string.default_scenario_room_activate
                STANDBY -> R.string.default_scenario_room_standby
            }
        }

        /**
         * Returns the constructor key unchanged, so fromApi(x.toApi()) gives back x for every
         * constant.
         */
        fun toApi(): String {
            return apiKey
        }

        companion object {

            /**
             * Lets Java code call Room.fromApi(...) directly instead of going through
             * Room.Companion.
             */
            @JvmStatic
            fun fromApi(string: String?): Room? = when(string) {
                EVERYTHING_OFF.toApi() -> EVERYTHING_OFF
                ACTIVATE.toApi() -> ACTIVATE
                STANDBY.toApi() -> STANDBY
                else -> null
            }

        }
    }

    /**
     * Light actions; the key set overlaps with Device ("off", "on", "stop") and Blind ("stop",
     * "forcedOff").
     */
    enum class Light(private val apiKey: String) : TitleAware {
        LIGHTS_OFF("off"),
        LIGHTS_ON("on"),
        BRIGHTER("brighter"),
        DARKER("darker"),
        STOP("stop"),
        /**
         * Uses the same key "forcedOff" as Blind.ALL_BLINDS_FORCED_OFF, so only the enum chosen by
         * the caller tells the two apart.
         */
        ALL_LIGHTS_FORCED_OFF("forcedOff"),
        FADE_OFF("fadeOff")

        ;

        override fun title(): Int? {
            return when(this) {
                // Both constants share one title, so a list built from titles shows two identical
                // "off" labels for different API keys.
                LIGHTS_OFF,
                ALL_LIGHTS_FORCED_OFF -> R.string.default_scenario_light_off
                LIGHTS_ON -> R.string.default_scenario_light_on
                BRIGHTER -> R.string.default_scenario_light_brighter
                DARKER -> R.string.default_scenario_light_darker
                STOP -> R.string.default_scenario_light_stop
                FADE_OFF -> R.string.default_scenario_light_fade_off
            }
        }

        fun toApi(): String {
            return apiKey
        }

        companion object {

            @JvmStatic
            fun fromApi(string: String?): Light? = when(string) {
                LIGHTS_OFF.toApi() -> LIGHTS_OFF
                LIGHTS_ON.toApi() -> LIGHTS_ON
                BRIGHTER.toApi() -> BRIGHTER
                DARKER.toApi() -> DARKER
                STOP.toApi() -> STOP
                ALL_LIGHTS_FORCED_OFF.toApi() -> ALL_LIGHTS_FORCED_OFF
                FADE_OFF.toApi() -> FADE_OFF
                else -> null
            }

        }
    }

    /**
     * Blind movement actions, with separate keys for full moves ("down"/"up") and single steps
     * ("stepDown"/"stepUp").
     */
    enum class Blind(private val apiKey: String) : TitleAware {
        MOVE_DOWN("down"),
        MOVE_UP("up"),
        STEP_DOWN("stepDown"),
        STEP_UP("stepUp"),
        STOP("stop"),
        SUN_PROTECTION("sunProtection"),
        ALL_BLINDS_FORCED_OFF("forcedOff")

        ;

        override fun title(): Int? {
            return when(this) {
                MOVE_DOWN -> R.string.default_scenario_blind_move_down
                MOVE_UP -> R.string.default_scenario_blind_move_up
                STEP_DOWN -> R.string.default_scenario_blind_step_down
                STEP_UP -> R.string.default_scenario_blind_step_up
                STOP -> R.string.default_scenario_blind_stop
                SUN_PROTECTION -> R.string.default_scenario_blind_sunprotection
                // The forced constant is labelled with the forced_stop resource, not an off
                // resource as in Light.
                ALL_BLINDS_FORCED_OFF -> R.string.default_scenario_blind_forced_stop
            }
        }

        fun toApi(): String {
            return apiKey
        }

        companion object {

            @JvmStatic
            fun fromApi(string: String?): Blind? = when(string) {
                MOVE_DOWN.toApi() -> MOVE_DOWN
                MOVE_UP.toApi() -> MOVE_UP
                STEP_DOWN.toApi() -> STEP_DOWN
                STEP_UP.toApi() -> STEP_UP
                STOP.toApi() -> STOP
                SUN_PROTECTION.toApi() -> SUN_PROTECTION
                ALL_BLINDS_FORCED_OFF.toApi() -> ALL_BLINDS_FORCED_OFF
                else -> null
            }

        }
    }

    /**
     * Awning actions; "stop" is shared with Light, Blind, Media and Device.
     */
    enum class Awnings(private val apiKey: String) : TitleAware {
        MOVE_OUT("out"),
        MOVE_IN("in"),
        STOP("stop")

        ;

        override fun title(): Int? {
            return when(this) {
                MOVE_OUT -> R.string.default_scenario_awnings_out
                MOVE_IN -> R.string.default_scenario_awnings_in
                STOP -> R.string.default_scenario_awnings_stop
            }
        }

        fun toApi(): String {
            return apiKey
        }

        companion object {

            @JvmStatic
            fun fromApi(string: String?): Awnings? = when(string) {
                MOVE_OUT.toApi() -> MOVE_OUT
                MOVE_IN.toApi() -> MOVE_IN
                STOP.toApi() -> STOP
                else -> null
            }

        }
    }

    /**
     * Apartment-wide states and events, most of them in start/end pairs whose end key is the start
     * key with an "End" suffix.
     */
    enum class Apartment(private val apiKey: String) : TitleAware {
        ABSENT("absent"),
        PRESENT("present"),
        SLEEPING("sleeping"),
        WAKEUP("wakeup"),
        DOOR_BELL("doorBell"),

        PANIC("panic"),
        PANIC_END("panicEnd"),

        FIRE("fire"),
        FIRE_END("fireEnd"),
        FIRE_MUTE("fireMute"),

        /**
         * The first alarm's key is "alarm" with no digit, while its end key is "alarm1End", so
         * fromApi("alarm1") gives null and only "alarm" yields ALARM_1.
         */
        ALARM_1("alarm"),
        ALARM_2("alarm2"),
        ALARM_3("alarm3"),
        ALARM_4("alarm4"),
        ALARM_1_END("alarm1End"),
        ALARM_2_END("alarm2End"),
        ALARM_3_END("alarm3End"),
        ALARM_4_END("alarm4End"),

        SMOKE("smoke"),
        WATER("water"),
        GAS("gas"),
        SMOKE_END("smokeEnd"),
        WATER_END("waterEnd"),
        GAS_END("gasEnd"),

        WIND("wind"),
        WIND_END("windEnd"),
        RAIN("rain"),
        RAIN_END("rainEnd"),
        HAIL("hail"),
        HAIL_END("hailEnd"),
        FROST("frost"),
        FROST_END("frostEnd"),
        POLLUTION("pollution"),
        POLLUTION_END("pollutionEnd"),

        BURGLARY("burglary"),
        BURGLARY_END("burglaryEnd"),
        BURGLARY_ATTEMPT("burglaryAttempt"),
        BURGLARY_ATTEMPT_END("burglaryAttemptEnd"),

        ;

        /**
         * The when covers every constant without an else, so adding a constant without a title
         * here stops compilation.
         */
        override fun title(): Int? {
            return when(this) {
                ABSENT -> R.string.default_scenario_apartment_absent
                PRESENT -> R.string.default_scenario_apartment_present
                SLEEPING -> R.string.default_scenario_apartment_sleeping
                WAKEUP -> R.string.default_scenario_apartment_wakeup
                DOOR_BELL -> R.string.default_scenario_apartment_door_bell

                PANIC -> R.string.default_scenario_apartment_panic
                PANIC_END -> R.string.default_scenario_apartment_panic_end

                FIRE -> R.string.default_scenario_apartment_fire
                FIRE_END -> R.string.default_scenario_apartment_fire_end
                FIRE_MUTE -> R.string.default_scenario_apartment_fire_mute

                ALARM_1 -> R.string.default_scenario_apartment_alarm_1
                ALARM_2 -> R.string.default_scenario_apartment_alarm_2
                ALARM_3 -> R.string.default_scenario_apartment_alarm_3
                ALARM_4 -> R.string.default_scenario_apartment_alarm_4
                ALARM_1_END -> R.string.default_scenario_apartment_alarm_1_end
                ALARM_2_END -> R.string.default_scenario_apartment_alarm_2_end
                ALARM_3_END -> R.string.default_scenario_apartment_alarm_3_end
                ALARM_4_END -> R.string.default_scenario_apartment_alarm_4_end

                SMOKE -> R.string.default_scenario_apartment_smoke
                SMOKE_END -> R.string.default_scenario_apartment_smoke_end
                WATER -> R.string.default_scenario_apartment_water
                GAS -> R.string.default_scenario_apartment_gas
                WATER_END -> R.string.default_scenario_apartment_water_end
                GAS_END -> R.string.default_scenario_apartment_gas_end

                WIND -> R.string.default_scenario_apartment_wind
                WIND_END -> R.string.default_scenario_apartment_wind_end
                RAIN -> R.string.default_scenario_apartment_rain
                RAIN_END -> R.string.default_scenario_apartment_rain_end
                HAIL -> R.string.default_scenario_apartment_hail
                HAIL_END -> R.string.default_scenario_apartment_hail_end
                FROST -> R.string.default_scenario_apartment_frost
                FROST_END -> R.string.default_scenario_apartment_frost_end
                POLLUTION -> R.string.default_scenario_apartment_pollution
                POLLUTION_END -> R.string.default_scenario_apartment_pollution_end

                BURGLARY -> R.string.default_scenario_apartment_burglary
                BURGLARY_END -> R.string.default_scenario_apartment_burglary_end
                BURGLARY_ATTEMPT -> R.string.default_scenario_apartment_burglary_attempt
                BURGLARY_ATTEMPT_END -> R.string.default_scenario_apartment_burglary_attempt_end
            }
        }

        fun toApi(): String {
            return apiKey
        }

        companion object {

            @JvmStatic
            fun fromApi(string: String?): Apartment? = when(string) {
                ABSENT.toApi() -> ABSENT
                PRESENT.toApi() -> PRESENT
                SLEEPING.toApi() -> SLEEPING
                WAKEUP.toApi() -> WAKEUP
                DOOR_BELL.toApi() -> DOOR_BELL

                PANIC.toApi() -> PANIC
                PANIC_END.toApi() -> PANIC_END

                // FIRE_MUTE has no matching end key, unlike the other fire, alarm and weather
                // constants.
                FIRE.toApi() -> FIRE
                FIRE_END.toApi() -> FIRE_END
                FIRE_MUTE.toApi() -> FIRE_MUTE

                ALARM_1.toApi() -> ALARM_1
                ALARM_2.toApi() -> ALARM_2
                ALARM_3.toApi() -> ALARM_3
                ALARM_4.toApi() -> ALARM_4
                ALARM_1_END.toApi() -> ALARM_1_END
                ALARM_2_END.toApi() -> ALARM_2_END
                ALARM_3_END.toApi() -> ALARM_3_END
                ALARM_4_END.toApi() -> ALARM_4_END

                SMOKE.toApi() -> SMOKE
                SMOKE_END.toApi() -> SMOKE_END
                WATER.toApi() -> WATER
                WATER_END.toApi() -> WATER_END
                GAS.toApi() -> GAS
                GAS_END.toApi() -> GAS_END

                WIND.toApi() -> WIND
                WIND_END.toApi() -> WIND_END
                RAIN.toApi() -> RAIN
                RAIN_END.toApi() -> RAIN_END
                HAIL.toApi() -> HAIL
                HAIL_END.toApi() -> HAIL_END
                FROST.toApi() -> FROST
                FROST_END.toApi() -> FROST_END
                POLLUTION.toApi() -> POLLUTION
                POLLUTION_END.toApi() -> POLLUTION_END

                BURGLARY.toApi() -> BURGLARY
                BURGLARY_END.toApi() -> BURGLARY_END
                BURGLARY_ATTEMPT.toApi() -> BURGLARY_ATTEMPT
                BURGLARY_ATTEMPT_END.toApi() -> BURGLARY_ATTEMPT_END

                else -> null
            }

        }
    }


    /**
     * Media playback actions; their titles come from the audio resource group.
     */
    enum class Media(private val apiKey: String) : TitleAware {
        STOP("stop"),
        PLAY("play"),
        PAUSE("pause"),
        MUTE("mute"),
        UNMUTE("unmute"),
        VOLUME_UP("volumeUp"),
        VOLUME_DOWN("volumeDown")

        ;

        override fun title(): Int? {
            return when(this) {
                STOP -> R.string.default_scenario_audio_stop
                PLAY -> R.string.default_scenario_audio_play
                PAUSE -> R.string.default_scenario_audio_pause
                MUTE -> R.string.default_scenario_audio_mute
                UNMUTE -> R.string.default_scenario_audio_unmute
                VOLUME_UP -> R.string.default_scenario_audio_volume_up
                VOLUME_DOWN -> R.string.default_scenario_audio_volume_down
            }
        }

        fun toApi(): String {
            return apiKey
        }

        companion object {

            /**
             * Example: "volumeDown" gives VOLUME_DOWN, and "mute" and "unmute" are separate keys,
             * not one toggle.
             */
            @JvmStatic
            fun fromApi(string: String?): Media? = when(string) {
                STOP.toApi() -> STOP
                PLAY.toApi() -> PLAY
                PAUSE.toApi() -> PAUSE
                MUTE.toApi() -> MUTE
                UNMUTE.toApi() -> UNMUTE
                VOLUME_UP.toApi() -> VOLUME_UP
                VOLUME_DOWN.toApi() -> VOLUME_DOWN
                else -> null
            }

        }
    }


    /**
     * Generic device actions, whose titles come from the generic_device_action resources rather
     * than the default_scenario ones.
     */
    enum class Device(private val apiKey: String) : TitleAware {
        OFF("off"),
        ON("on"),
        STOP("stop"),
        /**
         * "impulse" appears only in this enum, so a string with that key parses to a constant only
         * through Device.fromApi.
         */
        IMPULSE("impulse")

        ;

        override fun title(): Int? {
            return when(this) {
                OFF -> R.string.generic_device_action_off
                ON -> R.string.generic_device_action_on
                STOP -> R.string.generic_device_action_stop
                IMPULSE -> R.string.generic_device_action_impulse
            }
        }

        fun toApi(): String {
            return apiKey
        }

        companion object {

            @JvmStatic
            fun fromApi(string: String?): Device? = when(string) {
                OFF.toApi() -> OFF
                ON.toApi() -> ON
                STOP.toApi() -> STOP
                IMPULSE.toApi() -> IMPULSE
                else -> null
            }

        }
    }

}
