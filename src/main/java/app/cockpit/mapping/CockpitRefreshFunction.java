/*
 * Function that ignores its argument and returns whatever the view model's loadAlarmItems yields
 * for false.
 */
package app.cockpit.mapping;

import ch.galterel.androidenduser.feature.main.cockpit.CockpitViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CockpitRefreshFunction extends Lambda implements Function1 {
    public final CockpitViewModel viewModel;

    @Override
    public Object invoke(Object isVisible) {
        // The flag is ignored; alarm items are always loaded with false.
        return viewModel.loadAlarmItems(false);
    }

    public CockpitRefreshFunction(CockpitViewModel viewModel) {
        // super(1) declares an arity of one parameter to the Kotlin Lambda base.
        super(1);
        this.viewModel = viewModel;
    }
}
