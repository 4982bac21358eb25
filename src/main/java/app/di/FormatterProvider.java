/*
 * Each get returns a new FormatterSubcomponentFactory built on the held AppComponent instance,
 * passing null as its constructor argument.
 */
package app.di;

import javax.inject.Provider;

public class FormatterProvider implements Provider {
    public final AppComponent module;

    public FormatterProvider(AppComponent component) {
        this.module = component;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return this.module.new FormatterSubcomponentFactory(null);
    }
}
