/*
 * Injects fragments at the pre-attach step, before they attach. ActivityInjectionLifecycle
 * registers an instance with recursive callbacks for each FragmentActivity, so fragments at any
 * nesting depth reach onFragmentPreAttached. The method finds a holder, fetches its
 * AndroidInjector, checks it is non-null, may log, and injects.
 */
package app.di;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.util.Log;

/**
 * Injects only fragments marked Tagged. Others pass through untouched. The injector comes from the
 * nearest parent fragment, else the activity, else the application, implementing dagger.android.HasAndroidInjector or
 * dagger.android.support.HasSupportFragmentInjector.
 */
public final class FragmentInjectionCallback extends androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks {
    @Override // androidx.fragment.app.FragmentManager.FragmentLifecycleCallbacks
    public void onFragmentPreAttached(androidx.fragment.app.FragmentManager fm, androidx.fragment.app.Fragment fragment, Context context) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragment, "f");
        Intrinsics.checkNotNullParameter(context, "context");
        if (fragment instanceof Tagged) {
            androidx.fragment.app.Fragment parent = fragment;
            Object injectorHolder = parent;
            // Walk up the parent fragments, then fall back to the activity and finally the application
            do {
                parent = parent.getParentFragment();
                injectorHolder = parent;
                // With no parent fragment left, the activity and then the application are tested,
                // and break keeps whichever passed. Example: fragment C sits in B inside activity
                // A, and only A implements HasAndroidInjector. B fails, the next parent is null, A
                // passes, and A's injector injects C.
                if (injectorHolder == null) {
                    androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
                    injectorHolder = activity;
                    if (!(injectorHolder instanceof dagger.android.HasAndroidInjector) && !(injectorHolder instanceof dagger.android.support.HasSupportFragmentInjector)) {
                        injectorHolder = activity.getApplication();
                        if (!(injectorHolder instanceof dagger.android.HasAndroidInjector) && !(injectorHolder instanceof dagger.android.support.HasSupportFragmentInjector)) {
                            throw new IllegalArgumentException(String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
                        }
                    }
                    break;
                }
            } while (!(injectorHolder instanceof dagger.android.HasAndroidInjector) && !(injectorHolder instanceof dagger.android.support.HasSupportFragmentInjector));
            dagger.android.AndroidInjector injector;
            Class holderClass;
            String str;
            // dagger.android.HasAndroidInjector is tested first, so a holder implementing both interfaces supplies its
            // injector through androidInjector().
            if (injectorHolder instanceof dagger.android.HasAndroidInjector) {
                injector = ((dagger.android.HasAndroidInjector) injectorHolder).androidInjector();
                holderClass = injectorHolder.getClass();
                str = "%s.androidInjector() returned null";
            } else {
                if (!(injectorHolder instanceof dagger.android.support.HasSupportFragmentInjector)) {
                    throw new RuntimeException(String.format("%s does not implement %s or %s", injectorHolder.getClass().getCanonicalName(), dagger.android.HasAndroidInjector.class.getCanonicalName(), dagger.android.support.HasSupportFragmentInjector.class.getCanonicalName()));
                }
                injector = ((dagger.android.support.HasSupportFragmentInjector) injectorHolder).supportFragmentInjector();
                holderClass = injectorHolder.getClass();
                str = "%s.supportFragmentInjector() returned null";
            }
            // Throws NullPointerException with the holder class filled into str when the holder
            // supplied no injector.
            dagger.internal.Preconditions.checkNotNull(injector, str, holderClass);
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is on for
            // that tag.
            if (Log.isLoggable("dagger.android.support", 3)) {
                Log.d("dagger.android.support", String.format("An injector for %s was found in %s", fragment.getClass().getCanonicalName(), injectorHolder.getClass().getCanonicalName()));
            }
            injector.inject(fragment);
            return;
        }
    }
}
