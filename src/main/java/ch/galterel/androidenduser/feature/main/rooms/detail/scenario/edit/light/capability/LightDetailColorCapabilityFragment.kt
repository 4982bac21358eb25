/*
 * Shows a light's color wheel, brightness slider and a row of recently used colors, and sends the
 * chosen color and brightness to the device through the view model. Each resume loads the device,
 * status and zone in the background, then fills the views on the main thread. Only the first load
 * stores the starting brightness in viewModel.hue and the starting color in
 * viewModel.colorTemperatureIndex; the apply button compares against these and the reset button
 * sends them back. User drags on the wheel or slider are pushed into subjects whose debounced
 * subscriptions call sendColorUpdate, while the apply button sends values explicitly.
 */
package ch.galterel.androidenduser.feature.main.rooms.detail.scenario.edit.light.capability

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.repository.Resource
import app.scenario.light.edit.capability.ColorAdhocToastAction
import app.scenario.light.edit.capability.ColorFragmentErrorConsumer
import app.scenario.light.edit.capability.ColorFragmentSuccessConsumer
import app.scenario.light.edit.capability.ColorPresetClickListener
import app.home.DeviceColors
import app.events.PositionListener
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.common.ui.colorpicker.ui.ColorWheelView
import ch.galterel.androidenduser.common.ui.seekbar.SectionSeekBar
import ch.galterel.androidenduser.model.ui.LastUsedColorType
import ch.galterel.androidenduser.model.user.UsedColor
import com.google.android.material.button.MaterialButton
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.realm.Sort
import kotlin.math.min
import kotlin.math.roundToInt

/** View to choose color and intensity. */
class LightDetailColorCapabilityFragment : BaseLightDetailCapabilityFragment() {

    /**
     * Read once from the fragment arguments; if there are no arguments the original-value markers
     * on the slider and wheel are not shown.
     */
    private val indicateOriginalValue: Boolean by lazy {
        arguments?.getBoolean("INDICATE_ORIGINAL_VALUE") ?: false
    }
    /**
     * Copied into viewModel.isOn when the view is created, which selects the apply behaviour and
     * whether the reset button is visible.
     */
    private val changeDeviceAdhoc: Boolean by lazy {
        arguments?.getBoolean("CHANGE_DEVICE_ADHOC") ?: false
    }
    /**
     * Current brightness as shown on the slider; sendColorUpdate and the apply button read it
     * together with color.
     */
    var brightness: Int = 0
    @ColorInt
    var color: Int = Color.WHITE
    /**
     * Set after the first successful load so later reloads pass initial = false and leave the
     * stored reset values untouched.
     */
    private var initialValuesStored = false
    /**
     * Receives brightness only from user slider input, so values set by code never reach
     * sendColorUpdate through this path.
     */
    private val intensitySubject = PublishSubject.create<Int>()
    private val colorSubject = PublishSubject.create<Int>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_light_detail_color_capability, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Must run before the apply and reset handlers are used, since both branch on or display
        // according to isOn.
        viewModel.isOn = changeDeviceAdhoc

        // set ColorPickerListener to set hue & saturation adhoc
        requireView().findViewById<ColorWheelView>(R.id.colorPickerView).apply {
            colorModel.listeners.add(object : PositionListener {
                override fun onPosition(position: Int, userInput: Boolean) {
                    // The wheel reports its position as a color int, which becomes the current
                    // color used by the slider tint, the preview and later updates.
                    color = position
                    requireView().findViewById<SectionSeekBar>(R.id.intensitySliderSeekBar).setColor(color)
                    applyColorAtBrightness(color, brightness)
                    // Only user input is emitted, so updates that report userInput false just
                    // refresh the slider tint and preview without sending to the device.
                    if (userInput) colorSubject.onNext(color)
                }
            })
        }
        // post submits to the color subject
        subscribeDebounced(colorSubject) { sendColorUpdate(this) }

