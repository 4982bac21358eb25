/*
 * Returns the application-level Context of the injected Application, fetching the Application from
 * its provider on each get call rather than holding it.
 */
package app.di.providers;

import android.app.Application;
import android.content.Context;

import javax.inject.Provider;

public final class ApplicationContextProvider implements Provider<Context> {
    public final Provider<Application> application;

    public ApplicationContextProvider(
        Provider<Application> application) {
        this.application = application;
    }

    @Override
    public Context get() {
        Application app = application.get();
        return app.getApplicationContext();
    }

}
