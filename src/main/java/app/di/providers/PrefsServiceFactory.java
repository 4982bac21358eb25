/*
 * Creates a RealmFileManager from a SessionStorage and an Android Context, both fetched from their
 * providers at get() time. Every call builds a new manager.
 */
package app.di.providers;

import android.content.Context;

import app.account.data.RealmFileManager;
import app.data.realm.SessionStorage;

import javax.inject.Provider;

public final class PrefsServiceFactory implements Provider {
    public final Provider<SessionStorage> userSharedPrefsSourceProvider;

    public final Provider<Context> contextProvider;

    public PrefsServiceFactory(Provider<SessionStorage> userSharedPrefsSourceProvider, Provider<Context> contextProvider) {
        this.userSharedPrefsSourceProvider = userSharedPrefsSourceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        SessionStorage userSharedPrefsSource = userSharedPrefsSourceProvider.get();
        Context context = contextProvider.get();
        // The session storage comes first and the context second, matching the RealmFileManager
        // constructor.
        return new RealmFileManager(userSharedPrefsSource, context);
    }
}
