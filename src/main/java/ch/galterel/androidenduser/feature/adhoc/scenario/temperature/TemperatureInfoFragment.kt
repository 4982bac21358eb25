/*
 * Shows a zone's temperature set points in a dialog fragment, along with the scene that was last
 * called, and lets the user edit one set point at a time. onStart loads the set points through the
 * view model into the adapter and subscribes to temperatureSubject. Each (scene id, value) pair
 * pushed into that subject is debounced and sent as a REPLACE patch on the application status.
 * Tapping a list item runs setPointCallback, which builds the edit dialog and keeps it in the
 * dialog field so it can be dismissed later. Apartment status or structure notifications trigger a
 * reload.
 */
package ch.galterel.androidenduser.feature.adhoc.scenario.temperature

import app.home.switchMapResource
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.data.ReturnTrueMapper
import app.account.data.ZoneErrorMapper
import app.home.CommonUtils
import app.repository.Resource
import app.repository.SessionTokens
import app.scenes.temperature.DismissClickListener
import app.scenes.temperature.SetPointConfirmListener
import app.scenes.temperature.TemperatureCallbackResetListener
import app.scenes.temperature.TemperatureSetPointAdapter
import app.scenes.temperature.TemperatureValueFunction
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.common.ui.temperature.TemperatureContainerView
import ch.galterel.androidenduser.common.ui.temperature.TemperatureControlView
import ch.galterel.androidenduser.feature.main.MainActivity
import ch.galterel.androidenduser.model.api.StatePatch
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import ch.galterel.androidenduser.model.ds.enums.DsTemperatureLevel
import ch.galterel.androidenduser.model.ds.enums.device.DsPatchOperation
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationTemperatureScene
import ch.galterel.androidenduser.model.ds.application.DsSetPoint
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

class TemperatureInfoFragment : BaseDialogFragment() {

