/*
 * Registers the device's push token with the notification service when the app comes to the
 * foreground and the current apartment id is not yet in the stored set. The ON_START handler
 * checks that set and then asks for an instance-id token. TokenRegistrationListener takes the
 * result, calls registerPushToken and passes success to TokenSaveConsumer. TokenSaveConsumer adds
 * the current apartment id to the set and saves it, so later starts return early. The set object
 * is passed by reference from the handler through the listener to the consumer, and ON_STOP clears
 * the shared CompositeDisposable.
 */
package ch.galterel.androidenduser.di.initializer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.di.Task
import app.repository.SessionTokens
import app.account.data.NotificationService
import app.account.data.UserSettingsService
import app.data.realm.SessionStorage
import ch.galterel.androidenduser.common.StateService
import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task as GmsTask
import standin.firebase.InstanceIdStandIn
import com.google.firebase.iid.InstanceIdResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.UUID
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class PushNotificationInitializer @Inject constructor(private val notificationService : NotificationService,
                                                      private val sharedPref: SessionStorage,
                                                      private val userSettingsService: UserSettingsService) : Task, LifecycleObserver {

    /**
     * Field-injected, so it must be set before the first ON_START, or the lateinit access throws.
     */
    @Inject
    lateinit var stateService: StateService
    private val disposables = CompositeDisposable()

    override fun execute() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun registerPushTokenIfNeeded() {
        stateService.onAppMovedToForeground()
        val apartmentIds = sharedPref.selectedIds
        val ref = Ref.ObjectRef<HashSet<String>>()
        // The cast needs the stored set to be a HashSet. This same object is later changed and
        // saved by TokenSaveConsumer.
        ref.element = apartmentIds as HashSet<String>
        var found = false

        // The loop goes on after a match; found only records whether the current apartment id is
        // present.
        for (selectedId in ref.element) {
            if (selectedId == SessionTokens.apartmentId) {
                found = true
            }
        }
        val serverUrl = sharedPref.sessionId
        // Nothing is registered without a session id, or when the apartment is already listed. For
        // example, set {A, B} with current id B returns here.
        if (serverUrl.isNullOrEmpty() || found) {
            return
        }

        // The token arrives asynchronously; the listener finishes the work. FirebaseInstanceId needs a FirebaseApp and
        // Google's servers, so the stand-in hands out the token.
        InstanceIdStandIn.getInstance().instanceId.addOnCompleteListener(TokenRegistrationListener(this, ref))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppMovedToBackground() {
        stateService.onAppMovedToBackground()
        notificationService.unregister().subscribe()
        notificationService.disconnect()
        disposables.clear()
    }

    class TokenRegistrationListener(val initializer: PushNotificationInitializer,
                                    val ref: Ref.ObjectRef<HashSet<String>>) : OnCompleteListener<InstanceIdResult> {

        override fun onComplete(task: GmsTask<InstanceIdResult>) {
            // This runs before the success check, so even a failed token request creates a UUID
            // and calls removeSession when no server URL is stored.
            var apartmentId = initializer.sharedPref.serverUrl
            if (apartmentId.isNullOrEmpty()) {
                apartmentId = UUID.randomUUID().toString()
                initializer.sharedPref.removeSession(apartmentId)
            }

            if (!task.isSuccessful) {
                Log.w(PushNotificationInitializer::class.java.simpleName,
                        "getInstanceId failed", task.exception)
                return
            }

            val token = task.result?.token

            // A missing or empty token is dropped without a log; only a non-empty token is sent.
            if (token != null && token.isNotEmpty()) {
                val disposable = initializer.notificationService.registerPushToken(apartmentId!!, token)
                        .subscribe(TokenSaveConsumer(this, token), ErrorLogConsumer.instance)
                // Added to the shared composite so that ON_STOP disposes a registration still in
                // progress.
                initializer.disposables.add(disposable)
            }
        }
    }

    class TokenSaveConsumer<T>(private val listener: TokenRegistrationListener,
                               private val apartmentId: String) : Consumer<T> {

        /**
         * Passes the string it was given to setApartmentId. It then adds the current
         * SessionTokens.apartmentId to the set read at start and saves that set as applicationIds;
         * a HashSet ignores a duplicate add.
         */
        override fun accept(result: T) {
            listener.initializer.sharedPref.setApartmentId(apartmentId)
            val ids = listener.ref.element
            ids.add(SessionTokens.apartmentId)
            listener.initializer.sharedPref.applicationIds = ids
        }
    }

    /**
     * Giving subscribe an error consumer keeps failures from going to RxJava's global error
     * handler. One shared instance serves every subscription.
     */
    class ErrorLogConsumer : Consumer<Throwable> {

        override fun accept(error: Throwable?) {
            // Registration errors are ignored
        }

        companion object {
            val instance = ErrorLogConsumer()
        }
    }
}
