/*
 * Reacts to the sort switch on the metering detail screen by storing the chosen sort type in the
 * fragment's view model and pushing the current metering values through its subject again.
 */
package app.cockpit.metering.mapping;

import android.widget.CompoundButton;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.cockpit.energyConsumption.CockpitMeteringDetailFragment;
import ch.galterel.androidenduser.feature.main.cockpit.energyConsumption.CockpitMeteringDetailViewModel;
import ch.galterel.androidenduser.model.ui.MeteringDetailSortType;

import java.util.List;
import java.util.Objects;

import io.reactivex.subjects.PublishSubject;

public final class SortOrderSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final CockpitMeteringDetailFragment fragment;

    public SortOrderSwitchListener(CockpitMeteringDetailFragment cockpitMeteringDetailFragment) {
        this.fragment = cockpitMeteringDetailFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CockpitMeteringDetailFragment cockpitMeteringDetailFragment = this.fragment;
        CockpitMeteringDetailViewModel viewModel = cockpitMeteringDetailFragment.getViewModel();
        // Throws NullPointerException if the fragment has no view model yet.
        Objects.requireNonNull(viewModel);
        // checked sorts by power descending, unchecked by circuit ascending
        viewModel.sortType =
                z
                        ? MeteringDetailSortType.POWER_DSC
                        : MeteringDetailSortType.CIRCUIT_ASC;
        // sortType is set before the emission, so any subscriber reading it on this value sees the
        // new choice; the stored values are re-sent unchanged, wrapped as a success.
        List meteringValues =
                viewModel.meteringValues;
        PublishSubject subject = viewModel.meteringValuesSubject;
        subject.onNext(new Resource.Success(meteringValues));
    }
}
