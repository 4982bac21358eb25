/*
 * Shows one device's power capability as a single list row and lets the user apply or reset it. On
 * each resume, onPendingUpdate loads the device, its status and its zone for the DEVICE_ID and
 * ZONE_ID arguments. It does this on the io scheduler, stores the results in the fields, seeds
 * viewModel.volume from the power channels, and gives the adapter one AdhocPowerViewType. Edits
 * from the adapter and the reset button both go through onOutputValueChanged, which patches the
 * output through the view model. Apply and reset are reported to the parent fragment when it
 * implements PowerCapabilityListener.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.media

import app.media.detail.di.OutputPatchLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import app.scenes.status.DeviceStatusAdapter
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper
import ch.galterel.androidenduser.model.ui.adhoc.AdhocPowerViewType
import app.repository.Resource
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeviceDetailPowerCapabilityFragment : BaseFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * These stay null until the first successful load in onPendingUpdate, so the button handlers
     * must cope with null.
     */
    private var device: DsDevice? = null
    private var deviceStatus: DsDeviceStatus? = null
    private var zone: DsZone? = null

    /**
     * Created on first access and scoped to this fragment through viewModelFactory.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
                .get(MediaDetailCapabilityViewModel::class.java)
    }

    /**
     * Assigned in onViewCreated; the reset handler reads its items, so it must not be used before
     * the view exists.
     */
    lateinit var adHocMediaAdapter: DeviceStatusAdapter

    /**
     * Each change is sent as a one-element list, and its subscription is kept in disposables.
     */
    val onOutputValueChanged:
            (DsOutputValueWrapper, DsDeviceStatus?, DsDevice?) -> Unit =
            { deviceOutputValueWrapper: DsOutputValueWrapper, dsDeviceStatus: DsDeviceStatus?, dsDevice: DsDevice? ->
                disposables.add(viewModel.patchOutputValue(
                        listOf(deviceOutputValueWrapper), dsDeviceStatus, dsDevice)
                        .subscribe(OutputPatchLogger<Any>(this, dsDevice, deviceOutputValueWrapper))
                )
            }

    override fun getTitleRes(): Int = R.string.empty

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_device_detail_capability, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The layout manager is set here and the adapter below, both on the same
        // deviceCapabilityList view.
        view.findViewById<RecyclerView>(R.id.deviceCapabilityList).apply {
            layoutManager = LinearLayoutManager(this@DeviceDetailPowerCapabilityFragment.context)
        }
        adHocMediaAdapter = DeviceStatusAdapter(onOutputValueChanged)
        view.findViewById<RecyclerView>(R.id.deviceCapabilityList).apply {
            adapter = adHocMediaAdapter
        }

        // The status passed on is null if no load has finished yet.
        view.findViewById<MaterialButton>(R.id.deviceCapabilityApplyButton).setOnClickListener {
            (parentFragment as? PowerCapabilityListener)?.onPowerCapabilityApplied(deviceStatus)
        }

        view.findViewById<MaterialButton>(R.id.deviceCapabilityResetButton).setOnClickListener {
            // Reset writes POWERSTATE from the stored volume: a volume of 0 writes 0.0, and a
            // volume of 3 with a channel max of 1 writes 1.0. It does nothing unless the device is
            // loaded, the volume is set and a POWERSTATE channel exists.
            device?.let {
                viewModel.volume?.let { volume ->
                    it.outputChannelForType(DsOutputChannelType.POWERSTATE)?.also { powerStateChannel ->
                        onOutputValueChanged.invoke(DsOutputValueWrapper(DsOutputChannelType.POWERSTATE, if (volume > 0) powerStateChannel.max.toDouble() else 0.0), deviceStatus, device)
                    }
                }
            }
            (parentFragment as? PowerCapabilityListener)?.onPowerCapabilityReset(deviceStatus)
            // Only the first AdhocPowerViewType row is rebound; if the list has none, nothing is
            // notified.
            val adapter = adHocMediaAdapter.items
            adapter.firstOrNull { item -> item is AdhocPowerViewType }?.also {
                adHocMediaAdapter.notifyItemChanged(adapter.indexOf(it))
            }
        }
    }

    override fun onPendingUpdate() {
        // Without DEVICE_ID nothing loads; a missing ZONE_ID is passed on as an empty string.
        arguments?.getString("DEVICE_ID")?.let { deviceId ->
            val zoneId = arguments?.getString("ZONE_ID") ?: ""
            disposables.add(viewModel
                    .getDeviceAndZoneStatus(deviceId, zoneId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { resource ->
                        if (resource is Resource.Success) {
                            // This assumes every Success carries data; null data would throw
                            // inside the subscriber.
                            val data = resource.data!!
                            val loadedDevice = data.first
                            device = loadedDevice
                            deviceStatus = data.second
                            zone = data.third

                            if (loadedDevice != null && loadedDevice.supportsOutputModeSwitched()) {
                                val currentStatus = deviceStatus
                                // The first output channel the device has decides whether it is on.
                                var isPoweredOn = false
                                // A channel value above 0 counts as on; a missing status or
                                // channel value reads as 0.0, which means off.
                                for (type in listOf(
                                        DsOutputChannelType.POWERSTATE,
                                        DsOutputChannelType.POWERLEVEL,
                                        DsOutputChannelType.LIGHTBRIGHTNESS)) {
                                    val channel = loadedDevice.outputChannelForType(type) ?: continue
                                    isPoweredOn = (currentStatus?.getDeviceOutputStatusForChannelId(channel.id)?.value ?: 0.0) > 0
                                    break
                                }
                                // The volume becomes either the channel max or 0. If both channels
                                // exist, POWERLEVEL is set last and wins: with a POWERSTATE max of
                                // 1, a POWERLEVEL max of 100 and the device on, the volume is 100.
                                loadedDevice.outputChannelForType(DsOutputChannelType.POWERSTATE)?.also { powerStateChannel ->
                                    viewModel.volume = powerStateChannel.max.toFloat() * (if (isPoweredOn) 1.0f else 0.0f)
                                }
                                loadedDevice.outputChannelForType(DsOutputChannelType.POWERLEVEL)?.also { powerLevelChannel ->
                                    viewModel.volume = powerLevelChannel.max.toFloat() * (if (isPoweredOn) 1.0f else 0.0f)
                                }
                            }

                            // The list is replaced by exactly one row. A device without output
                            // mode switching leaves the adapter's earlier items untouched.
                            device?.let { dsDevice ->
                                (if (dsDevice.supportsOutputModeSwitched()) {
                                    AdhocPowerViewType(dsDevice, deviceStatus, zone)
                                } else
                                    null)?.also {
                                            adHocMediaAdapter.updateItems(
                                                    listOf(it))
                                        }
                            }
                        } else if (resource is Resource.Error) {
                            handleError(resource)
                        }
                    })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onResume() {
        super.onResume()
        // Reloads on every resume, and each reload adds another subscription to disposables.
        onPendingUpdate()
    }

    override fun onEditModeEntered() {
    }

    override fun onEditModeExited(persistChanges: Boolean) {
    }

    /**
     * Implemented by the parent fragment to hear about apply and reset; the current status,
     * possibly null, is passed to it.
     */
    interface PowerCapabilityListener {
        fun onPowerCapabilityReset(deviceStatus: DsDeviceStatus?)
        fun onPowerCapabilityApplied(deviceStatus: DsDeviceStatus?)
    }
}
