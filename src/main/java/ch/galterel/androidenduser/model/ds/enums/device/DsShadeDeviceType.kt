package ch.galterel.androidenduser.model.ds.enums.device

/**
 * Description of a shade device variants.
 */
enum class DsShadeDeviceType(private val apiKey:String){
    /** For a device regulating a roller shutter. */
    ROLLERSHUTTER("rollerShutter"),
    /** For a device regulating a window blind. */
    WINDOWBLIND("windowBlind"),
    /** For a device regulating an awning terrace. */
    AWNINGTERRACE("awningTerrace"),
    /** For a device regulating an awning facade. */
    AWNINGFACADE("awningFacade"),
    /** For a device regulating an curtain. */
    CURTAIN("curtain"),
    /** For a device regulating an internal blind. */
    INTERNALBLIND("internalBlind");

    /**
     * Because fromApi matches against these same keys, changing one here changes both what is sent
     * and what is parsed.
     */
    fun toApi(): String = apiKey

    companion object {
        /**
         * Matching is exact; an unrecognised shade type yields null rather than an exception.
         */
        @JvmStatic
        fun fromApi(apiKey:String):DsShadeDeviceType? = when(apiKey){
            ROLLERSHUTTER.apiKey -> ROLLERSHUTTER
            WINDOWBLIND.apiKey -> WINDOWBLIND
            AWNINGTERRACE.apiKey -> AWNINGTERRACE
            AWNINGFACADE.apiKey -> AWNINGFACADE
            CURTAIN.apiKey -> CURTAIN
            INTERNALBLIND.apiKey -> INTERNALBLIND
            else -> null
        }
    }
}
