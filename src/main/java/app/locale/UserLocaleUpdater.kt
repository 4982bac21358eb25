package app.locale

import ch.galterel.GalteRelApp
import java.util.Locale
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class UserLocaleUpdater (private val app: GalteRelApp) {
    /**
     * Reads the user's locale and applies it through lingver.
     */
    suspend fun startUpdateLocaleJob() {
        // LocaleReader is a Java interface, so its suspending getUserLocale is called with the
        // continuation.
        val locale = suspendCoroutineUninterceptedOrReturn<Locale> { app.settingsStore.getUserLocale(it) }
        app.sessionManager.setLocale(app, locale)
    }
}
