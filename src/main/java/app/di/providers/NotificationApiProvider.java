package app.di.providers;

import app.account.remote.EnvironmentNotificationApi;
import app.di.ApiGateway;

import javax.inject.Provider;

public final class NotificationApiProvider implements Provider {
  public final AppModule module;
  public final Provider<ApiGateway> apiProvider;

  public NotificationApiProvider(AppModule module, Provider<ApiGateway> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Resolves the gateway on every call and wraps it in a new EnvironmentNotificationApi.
   */
  @Override public Object get() {
    ApiGateway apiProvider = this.apiProvider.get();
    return new EnvironmentNotificationApi(apiProvider);
  }
}
