package app.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import q0.x.c.k;

public final class ActivityInjectionLifecycle extends ActivityLifecycleAdapter {
    @Override // app.di.ActivityLifecycleAdapter, android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        k.g(activity, "activity");
        k.g(activity, "activity");
        // Only Tagged activities are injected. The application must implement n0.a.c, or a
        // RuntimeException naming its class is thrown.
        if (activity instanceof Tagged) {
            Application application = activity.getApplication();
            if (!(application instanceof n0.a.c)) {
                throw new RuntimeException(String.format("%s does not implement %s",
                        application.getClass().getCanonicalName(), n0.a.c.class.getCanonicalName()));
            }
            m0.g.a.c.a.C(activity, (n0.a.c) application);
        }
        // Added for every l0.l.b.o activity, Tagged or not, so Tagged fragments inside untagged
        // activities are still injected.
        if (activity instanceof l0.l.b.o) {
            l0.l.b.b0 fragmentManager = ((l0.l.b.o) activity).q();
            FragmentInjectionCallback callback = new FragmentInjectionCallback();
            // Register the callback recursively so nested fragments are injected too
            fragmentManager.o.a.add(new l0.l.b.a0_2.a(callback, true));
        }
    }
}
