/*
 * Shows a dialog for controlling one zone's temperature, where a dial feeds setpoint values into a
 * subject that is debounced and sent as a setpoint patch. The eco mode checkbox, the setback
 * switch and the passive cooling switch each send their own state patch on click.
 * refreshTemperature reads the zone and its scene setpoints through the view model, then redraws
 * the dial, current readings, CO2, humidity and the mode controls; it runs on resume and again on
 * apartment status notifications. Subscriptions live in disposables and the dial callback is only
 * attached between onResume and onPause. The last accepted setpoint is kept as a string, saved
 * across recreation, and handed to a ResultListener target when the dialog closes.
 */
package ch.galterel.androidenduser.feature.adhoc.scenario.temperature

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.R
import app.repository.Resource
import app.account.data.StateUpdateTrueMapper
import app.account.data.ZoneStateErrorMapper
import app.home.CommonUtils
import app.repository.SessionTokens
import app.scenes.temperature.EcoPreferredFunction
import app.scenes.temperature.PassiveCoolingFunction
import app.scenes.temperature.SetbackFunction
import ch.galterel.androidenduser.model.api.StatePatch
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import ch.galterel.androidenduser.model.ds.enums.device.DsPatchOperation
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationTemperatureScene
import ch.galterel.androidenduser.model.ds.status.application.DsApplicationStatusTemperature
import ch.galterel.androidenduser.util.disableSwiper
import ch.galterel.androidenduser.util.mapData
import ch.galterel.androidenduser.util.toDecimalString
import ch.galterel.androidenduser.util.toDisplayString
import ch.galterel.androidenduser.util.toggleHideIfInvalid
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlinx.android.synthetic.main.fragment_adhoc_temperature_control.view.*
import java.util.concurrent.TimeUnit

class AdhocTemperatureFragment : BaseDialogFragment() {

