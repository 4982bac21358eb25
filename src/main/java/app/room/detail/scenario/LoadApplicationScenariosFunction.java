/*
 * Forms one step of a chained load that communicates through shared Ref.ObjectRef holders instead
 * of return values. It reads scenarioHolder, which an earlier step must have filled with a DsZone.
 * It overwrites zoneHolder with the result of collectApplicationTypes. It returns the scenario
 * service request, limited to DsApplicationScenario, for the next step in the chain to subscribe
 * to.
 */
package app.room.detail.scenario;

import app.scenario.ScenarioCatalog;

import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioViewModel;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsZone;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Saves the incoming types list in scenarioTypes and writes the application types derived from it
 * into zoneHolder. It then returns the application scenario request for applicationName.
 */
public final class LoadApplicationScenariosFunction extends Lambda implements Function1 {
    /**
     * Passed unchanged as the first argument to getZoneScenarios.
     */
    public final String applicationName;
    public final RoomDetailScenarioViewModel model;
    /**
     * Receives the incoming list. Other holders in the chain see it only after invoke has run.
     */
    public final kotlin.jvm.internal.Ref.ObjectRef scenarioTypes;
    public final kotlin.jvm.internal.Ref.ObjectRef zoneHolder;
    public final kotlin.jvm.internal.Ref.ObjectRef scenarioHolder;

    public LoadApplicationScenariosFunction(RoomDetailScenarioViewModel roomDetailScenarioViewModel, Ref.ObjectRef scenarioTypes, Ref.ObjectRef zoneHolder, Ref.ObjectRef scenarioHolder, String applicationName) {
        super(1);
        this.model = roomDetailScenarioViewModel;
        this.scenarioTypes = scenarioTypes;
        this.zoneHolder = zoneHolder;
        this.scenarioHolder = scenarioHolder;
        this.applicationName = applicationName;
    }

    @Override
    public Object invoke(Object o) {
        List types = (List) o;
        Intrinsics.checkNotNullParameter(types, "it");
        // Stored first, because the call to collectApplicationTypes below reads the list back from
        // this holder.
        this.scenarioTypes.element = types;
        Ref.ObjectRef b0Var = this.zoneHolder;
        ScenarioCatalog.ScenarioResolver resolver = ScenarioCatalog.ScenarioResolver.INSTANCE;

        // scenarioHolder must hold a DsZone by now, or the cast fails.
        DsZone dsZone = (DsZone) this.scenarioHolder.element;

        // If the holder is empty, this throws a NullPointerException before any request is built.
        Intrinsics.checkNotNull(dsZone);

        // Whatever zoneHolder held before this call is replaced by the collected application
        // types.
        b0Var.element = resolver.collectApplicationTypes(dsZone, (List) this.scenarioTypes.element);
        String str2 = this.applicationName;

        // The class list restricts the request to application scenarios only.
        return this.model.scenarioService.getZoneScenarios(
                str2, kotlin.collections.CollectionsKt.listOf(DsApplicationScenario.class));
    }
}
