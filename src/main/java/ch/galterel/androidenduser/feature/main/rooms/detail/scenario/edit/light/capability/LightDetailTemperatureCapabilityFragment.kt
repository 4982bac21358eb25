/*
 * Shows a light's color temperature and brightness and lets the user change them on the device. On
 * each start, onPendingUpdate loads the device, its status and zone, and refreshViews fills the
 * views from them. The first load also stores the original brightness and temperature in the view
 * model and on the seek bars. User moves on either seek bar are pushed into a subject handed to
 * subscribeDebounced, which sends temperature and brightness together. The apply button sends the
 * two values separately, and the reset button sends the stored originals.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.ImageViewCompat
import app.home.DeviceColors
import app.scenario.light.edit.capability.TemperatureAdhocToastAction
import app.scenario.light.edit.capability.TemperatureFragmentErrorConsumer
import app.scenario.light.edit.capability.TemperatureFragmentSuccessConsumer
import app.repository.Resource
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.enums.device.DsOutputChannelType
import ch.galterel.androidenduser.model.ui.LastUsedColorType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.android.synthetic.main.fragment_light_detail_temperature_capability.*
import java.text.NumberFormat
import kotlin.math.min

class LightDetailTemperatureCapabilityFragment : BaseLightDetailCapabilityFragment() {

    private val changeDeviceAdhoc: Boolean by lazy {
        arguments?.getBoolean("CHANGE_DEVICE_ADHOC") ?: false
    }
    private val indicateOriginalValue: Boolean by lazy {
        this.arguments?.getBoolean("INDICATE_ORIGINAL_VALUE") ?: false
    }

    /**
     * Holds an RGB color int produced by DeviceColors.kelvinToRgb, not a kelvin value; it tints
     * the slider and the head image.
     */
    private var colorTemperature = -1
    private var intensity = 0
    /**
     * Set after the first successful load so later reloads in onStart do not overwrite the stored
     * original values.
     */
    private var initialValuesStored = false

    private val intensitySubject = PublishSubject.create<Int>()
    private val temperatureSubject = PublishSubject.create<Double>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_light_detail_temperature_capability,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The CHANGE_DEVICE_ADHOC argument becomes viewModel.isOn, which picks the apply-button
        // branch and the reset button's visibility.
        viewModel.isOn = changeDeviceAdhoc
        // The listener also fires when refreshViews sets progress in code; only changes with
        // fromUser reach the subject, so a reload does not send anything back to the device.
        temperatureSeekBar.setOnTemperatureChangedListener { currentTemperature, fromUser ->
            colorTemperature = DeviceColors.kelvinToRgb(currentTemperature.toFloat())
            intensitySliderSeekBar.setColor(colorTemperature)
            updateHeadColor(colorTemperature, intensity)

            if (fromUser) {
                temperatureSubject.onNext(currentTemperature)
            }
        }
        // The handler reads the seek bar's current temperature and intensity when it runs, not the
        // value that was emitted.
        subscribeDebounced(temperatureSubject) {
            val device = this.device
            disposables.add(
                viewModel.setTemperatureAndBrightness(
                    temperatureSeekBar.temperature.toFloat(), intensity.toFloat(), device,
                    deviceStatus
                ).subscribe(TemperatureFragmentErrorConsumer<Any>(this))
            )
        }
        intensitySliderSeekBar.setOnProgressChangedListener { progress, fromUser ->
            intensity = progress
            lightIntensityTextView.text = getString(R.string.percentage, progress)
            updateHeadColor(colorTemperature, intensity)
            if (fromUser)
                intensitySubject.onNext(intensity)
        }
        // Runs the companion sendTemperature lambda with this fragment as its receiver; it skips
        // the send when device is null.
        subscribeDebounced(intensitySubject) {
            sendTemperature(this)
        }

        temperatureCapabilityApplyButton.setOnClickListener {
            val device = this.device ?: return@setOnClickListener
            val model = viewModel
            val brightness = intensity.toFloat()
            val temperature = temperatureSeekBar.temperature.toFloat()
            val successHandler = TemperatureAdhocToastAction(this, it)
            // Without isOn, both values are always sent and no toast action runs.
            if (!model.isOn) {
                model.disposables.add(model.setBrightness(brightness, device, deviceStatus).subscribe())
                model.disposables.add(model.setTemperature(temperature, device, deviceStatus).subscribe())
            } else {
                // only the values that differ from the initial ones are sent
                var changed = false
                // viewModel.hue holds the brightness stored on first load; for example, original
                // 40 and slider 40 means no brightness call. A null hue always compares unequal,
                // so brightness is sent.
                if (brightness != model.hue) {
                    model.disposables.add(model.setBrightness(brightness, device, deviceStatus).subscribe())
                    changed = true
                }
                // The integer kelvin is compared with the seek bar's initialValue, which was read
                // back from the seek bar on first load, so both sides use the same rounding.
                if (temperatureSeekBar.temperature.toInt() != temperatureSeekBar.initialValue) {
                    model.disposables.add(model.setTemperature(temperature, device, deviceStatus).subscribe())
                    changed = true
                }
                if (changed) {
                    successHandler.invoke()
                }
            }
            // The status listener is notified in both branches, even when nothing was sent.
            capabilityStatusListener()?.onColorStatusChanged(deviceStatus, LastUsedColorType.TEMPERATURE)
        }

        temperatureCapabilityResetButton.setOnClickListener {
            // Reset works only after the first load has stored both originals; otherwise the click
            // does nothing.
            val initialHueValue = viewModel.hue ?: return@setOnClickListener
            val initialTemperatureValue = viewModel.temperature ?: return@setOnClickListener

            val device = this.device ?: return@setOnClickListener

            disposables.add(
                viewModel.setTemperatureAndBrightness(
                    initialTemperatureValue,
                    initialHueValue,
                    device,
                    deviceStatus
                ).subscribe(
                    TemperatureFragmentSuccessConsumer<Any>(
                        this,
                        initialTemperatureValue,
                        initialHueValue
                    )
                )
            )
        }
    }

    override fun onStart() {
        super.onStart()
        onPendingUpdate()
    }

    override fun onPendingUpdate() {
        arguments?.getString("DEVICE_ID")?.let {
            // A missing ZONE_ID is passed as an empty string. Loading runs on the io scheduler and
            // results are handled on the main thread, where views are touched.
            disposables.add(viewModel.loadDeviceWithZone(it, arguments?.getString("ZONE_ID") ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { resource ->
                    when (resource) {
                        is Resource.Success -> {
                            device = resource.data.first
                            deviceStatus = resource.data.second
                            zone = resource.data.third
                            // Only the first successful result passes true, so originals are
                            // stored once per fragment instance.
                            refreshViews(!initialValuesStored)
                            initialValuesStored = true
                        }
                        is Resource.Error -> handleError(resource)
                    }
                })
        }
    }

    fun refreshViews(initViews: Boolean) {
        val device = this.device ?: return
        val deviceStatus = this.deviceStatus

        temperatureCapabilityRoomNameTextView.text = zone?.name
        deviceNameTextView.text = device.name
        temperatureCapabilityResetButton.visibility = if (viewModel.isOn) View.VISIBLE else View.GONE

        // The pair's first value is the slider maximum and its second is the current brightness;
        // with no brightness data the slider is disabled.
        DeviceColors.getBrightness(device, deviceStatus)?.let {
            intensity = it.second.toInt()
            // Only the first load passes true here, so the stored originals survive each onStart.
            if (initViews) {
                viewModel.hue = intensity.toFloat()
                // mark the original brightness on the slider
                intensitySliderSeekBar.showInitialValue = indicateOriginalValue
                intensitySliderSeekBar.initialValue = intensity
            }
            intensitySliderSeekBar.maxValue = it.first
            // The slider's enabled state follows connectionService when refreshed, and
            // onConnectionChanged toggles it afterwards.
            intensitySliderSeekBar.isEnabled = connectionService.internetAvailable
            lightIntensityTextView.text = context!!.getString(R.string.percentage, intensity)
            intensitySliderSeekBar.progress = intensity
        } ?: run {
            intensitySliderSeekBar.isEnabled = false
        }

        DeviceColors.getTemperatureColor(device, deviceStatus)?.let {
            colorTemperature = it.toInt()
            intensitySliderSeekBar.setColor(colorTemperature)
            updateHeadColor(colorTemperature, intensity)
        }

        // channel values are in mired, converted to kelvin
        device.outputChannelForType(DsOutputChannelType.LIGHTTEMPERATURE)?.let { channel ->
            val temperatureStatus = deviceStatus?.getDeviceOutputStatusForChannelId(channel.id)
                ?: return@let null
            // Kelvin is 1E06 divided by mired, so the channel's max gives the lowest kelvin; for
            // example, 370 mired gives about 2703 K and 153 mired about 6536 K. A missing status
            // yields null and skips the next block.
            return@let Triple(
                1E06 / channel.max,
                1E06 / channel.min,
                1E06 / temperatureStatus.value
            )
        }?.let {
            if (initViews) {
                viewModel.temperature = it.third.toFloat()
            }
            val nf = NumberFormat.getNumberInstance()
            temperatureMinTextView.text =
                getString(R.string.temperature, nf.format(it.first))
            temperatureMaxTextView.text =
                getString(R.string.temperature, nf.format(it.second))
            temperatureSeekBar.minValue = it.first.toInt()
            temperatureSeekBar.maxValue = it.second.toInt()
            // The seek bar is positioned through its own temperatureToProgress mapping instead of
            // a raw kelvin value.
            temperatureSeekBar.progress = temperatureSeekBar.temperatureToProgress(it.third).toInt()
            if (initViews) {
                // Read back after setting progress, so the stored original matches what the seek
                // bar reports.
                temperatureSeekBar.initialValue = temperatureSeekBar.temperature.toInt()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only the two seek bars and the apply button follow connection state; the reset button is
     * left unchanged.
     */
    override fun onConnectionChanged(isEnabled: Boolean) {
        intensitySliderSeekBar.isEnabled = isEnabled
        temperatureSeekBar.isEnabled = isEnabled
        temperatureCapabilityApplyButton.isEnabled = isEnabled
    }

    private fun updateHeadColor(lightColor: Int, brightnessValue: Int) {
        // Scales each color channel by brightness as a percent; for example, red 255 at brightness
        // 50 gives 127.5, which rounds to 128. min caps any channel at 255 when brightness is
        // above 100, and alpha is kept.
        val brightnessPercent = brightnessValue / 100.0f
        val resultColor = Color.argb(
            Color.alpha(lightColor),
            (min(Math.round((Color.red(lightColor) * brightnessPercent)), 255)),
            (min(Math.round((Color.green(lightColor) * brightnessPercent)), 255)),
            (min(Math.round((Color.blue(lightColor) * brightnessPercent)), 255))
        )
        ImageViewCompat.setImageTintList(lightHeadImageView, ColorStateList.valueOf(resultColor))
    }

    companion object {
        /**
         * Declared as an extension lambda, so it reads the fragment's device, seek bar and
         * intensity through the receiver passed at the call site.
         */
        val sendTemperature: LightDetailTemperatureCapabilityFragment.() -> Unit = {
            device?.let {
                disposables.add(
                    viewModel.setTemperatureAndBrightness(
                        temperatureSeekBar.temperature.toFloat(), intensity.toFloat(), it,
                        deviceStatus
                    ).subscribe(TemperatureFragmentErrorConsumer<Any>(this))
                )
            }
        }
    }
}
