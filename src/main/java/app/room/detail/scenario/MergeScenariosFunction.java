package app.room.detail.scenario;

import app.account.data.ApartmentStatusRepository;
import app.repository.SessionTokens;
import app.scenario.ScenarioCatalog;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioViewModel;
import ch.galterel.androidenduser.model.ds.DsZone;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import q0.x.b.l;
import q0.x.c.b0;
import q0.x.c.k;
import q0.x.c.m;

/**
 * Builds the zone's scenarios, adds the incoming list after them and sorts the whole by scenario
 * sort order. The result goes into $resultHolder, then the zone status request is returned.
 */
public final class MergeScenariosFunction extends m implements l {
    public final String $applicationName;
    public final b0 $resultHolder;
    public final RoomDetailScenarioViewModel model;
    public final b0 $zoneHolder;
    public final b0 $scenarioHolder;

    public MergeScenariosFunction(RoomDetailScenarioViewModel roomDetailScenarioViewModel,
                           b0 resultHolder, b0 zoneHolder, b0 scenarioHolder, String applicationName) {
        super(1);
        this.model = roomDetailScenarioViewModel;
        this.$resultHolder = resultHolder;
        this.$zoneHolder = zoneHolder;
        this.$scenarioHolder = scenarioHolder;
        this.$applicationName = applicationName;
    }

    @Override
    public Object invoke(Object o) {
        List list = (List) o;
        k.g(list, "list");
        b0 b0Var = this.$resultHolder;
        ArrayList merged = new ArrayList();
        int marker = ScenarioCatalog.marker;
        ScenarioCatalog.ScenarioResolver resolver = ScenarioCatalog.ScenarioResolver.INSTANCE;

        // $zoneHolder must hold a DsZone by now, or the cast fails.
        DsZone dsZone = (DsZone) this.$zoneHolder.c;
        k.e(dsZone);
        Collection built = resolver.buildScenarios(dsZone, (List) this.$scenarioHolder.c, true);
        merged.addAll(built);
        merged.addAll(list);
        // A list of zero or one item is stored unsorted.
        if (merged.size() > 1) {
            o0.b.g0.a.T0(merged, new ScenarioSortOrderComparator<>());
        }
        // The merged list is stored before the status request is issued.
        b0Var.c = merged;
        ApartmentStatusRepository iApartmentStatusService = this.model.statusService;
        Objects.requireNonNull(this.model.userSettingsService);
        SessionTokens accessTokenData = SessionTokens.instance;
        return iApartmentStatusService.getZoneStatus(
                SessionTokens.apartmentId, this.$applicationName);
    }
}
