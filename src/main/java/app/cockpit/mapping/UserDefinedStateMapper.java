/*
 * Builds view items for user-defined states from an apartment status. Each state in the shared
 * states list is matched by id to its status entry and takes that entry's mode, or INACTIVE when
 * there is no entry or no mode. It is then paired with the view model's pending state for that id.
 * The result is emitted as a successful Resource: the flat list, or, when showAll is set, one
 * container item wrapping it.
 */
package app.cockpit.mapping;

import app.repository.Resource;

import ch.galterel.androidenduser.feature.main.cockpit.CockpitViewModel;
import ch.galterel.androidenduser.model.ds.DsUserDefinedState;
import ch.galterel.androidenduser.model.ds.enums.status.DsUserDefinedStateModes;
import ch.galterel.androidenduser.model.ds.status.DsUserDefinedStateStatus;
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus;
import ch.galterel.androidenduser.model.ui.TargetPendingState;
import ch.galterel.androidenduser.model.ui.UserDefinedStateContainerViewType;
import ch.galterel.androidenduser.model.ui.UserDefinedStateViewType;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class UserDefinedStateMapper extends Lambda implements Function1 {
    public final CockpitViewModel viewModel;
    /**
     * The list is read through the Ref holder when invoke runs, so it is the list current at that
     * moment, not the one present at construction.
     */
    public final Ref.ObjectRef states;
    public final boolean showAll;

    @Override
    public Object invoke(Object o) {
        DsApartmentStatus apartmentStatus = (DsApartmentStatus) o;
        Iterable userDefinedStatuses = apartmentStatus.getUserDefinedStateStatus();
        ArrayList result = new ArrayList<>();
        for (Object item : (List) states.element) {
            DsUserDefinedState state = (DsUserDefinedState) item;
            DsUserDefinedStateStatus stateStatus = null;
            // Linear search for each state, so the cost grows with states times statuses; the
            // first matching id wins.
            for (Object candidate : userDefinedStatuses) {
                if (Objects.equals(((DsUserDefinedStateStatus) candidate).getId(), state.getId())) {
                    stateStatus = (DsUserDefinedStateStatus) candidate;
                    break;
                }
            }
            DsUserDefinedStateModes mode;
            if (stateStatus == null || (mode = stateStatus.getStatus()) == null) {
                mode = DsUserDefinedStateModes.INACTIVE;
            }
            TargetPendingState pendingState = viewModel.pendingStateService.getPendingState(state.getId());
            result.add(new UserDefinedStateViewType(state, mode, pendingState));
        }
        // With showAll set and no states, listOfNotNull drops the null container and an empty list
        // is emitted.
        Object container = !result.isEmpty() ? new UserDefinedStateContainerViewType(result) : null;
        return Observable.just(Resource.success(showAll ? kotlin.collections.CollectionsKt.listOfNotNull(container) : result));
    }

    public UserDefinedStateMapper(CockpitViewModel viewModel, Ref.ObjectRef states, boolean showAll) {
        super(1);
        this.viewModel = viewModel;
        this.states = states;
        this.showAll = showAll;
    }
}
