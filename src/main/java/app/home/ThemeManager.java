/*
 * Keeps the app's selected theme id, read at construction from a stored integer preference that
 * defaults to the dark app theme, and applies it to activities. applyTheme compares that id with
 * the theme the activity currently resolves. When they differ, it switches to the dark or light
 * style, using the splash variant for EmptyHomeActivity, and recreates the activity unless told
 * not to.
 */
package app.home;


import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.util.TypedValue;

import app.data.realm.GalteRelPreferences;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.emptyHome.EmptyHomeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeManager {

    public static ThemeManager instance;

    public final GalteRelPreferences settings;

    public int themeId;

    public final void applyTheme(androidx.appcompat.app.AppCompatActivity activity, boolean skipRecreate) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        int currentTheme = this.themeId;
        TypedValue typedValue = new TypedValue();
        // The themeId attribute of the active theme, resolved with references followed, supplies
        // the id compared against the stored one.
        activity.getTheme().resolveAttribute(R.attr.themeId, typedValue, true);
        boolean themeChanged = false;
        if (currentTheme != typedValue.data) {
            themeChanged = true;
        }
        if (themeChanged) {
            int selectedTheme = this.themeId;
            if (selectedTheme == R.style.AppTheme_Dark) {
                if (activity instanceof EmptyHomeActivity) {
                    activity.setTheme(R.style.SplashTheme_Dark);
                } else {
                    activity.setTheme(R.style.AppTheme_Dark);
                }
            } else if (selectedTheme == R.style.AppTheme_Light) {
                if (activity instanceof EmptyHomeActivity) {
                    activity.setTheme(R.style.SplashTheme_Light);
                } else {
                    activity.setTheme(R.style.AppTheme_Light);
                }
            }

            // Passing true only sets the theme, leaving views already created unchanged until the
            // activity is rebuilt.
            if (!skipRecreate) {
                activity.recreate();
            }
        }
    }

    public ThemeManager(Context context, DefaultConstructorMarker marker) {
        this.settings = GalteRelPreferences.factory.getInstance(context);
        this.themeId = this.settings.getInt("galterel_current_theme", R.style.AppTheme_Dark);
    }
}