        // set ProgressChangedListener to show intensity percentage and set brightness adhoc
        requireView().findViewById<SectionSeekBar>(R.id.intensitySliderSeekBar).setOnProgressChangedListener(
                object : SectionSeekBar.OnProgressChangedListener {
                    override fun onProgressChanged(progress: Int, userInput: Boolean) {
                        brightness = progress
                        updateIntensityText(brightness)
                        applyColorAtBrightness(color, brightness)
                        // As with the wheel, only user slider moves schedule a device update.
                        if (userInput) intensitySubject.onNext(brightness)
                    }
                })
        // post submits to the intensity subject
        subscribeDebounced(intensitySubject) { sendColorUpdate(this) }

        // Set up color RecyclerView
        val userColorsRecyclerView = requireView().findViewById<RecyclerView>(R.id.appliedColorsRecyclerView)
        userColorsRecyclerView.layoutManager = LinearLayoutManager(userColorsRecyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        // load the last used colors, newest first
        val repository = viewModel.realmRepository
        // The realm is opened and closed here on the main thread just to read the used-color
        // history.
        val realm = repository.openRealm()
        val results = realm.where(UsedColor::class.java).sort("creationDate", Sort.DESCENDING).findAll()
        // copyFromRealm makes unmanaged copies, so the adapter can still read the list after the
        // realm is closed on the next line.
        val colors = realm.copyFromRealm(results.toList())
        repository.closeRealm(realm)
        requireView().findViewById<RecyclerView>(R.id.appliedColorsRecyclerView).adapter = UsedColorAdapter(colors)

        // apply current color and brightness; in adhoc mode only changed values are sent
        requireView().findViewById<MaterialButton>(R.id.colorCapabilityApplyButton).setOnClickListener { clickedView ->
            device?.let {
                val successHandler = ColorAdhocToastAction(this@LightDetailColorCapabilityFragment, clickedView)
                val brightnessValue = brightness.toFloat()
                // When isOn is false, both brightness and color are stored and sent on every
                // click, and no toast action is invoked.
                if (!viewModel.isOn) {
                    viewModel.storeValues(color, brightnessValue)
                    viewModel.disposables.add(viewModel.setBrightness(brightnessValue, it, deviceStatus).subscribe())
                    viewModel.disposables.add(viewModel.setHueColor(color, it, deviceStatus).subscribe())
                } else {
                    var changed = false
                    // In adhoc mode brightness is sent only if it differs from viewModel.hue,
                    // which holds the brightness captured on the first load.
                    if (brightnessValue != viewModel.hue) {
                        viewModel.disposables.add(viewModel.setBrightness(brightnessValue, it, deviceStatus).subscribe())
                        changed = true
                    }
                    val storedColor = viewModel.colorTemperatureIndex
                    // Color is sent when there is no stored color or it differs. Only this branch
                    // calls storeValues in adhoc mode, so a brightness-only change leaves the
                    // stored values as they were.
                    if (storedColor == null || color != storedColor) {
                        viewModel.disposables.add(viewModel.setHueColor(color, it, deviceStatus).subscribe())
                        viewModel.storeValues(color, brightnessValue)
                        changed = true
                    }
                    if (changed) {
                        // The success toast fires once per click, even when both brightness and
                        // color were sent.
                        successHandler.invoke()
                    }
                }
                // The listener is notified in both modes and even when nothing was sent in adhoc
                // mode.
                capabilityStatusListener()?.onColorStatusChanged(deviceStatus, LastUsedColorType.COLOR)
            }
        }

        // reset button applies the initially stored color and brightness
        requireView().findViewById<MaterialButton>(R.id.colorCapabilityResetButton).setOnClickListener {
            val initialClimateIndex = viewModel.hue
            val colorTemperatureIndex: Int? = viewModel.colorTemperatureIndex
            // Reset does nothing until the first load has stored both a brightness and a color.
            if (initialClimateIndex != null && colorTemperatureIndex != null) {
                device?.let {
                    // Both stored values go out in one setLightColor call, in the order color then
                    // brightness; the success consumer receives the same two values.
                    disposables.add(viewModel.setLightColor(colorTemperatureIndex, initialClimateIndex, it, deviceStatus)
                            .subscribe(ColorFragmentSuccessConsumer<Any>(this@LightDetailColorCapabilityFragment, colorTemperatureIndex, initialClimateIndex))
                    )
                }
            }
        }
    }

