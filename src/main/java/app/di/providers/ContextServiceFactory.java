/*
 * Wraps the injected Android Context in a new ContextHolder on each get() call. The context is
 * fetched from its provider at that moment, not at construction.
 */
package app.di.providers;

import android.content.Context;

import app.account.data.ContextHolder;

import javax.inject.Provider;

public final class ContextServiceFactory implements Provider {
    public final Provider<Context> contextProvider;

    public ContextServiceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        Context context = contextProvider.get();
        return new ContextHolder(context);
    }
}