    /**
     * This is lazy because setPointCallback is declared further down. Its initializer has not run
     * during construction, so it is read only on first access.
     */
    private val adapter by lazy { TemperatureSetPointAdapter(setPointCallback) }
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(TemperatureViewModel::class.java)
    }

    /**
     * Holds the set-point dialog that was shown last. onPause dismisses it, and setPointCallback
     * replaces it.
     */
    private var dialog: androidx.appcompat.app.AlertDialog? = null
    /**
     * A PublishSubject does not replay, so pairs pushed before onStart subscribes are lost. In
     * each pair, first is the scene id used in the patch path and second is the new temperature.
     */
    val temperatureSubject: Subject<Pair<String, Double>> = PublishSubject.create()

    /**
     * Defaults to false when the fragment has no arguments.
     */
    private val isInfoMode get() = arguments?.getBoolean(INFO_MODE) ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_temperature_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitle).setText(
            if (isInfoMode)
                R.string.temperature_info
            else
                R.string.edit_temperature_mode_title
        )
        // Edits are sent through the temperatureSubject pipeline, so this button only closes the
        // fragment.
        requireView().findViewById<MaterialButton>(R.id.doneButton).setText(R.string.save)
        requireView().findViewById<MaterialButton>(R.id.doneButton)
            .setOnClickListener { dismiss() }
        requireView().findViewById<AppCompatImageView>(R.id.fragmentNavigationIcon).apply {
            setImageResource(if (isInfoMode) R.drawable.ic_arrow_back_24dp else R.drawable.ic_close)
            setOnClickListener { dismiss() }
        }
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.temperatureInfoList).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@TemperatureInfoFragment.adapter
        }
    }

    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
    }

    private fun loadTemperatureInfo() {
        // Subscribes on the io scheduler and delivers on the main thread. The disposable goes into
        // the base class's disposables.
        disposables.add(viewModel.observeSetPoints(arguments?.getString(ZONE_ID) ?: "")
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
            when (it) {
                is Resource.Success -> {
                    // In the success data, second is the set-point list for the adapter and first
                    // carries the application status.
                    adapter.updateItems(it.data.second)
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).hide()
                    // Only the first status entry is used. If there is none, the info text keeps
                    // its previous content.
                    it.data.first.applicationStatusTemperature.firstOrNull()?.let { status ->
                        val activeScene = getString(
                            DsApplicationTemperatureScene.fromApi(status.lastCalledScene ?: "")?.title()
                                ?: R.string.empty
                        )
                        requireView().findViewById<AppCompatTextView>(R.id.infoText).apply {
                            text = getString(
                                R.string.temperature_info_active_mode,
                                activeScene
                            )
                            // In info mode the icon and text are revealed only while both are
                            // still hidden, so later reloads only update the text.
                            if ( isInfoMode &&
                                requireView().findViewById<AppCompatImageView>(R.id.infoIcon).visibility != View.VISIBLE &&
                                visibility != View.VISIBLE
                            ) {
                                CommonUtils.showView(requireView().findViewById(R.id.infoIcon), null, 1)
                                CommonUtils.showView(this, null, 1)
                            }
                        }
                    }
                }
                is Resource.Error -> {
                    handleError(it)
                    // The progress bar is hidden on error as well as on success.
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).hide()
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the list is refreshed when the fragment becomes visible again.
        loadTemperatureInfo()
        // With a 400 ms debounce, only the last pair of a burst is sent. Pairs arriving at 0, 100
        // and 200 ms produce one request, at about 600 ms, carrying the 200 ms value.
        disposables.add(temperatureSubject
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .debounce(DEBOUNCE_IN_MS, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .flatMap { pair ->
                val temperature = pair.second
                val scene = pair.first
                // Until the view model has an application, emissions produce nothing and are
                // dropped.
                if (viewModel.application != null) {
                    val repository = viewModel.applicationService
                    val apartmentId = SessionTokens.apartmentId
                    val applicationId = viewModel.application!!.id
                    // Replaces the set point value of the given scene
                    val path = "/setpoints/{id}/value".replace("{id}", scene)
                    val statePatches = listOf(StatePatch(DsPatchOperation.REPLACE.toApi(), path, temperature))
                    val request = repository.applicationApi.patchApplicationStatus(apartmentId, applicationId, statePatches)
                        .subscribeOn(Schedulers.io())
                    // The patch result goes through ReturnTrueMapper on success and
                    // ZoneErrorMapper on failure, both typed as Resource<Boolean>. The stream
                    // starts with a loading resource, and TemperatureValueFunction then maps it
                    // via switchMapResource. The subscriber reads the success data as a Double.
                    CommonUtils.errorToResource(
                        CommonUtils.mapToResource(request) { ReturnTrueMapper.INSTANCE.invoke(it) as Boolean },
                        { t: Throwable -> ZoneErrorMapper(repository).invoke(t) as Observable<Resource<Boolean>> }
                    ).observeOn(AndroidSchedulers.mainThread())
                        .startWith(Resource.loading())
                        .switchMapResource { TemperatureValueFunction(temperature).invoke(it) as Observable<Resource<Any>> }
                } else {
                    // flatMap keeps every inner request alive, so requests that overlap after
                    // debouncing are not cancelled.
                    Observable.empty()
                }
            }
            .subscribe {
            // Loading resources are ignored. A success shows a long snackbar with the value
            // formatted by formatDecimalsDefault(value, 0, 1).
            if (it is Resource.Success<*>) {
                (activity as? MainActivity)?.showMessage(
                    getString(R.string.temperature_adhoc_conformation,
                        CommonUtils.formatDecimalsDefault(it.data as Double, 0, 1)), Snackbar.LENGTH_LONG
                )
            } else if (it is Resource.Error<*>){
                handleError(it)
            }
        })
    }

    /**
     * Builds and shows a non-cancelable edit dialog for the tapped set point. The positive button
     * gets this fragment, the dialog view and the set point. Dismissing the dialog runs a reset
     * listener on the view.
     */
    private val setPointCallback: (DsSetPoint) -> Unit = { setPoint ->
        val builder = androidx.appcompat.app.AlertDialog.Builder(context!!, R.style.ColoredAlertDialogTheme)
        val dialogView = LayoutInflater.from(context!!).inflate(R.layout.dialog_adjust_temperature_mode, null)
        dialogView.findViewById<TemperatureContainerView>(R.id.temperatureContainer).apply {
            setLabelsVisible(true)
            setTemperatureLevel(DsTemperatureLevel.fromApi(setPoint.id))
            // A set point without a value starts at 10.0.
            val temperature = setPoint.value ?: 10.0
            findViewById<TemperatureControlView>(R.id.temperatureControl).initialTemperature = temperature
            // In locales with a comma decimal separator, 21.5 formats as "21,5", and the replace
            // turns it back into "21.5".
            findViewById<AppCompatEditText>(R.id.targetTemperatureLbl).setText(
                String.format("%.1f", temperature)
                    .replace(",", ".")
            )
        }
        builder.apply {
            setNegativeButton(R.string.cancel, DismissClickListener.INSTANCE)
            setPositiveButton(R.string.apply, SetPointConfirmListener(this@TemperatureInfoFragment, dialogView, setPoint))
            // Back presses and outside taps do not close it, so only Cancel or Apply end the
            // dialog.
            setCancelable(false)
            setView(dialogView)
            setOnDismissListener(TemperatureCallbackResetListener(dialogView))
        }
        val shownDialog = builder.show()
        dialog?.run {
            if (isShowing) {
                dismiss()
            }
        }
        dialog = shownDialog
    }

    override fun onNotificationEvent(event: DsNotificationEvent) {
        // Other notification events are ignored.
        if(event == DsNotificationEvent.ApartmentStatusChanged || event == DsNotificationEvent.ApartmentStructureChanged) {
            loadTemperatureInfo()
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
        private const val ZONE_ID = "ZONE_ID"
        private const val INFO_MODE = "INFO_MODE"
        private const val DEBOUNCE_IN_MS = 400L

        /**
         * Creates the fragment, stores the zone id and mode in its arguments and shows it
         * immediately. The tag is the class's simple name.
         */
        fun newInstance(supportFragmentManager: FragmentManager, zoneId: String, infoMode: Boolean) = TemperatureInfoFragment().apply {
            arguments = Bundle().apply {
                putString(ZONE_ID, zoneId)
                putBoolean(INFO_MODE, infoMode)
            }
            show(supportFragmentManager, TemperatureInfoFragment::class.java.simpleName)
        }
    }
}
