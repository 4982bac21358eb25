/*
 * The gateway is fetched first, then the module and the gateway are checked for null. A null in
 * either throws before any GatewayApartmentApi is built, and the module plays no other part.
 */
package app.di.providers;

import app.account.remote.GatewayApartmentApi;
import app.di.ApiGateway;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each get() returns a new GatewayApartmentApi wrapping the gateway from apiProvider.
 */
public final class ClientApiProvider implements Provider {
   public final AssistedFactoriesModule module;
   public final Provider<ApiGateway> apiProvider;

   @Override
   public Object get() {
      AssistedFactoriesModule module = this.module;
      ApiGateway api = this.apiProvider.get();
      Objects.requireNonNull(module);
      Intrinsics.checkNotNullParameter(api, "apiProvider");
      return new GatewayApartmentApi(api);
   }

   public ClientApiProvider(AssistedFactoriesModule module, Provider<ApiGateway> apiProvider) {
      this.module = module;
      this.apiProvider = apiProvider;
   }
}
