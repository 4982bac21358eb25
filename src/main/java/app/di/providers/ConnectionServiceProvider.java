/*
 * Builds a ZeroConfDiscovery from an Android Context and a LocalServerHandler, both resolved
 * lazily in get().
 */
package app.di.providers;

import android.content.Context;

import app.account.data.LocalServerHandler;
import app.account.data.ZeroConfDiscovery;

import javax.inject.Provider;

public final class ConnectionServiceProvider implements Provider {
  public final Provider<Context> context;

  public final Provider<LocalServerHandler> dssConnectionService;

  public ConnectionServiceProvider(Provider<Context> context,
      Provider<LocalServerHandler> dssConnectionService) {
    this.context = context;
    this.dssConnectionService = dssConnectionService;
  }

  /**
   * Returns a new discovery object per call. The context and handler come from whatever their
   * providers return at that moment.
   */
  @Override public Object get() {
    Context context = this.context.get();
    LocalServerHandler dssConnectionService = this.dssConnectionService.get();
    return new ZeroConfDiscovery(context, dssConnectionService);
  }
}
