/*
 * Supplies a new NotificationService on every get call, created as an inner instance bound to the
 * AppComponent passed to the constructor.
 */
package app.di;

import javax.inject.Provider;

public class NotificationServiceProvider implements Provider<AppGraph.AppComponent.NotificationService> {
    public final AppGraph.AppComponent component;

    public NotificationServiceProvider(AppGraph.AppComponent component) {
        this.component = component;
    }

    @Override
    public AppGraph.AppComponent.NotificationService get() {
        return component.new NotificationService();
    }
}
