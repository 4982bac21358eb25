/*
 * Each get returns a new DeviceStateSubcomponentFactory built on the held MainSubcomponent
 * instance, passing null as its constructor argument.
 */
package app.di;

import javax.inject.Provider;

public class DeviceStateProvider implements Provider {
    public final AppComponent.MainSubcomponent module;

    public DeviceStateProvider(AppComponent.MainSubcomponent component) {
        this.module = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.module.new DeviceStateSubcomponentFactory(null);
    }
}
