/*
 * Builds a new LanguagePreferences on each get call. It opens the "language_preferences"
 * SharedPreferences file of the injected Context and wraps it, so every locale read and write goes
 * through that one file.
 */
package app.language;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

// Function(Context) -> LanguagePreferences(SharedPreferences)

/**
 * Provides LanguagePreferences.
 */
public final class SharedPreferencesProvider implements Provider {
    public final Provider<Context> contextProvider;

    @Override
    public Object get() {
        Context context = this.contextProvider.get();
        Intrinsics.checkNotNullParameter(context, "context");
        // Mode 0 is Context.MODE_PRIVATE, so only this app can open the file. Android returns the
        // same SharedPreferences object for the same name within a process.
        SharedPreferences sharedPreferences = context.getSharedPreferences("language_preferences", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
        return new LanguagePreferences(sharedPreferences);
    }

    /**
     * Inject dependency.
     */
    public SharedPreferencesProvider(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }
}