    /**
     * Created on first use and scoped to this fragment through ViewModelProviders.of(this, ...).
     */
    private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory)[TemperatureViewModel::class.java] }

    /**
     * Scene whose setpoint last seeded the dial; null until refreshTemperature finds a matching
     * setpoint, and while null isSceneDifferent always returns false.
     */
    private var selectedScene: DsApplicationTemperatureScene? = null

    /**
     * Last setpoint the server accepted, formatted by toDecimalString(1); null until a setpoint
     * patch succeeds or a saved value is restored in onCreate.
     */
    private var dirtyTemperature: String? = null

    /**
     * A PublishSubject keeps no values, so dial changes made while nothing is subscribed, before
     * onResume or after onPause clears disposables, are not sent.
     */
    private val temperatureSubject: Subject<Double> = PublishSubject.create()

    /**
     * Kept in one field so onResume and onPause attach and detach the same lambda instance.
     */
    private val temperatureChangeCallback: (Double) -> Unit = { temperatureSubject.onNext(it) }

    /**
     * A missing argument yields an empty zone id, which is then used as is in every request.
     */
    private val zoneId: String
        get() = arguments?.getString("ZONE_ID") ?: ""

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireView().toolbarTitle.setText(R.string.capability_temperature)
        // Without arguments the dialog is treated as ad hoc and hides the info icon
        requireView().infoIcon.visibility =
            if (arguments?.getBoolean("IS_ADHOC") != false) View.INVISIBLE else View.VISIBLE
        requireView().temperatureContainer.disableSwiper()
        // The navigation icon and the done button both report dirtyTemperature to the target
        // before dismissing.
        requireView().fragmentNavigationIcon.setOnClickListener {
            notifyAndDismiss()
        }
        requireView().doneButton.setOnClickListener {
            notifyAndDismiss()
        }
        requireView().temperatureModeCheckbox.setOnClickListener {
            // The click has already toggled the checkbox, and checked means comfort, so an
            // unchecked box requests eco; labels and colors change before the request is sent.
            updateTemperatureMode(eco = !requireView().temperatureModeCheckbox.isChecked)

            val eco = !requireView().temperatureModeCheckbox.isChecked
            // The patch result passes through EcoPreferredFunction with the requested flag, and
            // mapData replaces the data with that flag; the unchecked cast gives all three switch
            // handlers the same Resource<Any> shape.
            disposables += viewModel.applicationService.applyStatePatches(
                SessionTokens.apartmentId,
                zoneId,
                listOf(StatePatch(DsPatchOperation.REPLACE.toApi(), "/applications/temperature/ecoPreferred", eco))
            ).flatMap { @Suppress("UNCHECKED_CAST") (EcoPreferredFunction<Any, Any>(viewModel, eco).apply(it) as Observable<Resource<Any>>) }
                .mapData { eco }
                .subscribe {
                    // Only success and error are handled, so other Resource states fall through;
                    // success needs no work because the UI was updated before the request.
                    when (it) {
                        is Resource.Success -> {

                        }
                        is Resource.Error -> handleError(it)
                    }
                }
        }

        requireView().roomSetbackSwitch.setOnClickListener {
            // Read after the click toggled the switch, so this is the newly requested state rather
            // than the old one.
            val setbackRequested = requireView().roomSetbackSwitch.isChecked
            disposables += viewModel.applicationService.applyStatePatches(
                SessionTokens.apartmentId,
                zoneId,
                listOf(
                    StatePatch(
                        DsPatchOperation.REPLACE.toApi(),
                        "/applications/temperature/setbackRequested",
                        setbackRequested
                    )
                )
            ).flatMap { @Suppress("UNCHECKED_CAST") (SetbackFunction<Any, Any>(viewModel, setbackRequested).apply(it) as Observable<Resource<Any>>) }
                .mapData { setbackRequested }
                .subscribe {
                    when (it) {
                        is Resource.Success -> {
                            //NOOP
                        }
                        is Resource.Error -> handleError(it)
                    }
                }
        }

        // Same request pattern as setback, with PassiveCoolingFunction applied to the patch
        // result.
        requireView().roomPassiveCoolingSwitch.setOnClickListener {
            val passiveCooling = requireView().roomPassiveCoolingSwitch.isChecked
            disposables += viewModel.applicationService.applyStatePatches(
                SessionTokens.apartmentId,
                zoneId,
                listOf(
                    StatePatch(
                        DsPatchOperation.REPLACE.toApi(),
                        "/applications/temperature/passiveCooling",
                        passiveCooling
                    )
                )
            ).flatMap { @Suppress("UNCHECKED_CAST") (PassiveCoolingFunction<Any, Any>(viewModel, passiveCooling).apply(it) as Observable<Resource<Any>>) }
                .mapData { passiveCooling }
                .subscribe {
                    when (it) {
                        is Resource.Success -> {
                            //NOOP
                        }
                        is Resource.Error -> handleError(it)
                    }
                }
        }

        requireView().roomTemperatureMode.setOnClickListener {
            // Tapping the mode text forwards to the checkbox, so both share the checkbox handler
            // and its toggle.
            requireView().temperatureModeCheckbox.performClick()
        }

        requireView().infoIcon.setOnClickListener {
            // Opens the info dialog for the same zone; when the fragment has no activity nothing
            // happens.
            activity?.let {
                TemperatureInfoFragment.newInstance(
                    it.supportFragmentManager,
                    zoneId,
                    true
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_adhoc_temperature_control, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores the last accepted setpoint so it is still reported on dismiss after the
        // fragment is recreated.
        dirtyTemperature = savedInstanceState?.getString(SISTA_VALUE)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Attached here and removed in onPause, matching the subscription below that is cleared in
        // onPause.
        requireView().temperatureContainer.temperatureChangeCallback = temperatureChangeCallback

        // Dial values are dropped once per resume, then sent only after 400 ms without a new
        // value. concatMap starts a new patch only after the earlier one finishes. Each patch emits
        // loading first, and a success is mapped back to the value that was sent.
        disposables += temperatureSubject.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .skip(1)
            .debounce(400, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .concatMap { value ->
                val repository = viewModel.applicationService
                // The setpoint patch runs on the io scheduler, separate from the outer chain's
                // schedulers.
                val request = repository.applicationApi.patchZoneDoubleStatus(
                    SessionTokens.apartmentId,
                    zoneId,
                    listOf(StatePatch(DsPatchOperation.REPLACE.toApi(), "/applications/temperature/setpoint", value))
                ).subscribeOn(Schedulers.io())
                // mapToResource turns the response into a Resource<Boolean> through
                // StateUpdateTrueMapper, and failures are mapped through ZoneStateErrorMapper.
                // Example: dragging through 20.0, 20.5 and 21.0 within 400 ms sends only 21.0,
                // which is emitted as loading and then success carrying 21.0.
                @Suppress("UNCHECKED_CAST")
                CommonUtils.errorToResource(
                    CommonUtils.mapToResource(request) { StateUpdateTrueMapper.INSTANCE.invoke(it) as Boolean },
                    { t: Throwable -> ZoneStateErrorMapper(repository).invoke(t) as Observable<Resource<Boolean>> }
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .startWith(Resource.loading())
                    .mapData { value }
            }
            .subscribe {
                // Loading items fall through; on success the sent value becomes the dirty value
                // reported on dismiss.
                when (it) {
                    is Resource.Success -> {
                        dirtyTemperature = it.data.toDecimalString(1)
                    }
                    is Resource.Error -> handleError(it)
                }
            }

        // A full redraw is forced only while the container is not visible; otherwise the dial is
        // reseeded only when the scene changed.
        refreshTemperature(forceUIUpdate = requireView().temperatureContainer.visibility != View.VISIBLE)
    }

    override fun onPause() {
        // The callback is removed first so the dial stops feeding the subject; clear disposes
        // every subscription, including pending switch requests, yet leaves the
        // CompositeDisposable reusable on the next resume.
        requireView().temperatureContainer.temperatureChangeCallback = null
        super.onPause()
        disposables.clear()
    }

    override fun onNotificationEvent(dsNotificationEvent: DsNotificationEvent) {
        // Notification refreshes are never forced, so the user's dial position stays unless the
        // scene changed.
        if (dsNotificationEvent == DsNotificationEvent.ApartmentStatusChanged) {
            refreshTemperature(forceUIUpdate = false)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(SISTA_VALUE, dirtyTemperature)
    }

    private fun notifyAndDismiss() {
        (targetFragment as? ResultListener)?.onDirtyTemperature(dirtyTemperature)
        dismiss()
    }

    private fun isSceneDifferent(temperatureStatus: DsApplicationStatusTemperature?): Boolean {
        // True only when a scene was recorded and the status's last called scene differs,
        // including a null status. Example: selectedScene COMFORT with status reporting ECO gives
        // true; a null selectedScene always gives false.
        return selectedScene != null && temperatureStatus?.getLastCalledScene() != selectedScene
    }

    private fun refreshTemperature(forceUIUpdate: Boolean) {
        // Each success carries a pair: the zone first, then the list of entries holding scene
        // setpoints.
        disposables += viewModel.observeSetPoints(zoneId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                when (it) {
                    is Resource.Success -> {
                        val zone = it.data.first
                        val temperatureStatus = zone.applicationStatusTemperature.firstOrNull()
                        val currentTemperature = zone.temperature
                        // Restricting the reseed to forced updates or scene changes keeps periodic
                        // refreshes from moving the dial under the user.
                        if (forceUIUpdate || isSceneDifferent(temperatureStatus)) {
                            // Picks the entry whose setpoint id maps to the status's last called
                            // scene; null if none matches.
                            val scenario = it.data.second
                                .firstOrNull { pair ->
                                    DsApplicationTemperatureScene.fromApi(pair.setPoint.id) == temperatureStatus?.getLastCalledScene()
                                }

                            val setPoint = scenario?.setPoint

                            // An unchanged scene seeds from the status setpoint, a changed one
                            // from the matched scene setpoint, and either falls back to 10.0.
                            // Example: a first forced refresh with selectedScene null uses the
                            // status setpoint, or 10.0 when it is null.
                            requireView().temperatureControl.initialTemperature = (
                                if (!isSceneDifferent(temperatureStatus)) temperatureStatus?.setPoint
                                    ?: 10.0 else setPoint?.value
                                    ?: 10.0
                            )

                            // The thumb is shown only when the chosen source had a real value, so
                            // the 10.0 fallback never appears as a target.
                            requireView().temperatureControl.showThumb = (
                                if (!isSceneDifferent(temperatureStatus)) temperatureStatus?.setPoint != null else setPoint?.value != null
                            )

                            // Records the scene so later refreshes compare against it; without a
                            // matching setpoint the previous scene is kept.
                            setPoint?.let {
                                selectedScene =
                                    DsApplicationTemperatureScene.fromApi(setPoint.id)
                            }
                        }

                        requireView().temperatureContainer.apply {
                            // The target label and dividers follow the status setpoint alone,
                            // whether or not the dial was reseeded.
                            val targetVisibility =
                                if (temperatureStatus?.setPoint != null) View.VISIBLE else View.INVISIBLE
                            findViewById<View>(R.id.targetTemperatureLbl).visibility = targetVisibility
                            findViewById<View>(R.id.topDivider).visibility = targetVisibility
                            findViewById<View>(R.id.bottomDivider).visibility = targetVisibility
                            setCurrentTemperature(currentTemperature)
                            setTemperatureStatus(temperatureStatus?.getStatus())
                            setTemperatureScene(
                                temperatureStatus?.getLastCalledScene())

                            if (forceUIUpdate) {
                                toggleHideIfInvalid()
                            }
                        }

                        // CO2 views use INVISIBLE, which keeps their space, while the humidity
                        // views below use GONE.
                        val co2 = zone.carbonDioxide

                        requireView().oxygenIcon.visibility =
                            if (co2 != null) View.VISIBLE else View.INVISIBLE

                        requireView().oxygenLabel.visibility =
                            if (co2 == null) View.INVISIBLE else View.VISIBLE

                        requireView().oxygenLabel.text = getString(R.string.ppm, co2.toDisplayString())

                        val humidity = zone.humidity

                        requireView().humidityIcon.visibility =
                            if (humidity != null) View.VISIBLE else View.GONE

                        requireView().humidityLabel.visibility =
                            if (humidity == null) View.GONE else View.VISIBLE

                        requireView().humidityLabel.text =
                            getString(R.string.humidity, humidity.toDisplayString() + "%")

                        // Either passive cooling scene, active or inactive, counts as passive
                        // cooling mode.
                        val isPassiveCooling =
                            temperatureStatus?.getLastCalledScene() == DsApplicationTemperatureScene.PASSIVE_COOLING_ACTIVE
                                    || temperatureStatus?.getLastCalledScene() == DsApplicationTemperatureScene.PASSIVE_COOLING_INACTIVE
                        // Mode text and checkbox follow the server on every refresh, forced or
                        // not.
                        updateTemperatureMode(
                            eco = temperatureStatus?.ecoPreferred == true,
                            hideTemperatureMode = isPassiveCooling
                        )

                        // Both switches are reset to the server state on every refresh.
                        requireView().roomSetbackSwitch.isChecked = temperatureStatus?.setbackRequested == true

                        requireView().roomPassiveCoolingSwitch.isChecked = temperatureStatus?.passiveCooling == true

                        // Visibility changes only on forced updates: passive cooling shows its own
                        // switch and hides the setback and mode controls, and the reverse
                        // otherwise.
                        if (forceUIUpdate) {
                            requireView().roomSetbackSwitch.visibility =
                                if (isPassiveCooling) View.GONE else View.VISIBLE
                            requireView().roomSetbackLabel.visibility =
                                if (isPassiveCooling) View.GONE else View.VISIBLE

                            requireView().roomPassiveCoolingLabel.visibility =
                                if (isPassiveCooling) View.VISIBLE else View.GONE
                            requireView().roomPassiveCoolingSwitch.visibility =
                                if (isPassiveCooling) View.VISIBLE else View.GONE

                            requireView().roomTemperatureMode.visibility =
                                if (isPassiveCooling) View.GONE else View.VISIBLE
                            requireView().roomTemperatureModeLabel.visibility =
                                if (isPassiveCooling) View.GONE else View.VISIBLE
                            requireView().temperatureModeCheckbox.visibility =
                                if (isPassiveCooling) View.GONE else View.VISIBLE
                            requireView().roomTemperatureModeDescription.toggleHideIfInvalid()

                            // The mode checkbox and text get toggleHideIfInvalid only when they
                            // were made visible above.
                            if (!isPassiveCooling) {
                                requireView().temperatureModeCheckbox.toggleHideIfInvalid()
                                requireView().roomTemperatureMode.toggleHideIfInvalid()
                            }
                        }
                    }
                    is Resource.Error -> handleError(it)
                }
            }

    }

    /**
     * Used both by the checkbox handler and by refreshTemperature; hideTemperatureMode only
     * changes which description is shown.
     */
    private fun updateTemperatureMode(
        eco: Boolean,
        hideTemperatureMode: Boolean = false
    ) {
        // Checked means comfort, so eco unchecks the box.
        requireView().temperatureModeCheckbox.isChecked = !eco
        requireView().roomTemperatureMode.text =
            getString(if (eco) R.string.temperature_scene_eco else R.string.temperature_scene_comfort)

        requireView().roomTemperatureMode.setTextColor(
            ContextCompat.getColor(
                context!!,
                if (eco) R.color.temperature_scene_eco_color else R.color.temperature_scene_comfort_color
            )
        )

        // Passive cooling takes precedence over eco when choosing the description.
        requireView().roomTemperatureModeDescription.text = getString(
            when {
                hideTemperatureMode -> R.string.temperature_scene_passive_cooling_description
                eco -> R.string.temperature_scene_eco_description
                else -> R.string.temperature_scene_comfort_description
            }
        )
    }

    /**
     * Receives dirtyTemperature on dismiss, which is null when no setpoint was accepted.
     */
    interface ResultListener {
        fun onDirtyTemperature(dirtyValue: String?)
    }

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Bundle key under which dirtyTemperature is saved and restored.
         */
        private const val SISTA_VALUE = "DIRTY_TEMPERATURE"
    }
}
