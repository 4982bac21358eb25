package app.di.initializers;

import java.util.TimerTask;

public final class ScheduledRefreshTask extends TimerTask {
   public final PeriodicRefresher owner;

   @Override
   public void run() {
      // When scheduled on a java.util.Timer, this runs on the timer's background thread, not the
      // main thread.
      owner.this$0.refresh();
   }

   public ScheduledRefreshTask(PeriodicRefresher refresher) {
       super();
       this.owner = refresher;
   }

}
