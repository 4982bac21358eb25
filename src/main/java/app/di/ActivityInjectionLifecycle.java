package app.di;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityInjectionLifecycle extends ActivityLifecycleAdapter {
    @Override // app.di.ActivityLifecycleAdapter, android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Only Tagged activities are injected. The application must implement dagger.android.HasAndroidInjector, or a
        // RuntimeException naming its class is thrown.
        if (activity instanceof Tagged) {
            Application application = activity.getApplication();
            if (!(application instanceof dagger.android.HasAndroidInjector)) {
                throw new RuntimeException(String.format("%s does not implement %s",
                        application.getClass().getCanonicalName(), dagger.android.HasAndroidInjector.class.getCanonicalName()));
            }
            dagger.android.AndroidInjection.inject(activity);
        }
        // Added for every androidx.fragment.app.FragmentActivity activity, Tagged or not, so Tagged fragments inside untagged
        // activities are still injected.
        if (activity instanceof androidx.fragment.app.FragmentActivity) {
            androidx.fragment.app.FragmentManager fragmentManager = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager();
            FragmentInjectionCallback callback = new FragmentInjectionCallback();
            // Register the callback recursively so nested fragments are injected too
            fragmentManager.registerFragmentLifecycleCallbacks(callback, true);
        }
    }
}
