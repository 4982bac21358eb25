package app.dashboard.scenarios;

import ch.galterel.androidenduser.feature.main.dashboard.addScenarioToDashboard.ScenarioSelectionViewModel;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsZone;

import q0.x.b.l;
import q0.x.c.b0;
import q0.x.c.k;
import q0.x.c.m;

/**
 * Records the chosen zone and shows its name as the search text, then requests that application's
 * scenarios.
 */
public final class ScenarioZoneMapper extends m implements l {
   public final ScenarioSelectionViewModel model;
   public final b0 holder;
   public final String applicationId;

   public ScenarioZoneMapper(ScenarioSelectionViewModel model, b0 holder, String applicationId) {
      super(1);
      this.model = model;
      this.holder = holder;
      this.applicationId = applicationId;
   }

   @Override
   public Object invoke(Object argument) {
      DsZone zone = (DsZone)argument;
      k.g(zone, "it");
      // The zone is stored in holder before the request, so later readers of holder see the latest
      // zone.
      this.holder.c = zone;
      this.model.searchText = zone.getName();
      // The request uses the applicationId given at construction, not the zone.
      return this.model.scenarioService.getZoneScenarios(this.applicationId, o0.b.g0.a.v0(DsApplicationScenario.class));
   }
}
