/*
 * Supplies a new TriggerService on each get call, created as an inner instance of the AppComponent
 * given to the constructor.
 */
package app.di;

import javax.inject.Provider;

public class TriggerServiceProvider implements Provider<AppGraph.AppComponent.TriggerService> {
    public final AppGraph.AppComponent component;

    public TriggerServiceProvider(AppGraph.AppComponent component) {
        this.component = component;
    }

    @Override
    public AppGraph.AppComponent.TriggerService get() {
        return component.new TriggerService();
    }
}
