package app.cockpit.mapping

import app.home.CommonUtils
import app.repository.Resource
import app.repository.SessionTokens
import ch.galterel.androidenduser.feature.main.cockpit.CockpitViewModel
import ch.galterel.androidenduser.model.ds.DsUserDefinedState
import ch.galterel.androidenduser.model.ds.status.apartment.DsApartmentStatus
import io.reactivex.Observable
import kotlin.jvm.internal.Ref

// Keeps the states visible for users, applies the user settings, stores at most maxVisible of them
// (all of them when maxVisible <= 0) and then loads the status of the apartment.
class VisibleUdsLimiter(
  val vm: CockpitViewModel,
  val resultRef: Ref.ObjectRef<List<DsUserDefinedState>?>,
  val maxVisible: Int,
) : (List<DsUserDefinedState>) -> Observable<Resource<DsApartmentStatus>> {

  override fun invoke(item: List<DsUserDefinedState>): Observable<Resource<DsApartmentStatus>> {
    // Only states with visibleForUsers pass, so the limit below counts visible states and not the
    // raw input.
    val newList = item.filterTo(ArrayList()) { it.visibleForUsers }

    val withPrefs =
      vm.userSettingsService.applyUserSettings(newList, CommonUtils.getLifecycleTag(vm) + " UDS")
    val result = withPrefs.map { it as DsUserDefinedState }

    // With maxVisible 5, seven states keep the first five and three states keep all three; minOf
    // keeps subList in range.
    resultRef.element =
      when {
        maxVisible <= 0 -> result
        else -> result.subList(0, minOf(result.size, maxVisible))
      }
    @Suppress("UNCHECKED_CAST")
    return vm.statusService.loadApartmentState(SessionTokens.apartmentId) as Observable<Resource<DsApartmentStatus>>
  }
}
