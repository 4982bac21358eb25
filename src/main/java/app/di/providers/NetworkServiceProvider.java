/*
 * Wraps the injected Android Context in a new AndroidConnectionService each time get() is called.
 */
package app.di.providers;

import android.content.Context;

import app.account.data.AndroidConnectionService;

import javax.inject.Provider;

public final class NetworkServiceProvider implements Provider {
  public final Provider<Context> context;

  public NetworkServiceProvider(Provider<Context> context) {
    this.context = context;
  }

  @Override public Object get() {
    Context context = this.context.get();
    return new AndroidConnectionService(context);
  }
}
