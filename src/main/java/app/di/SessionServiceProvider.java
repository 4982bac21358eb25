/*
 * Supplies a new SessionService on each get call, created as an inner instance of the AppComponent
 * given to the constructor.
 */
package app.di;

import javax.inject.Provider;

public class SessionServiceProvider implements Provider<AppGraph.AppComponent.SessionService> {
    public final AppGraph.AppComponent component;

    public SessionServiceProvider(AppGraph.AppComponent component) {
        this.component = component;
    }

    @Override
    public AppGraph.AppComponent.SessionService get() {
        return component.new SessionService();
    }
}
