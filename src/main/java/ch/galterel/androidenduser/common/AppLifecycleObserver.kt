package ch.galterel.androidenduser.common

import android.content.Context
import android.util.Log
import app.repository.DssConnectionState
import app.account.data.AccountTokenRepository
import app.account.data.AndroidConnectionService
import app.account.data.ApartmentRepository
import app.account.data.LocalServerHandler
import app.account.data.NotificationService
import app.account.data.ZeroConfDiscovery
import app.home.ApartmentStatusFunction
import app.home.ConnectionErrorConsumer
import app.home.ConnectionStatusConsumer
import app.home.DssFoundConsumer
import app.home.DssNotFoundRunnable
import app.home.DssSearchErrorConsumer
import ch.galterel.androidenduser.di.initializer.NotificationInitializer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Subscriptions started on ON_START go into compositeDisposable and are cleared on ON_STOP, so
 * each foreground period starts with no leftover searches or polls.
 */
class AppLifecycleObserver @Inject constructor(
        val context: Context,
        val connectionService: AndroidConnectionService,
        val localDssSearchService: ZeroConfDiscovery,
        val dssConnectionService: LocalServerHandler,
        val accountService: AccountTokenRepository,
        val apartmentService: ApartmentRepository,
        val notificationService: NotificationService,
        val notificationInitializer: NotificationInitializer
) : LifecycleObserver {

    val logTag = AppLifecycleObserver::class.java.simpleName
    val compositeDisposable = CompositeDisposable()


    /**
     * onEnterBackground(): triggered when application goes into the background
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        //dispose all subscriptions
        compositeDisposable.clear()

        //clear all servers found by the local search
        localDssSearchService.servers.clear()
    }

    /**
     * onEnterForeground(): triggered when application goes into foreground
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnterForeground() {
        //observe the local server search for 7 seconds after entering the foreground
        Log.v(logTag, "app in foreground")
        //define searchState
        val searchState = Ref.BooleanRef()
        // The same flag object goes to the found consumer and to the terminate runnable, so both
        // read and write one shared value.
        searchState.element = false

        val time = System.currentTimeMillis()
        // This block is queued on the main thread; the poll check inside it reads the updated value.
        GlobalScope.launch(Dispatchers.Main) {
            connectionService.internetAvailable = connectionService.checkInternet(context)

            //poll the connection to the dSS, if a token is available, internet is available and no local address is usable
            if (accountService.hasToken() && connectionService.internetAvailable && DssConnectionState.instance.usableLocalAddress == null) {
                // The first poll runs after 10 seconds, then one every 60 seconds, on the io
                // scheduler. doOnError runs before the error reaches the subscriber.
                compositeDisposable.add(Observable.interval(10, 60, TimeUnit.SECONDS).flatMap(ApartmentStatusFunction<Any, Any>(this@AppLifecycleObserver)).doOnError(ConnectionErrorConsumer<Any>(this@AppLifecycleObserver)).subscribeOn(Schedulers.io()).subscribe(ConnectionStatusConsumer<Any>(this@AppLifecycleObserver), Consumer<Throwable> { Log.w(logTag, "status poll failed", it) }))
            }
        }
        // If no server arrives within 7 seconds of the last emission, the stream switches to empty
        // and completes, so doOnTerminate runs on completion as well as on error. time lets the
        // found consumer measure from entering the foreground.
        compositeDisposable.add(localDssSearchService.observeServers().timeout(7, TimeUnit.SECONDS, Observable.empty()).doOnTerminate(DssNotFoundRunnable(this, searchState)).subscribe(DssFoundConsumer<Any>(this, searchState, time), DssSearchErrorConsumer<Any>(this)))
    }
}
