package app.di.providers;

import app.account.remote.GatewayApartmentApi;
import app.di.ApiGateway;

import javax.inject.Provider;

public final class ApartmentApiProvider implements Provider {
  public final AppModule module;
  public final Provider<ApiGateway> apiProvider;

  public ApartmentApiProvider(AppModule module, Provider<ApiGateway> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  /**
   * Resolves the gateway on every call and wraps it in a new GatewayApartmentApi.
   */
  @Override public Object get() {
    ApiGateway apiProvider = this.apiProvider.get();
    return new GatewayApartmentApi(apiProvider);
  }
}
