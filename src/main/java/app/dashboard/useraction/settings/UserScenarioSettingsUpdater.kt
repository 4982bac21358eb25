/*
 * Wraps one DsScenario in a list to run it through the user settings, then emits the first result
 * as Resource.Success; an empty result makes first() throw.
 */
package app.dashboard.useraction.settings

import app.repository.Resource
import ch.galterel.androidenduser.feature.main.dashboard.userdefinedaction.settings.UserDefinedActionSettingsViewModel
import ch.galterel.androidenduser.model.ds.DsScenario
import io.reactivex.Observable

class UserScenarioSettingsUpdater(private val viewModel: UserDefinedActionSettingsViewModel) : (Any?) -> Any? {

    override operator fun invoke(arg: Any?): Any? =
        Observable.just(Resource.Success(viewModel.userSettingsService.applyUserSettings(listOf(arg as DsScenario)).first() as DsScenario))
}