    /**
     * Disables every input while the connection is off, so no device update can be triggered from
     * this screen.
     */
    override fun onConnectionChanged(isEnabled: Boolean) {
        requireView().apply {
            findViewById<Button>(R.id.colorCapabilityApplyButton).isEnabled = isEnabled
            findViewById<Button>(R.id.colorCapabilityResetButton).isEnabled = isEnabled
            findViewById<SeekBar>(R.id.intensitySliderSeekBar).isEnabled = isEnabled
            findViewById<FrameLayout>(R.id.colorPickerView).isEnabled = isEnabled
        }
    }

    /**
     * Calculates ARGB color by the given [color] and [brightnessValue] in percentage and sets it to the device view.
     */
    fun applyColorAtBrightness(@ColorInt color: Int, brightnessValue: Int) {
        // brightnessValue is treated as a percentage. For example, color 255/128/64 at 50 gives
        // ratio 0.5 and channels 128/64/32 (127.5 rounds up). Values above 100 are capped per
        // channel at 255, and alpha is kept.
        val ratio = brightnessValue / 100F
        @ColorInt val adjustedColor = Color.argb(Color.alpha(color),
                min((Color.red(color) * ratio).roundToInt(), 255),
                min((Color.green(color) * ratio).roundToInt(), 255),
                min((Color.blue(color) * ratio).roundToInt(), 255))
        ImageViewCompat.setImageTintList(requireView().findViewById(R.id.lightHeadImageView), ColorStateList.valueOf(adjustedColor))
    }

    /**
     * Updates the view's fields with data of [deviceStatus].
     */
    @Suppress("SameParameterValue")
    fun updateViews(initial: Boolean) {
        // Without a loaded device nothing is updated.
        device?.let { device ->

            requireView().findViewById<AppCompatTextView>(R.id.colorCapabilityRoomNameTextView).text = zone?.name
            requireView().findViewById<AppCompatTextView>(R.id.deviceNameTextView).text = device.name
            // The reset button is shown only in adhoc mode.
            requireView().findViewById<MaterialButton>(R.id.colorCapabilityResetButton).visibility = if (viewModel.isOn) View.VISIBLE else View.GONE

            // set brightness and, on first time, store the initial values
            DeviceColors.getBrightness(device, deviceStatus)?.let { (maxBrightness, value) ->
                brightness = value.toLong().toInt()
                // store initial values in viewmodel
                if (initial) {
                    // On the first load the starting brightness is kept in viewModel.hue, which
                    // the apply button compares against and the reset button sends.
                    viewModel.hue = brightness.toFloat()
                    // set initial slider indicator
                    requireView().findViewById<SectionSeekBar>(R.id.intensitySliderSeekBar).apply {
                        showInitialValue = this@LightDetailColorCapabilityFragment.indicateOriginalValue
                        initialValue = brightness
                    }
                }
                requireView().findViewById<SectionSeekBar>(R.id.intensitySliderSeekBar).apply {
                    // The slider range comes from the device's maximum brightness, not a fixed
                    // 100, so brightness can exceed 100 in applyColorAtBrightness.
                    maxValue = maxBrightness.toInt()
                    // Even with brightness data, the slider stays disabled while no internet
                    // connection is available.
                    isEnabled = connectionService.internetAvailable
                    progress = brightness
                }
                requireView().findViewById<AppCompatTextView>(R.id.lightIntensityTextView).text = context!!.getString(R.string.percentage, brightness)
            } ?: run {
                // no brightness available: disable the slider
                requireView().findViewById<SectionSeekBar>(R.id.intensitySliderSeekBar).apply {
                    // A device that reports no brightness cannot be dimmed from this screen. The
                    // color part below still runs and uses whatever brightness the field already
                    // held.
                    isEnabled = false
                }
            }

            // set color
            DeviceColors.getHueColor(device, deviceStatus)?.let { color ->
                this@LightDetailColorCapabilityFragment.color = color.toInt()
                if (initial) {
                    // On the first load the starting color is kept in
                    // viewModel.colorTemperatureIndex, which the apply and reset buttons use.
                    viewModel.colorTemperatureIndex = this@LightDetailColorCapabilityFragment.color
                    if (indicateOriginalValue) {
                        requireView().findViewById<ColorWheelView>(R.id.colorPickerView).setInitialColor(this@LightDetailColorCapabilityFragment.color)
                    } else {
                        requireView().findViewById<ColorWheelView>(R.id.colorPickerView).apply {
                            // Without the original-value indicator, the initial-color marker view
                            // is detached from the wheel and dropped, so later code must handle a
                            // null initialSelector.
                            removeView(initialSelector)
                            initialSelector = null
                        }
                    }
                }
                // Every load moves the wheel, the slider tint and the preview to the device's
                // reported color.
                requireView().findViewById<ColorWheelView>(R.id.colorPickerView).setCurrentColor(this@LightDetailColorCapabilityFragment.color)
                requireView().findViewById<SectionSeekBar>(R.id.intensitySliderSeekBar).setColor(this@LightDetailColorCapabilityFragment.color)
                applyColorAtBrightness(this@LightDetailColorCapabilityFragment.color, brightness)
            }
        }
    }

