/*
 * Shows a dialog for one device with its name and location, translated state values, tappable
 * scenario actions and an on/off icon. onViewCreated copies the ZONE_ID, GTIN and DEVICE_ID
 * arguments into the fragment and view model and subscribes to DsNotificationEvent events.
 * onResume then runs loadDevice, a chain of functions built with the view model, and each Success
 * result makes updateDevice redraw the screen from the view model's fields. Structure-change
 * events rerun the whole chain, and status-change events rerun only the status load. updateDevice
 * reads the lateinit adapter, so onActivityCreated must run before the first Success arrives.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice

import kotlin.jvm.internal.Ref
import io.reactivex.Observable
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.device.scenario.ApplyTranslations
import app.device.scenario.DeviceIconConsumer
import app.device.scenario.DeviceStatusUpdate
import app.device.scenario.EmptyOnError
import app.device.scenario.FilterDeviceScenarios
import app.device.scenario.FloorSelected
import app.device.scenario.NoOpErrorConsumer
import app.device.scenario.NotificationEventConsumer
import app.device.scenario.ScenarioExecuteClickListener
import app.device.scenario.SingleDeviceDevicesFunction
import app.device.scenario.SingleDeviceZoneFunction
import app.device.scenario.TranslationAdapter
import app.device.scenario.ZoneStatusToActions
import app.home.CommonUtils
import app.repository.Resource
import app.repository.SessionTokens
import ch.galterel.androidenduser.BaseDialogFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.di.initializer.VdcImageInitializer
import ch.galterel.androidenduser.model.TranslationEntity
import ch.galterel.androidenduser.model.ds.DsDeviceScenario
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType
import com.google.android.material.button.MaterialButton
import com.nex3z.flowlayout.FlowLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class SingleDeviceFragment : BaseDialogFragment() {

    /**
     * This lateinit field must be injected before onViewCreated subscribes to its event stream, or
     * reading it throws.
     */
    @Inject
    lateinit var vdcImageInitializer: VdcImageInitializer
    /**
     * Created lazily on first access, which happens in onViewCreated, so viewModelFactory must be
     * ready by then; the same instance is used for the fragment's lifetime.
     */
    val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(SingleDeviceViewModel::class.java) }
    private var zoneId: String? = null
    /**
     * Set in onActivityCreated; updateDevice fails if it runs before that.
     */
    private lateinit var jokerStatusAdapter: TranslationAdapter
    /**
     * Replaced in onViewCreated by the GTIN argument, which may be null; the product image is
     * loaded only when it is neither null nor empty.
     */
    var gtin: String? = ""
    /**
     * This one list is given to the adapter, then cleared and refilled on every updateDevice call,
     * so the adapter and the fragment always share the same instance.
     */
    private val dataItems = arrayListOf<TranslationEntity>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
            = inflater.inflate(R.layout.fragment_single_device, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // If arguments is null, zoneId, gtin and the device id all become null.
        zoneId = arguments?.getString("ZONE_ID")
        gtin = arguments?.getString("GTIN")
        // The view model's description field holds the device id that loadDevice requests, and
        // name holds the zone id.
        viewModel.description = arguments?.getString("DEVICE_ID")
        viewModel.name = zoneId

        // Added to disposables like every other subscription here, so its lifetime is bound to the
        // base class's disposal of that container.
        disposables.add(vdcImageInitializer.eventsOfType(DsNotificationEvent::class.java).subscribe(NotificationEventConsumer<Any>(this@SingleDeviceFragment)))
        if (!gtin.isNullOrEmpty()) {
            // The product info is loaded on the io scheduler and delivered on the main thread to
            // DeviceIconConsumer; errors go to NoOpErrorConsumer.
            disposables.add(viewModel.imageService.loadProductInfo(gtin!!).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(DeviceIconConsumer<Any>(this), NoOpErrorConsumer<Any>()))
        }
        requireView().findViewById<AppCompatTextView>(R.id.toolbarTitle).text = getString(R.string.device_actions)
        requireView().findViewById<AppCompatImageView>(R.id.fragmentNavigationIcon).setImageResource(R.drawable.ic_arrow_back_24dp)
        // The back icon (code 0) and the done button (code 1) both simply dismiss the dialog.
        requireView().findViewById<AppCompatImageView>(R.id.fragmentNavigationIcon).setOnClickListener(ActionClickListener(0, this))
        requireView().findViewById<MaterialButton>(R.id.doneButton).setOnClickListener(ActionClickListener(1, this))
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter wraps dataItems itself, so it sees rows that updateDevice adds later.
        jokerStatusAdapter = TranslationAdapter(dataItems)
        requireView().findViewById<RecyclerView>(R.id.listData).layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.listData).adapter = jokerStatusAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, and each call adds a new subscription to disposables.
        loadDevice()
    }

    //<editor-fold desc="LoadData">
    private fun loadDevice() {
        val deviceIds = arrayListOf<String>()
        // The request always contains exactly one id, and a null description is sent as an empty
        // string.
        deviceIds.add(viewModel.description ?: "")
        // Stages run from the inside out: getDevicesByIds, then the device, zone, floor,
        // scenario-filter, translation and zone-status functions. The unchecked casts give every
        // stage the same function type that flatMapResource takes.
        disposables.add(
            CommonUtils.flatMapResource(
                CommonUtils.flatMapResource(
                    CommonUtils.flatMapResource(
                        CommonUtils.flatMapResource(
                            CommonUtils.flatMapResource(
                                CommonUtils.flatMapResource(
                                    viewModel.deviceService.getDevicesByIds(deviceIds),
                                    SingleDeviceDevicesFunction(viewModel) as (Any) -> Observable<Resource<Any>>
                                ),
                                SingleDeviceZoneFunction(viewModel) as (Any) -> Observable<Resource<Any>>
                            ),
                            FloorSelected(viewModel) as (Any) -> Observable<Resource<Any>>
                        ),
                        FilterDeviceScenarios(viewModel) as (Any) -> Observable<Resource<Any>>
                    ),
                    ApplyTranslations(viewModel) as (Any) -> Observable<Resource<Any>>
                ),
                ZoneStatusToActions(viewModel) as (Any) -> Observable<Resource<Any>>
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Only Resource.Success redraws; other Resource types are ignored, and errors
                    // reach EmptyErrorConsumer, whose accept does nothing, so the last drawn state
                    // stays.
                    when(it) {
                        is Resource.Success -> {
                            // Inside this lambda, this is the fragment itself, which the
                            // companion's updateDevice needs in order to reach its view and view
                            // model.
                            updateDevice(this)
                        }
                    }
                }, EmptyErrorConsumer)
        )
    }

    /**
     * This reloads only the apartment status, not the whole device chain, from the store: it runs
     * when an ApartmentStatusChanged event arrives, which a remote status load itself sends.
     */
    private fun loadDeviceStatus() {
        // The apartment state for SessionTokens.apartmentId goes through DeviceStatusUpdate.
        // Upstream errors are replaced by the observable that EmptyOnError returns, and whatever
        // still fails goes to ErrorConsumer, which does nothing.
        disposables.add(
            CommonUtils.flatMapResource(
                    viewModel.statusService.loadApartmentState(SessionTokens.apartmentId) as Observable<Resource<Any>>,
                    DeviceStatusUpdate(viewModel) as (Any) -> Observable<Resource<Any>>
                ).onErrorResumeNext { t: Throwable -> EmptyOnError().invoke(t) as Observable<Resource<Any>> }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // As in loadDevice, only a Success result redraws the screen.
                    when(it) {
                        is Resource.Success -> {
                            updateDevice(this)
                        }
                    }
                }, ErrorConsumer)
        )
    }
    //</editor-fold>

    //<editor-fold desc="Helper functions">
    fun styleActionView(layout: View) {
        // Every action chip gets the rounded gray background with white label text.
        layout.background = requireContext().getDrawable(R.drawable.rounded_corners_gray)
        (layout.findViewById<TextView>(R.id.txtAction)).setTextColor(ContextCompat.getColor(requireActivity(), android.R.color.white))
    }

    /**
     * Events other than these two are ignored.
     */
    override fun onNotificationEvent(event: DsNotificationEvent) {
        when {
            event == DsNotificationEvent.ApartmentStructureChanged -> {
                loadDevice()
            }
            event == DsNotificationEvent.ApartmentStatusChanged -> {
                loadDeviceStatus()
            }
        }
    }

    fun setDeviceImage(bitmap: Bitmap) {
        // Clearing the background removes the circle that updateDevice sets for an active status,
        // so the product bitmap is shown alone.
        requireView().findViewById<ImageView>(R.id.imgDevice).background = null
        requireView().findViewById<ImageView>(R.id.imgDevice).setImageBitmap(bitmap)
    }
    //</editor-fold>

    companion object {
        /**
         * Compared as 0f with the POWERSTATE level to choose the inactive icon.
         */
        const val DEFAULT_VALUE = 0

        /**
         * Being in the companion, it takes the fragment explicitly, and apply gives it access to
         * the fragment's private dataItems and jokerStatusAdapter.
         */
        private fun updateDevice(fragment: SingleDeviceFragment) {
            fragment.apply {
                //<editor-fold desc="Device Info">
                requireView().findViewById<TextView>(R.id.txtName).text = viewModel.device?.name
                val floorName = viewModel.floor?.name
                // For example, floor "Ground" and zone "Kitchen" give "Ground, Kitchen", no floor
                // name gives "Kitchen", and neither gives an empty text.
                requireView().findViewById<TextView>(R.id.txtPosition).text = (if (!floorName.isNullOrEmpty()) "$floorName, " else "") + (viewModel.zone?.name ?: "")
                //</editor-fold>
                //<editor-fold desc="Load Values">
                dataItems.clear()
                // A null or empty states list hides layoutData and adds no rows.
                if (!viewModel.deviceStatus?.states.isNullOrEmpty()) {
                    // Each status state is matched to the device state with the same id, and its
                    // value is the id of the chosen option.
                    viewModel.deviceStatus?.states?.forEach { statusState ->
                        viewModel.device?.singleDeviceStates?.forEach { state ->
                            if (statusState.id == state.getId()) {
                                val statusOption = state.getOptions().firstOrNull { option -> option.id == statusState.value }
                                // Keys are message and context joined by an underscore, for
                                // example message "mode" and context "x" give "mode_x".
                                val deviceTranslation = viewModel.translations?.entityByKey("${state.getMessage()}_${state.getContext()}")?.value
                                val optionTranslation = statusOption?.let { f -> viewModel.translations?.entityByKey("${f.message}_${f.context}")?.value }

                                // A state is shown only when both its label and its option have
                                // non-empty translations; otherwise it is skipped, and layoutData
                                // still stays visible even if no row was added.
                                if (!deviceTranslation.isNullOrEmpty() && !optionTranslation.isNullOrEmpty()) {
                                    dataItems.add(TranslationEntity("", deviceTranslation, optionTranslation))
                                }
                            }
                        }
                    }
                    requireView().findViewById<LinearLayout>(R.id.layoutData).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<LinearLayout>(R.id.layoutData).visibility = View.GONE
                }
                // Reassigns the same list and rebinds every row.
                jokerStatusAdapter.items = dataItems
                jokerStatusAdapter.notifyDataSetChanged()
                //</editor-fold>
                //<editor-fold desc="Actions">
                requireView().findViewById<FlowLayout>(R.id.layoutActions).removeAllViews()
                // layoutActions is emptied first, so repeated updates rebuild the chips without
                // duplicates; there is one chip per scenario, null entries included.
                viewModel.scenarios.forEach { ds: DsDeviceScenario? ->
                    val layout = layoutInflater.inflate(R.layout.include_joker_action, requireView().findViewById(R.id.layoutActions), false)
                    // A null scenario keeps an empty label.
                    var actionName = ""
                    ds?.let {
                        // With a context, the key "nameMessage_nameContext" is looked up; a
                        // missing translation falls back to nameMessage, then to an empty string.
                        actionName = if (!ds.nameContext.isNullOrEmpty()) {
                            val translation = "${ds.nameMessage}_${ds.nameContext}"
                            viewModel.translations?.entityByKey(translation)?.value ?: ds.nameMessage ?: ""
                        } else {
                            ds.nameMessage ?: ""
                        }
                    }

                    // The label travels in a Ref.ObjectRef together with the fragment, the
                    // scenario and the chip view.
                    layout.setOnClickListener(ScenarioExecuteClickListener(this, ds, Ref.ObjectRef<String>().apply { element = actionName }, layout))
                    styleActionView(layout)
                    layout.findViewById<TextView>(R.id.txtAction).text = actionName
                    requireView().findViewById<FlowLayout>(R.id.layoutActions).addView(layout)
                }
                //</editor-fold>
                //<editor-fold desc="Status">
                if (viewModel.deviceStatus?.states?.size == 0) {
                    // firstOrNull gives null if a function block has outputs but none of them is
                    // the POWERSTATE channel.
                    val statusValue = viewModel.deviceStatus?.functionBlocks?.firstOrNull()?.outputs?.firstOrNull { output -> output.id == DsOutputChannelType.POWERSTATE.toApi() }?.level
                    // This block runs only when states is a non-null empty list. A POWERSTATE
                    // level of 0.0 shows the inactive icon with no background, and any other
                    // level, for example 100.0, shows the active icon on a white circle.
                    if (statusValue != DEFAULT_VALUE.toFloat()) {
                        (requireView().findViewById<ImageView>(R.id.imgDevice)).background = requireContext().getDrawable(R.drawable.circle_white)
                        (requireView().findViewById<ImageView>(R.id.imgDevice)).setImageResource(R.drawable.ic_joker_active)
                    } else {
                        (requireView().findViewById<ImageView>(R.id.imgDevice)).background = null
                        (requireView().findViewById<ImageView>(R.id.imgDevice)).setImageResource(R.drawable.ic_joker_inactive)
                    }
                }
                //</editor-fold>
            }
        }
    }

}
