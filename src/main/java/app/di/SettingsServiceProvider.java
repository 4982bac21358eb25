/*
 * Supplies a new SettingsService on each get call, created as an inner instance of the
 * AppComponent passed to the constructor.
 */
package app.di;

import javax.inject.Provider;

public class SettingsServiceProvider implements Provider<AppGraph.AppComponent.SettingsService> {
    public final AppGraph.AppComponent component;

    public SettingsServiceProvider(AppGraph.AppComponent component) {
        this.component = component;
    }

    @Override
    public AppGraph.AppComponent.SettingsService get() {
        return component.new SettingsService();
    }
}
