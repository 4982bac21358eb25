/*
 * Thin wrapper over one SharedPreferences file opened in the constructor. Typed getters read with
 * defaults supplied by the caller. Each put or remove opens its own Editor and applies a single
 * change.
 */
package app.data.realm;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Reads and writes values in a private [SharedPreferences] file.
 */
public class PreferenceStore {

    public final SharedPreferences preferences;

    public PreferenceStore(String name, Context context) {
        // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file; every instance built
        // with the same name sees the same stored values.
        SharedPreferences sharedPreferences = context.getSharedPreferences(name, 0);
        this.preferences = sharedPreferences;
    }

    public final String getString(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    // Default-argument variant of getString; it always passes null as the default value.
    public static String getStringDefault(
        PreferenceStore store, String key, String defaultValue, int mask, Object marker) {

        if ((mask & 2) != 0) defaultValue = null;
        return store.getString(key, (String) null);
    }

    public final Set<String> getStringSet(String key, Set<String> defaultValue) {
        Set<String> stringSet = this.preferences.getStringSet(key, defaultValue);
        // The result is null only when the key is absent and defaultValue is null, so callers
        // always receive a non-null set. A set that comes from the preferences themselves must not
        // be modified by callers.
        if (stringSet == null) {
            stringSet = new LinkedHashSet<>();
        }

        return stringSet;
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return this.preferences.getBoolean(key, defaultValue);
    }

    public final int getInt(String key, int defaultValue) {
        return this.preferences.getInt(key, defaultValue);
    }

    public final void putString(String key, String value) {
        Editor editor = this.preferences.edit();
        editor.putString(key, value);
        // apply updates the in-memory values at once and writes to disk asynchronously, without
        // reporting any failure.
        editor.apply();
    }

    public final void putStringSet(String key, Set<String> value) {
        Editor editor = this.preferences.edit();
        editor.putStringSet(key, value);
        editor.apply();
    }

    public final void putBoolean(String key, boolean value) {
        Editor editor = this.preferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public final void remove(String key) {
        Editor editor = this.preferences.edit();
        editor.remove(key);
        editor.apply();
    }
}
