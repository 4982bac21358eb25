package app.locale

class UserLocaleUpdater (private val app: GalteRelApp) {
    /**
     * Reads the user's locale and applies it through lingver.
     */
    suspend fun retrieveUserLocale() {
        val locale = app.getUserLocale()
        app.lingver.setLocale(app, locale)
    }
}
