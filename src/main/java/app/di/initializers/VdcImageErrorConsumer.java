/*
 * Consumer that ignores the value it receives and emits a failed VdcImageDownloaded event on the
 * initializer's event subject.
 */
package app.di.initializers;

import ch.galterel.androidenduser.di.initializer.VdcImageInitializer;
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent;

public final class VdcImageErrorConsumer<T> implements io.reactivex.functions.Consumer {
   public final VdcImageInitializer initializer;

   @Override
   public void accept(Object o) {
      this.initializer.getEventSubject().onNext(new DsNotificationEvent.VdcImageDownloaded(false));
   }

   public VdcImageErrorConsumer(VdcImageInitializer initializer) {
      this.initializer = initializer;
   }
}
