/*
 * Supplies a new ConfigService on each get call, created as an inner instance of the AppComponent
 * given to the constructor.
 */
package app.di;

import javax.inject.Provider;

public class ConfigServiceProvider implements Provider<AppGraph.AppComponent.ConfigService> {
    public final AppGraph.AppComponent component;

    public ConfigServiceProvider(AppGraph.AppComponent component) {
        this.component = component;
    }

    @Override
    public AppGraph.AppComponent.ConfigService get() {
        return component.new ConfigService();
    }
}
