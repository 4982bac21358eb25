// Stand-in for com.yariksoffice.lingver.Lingver (the Lingver library, which no Maven repository here serves), with
// only the members the app calls: it keeps the app's chosen locale in SharedPreferences and applies it as the default
// Locale and to the resources' Configuration of the application and of each activity as it is created.
package com.yariksoffice.lingver

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.os.LocaleList
import java.util.Locale

class Lingver private constructor(
    private val preferences: SharedPreferences,
    private val defaultLocale: Locale
) {

    /** The chosen locale, or the default one given to init while none is chosen. */
    fun getLocale(): Locale {
        val language = preferences.getString(KEY_LANGUAGE, null) ?: return defaultLocale
        return Locale(language, preferences.getString(KEY_COUNTRY, "") ?: "", preferences.getString(KEY_VARIANT, "") ?: "")
    }

    /** Keeps locale as the app's locale and applies it to context and to the application. */
    fun setLocale(context: Context, locale: Locale) {
        preferences.edit()
            .putString(KEY_LANGUAGE, locale.language)
            .putString(KEY_COUNTRY, locale.country)
            .putString(KEY_VARIANT, locale.variant)
            .apply()
        apply(context, locale)
    }

    private fun apply(context: Context, locale: Locale) {
        updateResources(context, locale)
        val appContext = context.applicationContext
        if (appContext != null && appContext !== context) {
            updateResources(appContext, locale)
        }
    }

    private fun updateResources(context: Context, locale: Locale) {
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        configuration.setLocales(LocaleList(locale))
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    companion object {
        private const val PREFERENCES_NAME = "lingver_preference"
        private const val KEY_LANGUAGE = "language"
        private const val KEY_COUNTRY = "country"
        private const val KEY_VARIANT = "variant"

        private var instance: Lingver? = null

        @JvmStatic
        fun getInstance(): Lingver =
            instance ?: throw IllegalStateException("Lingver should be initialized first")

        /**
         * Applies the kept locale (defaultLocale while none is kept) to the application now and to
         * each activity as it is created. A second call (a new Application, as each Robolectric
         * test makes) replaces the instance.
         */
        @JvmStatic
        @JvmOverloads
        fun init(application: Application, defaultLocale: Locale = Locale.getDefault()): Lingver {
            val lingver = Lingver(application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE), defaultLocale)
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    lingver.updateResources(activity, lingver.getLocale())
                }

                override fun onActivityStarted(activity: Activity) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
            application.registerComponentCallbacks(object : ComponentCallbacks {
                // A system locale change would replace the app's own choice; it is put back.
                override fun onConfigurationChanged(newConfig: Configuration) {
                    lingver.updateResources(application, lingver.getLocale())
                }

                override fun onLowMemory() {}
            })
            lingver.apply(application, lingver.getLocale())
            instance = lingver
            return lingver
        }
    }
}
