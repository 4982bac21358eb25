/*
 * Takes the zone status for a scenario that is already known and finds that scenario's own status
 * entry. It asks ScenarioApplier whether the scenario is active and stores the result as the view
 * model's selected scenario data. It then returns a one-item Observable wrapping whatever
 * selectedScenario() yields, so the field must be set before that call.
 */
package app.adhoc.scenario.audio;

import app.repository.Resource;
import app.scenario.ScenarioApplier;

import ch.galterel.androidenduser.feature.adhoc.scenario.audio.AdHocAudioViewModel;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.status.DsScenarioStatus;
import ch.galterel.androidenduser.model.ds.status.DsZoneStatus;

import io.reactivex.Observable;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Like {@link ScenarioStatusLookup}, for a scenario that is already known.
 */
public final class ScenarioStatusLookupDirect extends Lambda<Object> implements Function1<DsZoneStatus, Object> {

  public final AdHocAudioViewModel viewModel;
  public final DsApplicationScenario scenario;

  public ScenarioStatusLookupDirect(AdHocAudioViewModel model, DsApplicationScenario scenario) {
    super(1);
    this.viewModel = model;
    this.scenario = scenario;
  }

  /**
   * The loop scans the scenario statuses in order and stops at the first id that matches. When no
   * entry matches, status is left as null and isActiveInApartment still receives it, with the
   * other optional inputs also null.
   */
  @Override public Object invoke(DsZoneStatus zoneStatus) {
    DsScenarioStatus status = null;
    Iterator<DsScenarioStatus> iterator = zoneStatus.getScenarios().iterator();
    if (iterator.hasNext()) {
      do {
        Object next = iterator.next();
        DsScenarioStatus element = (DsScenarioStatus) next;
        if (Intrinsics.areEqual(element.getId(), scenario.getId())) {
          status = element;
          break;
        }
      } while(iterator.hasNext());
    }
    viewModel.selectedScenarioData = new AudioScenarioType(scenario,
      ScenarioApplier.INSTANCE.isActiveInApartment(scenario, null, null, status, null));

    AudioScenarioType data = viewModel.selectedScenario();

    return Observable.just(new Resource.Success(data));
  }
}
