package app.di;

import android.content.Context;
import android.util.Log;

/**
 * Injects only fragments marked Tagged. Others pass through untouched. The injector comes from the
 * nearest parent fragment, else the activity, else the application, implementing n0.a.c or
 * n0.a.d.a.
 */
public final class FragmentInjectionCallback extends l0.l.b.b0.k {
    @Override // l0.l.b.b0.k
    public void a(l0.l.b.b0 fm, l0.l.b.l fragment, Context context) {
        q0.x.c.k.g(fm, "fm");
        q0.x.c.k.g(fragment, "f");
        q0.x.c.k.g(context, "context");
        if (fragment instanceof Tagged) {
            l0.l.b.l parent = fragment;
            Object injectorHolder = parent;
            // Walk up the parent fragments, then fall back to the activity and finally the application
            do {
                // The fragment itself is never checked; the search starts at its parent.
                parent = parent.B;
                injectorHolder = parent;
                if (injectorHolder == null) {
                    l0.l.b.o activity = fragment.C();
                    injectorHolder = activity;
                    if (!(injectorHolder instanceof n0.a.c) && !(injectorHolder instanceof n0.a.d.a)) {
                        injectorHolder = activity.getApplication();
                        // If neither the activity nor the application implements either interface,
                        // an IllegalArgumentException naming the fragment class is thrown.
                        if (!(injectorHolder instanceof n0.a.c) && !(injectorHolder instanceof n0.a.d.a)) {
                            throw new IllegalArgumentException(String.format("No injector was found for %s", fragment.getClass().getCanonicalName()));
                        }
                    }
                    break;
                }
            } while (!(injectorHolder instanceof n0.a.c) && !(injectorHolder instanceof n0.a.d.a));
            n0.a.a injector;
            Class holderClass;
            String str;
            // n0.a.c is tested first, so a holder implementing both interfaces supplies its
            // injector through a().
            if (injectorHolder instanceof n0.a.c) {
                injector = ((n0.a.c) injectorHolder).a();
                holderClass = injectorHolder.getClass();
                str = "%s.androidInjector() returned null";
            } else {
                if (!(injectorHolder instanceof n0.a.d.a)) {
                    throw new RuntimeException(String.format("%s does not implement %s or %s", injectorHolder.getClass().getCanonicalName(), n0.a.c.class.getCanonicalName(), n0.a.d.a.class.getCanonicalName()));
                }
                injector = ((n0.a.d.a) injectorHolder).f();
                holderClass = injectorHolder.getClass();
                str = "%s.supportFragmentInjector() returned null";
            }
            m0.g.a.c.a.d(injector, str, holderClass);
            // Level 3 is Log.DEBUG, so the message is only built when debug logging is enabled for
            // this tag.
            if (Log.isLoggable("dagger.android.support", 3)) {
                Log.d("dagger.android.support", String.format("An injector for %s was found in %s", fragment.getClass().getCanonicalName(), injectorHolder.getClass().getCanonicalName()));
            }
            injector.a(fragment);
            return;
        }
    }
}
