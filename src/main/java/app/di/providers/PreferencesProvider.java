/*
 * Supplies per-apartment preferences: each get() reads the current apartment id and opens
 * preferences under a name built from it, so different apartments get separate stores.
 */
package app.di.providers;

import app.repository.SessionTokens;
import app.data.realm.ScopedPreferences;
import app.account.data.UserSettingsService;

import android.content.Context;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds ScopedPreferences whose name starts with the fixed prefix and ends with
 * SessionTokens.apartmentId.
 */
public final class PreferencesProvider implements Provider {
   public final Provider<Context> contextProvider;
   public final Provider<UserSettingsService> userSettingsServiceProvider;

   @Override
   public Object get() {
      Context context = this.contextProvider.get();
      UserSettingsService userSettingsService = this.userSettingsServiceProvider.get();
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(userSettingsService, "userSettingsService");
      StringBuilder builder = new StringBuilder("GalteRelPreferences_");
      SessionTokens sessionTokens = SessionTokens.INSTANCE;
      // The id is read at call time, not at construction. For apartment id 42 the name is the
      // prefix followed by 42, and a null id appends the text null.
      String prefsName = builder.append(SessionTokens.apartmentId).toString();
      return new ScopedPreferences(prefsName, context);
   }

   public PreferencesProvider(Provider<Context> contextProvider, Provider<UserSettingsService> userSettingsServiceProvider) {
      this.contextProvider = contextProvider;
      this.userSettingsServiceProvider = userSettingsServiceProvider;
   }
}
