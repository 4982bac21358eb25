/*
 * Records the incoming scenario in a Ref.ObjectRef, where later steps can read it. Then returns
 * the status service's zone-status call for that scenario's zone in the current session apartment.
 */
package app.adhoc.scenario.audio;

import app.account.data.ApartmentService;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.adhoc.scenario.audio.AdHocAudioViewModel;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.DsScenario;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Loads the zone status of a scenario.
 */
public final class ScenarioZoneLoader extends Lambda<Object> implements Function1<DsScenario, Object> {

  public final AdHocAudioViewModel viewModel;
  public final Ref.ObjectRef ref;

  public ScenarioZoneLoader(AdHocAudioViewModel model, Ref.ObjectRef ref) {
    super(1);
    this.viewModel = model;
    this.ref = ref;
  }

  @Override
  public Object invoke(DsScenario ds) {
    // This is an unchecked cast, so a DsScenario that is not a DsApplicationScenario throws
    // ClassCastException before any request is made.
    ref.element = (DsApplicationScenario) ds;
    ApartmentService statusService = viewModel.statusService;
    Objects.requireNonNull(viewModel.userSettingsService);
    return statusService
      .getZoneStatus(SessionTokens.apartmentId, ((DsApplicationScenario) ref.element).getZone());
  }
}
