/*
 * Handles a dialog button press on a room-scenario fragment by running one of two actions, chosen
 * by actionId rather than by the pressed button. Action 0 builds a reactive delete request for a
 * scenario through the view model's scenario service and registers the subscription with the
 * fragment's disposables. Action 1 puts an item back into the fragment's scenario adapter.
 */
package unnamed

import android.content.DialogInterface
import androidx.lifecycle.ViewModelProviders
import app.home.CommonUtils
import app.devices.reorder.ListItem
import app.account.data.ConstantTrueCondition
import app.account.data.ResourceObservableMapper
import app.account.data.ScenarioApiErrorMapper
import app.repository.Resource
import app.repository.SessionTokens
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioFragment
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.RoomDetailScenarioViewModel
import ch.galterel.androidenduser.model.ui.ScenarioType
import ch.galterel.androidenduser.model.user.UserSettingApplicable

/**
 * For both actions, owner is cast to RoomDetailScenarioFragment, and item is cast to
 * UserSettingApplicable.
 */
class ScenarioActionListener(
    val actionId: Int,
    val position: Int,
    val owner: Any?,
    val item: Any?
) : DialogInterface.OnClickListener {

    // 0 deletes the chosen application scenario, 1 puts the item back into the adapter at its position
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Any actionId other than 0 or 1 throws NullPointerException.
        when (actionId) {
            0 -> {
                // The safe cast gives null for items that are not application scenarios, so
                // nothing is deleted for them.
                val scenario = ((item as UserSettingApplicable?) as? ScenarioType.ApplicationScenario)?.scenario
                if (scenario != null) {
                    val fragment = owner as RoomDetailScenarioFragment
                    val disposables = fragment.disposables
                    // The view model comes from the fragment's own factory and scope, so it is the
                    // instance the fragment uses.
                    val viewModel = ViewModelProviders.of(fragment, fragment.viewModelFactory)[RoomDetailScenarioViewModel::class.java]
                    val repository = viewModel.scenarioService
                    // The apartment id is read from SessionTokens at the moment of the click, not
                    // when the listener is built.
                    val apartmentId = SessionTokens.apartmentId
                    val scenarioId = scenario.id
                    // The stream emits a Loading resource first, then the mapped result of the
                    // delete call.
                    val deletion = CommonUtils.errorToResource(
                        CommonUtils.mapToResource(
                            repository.scenarioApi.deleteScenario(apartmentId, scenarioId),
                            ConstantTrueCondition.INSTANCE
                        ),
                        ScenarioApiErrorMapper(repository) as (Throwable) -> io.reactivex.Observable<Resource<Boolean>>
                    ).flatMap { ResourceObservableMapper<Any, Any>(repository, scenarioId).apply(it) as io.reactivex.Observable<*> }
                        .startWith(Resource.Loading<Any>())
                    // The subscription is added to the fragment's disposables so it is disposed
                    // with them; no result or error consumer is attached here.
                    disposables.add(deletion.subscribe())
                }
            }
            1 -> {
                val recyclerItemAdapter = (owner as RoomDetailScenarioFragment).scenarioAdapter
                if (recyclerItemAdapter != null) {
                    // Item must be a ListItem, or the cast throws.
                    val entity = (item as UserSettingApplicable?) as ListItem
                    val items = recyclerItemAdapter.getItems().toMutableList()
                    // Position must lie in 0..size; for a list of 3 items, inserting at 3 appends,
                    // and later items shift up by one.
                    items.add(position, entity)
                    // The adapter receives a changed copy of its list, and its own list is never
                    // edited in place.
                    recyclerItemAdapter.updateItems(items)
                }
            }
            else -> throw NullPointerException()
        }
    }

}
