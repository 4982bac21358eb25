/*
 * Receives Firebase Cloud Messaging callbacks, turns each incoming message into a notification and
 * registers each new push token with the server. Dagger injects the services in onCreate, before
 * any callback can use them. When stateService.appState is true, the message text goes to
 * NotificationService; otherwise the service builds and posts a system notification itself on the
 * channel named by default_notification_channel_id. Token registration runs asynchronously, and
 * its subscriptions are kept in disposables until onDestroy releases them.
 */
package ch.galterel.androidenduser.feature.pushNotifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import app.account.data.NotificationService
import app.account.data.UserSettingsService
import app.data.realm.SessionStorage
import app.push.token.PushTokenRegistrationConsumer
import app.push.token.PushTokenRemovalConsumer
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.common.StateService
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import dagger.android.AndroidInjection
import dagger.android.HasAndroidInjector

/**
 * The `PushNotificationsFirebaseMessagingService` class handles the push notifications by intercepting them, processing
 * them and displays notifications in Android.
 */
class PushNotificationsFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Assigned at the start of every onMessageReceived call; being lateinit, it must not be read
     * before the first message arrives.
     */
    private lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var notificationService: NotificationService
    @Inject
    lateinit var sharedPrefs: SessionStorage
    @Inject
    lateinit var stateService: StateService

    @Inject
    lateinit var remoteService: UserSettingsService
    private val disposables = CompositeDisposable()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        notificationManager = getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        val channelId = getString(R.string.default_notification_channel_id)
        val channelName = getString(R.string.app_name)
        // The body comes only from the data payload key "message"; a message without that key
        // yields empty text rather than null.
        val bodyIntent = (remoteMessage.data["message"] ?: "")

        // Channels exist only from API 26, so older devices skip this step and NotificationCompat
        // ignores the builder's channel id there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val importance = NotificationManager.IMPORTANCE_LOW

            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            val channel = NotificationChannel(channelId, getString(R.string.app_name), importance)

            // Register the channel with the system
            notificationManager.createNotificationChannel(channel)

        }

        // appState decides who shows the notification: when true, NotificationService gets the app
        // name as title and the body; when false, it is posted directly here with the default
        // sound and auto-cancel.
        if (stateService.appState) {

            notificationService.showNotification(channelName, bodyIntent)

        } else {

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification_icon)
                .setContentTitle(channelName)
                .setContentText(bodyIntent)
                .setSound(defaultSoundUri).setAutoCancel(true)
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .notify(SystemClock.uptimeMillis().toInt(), notificationBuilder.build())
        }
    }

    override fun onNewToken(newToken: String) {
        val apartmentId = sharedPrefs.getApartmentId()
        var serverUrl = sharedPrefs.getServerUrl()

        val sessionId = sharedPrefs.getSessionId()
        val isLoggedIn = !sessionId.isNullOrEmpty()
        // With no stored server URL, a random UUID takes its place, and that value is passed to
        // removeSession before being used for registration.
        if (serverUrl.isNullOrEmpty()) {
            serverUrl = UUID.randomUUID().toString()
            sharedPrefs.removeSession(serverUrl)
        }
        // Registration runs only for a logged-in user (non-empty session id) and only when the new
        // token differs from the stored apartment id.
        if (isLoggedIn && newToken != apartmentId) {
            // Both consumers receive this one holder, so they share the same selected-id set.
            val updatedSelectedIds = Ref.ObjectRef<HashSet<String>>()
            val localSelectedIds = sharedPrefs.getSelectedIds()
            updatedSelectedIds.element = localSelectedIds as HashSet<String>
            // The first consumer handles a successful registration and the second is the error
            // handler; both get this service and the new token.
            disposables.add(
                notificationService.registerPushToken(serverUrl, newToken)
                    .subscribe(
                        PushTokenRegistrationConsumer(
                            this,
                            updatedSelectedIds,
                            newToken
                        ),
                        PushTokenRemovalConsumer(
                            this,
                            updatedSelectedIds,
                            newToken
                        )
                    )
            )
        }
    }

    /**
     * The application must be a HasAndroidInjector, or the service fails here with both class names in
     * the message. The call runs before super.onCreate().
     */
    override fun onCreate() {
        val newTemplate = application
        if (newTemplate !is HasAndroidInjector) {
            throw RuntimeException(
                java.lang.String.format(
                    "%s does not implement %s",
                    newTemplate.javaClass.canonicalName,
                    HasAndroidInjector::class.java.canonicalName
                )
            )
        }
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onDestroy() {
        // Disposing here stops pending registration results from reaching consumers that hold a
        // reference to this service.
        disposables.dispose()
        super.onDestroy()
    }

}
