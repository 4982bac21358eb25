/*
 * Applies a tap selection to the displayed tap items when an Observable built from it is
 * subscribed. It records the chosen tap configuration in the view model. Then, for every compound
 * item, it clears the selection and selects the top or bottom item whose configuration id equals
 * the chosen one, checking top first. Finally it emits the same, now changed, list as one
 * Resource.Success and completes.
 */
package app.scenario.switchconfig;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.createScenario.switchConfiguration.SwitchConfigurationViewModel;
import ch.galterel.androidenduser.model.switches.SwitchTapConfiguration;
import ch.galterel.androidenduser.model.ui.createscenario.SwitchTapCompoundType;
import ch.galterel.androidenduser.model.ui.createscenario.SwitchTapType;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public final class SwitchTapSelectionSubscriber<T> implements ObservableOnSubscribe {

    public final SwitchConfigurationViewModel viewModel;
    public final SwitchTapConfiguration tapConfiguration;
    public final List compoundTypes;

    public SwitchTapSelectionSubscriber(SwitchConfigurationViewModel viewModel, SwitchTapConfiguration tapConfiguration, List compoundTypes) {
        this.viewModel = viewModel;
        this.tapConfiguration = tapConfiguration;
        this.compoundTypes = compoundTypes;
    }

    @Override
    public final void subscribe(ObservableEmitter it) {
        // Stored before the loop, so the view model holds the choice even if the list is empty.
        this.viewModel.tapConfiguration = this.tapConfiguration;

        // Select the top or bottom item that holds the chosen tap configuration
        for (SwitchTapCompoundType compoundType : (List<SwitchTapCompoundType>) compoundTypes) {
            // Clearing first means an item chosen earlier loses its selection unless it matches
            // the new choice.
            compoundType.unselectAll();
            SwitchTapType topSwitchType = compoundType.getTopItem();
            SwitchTapConfiguration topConfiguration;
            if (topSwitchType != null && (topConfiguration = topSwitchType.getSwitchTapConfiguration()) != null
                    && topConfiguration.getId() == this.tapConfiguration.getId()) {
                compoundType.selectTop();
            } else {
                SwitchTapType bottomSwitchType = compoundType.getBottomItem();
                if (bottomSwitchType != null) {
                    SwitchTapConfiguration bottomConfiguration = bottomSwitchType.getSwitchTapConfiguration();
                    if (bottomConfiguration != null && bottomConfiguration.getId() == this.tapConfiguration.getId()) {
                        compoundType.selectBottom();
                    }
                }
            }

            // Runs for every item, matched or not, so the one-click taps follow the view model's
            // off-options flag on each selection.
            compoundType.setAre1ClickTapsEnabled(this.viewModel.isOffOptionsEnabled());
        }

        // The list itself is emitted, not a copy, so observers see the changed items.
        it.onNext(new Resource.Success<>(this.compoundTypes));
        it.onComplete();
    }
}
