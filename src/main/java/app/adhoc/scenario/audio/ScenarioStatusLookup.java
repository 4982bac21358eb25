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
import kotlin.jvm.internal.Ref;

/**
 * Looks up a scenario's status and derives its active state. Sets
 * {@link AdHocAudioViewModel#selectedScenarioData} and emits the selected scenario.
 */
public final class ScenarioStatusLookup extends Lambda<Object> implements Function1<DsZoneStatus, Object> {

  public final AdHocAudioViewModel viewModel;
  public final Ref.ObjectRef ref;

  public ScenarioStatusLookup(AdHocAudioViewModel model, Ref.ObjectRef ref) {
    super(1);
    this.viewModel = model;
    this.ref = ref;
  }

  /**
   * Takes the first status whose id equals the scenario's id. If the list is empty or nothing
   * matches, status stays null and is still passed to isActiveInApartment.
   */
  @Override public Object invoke(DsZoneStatus zoneStatus) {
    DsScenarioStatus status = null;
    Iterator<DsScenarioStatus> iterator = zoneStatus.getScenarios().iterator();
    if (iterator.hasNext()) {
      do {
        Object next = iterator.next();
        DsScenarioStatus element = (DsScenarioStatus) next;
        // The ref must already hold a DsApplicationScenario, set by an earlier step of the chain.
        // Otherwise this cast or the getId call fails.
        if (Intrinsics.areEqual(element.getId(), ((DsApplicationScenario) ref.element).getId())) {
          status = element;
          break;
        }
      } while(iterator.hasNext());
    }
    viewModel.selectedScenarioData = new AudioScenarioType((DsApplicationScenario) ref.element,
      ScenarioApplier.INSTANCE.isActiveInApartment(
        (DsApplicationScenario) ref.element, null, null, status, null));

    // The field is assigned before selectedScenario() is called. Keep that order if these lines
    // move.
    AudioScenarioType data = viewModel.selectedScenario();

    return Observable.just(new Resource.Success(data));
  }
}
