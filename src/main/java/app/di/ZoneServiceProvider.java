/*
 * Supplies a new ZoneService on each get call, created as an inner instance of the AppComponent
 * given to the constructor.
 */
package app.di;

import javax.inject.Provider;

public class ZoneServiceProvider implements Provider<AppGraph.AppComponent.ZoneService> {
    public final AppGraph.AppComponent component;

    public ZoneServiceProvider(AppGraph.AppComponent component) {
        this.component = component;
    }

    @Override
    public AppGraph.AppComponent.ZoneService get() {
        return component.new ZoneService();
    }
}
