/*
 * Merges an apartment resource and its status resource into one resource holding both, so
 * Observable.combineLatest in the cockpit alarm loading can emit them as a single value.
 */
package ch.galterel.androidenduser.feature.main.cockpit

import app.repository.Resource
import ch.galterel.androidenduser.model.ds.DsApartment
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import io.reactivex.functions.BiFunction

/** Combines the apartment and its status resources into one resource. */
class ApartmentStatusCombiner : BiFunction<Resource<DsApartment>, Resource<DsApartmentStatus>, Resource<Pair<DsApartment, DsApartmentStatus>>> {
    override fun apply(
            result1: Resource<DsApartment>,
            result2: Resource<DsApartmentStatus>
    ): Resource<Pair<DsApartment, DsApartmentStatus>> {
        // The result is Success only when both inputs succeeded, and its data is the pair of both
        // values.
        return when {
            result1 is Resource.Success && result2 is Resource.Success -> Resource.success(
                    Pair(
                            result1.data,
                            result2.data
                    )
            )
            // Loading is checked before Error, so one side loading while the other failed still
            // yields Loading.
            result1 is Resource.Loading || result2 is Resource.Loading -> Resource.loading()
            result1 is Resource.Error ||  result2 is Resource.Error -> {
                // If both failed, the apartment's exception is reported because result1 is checked
                // first.
                when{
                    result1 is Resource.Error -> Resource.error(result1.exception)
                    result2 is Resource.Error -> Resource.error(result2.exception)
                    else -> Resource.error(IllegalStateException())
                }
            }
            else -> Resource.error(IllegalStateException())
        }
    }
}