    /**
     * Sets the [value] to the light intensity label.
     */
    fun updateIntensityText(value: Int) {
        requireView().findViewById<AppCompatTextView>(R.id.lightIntensityTextView).text = getString(R.string.percentage, value)
    }

    /**
     * Lists recently used colors, newest first, as tinted circles. Tapping one hands the color,
     * this fragment and the row position to ColorPresetClickListener.
     */
    private inner class UsedColorAdapter(val colors: List<UsedColor>) : RecyclerView.Adapter<UsedColorAdapter.ColorViewHolder>() {
        override fun onBindViewHolder(holder: ColorViewHolder, position: Int) {
            // If the row layout has no circle view, the row is bound with no tint and no click
            // handler.
            holder.colorCircle?.let { circle ->
                colors[position].let {
                    ImageViewCompat.setImageTintList(circle, ColorStateList.valueOf(it.color))
                    // The listener receives the preset, the fragment and the position.
                    circle.setOnClickListener(ColorPresetClickListener(it, this@LightDetailColorCapabilityFragment, position))
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorViewHolder {
            return ColorViewHolder(layoutInflater.inflate(R.layout.view_light_detail_last_used_color, parent, false))
        }

        override fun getItemCount() = colors.size

        inner class ColorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var colorCircle: AppCompatImageView? = itemView.findViewById(R.id.lastUserColorCircleImageView)
        }
    }

    companion object {
        /**
         * Sends the current color and brightness together in one request, so a debounced change
         * from either the wheel or the slider always carries both values. Errors go to
         * ColorFragmentErrorConsumer, and nothing happens if no device is loaded.
         */
        fun sendColorUpdate(fragment: LightDetailColorCapabilityFragment) {
            fragment.device?.let {
                fragment.disposables.add(fragment.viewModel.setLightColor(fragment.color, fragment.brightness.toFloat(), it, fragment.deviceStatus)
                        .subscribe(ColorFragmentErrorConsumer<Any>(fragment)))
            }
        }
    }

    /**
     * Without a DEVICE_ID argument nothing is loaded and the views keep their layout defaults.
     */
    override fun onPendingUpdate() {
        // load device, status and zone
        arguments?.getString("DEVICE_ID")?.let { deviceId ->
            disposables.add(viewModel.loadDeviceWithZone(deviceId, arguments?.getString("ZONE_ID")?: "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { resource ->
                        when (resource) {
                            is Resource.Success -> resource.data.let { (lightDevice, status, zone) ->
                                device = lightDevice
                                // device, deviceStatus and zone must all be set before
                                // updateViews, which reads them.
                                deviceStatus = status
                                this.zone = zone
                                // Only the first load passes initial = true, so the stored reset
                                // and compare values keep the original state across resumes.
                                updateViews(!initialValuesStored)
                                // Set only after a successful load, so an error keeps the next
                                // load marked as initial.
                                initialValuesStored = true
                            }
                            is Resource.Error -> handleError(resource)
                        }
                    })
        }
    }

    override fun onResume() {
        super.onResume()
        // The device is reloaded on every resume so the views reflect the device's current state.
        onPendingUpdate()
    }
}
