/*
 * Wraps the injected Android Context in a new ColorHsvConverter each time get() is called.
 */
package app.di.providers;

import android.content.Context;

import app.account.data.ColorHsvConverter;

import javax.inject.Provider;

public final class ContextServiceProvider implements Provider {
  public final Provider<Context> context;

  public ContextServiceProvider(Provider<Context> context) {
    this.context = context;
  }

  @Override public Object get() {
    Context context = this.context.get();
    return new ColorHsvConverter(context);
  }
}
