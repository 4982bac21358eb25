/*
 * Wraps the SharedPreferences that hold the language setting so it can be injected; both locale
 * tasks read and write through this field.
 */
package app.language;

import android.content.SharedPreferences;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class LanguagePreferences {
    public final SharedPreferences sharedPreferences;

    @Inject
    public LanguagePreferences(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.sharedPreferences = sharedPreferences;
    }
}
