/*
 * Handles each Resource from a pending state request on the cockpit overview. It works on the
 * progress bar found through findCockpitView and on the item store of the fragment's adapter,
 * which is fetched again at each use instead of being held. Success replaces the stored item with
 * a copy carrying pendingState. Error only redraws the row found by id, so the old state is shown
 * again.
 */
package app.cockpit.pending

import androidx.core.widget.ContentLoadingProgressBar
import app.repository.Resource
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.cockpit.overview.CockpitFragment
import ch.galterel.androidenduser.model.ui.TargetPendingState
import ch.galterel.androidenduser.model.ui.UserDefinedStateViewType
import io.reactivex.functions.Consumer

// Shows the progress while loading; on success puts the pending state into the item,
// on error refreshes the item and hands the error to the fragment.
class PendingStateConsumer(
  val fragment: CockpitFragment,
  val viewType: UserDefinedStateViewType,
  val pendingState: TargetPendingState,
) : Consumer<Any> {

  override fun accept(value: Any) {
    // Any value that is not a Resource makes this cast throw.
    val resource = value as Resource<*>
    when {
      resource is Resource.Loading ->
        (fragment.findCockpitView(R.id.progressBar) as ContentLoadingProgressBar).show()
      resource is Resource.Success -> {
        (fragment.findCockpitView(R.id.progressBar) as ContentLoadingProgressBar).hide()
        CockpitFragment.getAdapterOf(fragment).itemStore.updateItem(
          viewType.copy(pendingState = pendingState)
        )
      }
      resource is Resource.Error -> {
        (fragment.findCockpitView(R.id.progressBar) as ContentLoadingProgressBar).hide()
        val index =
          CockpitFragment.getAdapterOf(fragment).itemStore.items.indexOfFirst {
            (it as? UserDefinedStateViewType)?.id == viewType.id
          }
        // indexOfFirst gives -1 when no UserDefinedStateViewType has this id, so no row is
        // redrawn; the error is still handled.
        if (index >= 0) {
          CockpitFragment.getAdapterOf(fragment).itemStore.notifyChanged(index)
        }
        fragment.handleError(resource)
      }
      else -> {}
    }
  }
}
