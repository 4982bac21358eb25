/*
 * Timer job that reruns the owner's notification service registration on the Timer's thread each
 * time the Timer fires it.
 */
package app.di.initializers;

import ch.galterel.androidenduser.di.initializer.NotificationInitializer;

import java.util.TimerTask;

public final class ScheduledRefreshTask extends TimerTask {
   public final NotificationInitializer owner;

   @Override
   public void run() {
      owner.registerNotificationService();
   }

   public ScheduledRefreshTask(NotificationInitializer refresher) {
       super();
       this.owner = refresher;
   }

}
