/*
 * Maps each loading result to a one-item Observable that pairs the loaded data with the zone held
 * in a Ref.ObjectRef. A load still in progress is passed on as Loading.
 */
package app.adhoc.scenario.audio;

import app.repository.Resource;

import ch.galterel.androidenduser.model.ds.DsZone;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

/**
 * Pairs the loaded result with the remembered zone; a failed load still yields the zone.
 */
public final class ResultZonePairMapper<T, R> implements Function<Resource, Object> {
  /**
   * The ref is read when apply runs, not at construction, so the zone must be set before results
   * arrive. An unset element gives a null zone.
   */
  public final Ref.ObjectRef ref;

  public ResultZonePairMapper(Ref.ObjectRef ref) {
    this.ref = ref;
  }

  @Override public Object apply(Resource resource) {
    Observable just;
    if (resource instanceof Resource.Success) {
      Pair<Object, DsZone> pair = new Pair<>(((Resource.Success) resource).data,
        (DsZone) ref.element);
      just = Observable.just( new Resource.Success(pair));
    } else if (resource instanceof Resource.Error) {
      // An error is turned into a Success whose first component is null. Downstream code still
      // gets the zone, but it must null-check the data.
      Pair<Object, DsZone> pair = new Pair<>(null, (DsZone) ref.element);
      just = Observable.just( new Resource.Success(pair));
    } else if (resource instanceof Resource.Loading) {
      just = Observable.just(new Resource.Loading());
    } else {
      // Any Resource subtype other than the three handled here stops the mapping with an
      // exception.
      throw new NoWhenBranchMatchedException();
    }
    return just;
  }
}
