/*
 * Completes once a metering-values subscribe message has been sent over the notification service's
 * SignalR hub connection. It signals an IllegalStateException instead when the service reports it
 * is not connected or has no hub connection. The message is "subscribe" with type meteringValues
 * and a timeout of 30. HubConnection.send does not wait for a server reply, so completion means
 * only that the message was sent.
 */
package app.account.data;

import android.util.Log;

import com.microsoft.signalr.HubConnection;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import kotlin.Pair;
import kotlin.Unit;

public final class MeteringSubscribeEmitter<T> implements ObservableOnSubscribe<Unit> {
    public final NotificationService2 handler;

    @Override
    public final void subscribe(ObservableEmitter<Unit> emitter) {
        // Stays true only when both checks pass. Either failing branch leads to onError.
        boolean success = true;

        NotificationService2 connectionService = this.handler;

        HubConnection hubConnection;
        if (connectionService.isConnected()) {
            HubConnection connection = connectionService.hubConnection;
            if (connection != null) {
                hubConnection = connection;

                Log.d(" NotificationService", "Subscribed to metering values");

                hubConnection.send("subscribe",
                        kotlin.collections.MapsKt.mapOf(new Pair<>("type", "meteringValues"), new Pair<>("timeout", 30L)));
            } else {
                success = false;
            }
        } else {
            success = false;
        }
        if (success) {
            emitter.onComplete();
        } else {
            String message = "Failed to subscribe to metering values";
            IllegalStateException ex = new IllegalStateException(message);
            emitter.onError(ex);
        }
    }

    public MeteringSubscribeEmitter(NotificationService2 callback) {
        handler = callback;
    }
}
