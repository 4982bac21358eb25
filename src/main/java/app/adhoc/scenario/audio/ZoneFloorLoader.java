/*
 * Stores the incoming zone in a Ref.ObjectRef, where a later step such as ResultZonePairMapper can
 * read it. Then returns the apartment repository's floor request for that zone's floor in the
 * current session apartment.
 */
package app.adhoc.scenario.audio;

import app.account.data.ApartmentRepository;
import app.repository.SessionTokens;

import ch.galterel.androidenduser.feature.adhoc.scenario.audio.AdHocAudioViewModel;
import ch.galterel.androidenduser.model.ds.DsZone;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Remembers the zone and loads its floor.
 */
public final class ZoneFloorLoader extends Lambda<Object> implements Function1<DsZone, Object> {

  public final AdHocAudioViewModel viewModel;
  public final Ref.ObjectRef ref;

  public ZoneFloorLoader(AdHocAudioViewModel model, Ref.ObjectRef ref) {
    super(1);
    this.viewModel = model;
    this.ref = ref;
  }

  @Override public Object invoke(DsZone zone) {
    // The zone is recorded before the floor is requested, so it is already stored even if that
    // request fails.
    ref.element = zone;
    ApartmentRepository apartmentService = viewModel.apartmentService;
    Objects.requireNonNull(viewModel.userSettingsService);
    return apartmentService.getFloor(SessionTokens.apartmentId, zone.getFloorId());
  }
}
