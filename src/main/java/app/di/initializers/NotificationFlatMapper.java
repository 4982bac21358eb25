/*
 * Turns a lookup result into the completable that connects to notifications. It uses the
 * initializer's notification service and retry action, plus a value shared through a Kotlin
 * reference holder.
 */
package app.di.initializers;

import app.repository.Resource;

import ch.galterel.androidenduser.di.initializer.NotificationInitializer;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Ref;

/**
 * Maps a registration lookup result to a completable. Only a Resource.Success triggers
 * registerDevice. Any other result maps to Completable.complete().
 */
public final class NotificationFlatMapper<T, R> implements Function<Resource<String>, io.reactivex.CompletableSource> {
   public final NotificationInitializer initializer;
   /**
    * Shared mutable holder whose element is read on each apply, so a value set after construction
    * is the one used.
    */
   public final Ref.ObjectRef stateRef;

   @Override
   public io.reactivex.CompletableSource apply(Resource<String> o) {
      Resource response = o;
      io.reactivex.Completable completable;
      if (response instanceof Resource.Success) {
         NotificationInitializer notificationInitializer = this.initializer;
         // The success data and the holder's element are both cast to String; an element of any
         // other type fails here with ClassCastException.
         completable = notificationInitializer.getNotificationService().connectToNotifications((String) ((Resource.Success) response).data, (String) this.stateRef.element, notificationInitializer.getRetryAction());
      } else {
         // Non-success results complete at once, so the chain continues without connecting.
         completable = io.reactivex.Completable.complete();
      }
      return completable;
   }

   public NotificationFlatMapper(NotificationInitializer initializer, Ref.ObjectRef stateRef) {
      this.initializer = initializer;
      this.stateRef = stateRef;
   }
}
