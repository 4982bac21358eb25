package app.room.detail.scenario;

import app.scenario.ScenarioCatalog;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioViewModel;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsZone;

import java.util.List;

import q0.x.b.l;
import q0.x.c.b0;
import q0.x.c.k;
import q0.x.c.m;

/**
 * Saves the incoming types list in $scenarioTypes and writes the application types derived from it
 * into $zoneHolder. It then returns the application scenario request for $applicationName.
 */
public final class LoadApplicationScenariosFunction extends m implements l {
    public final String $applicationName;
    public final RoomDetailScenarioViewModel model;
    public final b0 $scenarioTypes;
    public final b0 $zoneHolder;
    public final b0 $scenarioHolder;

    public LoadApplicationScenariosFunction(RoomDetailScenarioViewModel roomDetailScenarioViewModel, b0 scenarioTypes, b0 zoneHolder, b0 scenarioHolder, String applicationName) {
        super(1);
        this.model = roomDetailScenarioViewModel;
        this.$scenarioTypes = scenarioTypes;
        this.$zoneHolder = zoneHolder;
        this.$scenarioHolder = scenarioHolder;
        this.$applicationName = applicationName;
    }

    @Override
    public Object invoke(Object o) {
        List types = (List) o;
        k.g(types, "it");
        this.$scenarioTypes.c = types;
        b0 b0Var = this.$zoneHolder;
        int marker = ScenarioCatalog.marker;
        ScenarioCatalog.ScenarioResolver resolver = ScenarioCatalog.ScenarioResolver.INSTANCE;

        // $scenarioHolder must hold a DsZone by now, or the cast fails.
        DsZone dsZone = (DsZone) this.$scenarioHolder.c;

        k.e(dsZone);

        b0Var.c = resolver.collectApplicationTypes(dsZone, (List) this.$scenarioTypes.c);
        String str2 = this.$applicationName;

        // The request is narrowed to DsApplicationScenario.class.
        return this.model.scenarioService.getZoneScenarios(
                str2, o0.b.g0.a.v0(DsApplicationScenario.class));
    }
}
