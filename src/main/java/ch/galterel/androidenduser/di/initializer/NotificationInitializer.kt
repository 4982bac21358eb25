/*
 * Keeps a notification registration going while the app is in the foreground, and retries it with
 * a growing delay. execute adds the instance to the process lifecycle. registerNotificationService
 * subscribes the registration and passes the instance to NotificationFlatMapper. retryAction
 * schedules a ScheduledRefreshTask on a shared Timer. retryAction and the ON_START/ON_STOP
 * handlers share the foreground flag, the retry delay, the pending flag and the timer. Leaving the
 * foreground stops a waiting retry, and the next start schedules it again.
 */
package ch.galterel.androidenduser.di.initializer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.Task
import app.di.initializers.NotificationFlatMapper
import app.di.initializers.ScheduledRefreshTask
import app.repository.SessionTokens
import app.account.data.NotificationService
import app.data.realm.SessionStorage
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer
import java.util.TimerTask
import java.util.UUID
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class NotificationInitializer @Inject constructor(val notificationService: NotificationService,
                                                  private val sharedPref: SessionStorage) : Task, LifecycleObserver {

    /**
     * The last scheduled retry, kept so that a new schedule or ON_STOP can cancel it.
     */
    private var retryTask: TimerTask? = null
    private var retryTimer: Timer? = null
    /**
     * Set on ON_STOP when a scheduled retry had not run yet, so that ON_START can schedule it
     * again.
     */
    private var retryPending = false
    private val disposables = CompositeDisposable()
    /**
     * Delay before the next retry. It doubles after each schedule (2000, 4000, 8000 ms) and goes
     * back to 2000 on ON_STOP.
     */
    private var retryDelayMs = 2000L
    private var inForeground = false

    override fun execute() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    // While in the foreground, schedules another attempt and doubles the delay for the next one
    var retryAction : ((Exception?) -> Unit)? = { _ ->
        if (inForeground) {
            // Cancelling the previous task keeps at most one retry waiting.
            retryTask?.cancel()

            val task = ScheduledRefreshTask(this)
            // A cancelled Timer cannot take new tasks, so ON_STOP drops it and the next retry
            // creates a new one here.
            val timer = retryTimer ?: Timer().also { retryTimer = it }
            timer.schedule(task, retryDelayMs)

            retryTask = task

            retryDelayMs *= 2
        }
    }

    fun registerNotificationService() {
        // Without an access token or a home server's local token nothing is registered and the
        // subscription completes at once.
        val disposable = if (SessionTokens.accessToken.isNotEmpty() || SessionTokens.localToken.isNotEmpty()) {
            val apartmentId = Ref.ObjectRef<String>()
            apartmentId.element = sharedPref.serverUrl
            // With no stored server URL, a random UUID is used instead, and it is passed to
            // removeSession before registering.
            if (apartmentId.element.isNullOrEmpty()) {
                apartmentId.element = UUID.randomUUID().toString()
                sharedPref.removeSession(apartmentId.element!!)
            }

            notificationService.registerForNotifications(apartmentId.element!!)
                    .flatMapCompletable(NotificationFlatMapper<Any, Any>(this, apartmentId))
        } else {
            Completable.complete()
        }

        disposables.add(disposable.subscribe())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppInForeground() {
        inForeground = true
        if (retryPending) {
            retryPending = false
            // The replayed retry waits the reset delay of 2000 ms; it does not run at once.
            retryAction?.invoke(null)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppMovedToBackground() {
        inForeground = false
        retryDelayMs = 2000L
        // TimerTask.cancel returns true only when it stopped a run that had not happened yet, so
        // only a waiting retry is remembered.
        retryPending = retryTask?.cancel() == true
        retryTimer?.cancel()
        retryTimer = null
        notificationService.unregister().subscribe()
        notificationService.disconnect()
        // clear disposes current subscriptions but leaves the composite usable for ones added
        // later.
        disposables.clear()
    }
}
