/*
 * Shows one room's devices of a single application type in a grid and routes the adapter's taps,
 * output-value changes and detail clicks to dialogs or backend calls. onViewCreated loads the zone
 * and builds the adapter from the three callback properties. refreshDevices runs on resume, on
 * pending updates, after a dismissed detail and on apartment status notifications. It orders the
 * devices list by saved user settings, fetches their statuses, pushes the built items into the
 * adapter and, for JOKER generic devices, also loads product images and translations. Edit mode
 * toggles drag reordering and can save the sort order under the same key refreshDevices reads.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.device.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.di.initializer.VdcImageInitializer
import ch.galterel.androidenduser.feature.main.MainActivity
import ch.galterel.androidenduser.feature.main.rooms.detail.device.edit.DeviceDetailHTMLContainerFragment
import ch.galterel.androidenduser.feature.main.rooms.detail.device.singleDevice.SingleDeviceFragment
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.detail.LightDetailFragment
import ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.media.MediaDetailFragment
import ch.galterel.androidenduser.model.api.StatePatch
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType
import ch.galterel.androidenduser.model.ds.enums.DsNotificationEvent
import ch.galterel.androidenduser.model.ds.enums.device.DsPatchOperation
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus
import ch.galterel.androidenduser.model.ds.TranslationCollection
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper
import ch.galterel.androidenduser.model.ui.DeviceType
import ch.galterel.androidenduser.model.ui.TargetPendingState
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.repository.Resource
import app.repository.SessionTokens
import app.di.initializers.ProductImageConsumer
import app.di.initializers.VdcImageErrorConsumer
import app.rooms.detail.device.factory.DeviceAdapter
import app.rooms.detail.device.factory.DevicePatchConsumer
import app.rooms.detail.device.factory.DeviceStateMapper
import app.rooms.detail.device.factory.DeviceTypesBuilder
import app.rooms.detail.device.factory.FragmentResultConsumer
import app.rooms.detail.device.factory.ImageDownloadedConsumer
import app.rooms.detail.device.factory.TranslationConsumer
import app.rooms.detail.device.factory.TranslationSuccessMapper
import app.home.DeviceImageLoader
import app.home.getFragmentTag
import app.home.getLifecycleTag
import app.home.flatMapResource
import app.devices.reorder.SectionGridItemDecoration
import app.shades.ShadeTouchListener
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_room_detail_device.*

class RoomDetailDeviceFragment : BaseFragment(), LightDetailFragment.DismissCallback {

    // Resolved on first access, not at construction, and scoped to this fragment through
    // ViewModelProviders.of(this, ...).
    private val viewModel: RoomDetailDeviceViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(RoomDetailDeviceViewModel::class.java)
    }

    // Read from the arguments on every access and null when there are no arguments or no ROOM_ID;
    // then the zone is not loaded and "" is used in settings keys and dialog arguments.
    private val roomId: String?
        get() = arguments?.getString("ROOM_ID")

    // Falls back to LIGHT when the arguments are missing or hold something that is not a
    // DsApplicationType, so it is never null.
    val applicationType: DsApplicationType
        get() = arguments?.getSerializable("APPLICATION_TYPE") as? DsApplicationType ?: DsApplicationType.LIGHT

    // application types with ordinal 1 and 13 use the shades grid
    private val gridSize: Int
        get() = when (applicationType.ordinal) {
            1, 13 ->
                resources.getInteger(R.integer.grid_size_for_shades)
            else -> resources.getInteger(R.integer.grid_size_for_normal_cells)
        }

    // Supplies the context, image service, event subject and disposables used for JOKER product
    // images in refreshDevices and onResume.
    @Inject
    lateinit var vdcImageInitializer: VdcImageInitializer

    // Assigned in onViewCreated; reading it earlier, for example through handleNotification or
    // onConnectionChanged, throws UninitializedPropertyAccessException.
    lateinit var roomDetailDeviceAdapter: DeviceAdapter
    private lateinit var shadesTouchListener: ShadeTouchListener

    // Stays null until getZone succeeds, so a detail dialog opened before that receives "" as zone
    // id.
    private var zone: DsZone? = null
    // Cleared in onDestroyView, so the zone load and device-action calls end with the view; the
    // other subscriptions go to the base class's disposables.
    private val viewDisposables = CompositeDisposable()
    // Input of refreshDevices, which works on the settings-ordered and mapped result rather than
    // on this list directly.
    val devices: MutableList<DsDevice> = mutableListOf()

    // Adapter callback for an item action; nothing happens while offline. With defaultState set it
    // opens a detail view chosen by type; otherwise it runs actionId on the backend.
    private val onDeviceAction: (String, DsDevice, DsDeviceStatus?, TargetPendingState?, Boolean) -> Unit =
        onDeviceAction@{ actionId, device, status, pendingState, defaultState ->
            if (connectionService.isOnline()) {
                if (defaultState) {
                    // ordinal 0 opens the light detail, 3 the media detail, 4 only the single device view
                    when (device.applicationType?.ordinal) {
                        // A null fragmentManager returns from the whole lambda without showing
                        // anything. The target fragment is this one, which implements
                        // LightDetailFragment.DismissCallback, whose onDetailDismissed refreshes
                        // the devices.
                        0 ->
                            LightDetailFragment.newInstance(fragmentManager ?: return@onDeviceAction,
                                device, zone?.id ?: "", true, true).setTargetFragment(this, REQUEST_CODE)
                        // Null scenarios count as 0, so two or more scenarios open the single
                        // device view, while one or none open the media detail.
                        3 ->
                            if ((device.scenarios?.size ?: 0) > 1)
                                openSingleDevice(device.id, device.gtin)
                            else
                                MediaDetailFragment.newInstance(fragmentManager ?: return@onDeviceAction,
                                    device, zone?.id ?: "", true, true).setTargetFragment(this, REQUEST_CODE)
                        // Same scenario rule as above, but with a "not available" toast instead of
                        // a detail dialog.
                        4 ->
                            if ((device.scenarios?.size ?: 0) > 1)
                                openSingleDevice(device.id, device.gtin)
                            else
                                Toast.makeText(activity!!, getString(R.string.adhoc_not_available), Toast.LENGTH_SHORT).show()
                        else -> Toast.makeText(activity!!, getString(R.string.adhoc_not_available), Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // JOKER devices always open the single device view, whatever actionId is.
                    if (device.applicationType == DsApplicationType.JOKER)
                        openSingleDevice(device.id, device.gtin)
                    else {
                        clearNetworkError()
                        // Without a status there is nothing to hand to DeviceStateMapper, so the
                        // action is not sent.
                        status ?: return@onDeviceAction
                        // The call is subscribed on the io scheduler and observed on the main
                        // thread, where DeviceStateMapper and FragmentResultConsumer receive the
                        // pending state, device and status.
                        viewDisposables.add(viewModel.scenarioService.invokeDeviceAction(actionId, device.id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .flatMap(DeviceStateMapper(viewModel, pendingState, device, status))
                            .subscribe(FragmentResultConsumer<Any>(this, actionId, device, pendingState)))
                    }
                }
            }
        }

    // Shows SingleDeviceFragment as a dialog on the activity's fragment manager; the cast throws
    // if the host is not MainActivity. The zone id comes from the room argument, not from the
    // loaded zone, so it is available before getZone completes.
    private fun openSingleDevice(deviceId : String, gtin : String?) {
        (activity as MainActivity).supportFragmentManager
            .also {
                val zoneId = roomId ?: ""
                val type = applicationType
                val dialog = SingleDeviceFragment().apply {
                    arguments =  Bundle().apply {
                            putString("ZONE_ID", zoneId)
                            putString("DEVICE_ID", deviceId)
                            putString("GTIN", gtin)
                            putSerializable("APPLICATION_TYPE", type)
                    }
                }
                dialog.show(it, getFragmentTag())
            }
    }

    // Opens the HTML detail dialog only when the device has a zoneId; the position argument is
    // ignored.
    private val onDeviceDetailClicked: (DsDevice, Int) -> Unit = { device, _ ->
        device.zoneId?.also { zoneId ->
            (activity as MainActivity).supportFragmentManager
                .also {
                    val dialog = DeviceDetailHTMLContainerFragment().apply {
                        arguments =  Bundle().apply {
                            putString("DEVICE_ID", device.id)
                            putString("ZONE_ID", zoneId)
                        }
                    }
                    dialog.show(it, getFragmentTag())
                }
        }
    }

    // Saves one changed output value into the locally stored output status and sends it as a
    // REPLACE patch. For device "d1" and channel "c2" the patch path becomes
    // "/functionBlocks/d1/outputs/c2/value".
    private val onOutputValueChanged: (DsOutputValueWrapper, DsDeviceStatus?, DsDevice?) -> Unit =
        { outputValue, deviceStatus, device ->
            clearNetworkError()
        if (connectionService.isOnline()) {
            val patches = ArrayList<StatePatch<Double>>()
            // Iterates the single wrapper passed in.
            for (wrapper in listOf(outputValue)) {
                val channel = device?.outputChannelForType(wrapper.type)
                val outputStatus = channel?.let { deviceStatus?.getDeviceOutputStatusForChannelId(it.id) }
                // A patch is built only when the device, its channel for the wrapper type and that
                // channel's output status all exist.
                if (device != null && channel != null && outputStatus != null) {
                    // Stored locally before the request is made.
                    viewModel.statusService.saveDeviceOutputStatus(outputStatus, wrapper.value)
                    val path = "/functionBlocks/{0}/outputs/{1}/value"
                        .replace("{0}", device.id)
                        .replace("{1}", channel.id)
                    patches.add(StatePatch(DsPatchOperation.REPLACE.toApi(), path, wrapper.value))
                }
            }
            // With no patch the request is Observable.empty(), which completes without emitting,
            // so DevicePatchConsumer receives no value.
            val request = if (patches.isNotEmpty() && device != null) {
                viewModel.statusService.updateDeviceState(SessionTokens.apartmentId, device.id, patches)
            } else {
                Observable.empty()
            }
            // Held in disposables, not viewDisposables, so it is not cleared in onDestroyView.
            disposables.add(
                request.subscribe(DevicePatchConsumer<Any>(this, device, outputValue))
            )
        }
    }

    override fun getTitleRes(): Int = R.string.empty

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_room_detail_device, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // current zone, its id is passed to the detail dialogs
        roomId?.also {
            clearNetworkError()
            // Only Success and Error are handled; any other Resource state leaves zone unchanged.
            viewDisposables.add(viewModel.zoneService.getZone(SessionTokens.apartmentId, it).subscribe {
                when (it) {
                    is Resource.Success -> zone = it.data
                    is Resource.Error -> handleError(it)
                }
            })
        }

        // Must be created before the RecyclerView setup below and before refreshDevices, which
        // writes into it.
        roomDetailDeviceAdapter = DeviceAdapter(onDeviceAction, onOutputValueChanged, onDeviceDetailClicked)

        devicesList.also { recyclerView ->

            recyclerView.adapter = roomDetailDeviceAdapter
            // Uses the same ordinals as gridSize, so shade grids get the larger spacing.
            val spacing = when (applicationType.ordinal) {
                1, 13 ->
                    resources.getDimensionPixelSize(R.dimen.recycler_view_grid_large_spacing)
                else ->
                    resources.getDimensionPixelSize(R.dimen.recycler_view_grid_spacing)
            }
            // Given gridSize so the spacing is computed for the same column count as the
            // GridLayoutManager below.
            recyclerView.addItemDecoration(SectionGridItemDecoration(spacing, gridSize))

            // Kept in a field so onConnectionChanged can toggle dragging; context!! throws if the
            // fragment is detached.
            shadesTouchListener = ShadeTouchListener(context!!)
            recyclerView.addOnItemTouchListener(
                shadesTouchListener
            )

            val layoutManager = GridLayoutManager(context, gridSize)
            recyclerView.layoutManager = layoutManager

        }

    }

    // Reloads statuses for all devices and replaces the adapter items, then starts image and
    // translation loads for JOKER devices.
    fun refreshDevices() {
        clearNetworkError()
        // Key is lifecycle tag, room id and API type separated by spaces, e.g. "<tag> r1 <type>",
        // or "<tag>  <type>" without a room; onEditModeExited saves under the same key.
        val settingsKey = "${viewModel.getLifecycleTag()} ${roomId ?: ""} ${applicationType.toApi()}"
        // Each settings-ordered element is cast back to DsDevice, which throws if one is not.
        val sortedDevices = viewModel.userSettingsService.applyUserSettings(devices, settingsKey).map { it as DsDevice }
        val deviceIds = sortedDevices.map { it.id }
        // Statuses are requested for the ids in sorted order, and DeviceTypesBuilder turns them
        // into adapter items through an unchecked cast.
        disposables.add(viewModel.statusService.getDeviceStatuses(SessionTokens.apartmentId, deviceIds)
            .flatMapResource(@Suppress("UNCHECKED_CAST") (DeviceTypesBuilder(viewModel, deviceIds, sortedDevices) as (List<DsDeviceStatus>) -> Observable<Resource<List<DeviceType>>>))
            .subscribe {
                when (it) {
                    is Resource.Success -> {
                        clearErrors()
                        roomDetailDeviceAdapter.updateItems(it.data)
                        // load images for joker devices
                        for (deviceType in it.data) {
                            if (deviceType is DeviceType.GenericDevice
                                    && deviceType.device.applicationType == DsApplicationType.JOKER) {
                                val gtin = deviceType.device.gtin
                                // Devices with a null or empty gtin get no image lookup.
                                if (!gtin.isNullOrEmpty()) {
                                    // A null result means no local product image, so product info
                                    // is fetched; otherwise VdcImageDownloaded(true) is emitted
                                    // right away on the initializer's event subject.
                                    if (DeviceImageLoader.loadProductImage(vdcImageInitializer.context, gtin) == null) {
                                        vdcImageInitializer.disposables.add(
                                            vdcImageInitializer.imageService.loadProductInfo(gtin).subscribe(
                                                ProductImageConsumer<Any>(vdcImageInitializer, gtin),
                                                VdcImageErrorConsumer<Any>(vdcImageInitializer)
                                            )
                                        )
                                    } else {
                                        vdcImageInitializer.eventSubject.onNext(DsNotificationEvent.VdcImageDownloaded(true))
                                    }
                                }
                            }
                        }
                        // load translation for joker device
                        for (deviceType in it.data) {
                            if (deviceType is DeviceType.GenericDevice
                                    && deviceType.device.applicationType == DsApplicationType.JOKER) {

                                // Uses the domain of the first single device state, or "" when
                                // there are none.
                                disposables.add(viewModel.translationService.loadTranslations(
                                    deviceType.device.singleDeviceStates?.firstOrNull()?.getDomain() ?: ""
                                ).flatMapResource(@Suppress("UNCHECKED_CAST") (TranslationSuccessMapper.INSTANCE as (TranslationCollection) -> Observable<Resource<TranslationCollection>>))
                                    .subscribe(TranslationConsumer<Any>(deviceType, this)
                                ))
                            }
                        }
                    }
                    is Resource.Error -> handleError(it)
                }
            }
        )
    }

    // Base handling runs first.
    override fun handleNotification(it: DsNotificationEvent) {
        super.handleNotification(it)
        when (it) {
            // Any apartment status change triggers a full reload of statuses and items.
            DsNotificationEvent.ApartmentStatusChanged -> { refreshDevices() }
            is DsNotificationEvent.VdcImageDownloaded -> { roomDetailDeviceAdapter.notifyDataSetChanged() }
            else -> {}
        }
    }

    // Called back from detail dialogs that target this fragment, so changes made there appear.
    override fun onDetailDismissed() {
        refreshDevices()
    }

    // Attaching the adapter's ItemTouchHelper to the list enables drag reordering.
    override fun onEditModeEntered() {
        with(roomDetailDeviceAdapter) {
            itemTouchHelper.attachToRecyclerView(devicesList)
            enableAll()
        }
    }

    // Attaching null detaches the helper; the order is saved only when persistChanges is true,
    // under the key refreshDevices reads, so the next refresh applies it.
    override fun onEditModeExited(persistChanges: Boolean) {
        with(roomDetailDeviceAdapter) {
            itemTouchHelper.attachToRecyclerView(null)
            disableAll()
        }
        if (persistChanges) {
            // Each adapter item is cast to DeviceType, which throws if one is not.
            val items = roomDetailDeviceAdapter.items.map { it as DeviceType }
            viewModel.userSettingsService.saveSortOrder(items,
                    "${viewModel.getLifecycleTag()} ${roomId ?: ""} ${applicationType.toApi()}")
        }
    }

    override fun onResume() {
        super.onResume()
        // A new subscription is added on every resume, before refreshDevices starts its image
        // loads.
        disposables.add(vdcImageInitializer.eventsOfType(DsNotificationEvent.VdcImageDownloaded::class.java)
            .subscribe(ImageDownloadedConsumer<Any>(this)
        ))
        refreshDevices()
    }

    // When offline, all items are disabled and shade dragging is turned off.
    override fun onConnectionChanged(isEnabled: Boolean) {
        roomDetailDeviceAdapter.setAllEnabled(isEnabled)
        shadesTouchListener.dragEnabled = isEnabled
    }

    override fun onPendingUpdate() {
        refreshDevices()
    }

    override fun onDestroyView() {
        // Ends view-scoped subscriptions before the base class tears down the view.
        viewDisposables.clear()
        super.onDestroyView()
    }

    private companion object {
        /**
         * Request code given to the detail dialogs that target this fragment.
         */
        const val REQUEST_CODE = 0
    }
}
