/*
 * Shows a light device's on/off or brightness control in a list and lets the user apply or reset
 * it. Each resume reloads the device, its status and zone off the main thread, stores the current
 * level in viewModel.hue and fills the adapter with a name row plus one power or brightness row.
 * Edits from the adapter rows and the reset button both go through outputValueHandler, which sends
 * one channel value through the view model. Reset replays the level saved at the last load, and
 * apply only reports the current status to the listener.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.repository.Resource
import app.scenario.light.edit.capability.BrightnessPatchLogger
import app.scenes.adapter.DeviceScenesAdapter
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType
import ch.galterel.androidenduser.model.ds.status.device.DsDeviceStatus
import ch.galterel.androidenduser.model.intermediate.DsOutputValueWrapper
import ch.galterel.androidenduser.model.ui.AdjustScenarioNameViewType
import ch.galterel.androidenduser.model.ui.LastUsedColorType
import ch.galterel.androidenduser.model.ui.adhoc.AdhocLightBrightnessViewType
import ch.galterel.androidenduser.model.ui.adhoc.AdhocPowerViewType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_device_detail_capability.*

class LightDetailBrightnessCapabilityFragment: BaseLightDetailCapabilityFragment() {

    // Assigned in onViewCreated; the load callback and the reset listener both use it, so neither
    // may run before the view exists.
    lateinit var adHocLightAdapter: DeviceScenesAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        deviceCapabilityList.layoutManager = LinearLayoutManager(requireContext())
        // Passing outputValueHandler lets list rows send their changes along the same path as
        // reset; the property is initialized at construction, so it is ready here even though it
        // is declared further down.
        adHocLightAdapter = DeviceScenesAdapter(outputValueHandler, null, null)
        deviceCapabilityList.adapter = adHocLightAdapter
        deviceCapabilityApplyButton.setOnClickListener(ActionClickListener(0, this))
        deviceCapabilityResetButton.setOnClickListener(ActionClickListener(1, this))
    }

    override fun onPendingUpdate() {

        // Without a device id nothing loads and the list keeps its previous items; a missing zone
        // id is passed on as an empty string.
        val deviceId = arguments?.getString("DEVICE_ID") ?: return
        disposables.add(
            viewModel.loadDeviceWithZone(deviceId, arguments?.getString("ZONE_ID") ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{
                    when(it) {
                        is Resource.Success -> {
                            // The success payload is a triple of device, status and zone, stored
                            // on the fragment so the click listener can read them later.
                            val pair = it.data
                            device = pair.first
                            deviceStatus = pair.second
                            zone = pair.third
                            var isOn = false

                            device?.also { device ->
                                if (device.supportsOutputModeSwitched()) {
                                    // The first channel the device has decides whether it is on
                                    run loop@{
                                        // Order matters: POWERSTATE is checked before POWERLEVEL
                                        // and LIGHTBRIGHTNESS, and return@loop stops at the first
                                        // channel the device has. A channel with no status entry
                                        // counts as 0, so as off.
                                        listOf(
                                            DsOutputChannelType.POWERSTATE,
                                            DsOutputChannelType.POWERLEVEL,
                                            DsOutputChannelType.LIGHTBRIGHTNESS
                                        ).forEach { type ->
                                            val channel = device.outputChannelForType(type)
                                                channel?.let { c ->
                                                val channelStatus = deviceStatus?.getDeviceOutputStatusForChannelId(c.id)
                                                isOn = (channelStatus?.value ?: 0.0) > 0
                                                return@loop
                                            }
                                        }
                                    }
                                    // Both lookups write the same field, so when the device has
                                    // both channels the brightness one wins; either way hue holds
                                    // the channel max when on and 0 when off, e.g. max 100 and on
                                    // gives 100f.
                                    device.outputChannelForType(DsOutputChannelType.POWERSTATE)?.let {
                                        viewModel.hue = if(isOn) it.max.toFloat() else 0f
                                    }
                                    device.outputChannelForType(DsOutputChannelType.LIGHTBRIGHTNESS)?.let {
                                        viewModel.hue = if(isOn) it.max.toFloat() else 0f
                                    }
                                } else if (device.supportsOutputModeGradual()) {

                                    val powerChannel = device.outputChannelForType(
                                        DsOutputChannelType.LIGHTBRIGHTNESS
                                    )
                                    val powerStatus = if (powerChannel != null && deviceStatus != null) {
                                        deviceStatus?.getDeviceOutputStatusForChannelId(powerChannel.id)
                                    } else null
                                    val pair = if (powerChannel != null && powerStatus != null) {
                                        val maxPower = powerChannel.max
                                        val power = powerStatus.value
                                        // Turns the raw brightness into a rounded percentage of
                                        // the channel max, e.g. 127.5 of 255 gives 50; reset later
                                        // sends this hue back unchanged as the brightness value.
                                        val percentage = Math.round(power / maxPower * 100.0)
                                        maxPower.toInt() to percentage
                                    } else null
                                    pair?.let {
                                        viewModel.hue = it.second.toFloat()
                                    }
                                }
                            }
                            device?.also {
                                // Switched is tested first, so a device reporting both modes gets
                                // the power row; a device with neither mode leaves the adapter
                                // untouched.
                                val viewType = when {
                                    it.supportsOutputModeSwitched() -> AdhocPowerViewType(
                                        it, deviceStatus, zone
                                    )
                                    it.supportsOutputModeGradual() -> AdhocLightBrightnessViewType(
                                        it, deviceStatus, zone, null
                                    )
                                    else -> null
                                }
                                viewType?.also { vt ->
                                    adHocLightAdapter.updateItems(listOf(AdjustScenarioNameViewType(zone), vt))
                                }
                            }
                        }
                        is Resource.Error -> handleError(it)
                    }
                }
        )
    }

    // Sends exactly one channel value per call; the subscription is kept in disposables and its
    // outcome is handed to BrightnessPatchLogger together with the device and the value sent.
    val outputValueHandler: (outputValueWrapper: DsOutputValueWrapper, deviceStatus: DsDeviceStatus?,
                             device: DsDevice?) -> Unit = { outputValueWrapper, status, device ->
        disposables.add(
            viewModel.applyOutputValues(listOf(outputValueWrapper), status, device)
                .subscribe(BrightnessPatchLogger<Any>(this, device, outputValueWrapper))
        )
    }

    // action 0: apply button, action 1: reset button
    class ActionClickListener(private val action: Int, private val target: LightDetailBrightnessCapabilityFragment): View.OnClickListener {
        override fun onClick(v: View?) {
            when(action) {
                0 -> {
                    // Apply sends no output value; it only reports the current status to the
                    // listener with COLOR as the last-used type.
                    target.capabilityStatusListener()?.onColorStatusChanged(target.deviceStatus, LastUsedColorType.COLOR)
                }
                1 -> {
                    // Reset replays the level saved in viewModel.hue at the last load; if the
                    // device or that level is null, no value is sent.
                    target.device?.also { device ->
                        target.viewModel.hue?.also { value ->
                            if (device.supportsOutputModeGradual()) {
                                // For gradual devices hue already holds a percentage, so it is
                                // sent as the brightness value as it is.
                                target.outputValueHandler(
                                    DsOutputValueWrapper(
                                        DsOutputChannelType.LIGHTBRIGHTNESS,
                                        value.toDouble()
                                    ), target.deviceStatus, device
                                )
                            } else {
                                // Each channel the device has is set to its max when the saved
                                // level is above 0, else to 0; a device with both channels gets
                                // two separate requests.
                                device.outputChannelForType(DsOutputChannelType.POWERSTATE)?.also {
                                    target.outputValueHandler(
                                        DsOutputValueWrapper(
                                            DsOutputChannelType.POWERSTATE,
                                            if (value > 0f) it.max.toDouble() else 0.0
                                        ), target.deviceStatus, device
                                    )
                                }
                                device.outputChannelForType(DsOutputChannelType.LIGHTBRIGHTNESS)?.also {
                                    target.outputValueHandler(
                                        DsOutputValueWrapper(
                                            DsOutputChannelType.LIGHTBRIGHTNESS,
                                            if (value > 0f) it.max.toDouble() else 0.0
                                        ), target.deviceStatus, device
                                    )
                                }
                            }

                        }
                    }
                    // Runs even when nothing was sent, and reports the status held since the last
                    // load rather than the values just written.
                    target.capabilityStatusListener()?.onDeviceStatusChanged(target.deviceStatus)
                    // Nothing is notified if no power or brightness item is in the list. The list is
                    // only filled when the device is switched or gradual.
                    target.adHocLightAdapter.items.firstOrNull { item ->
                        item is AdhocLightBrightnessViewType || item is AdhocPowerViewType}?.
                    also {
                        // The item was taken from the adapter's own list, so indexOf finds it and
                        // only that row is redrawn.
                        target.adHocLightAdapter.notifyItemChanged(target.adHocLightAdapter.items.indexOf(it))
                    }
                }
            }
        }
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }

    // Inflates without attaching to the container, since the fragment host adds the returned view
    // itself.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_device_detail_capability, container, false)

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume so the saved level and the rows follow changes made while the
        // screen was hidden.
        onPendingUpdate()
    }

    override fun onConnectionChanged(isOnPremise: Boolean) {
        // Only the reset button follows the connection state; it is enabled just while the
        // connection is on-premise.
        deviceCapabilityResetButton.isEnabled = isOnPremise
    }
}
