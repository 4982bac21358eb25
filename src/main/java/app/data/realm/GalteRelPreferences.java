/*
 * Provides one shared GalteRelPreferences per process through Factory.getInstance, using
 * double-checked locking.
 */
package app.data.realm;

import android.content.Context;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GalteRelPreferences extends PreferenceStore {

  /**
   * volatile makes a fully built instance visible to threads that read it outside the lock.
   */
  public static volatile GalteRelPreferences instance = null;
  public static final Factory factory = new Factory(null);

  public GalteRelPreferences(@NonNull Context context, DefaultConstructorMarker marker) {
    super("GalteRelPreferences", context);
  }

  public static final class Factory {

    public Factory(DefaultConstructorMarker marker) {
    }

    @NonNull
    public final GalteRelPreferences getInstance(@NonNull Context context) {
      GalteRelPreferences result = instance;
      if (result == null) {
        synchronized (this) {
          result = instance;
          // Only the first caller's context is used; every later call returns the same instance,
          // whatever context it passes.
          if (result == null) {
            result = new GalteRelPreferences(context, null);
            instance = result;
          }
        }
      }
      return result;
    }
  }
}
