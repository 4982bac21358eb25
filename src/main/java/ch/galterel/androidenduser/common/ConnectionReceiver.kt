/*
 * Reacts to connectivity-change broadcasts: after injecting its dependencies, it rechecks internet
 * on the main dispatcher, stores the result on the connection service and posts a dismissed or
 * shown error event. On a change from offline to online it also re-emits the apartment-status
 * event when the notification service is a NotificationService2, and re-registers notifications if
 * that service is not connected. Going offline disconnects the notification service.
 */
package ch.galterel.androidenduser.common

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.account.data.AndroidConnectionService
import app.account.data.NotificationService
import app.account.data.NotificationService2
import network.error.ErrorEvent
import network.error.ErrorEventSource
import ch.galterel.androidenduser.di.initializer.NotificationInitializer
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import dagger.android.AndroidInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class ConnectionReceiver @Inject constructor() : BroadcastReceiver() {

    @Inject
    lateinit var errorBus : ErrorEventSource

    @Inject
    lateinit var connectionService : AndroidConnectionService

    @Inject
    lateinit var notificationService: NotificationService

    @Inject
    lateinit var notificationInitializer : NotificationInitializer

    override fun onReceive(context: Context, intent: Intent?) {
        // The fields are lateinit and filled only here, so injection must run before any of them
        // is read.
        AndroidInjection.inject(this, context)

        if(intent?.action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            GlobalScope.launch(Dispatchers.Main) {
                val isInternetAvailable = connectionService.checkInternet(context)
                if(!connectionService.internetAvailable && isInternetAvailable) {
                    (notificationService as? NotificationService2)?.apply {
                        removeEvent(DsNotificationEvent.ApartmentStatusChanged)
                        eventSubject.onNext(DsNotificationEvent.ApartmentStatusChanged)
                        if(!isConnected()) notificationInitializer.registerNotificationService()
                    }
                }
                connectionService.internetAvailable = isInternetAvailable
                if(isInternetAvailable) {
                    errorBus.events.onNext(ErrorEvent.ErrorDismissed.INSTANCE)
                } else {
                    notificationService.disconnect()
                    errorBus.events.onNext(ErrorEvent.ErrorShown.INSTANCE)
                }
            }
        }
    }
}
