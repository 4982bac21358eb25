package app.di.providers;

import app.data.realm.PreferenceTokenStore;

import android.content.Context;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class UserInfoPrefsProvider implements Provider {
   public final Provider<Context> contextProvider;

   @Override
   public Object get() {
      Context context = this.contextProvider.get();
      Intrinsics.checkNotNullParameter(context, "context");
      // The name is fixed and does not use SessionTokens.apartmentId, so every get() opens the
      // same store name.
      return new PreferenceTokenStore("GalteRelPreferences_UserInfo", context);
   }

   public UserInfoPrefsProvider(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }
}
