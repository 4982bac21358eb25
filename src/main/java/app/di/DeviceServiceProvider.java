/*
 * Supplies a new DeviceService on each get call, created as an inner instance of the AppComponent
 * given to the constructor.
 */
package app.di;

import javax.inject.Provider;

public class DeviceServiceProvider implements Provider<AppGraph.AppComponent.DeviceService> {
    public final AppGraph.AppComponent component;

    public DeviceServiceProvider(AppGraph.AppComponent component) {
        this.component = component;
    }

    @Override
    public AppGraph.AppComponent.DeviceService get() {
        return component.new DeviceService();
    }
}
