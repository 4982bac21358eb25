/*
 * Supplies a new SceneService on each get call, created as an inner instance of the AppComponent
 * given to the constructor.
 */
package app.di;

import javax.inject.Provider;

public class SceneServiceProvider implements Provider<AppGraph.AppComponent.SceneService> {
    public final AppGraph.AppComponent component;

    public SceneServiceProvider(AppGraph.AppComponent component) {
        this.component = component;
    }

    @Override
    public AppGraph.AppComponent.SceneService get() {
        return component.new SceneService();
    }
}
