/*
 * An RxJava Action that, when run, has the handler's notificationInitializer register the
 * notification service; ServerSyncAction chains it after notification registration completes.
 */
package app.account.data;

import io.reactivex.functions.Action;

public final class NotificationInitAction implements Action {

    public final LocalServerHandler handler;

    public NotificationInitAction(LocalServerHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void run() {
        this.handler.notificationInitializer.registerNotificationService();
    }
}
