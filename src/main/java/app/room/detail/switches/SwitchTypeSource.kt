/*
 * When subscribed, takes the buttons from the params and passes them through the user settings
 * service under a key for this button and device. It then emits them as one successful list of
 * SwitchTypes and completes.
 */
package app.room.detail.switches

import app.home.getLifecycleTag
import app.repository.Resource
import ch.galterel.androidenduser.model.ds.device.DsSubModule
import ch.galterel.androidenduser.model.ui.createscenario.SwitchType
import ch.galterel.androidenduser.model.user.UserSettingApplicable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Emits the sub modules of the button as SwitchTypes.
 */
class SwitchTypeSource (private val params: ButtonsObservableCallable<*>):
        ObservableOnSubscribe<Resource<List<SwitchType>?>> {
    override fun subscribe(emitter: ObservableEmitter<Resource<List<SwitchType>?>>) {
        val viewModel = params.viewModel
        val subDevices = params.buttons

        // The settings key joins the lifecycle tag, the button id and deviceToMove.toApi() with
        // single spaces, so the same buttons under another button id or device use separate
        // settings. The cast back to DsSubModule throws if the service returns any other type.
        val filteredSwitchTypes = viewModel.userSettingsService
                .applyUserSettings(subDevices as List<UserSettingApplicable>,
                        viewModel.getLifecycleTag()
                                + " " + params.buttonId.toString()
                                + " " + params.deviceToMove.toApi())
                .map { it as DsSubModule }

        // Every button becomes a SwitchType with false as its second argument, in the saved order.
        emitter.onNext(Resource.success(filteredSwitchTypes.mapTo(arrayListOf()) {
            SwitchType(it, false)
        }))
        // Completing right after the single onNext means subscribers get exactly one value.
        emitter.onComplete()
    }
}
