/*
 * Maps a zone to a scenario request. It records the zone in the shared holder and sets the view
 * model's search text to the zone's name. It then returns the scenario service's zone scenarios
 * for the stored application id, limited to DsApplicationScenario.
 */
package app.dashboard.scenarios;

import ch.galterel.androidenduser.feature.main.dashboard.addScenarioToDashboard.ScenarioSelectionViewModel;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsZone;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScenarioZoneMapper extends Lambda implements Function1 {
   public final ScenarioSelectionViewModel model;
   public final Ref.ObjectRef holder;
   public final String applicationId;

   public ScenarioZoneMapper(ScenarioSelectionViewModel model, Ref.ObjectRef holder, String applicationId) {
      super(1);
      this.model = model;
      this.holder = holder;
      this.applicationId = applicationId;
   }

   @Override
   public Object invoke(Object argument) {
      DsZone zone = (DsZone)argument;
      Intrinsics.checkNotNullParameter(zone, "it");
      // Writing holder.element lets any code holding the same Ref read the latest zone.
      this.holder.element = zone;
      this.model.searchText = zone.getName();
      return this.model.scenarioService.getZoneScenarios(this.applicationId, kotlin.collections.CollectionsKt.listOf(DsApplicationScenario.class));
   }
}
