/*
 * Builds a LocalServerHandler from an Android Context, the account and apartment repositories, the
 * notification service and a notification initializer. The providers are stored at construction
 * and resolved in get().
 */
package app.di.providers;

import android.content.Context;

import app.account.data.AccountTokenRepository;
import app.account.data.ApartmentRepository;
import app.account.data.LocalServerHandler;
import app.account.data.NotificationService;
import ch.galterel.androidenduser.di.initializer.NotificationInitializer;

import javax.inject.Provider;

public final class DssServiceProvider implements Provider {
  public final Provider<Context> context;

  public final Provider<AccountTokenRepository> accountService;

  public final Provider<ApartmentRepository> apartmentService;

  public final Provider<NotificationService> notificationService;

  /**
   * Provider of the initializer that is passed to the handler as its last constructor argument.
   */
  public final Provider<NotificationInitializer> notificationInitializer;

  public DssServiceProvider(Provider<Context> context,
      Provider<AccountTokenRepository> accountService,
      Provider<ApartmentRepository> apartmentService,
      Provider<NotificationService> notificationService,
      Provider<NotificationInitializer> notificationInitializer) {
    this.context = context;
    this.accountService = accountService;
    this.apartmentService = apartmentService;
    this.notificationService = notificationService;
    this.notificationInitializer = notificationInitializer;
  }

  /**
   * Resolves the five providers in field order and returns a new handler per call. A repository
   * built elsewhere is the same object here only if its provider returns a shared instance.
   */
  @Override public Object get() {
    Context context = this.context.get();
    AccountTokenRepository accountService = this.accountService.get();
    ApartmentRepository apartmentService = this.apartmentService.get();
    NotificationService notificationService = this.notificationService.get();
    NotificationInitializer notificationInitializer = this.notificationInitializer.get();
    return new LocalServerHandler(context, accountService, apartmentService, notificationService, notificationInitializer);
  }
}
