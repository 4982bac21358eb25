/*
 * Each get returns a new PresenterSubcomponentFactory built on the held MainSubcomponent instance,
 * passing null as its constructor argument.
 */
package app.di;

import javax.inject.Provider;

public class PresenterProvider implements Provider {
    public final AppComponent.MainSubcomponent module;

    public PresenterProvider(AppComponent.MainSubcomponent component) {
        this.module = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.module.new PresenterSubcomponentFactory(null);
    }
}
