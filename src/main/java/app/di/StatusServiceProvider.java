/*
 * Supplies a new StatusService on each get call, created as an inner instance of the AppComponent
 * given to the constructor.
 */
package app.di;

import javax.inject.Provider;

public class StatusServiceProvider implements Provider<AppGraph.AppComponent.StatusService> {
    public final AppGraph.AppComponent component;

    public StatusServiceProvider(AppGraph.AppComponent component) {
        this.component = component;
    }

    @Override
    public AppGraph.AppComponent.StatusService get() {
        return component.new StatusService();
    }
}
