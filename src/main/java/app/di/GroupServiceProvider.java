/*
 * Supplies a new GroupService on each get call, created as an inner instance of the AppComponent
 * given to the constructor.
 */
package app.di;

import javax.inject.Provider;

public class GroupServiceProvider implements Provider<AppGraph.AppComponent.GroupService> {
    public final AppGraph.AppComponent component;

    public GroupServiceProvider(AppGraph.AppComponent component) {
        this.component = component;
    }

    @Override
    public AppGraph.AppComponent.GroupService get() {
        return component.new GroupService();
    }
}
