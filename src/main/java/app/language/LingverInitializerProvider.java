package app.language;

import android.app.Application;
import android.util.Log;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

// Function(Application) -> Lingver

public final class LingverInitializerProvider implements Provider {
    public final Provider<Application> applicationProvider;

    @Override
    public Object get() {
        Application application = this.applicationProvider.get();
        Intrinsics.checkNotNullParameter(application, "application");

        try {
            // A RuntimeException here is only logged, so a failed setup call does not by itself
            // stop get.
            m0.o.a.a.a_2.a(m0.o.a.a.c, application, null, 2);
        } catch (RuntimeException e) {
            Log.d("LingverModule", e.getMessage());
        }
        m0.o.a.a Lingver = m0.o.a.a.b;

        // Whatever happened above, get returns the instance only if it is set and throws
        // IllegalStateException otherwise.
        if (Lingver == null) {
            throw new IllegalStateException("Lingver should be initialized first".toString());
        } else {
            return Lingver;
        }
    }

    /**
     * Inject dependency.
     */
    public LingverInitializerProvider(final Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
