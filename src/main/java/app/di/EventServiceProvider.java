/*
 * Supplies a new EventService on each get call, created as an inner instance of the AppComponent
 * given to the constructor.
 */
package app.di;

import javax.inject.Provider;

public class EventServiceProvider implements Provider<AppGraph.AppComponent.EventService> {
    public final AppGraph.AppComponent component;

    public EventServiceProvider(AppGraph.AppComponent component) {
        this.component = component;
    }

    @Override
    public AppGraph.AppComponent.EventService get() {
        return component.new EventService();
    }
}
