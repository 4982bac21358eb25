/*
 * Reacts to each Resource emitted while a user defined state changes, driving the fragment's
 * cached progress bar and its item store. Loading is paired with a hide on either final outcome.
 * Only Success replaces the stored item. Error leaves the item as it is and only asks the store to
 * redraw that row, so it shows its unchanged state again.
 */
package app.cockpit.decor

import androidx.core.widget.ContentLoadingProgressBar
import app.repository.Resource
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.cockpit.userDefinedStateDetail.CockpitUserDefinedStateDetailFragment
import ch.galterel.androidenduser.model.ui.TargetPendingState
import ch.galterel.androidenduser.model.ui.UserDefinedStateViewType
import io.reactivex.functions.Consumer

// Shows the progress while loading; on success puts the pending state into the item,
// on error refreshes the item and hands the error to the fragment.
class CockpitStateConsumer(
  val fragment: CockpitUserDefinedStateDetailFragment,
  val viewType: UserDefinedStateViewType,
  val pendingState: TargetPendingState,
) : Consumer<Any> {

  override fun accept(value: Any) {
    // Every emitted value must be a Resource; any other type makes this cast throw.
    val resource = value as Resource<*>
    when {
      resource is Resource.Loading ->
        (fragment.findCachedViewById(R.id.progressBar) as ContentLoadingProgressBar).show()
      resource is Resource.Success -> {
        (fragment.findCachedViewById(R.id.progressBar) as ContentLoadingProgressBar).hide()
        fragment.itemStore().updateItem(
          viewType.copy(pendingState = pendingState)
        )
      }
      resource is Resource.Error -> {
        (fragment.findCachedViewById(R.id.progressBar) as ContentLoadingProgressBar).hide()
        // Finds the row by id rather than by position; gives -1 when no stored
        // UserDefinedStateViewType has this id.
        val index =
          fragment.itemStore().items.indexOfFirst {
            (it as? UserDefinedStateViewType)?.id == viewType.id
          }
        if (index >= 0) {
          fragment.itemStore().notifyChanged(index)
        }
        fragment.handleError(resource)
      }
      else -> {}
    }
  }
}
