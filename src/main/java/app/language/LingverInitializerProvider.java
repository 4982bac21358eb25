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
            com.yariksoffice.lingver.Lingver.init(application);
        } catch (RuntimeException e) {
            Log.d("LingverModule", e.getMessage());
        }
        // Whatever happened above, getInstance returns the instance only if it is set and throws
        // IllegalStateException otherwise.
        return com.yariksoffice.lingver.Lingver.getInstance();
    }

    /**
     * Inject dependency.
     */
    public LingverInitializerProvider(final Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }
}
