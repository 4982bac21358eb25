/*
 * Each get returns a new OutputSubcomponentFactory built on the held ChildSubcomponent instance,
 * passing null as its constructor argument.
 */
package app.di;

import javax.inject.Provider;

public class OutputProvider implements Provider {
    public final AppComponent.ChildSubcomponent module;

    public OutputProvider(AppComponent.ChildSubcomponent component) {
        this.module = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.module.new OutputSubcomponentFactory(null);
    }
}
