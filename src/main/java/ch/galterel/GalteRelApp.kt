/*
 * Builds the Dagger application component when the process starts, injects this application with
 * it, and then runs startup work in a fixed order: activity injection callbacks, the composite
 * initializer, the ThreeTen time library, the DeviceName library and a process-wide lifecycle
 * observer. The injected DispatchingAndroidInjector is returned from androidInjector(), which is
 * how Dagger's Android support reaches it to inject other components. When the isEvoDevice check
 * returns true, a locale update job is launched on the main thread in GlobalScope, so it is not
 * tied to the lifetime of any activity.
 */
package ch.galterel

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.ActivityInjectionLifecycle
import app.di.AppComponent
import app.di.initializers.CompositeInitializer
import app.di.providers.AssistedFactoriesModule
import app.di.providers.KeyStoreModule
import app.data.repository.SupportedProductSource
import app.language.LocaleReader
import app.locale.UserLocaleUpdater
import ch.galterel.androidenduser.common.AppLifecycleObserver
import com.jakewharton.threetenabp.AndroidThreeTen
import com.jaredrummler.android.device.DeviceName
import com.yariksoffice.lingver.Lingver
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class GalteRelApp : Application(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var appInitializer: CompositeInitializer

    @Inject
    lateinit var lifecycleObserver: AppLifecycleObserver

    @Inject
    lateinit var isEvoDevice: SupportedProductSource

    @Inject
    lateinit var settingsStore: LocaleReader

    @Inject
    lateinit var sessionManager: Lingver

    override fun onCreate() {
        super.onCreate()
        val appComponent = injectAppComponent()
        // Injection has to come first, because every later step reads a lateinit field, and
        // reading one before it is set throws UninitializedPropertyAccessException.
        appComponent.inject(this)

        registerActivityLifecycleCallbacks(ActivityInjectionLifecycle())

        //Initialize application
        appInitializer.execute()

        AndroidThreeTen.init(this)

        DeviceName.init(applicationContext)

        val lifecycleOwner: LifecycleOwner = ProcessLifecycleOwner.get()
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        // GlobalScope means nothing here cancels the launched job; it lives as long as the
        // process.
        if (isEvoDevice.execute()) {
            GlobalScope.launch(Dispatchers.Main) {
                UserLocaleUpdater(this@GalteRelApp).startUpdateLocaleJob()
            }
        }
    }

    private fun injectAppComponent(): AppComponent {
        return AppComponent.builder()
            .assistedFactoriesModule(AssistedFactoriesModule())
            .keyStoreModule(KeyStoreModule())
            .application(this)
            .build()
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
