/*
 * Adds nothing to PreferenceStore; it forwards the file name and context unchanged.
 */
package app.data.realm;

import android.content.Context;

public final class ScopedPreferences extends PreferenceStore {

    public ScopedPreferences(String name, Context context) {
        super(name, context);
    }
}
