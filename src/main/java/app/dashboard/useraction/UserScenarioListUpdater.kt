package app.dashboard.useraction

import app.repository.Resource
import ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction.UserDefinedActionViewModel
import ch.galterel.androidenduser.model.ds.DsUserScenario
import io.reactivex.Observable

/**
 * Pipe that sorts user scenarios by name, then applies the user settings before emitting.
 * Finishes with [Resource.Success] wrapping a snapshot of the list.
 */
class UserScenarioListUpdater(private val viewModel: UserDefinedActionViewModel) : (Any?) -> Any? {

    override operator fun invoke(input: Any?): Any? {
        // Sorting happens before the user settings, so the settings see name order.
        @Suppress("UNCHECKED_CAST")
        val sortedScenarios = viewModel
            .userSettingsService
            .applyUserSettings((input as List<DsUserScenario>).sortedWith(ScenarioNameComparator()))

        // Clear, then refill: old entries never survive a new load.
        viewModel.userScenarios.clear()
        viewModel.userScenarios.addAll(sortedScenarios.map { it as DsUserScenario })

        // toList snapshots the list, so later edits to userScenarios leave the emitted value
        // unchanged.
        return Observable.just(Resource.Success(viewModel.userScenarios.toList()))
    }
}
