/*
 * Forms one step of a chained load that shares state through Ref.ObjectRef holders. It needs
 * zoneHolder to hold a DsZone and scenarioHolder to hold a List, both filled by earlier steps. It
 * writes the sorted, merged list into resultHolder for later steps to read. It then returns the
 * zone status request built from the static apartment id and applicationName.
 */
package app.room.detail.scenario;

import app.account.data.ApartmentService;
import app.repository.SessionTokens;
import app.scenario.ScenarioCatalog;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioViewModel;
import ch.galterel.androidenduser.model.ds.DsZone;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the zone's scenarios, adds the incoming list after them and sorts the whole by scenario
 * sort order. The result goes into resultHolder, then the zone status request is returned.
 */
public final class MergeScenariosFunction extends Lambda implements Function1 {
    public final String applicationName;
    public final kotlin.jvm.internal.Ref.ObjectRef resultHolder;
    public final RoomDetailScenarioViewModel model;
    public final kotlin.jvm.internal.Ref.ObjectRef zoneHolder;
    public final kotlin.jvm.internal.Ref.ObjectRef scenarioHolder;

    public MergeScenariosFunction(RoomDetailScenarioViewModel roomDetailScenarioViewModel,
                           Ref.ObjectRef resultHolder, Ref.ObjectRef zoneHolder, Ref.ObjectRef scenarioHolder, String applicationName) {
        super(1);
        this.model = roomDetailScenarioViewModel;
        this.resultHolder = resultHolder;
        this.zoneHolder = zoneHolder;
        this.scenarioHolder = scenarioHolder;
        this.applicationName = applicationName;
    }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        Intrinsics.checkNotNullParameter(list, "list");
        Ref.ObjectRef b0Var = this.resultHolder;
        ArrayList merged = new ArrayList();
        ScenarioCatalog.ScenarioResolver resolver = ScenarioCatalog.ScenarioResolver.INSTANCE;

        // zoneHolder must hold a DsZone by now, or the cast fails.
        DsZone dsZone = (DsZone) this.zoneHolder.element;
        Intrinsics.checkNotNull(dsZone);
        // The scenarioHolder element is cast to List here. The third argument is passed as true.
        Collection built = resolver.buildScenarios(dsZone, (List) this.scenarioHolder.element, true);
        // The built scenarios are added first, so on equal sort order they stay ahead of the
        // incoming items.
        merged.addAll(built);
        merged.addAll(list);
        // Lists of zero or one item are left as they are, because there is nothing to order.
        if (merged.size() > 1) {
            // Kotlin's sortWith is stable. Example: built [A order 2] plus incoming [B order 1, C
            // order 2] sorts to B, A, C, with A kept before C.
            kotlin.collections.CollectionsKt.sortWith(merged, new ScenarioSortOrderComparator<>());
        }
        // Written before the request is returned, so later steps in the chain can read the merged
        // list from resultHolder.
        b0Var.element = merged;
        ApartmentService iApartmentStatusService = this.model.statusService;
        // This only checks that the service is present. The apartment id itself comes from the
        // static SessionTokens field.
        Objects.requireNonNull(this.model.userSettingsService);
        SessionTokens accessTokenData = SessionTokens.instance;
        return iApartmentStatusService.getZoneStatus(
                SessionTokens.apartmentId, this.applicationName);
    }
}
