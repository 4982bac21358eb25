/*
 * Hosts the temperatureControl view from view_temperature_container together with labels for the
 * current and target temperature and icons for the scene and mode. The target field feeds the
 * control in one direction only: when the keyboard's done action fires, the typed value is parsed,
 * clamped to 10–30 and written to the control's initialTemperature. A TemperatureLabelUpdater sits
 * in the control's listener list only while this view is attached to a window. Callers push the
 * measured temperature, level, scene and status through the setters.
 */
package ch.galterel.androidenduser.common.ui.temperature

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import temperature.ui.TemperatureLabelUpdater
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.enums.DsTemperatureLevel
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationStatusTemperatureStatus
import ch.galterel.androidenduser.model.ds.enums.status.DsApplicationTemperatureScene
import kotlinx.android.synthetic.main.view_temperature_container.view.*

class TemperatureContainerView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, NO_FLAGS) {

    companion object {

        /**
         * Helper constant for using no styles when inflating a view
         */
        const val NO_FLAGS = 0
    }

    init {
        // Inflating with this as root adds the layout's views as children of this
        // ConstraintLayout, where synthetic accessors such as temperatureControl find them.
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        layoutInflater.inflate(R.layout.view_temperature_container, this)
    }
    var temperatureChangeCallback : ((newTemperature : Double) -> Unit)? = null
    private val temperatureListener = TemperatureLabelUpdater(this, context)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Adding here and removing in onDetachedFromWindow pairs the two calls, so the control's
        // list holds the updater only while attached and repeated attach/detach cycles don't stack
        // duplicates.
        temperatureControl.listeners.add(temperatureListener)
    }

    override fun onDetachedFromWindow() {
        temperatureControl.listeners.remove(temperatureListener)
        super.onDetachedFromWindow()
    }

    fun setCurrentTemperature(temp: Double?) {
        if (temp != null) {
            // A known value makes both labels visible, because setLabelsVisible(false) maps to
            // View.VISIBLE; null hides them and leaves the old text in place.
            setLabelsVisible(false)
            currentTemperature.text = context.getString(R.string.temperature_value, formatTemperature(temp))
        } else {
            setLabelsVisible(true)
        }
    }

    fun formatTemperature(temperature: Double): String {
        // Formats with one decimal in the default locale, then turns a decimal comma into a dot,
        // so 21.46 becomes "21.5" even where the locale writes "21,5".
        return "%.1f".format(temperature).replace(",", ".")
    }

    // passing true hides both current temperature labels, false shows them
    fun setLabelsVisible(visible: Boolean) {
        currentTemperatureLbl.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        currentTemperature.visibility = if (visible) View.INVISIBLE else View.VISIBLE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // In the layout editor the wiring below is skipped.
        if (isInEditMode) return

        // Seeds the field from the control's current initialTemperature with one decimal.
        targetTemperatureLbl.setText(formatTemperature(temperatureControl.initialTemperature))
        targetTemperatureLbl.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // A degree sign is stripped before parsing; text that still isn't a number
                    // gives null, and the edit is ignored without touching the control.
                    var targetTemperature = targetTemperatureLbl.text.toString().replace("°", "").toDoubleOrNull()
                    targetTemperature?.let {
                        // Clamps to the 10–30 span that the control's arc covers: 35 becomes 30.0
                        // and 4.5 becomes 10.0.
                        targetTemperature = Math.max(10.0,
                            Math.min(targetTemperature?.toDouble() ?: 0.0, 30.0)
                        )
                        temperatureControl.initialTemperature = targetTemperature?.toDouble() ?: 0.0
                        targetTemperatureLbl.clearFocus()
                    }
                }
                // Returning false leaves the action unconsumed, so the framework's default
                // handling for it still runs.
                return false
            }
        })
    }

    // Level and scene both write sceneIcon and sceneName, so whichever setter runs last decides
    // what is shown; null falls back to the empty icon and empty string.
    fun setTemperatureLevel(level: DsTemperatureLevel?) {
        sceneIcon.setImageResource(level?.image() ?: R.drawable.ic_empty_icon)
        sceneName.setText(level?.title() ?: R.string.empty)
    }

    fun setTemperatureScene(scene: DsApplicationTemperatureScene?) {
        sceneIcon.setImageResource(scene?.image() ?: R.drawable.ic_empty_icon)
        sceneName.setText(scene?.title() ?: R.string.empty)
    }

    fun setTemperatureStatus(status: DsApplicationStatusTemperatureStatus?) {
        // Only the mode icon changes; null shows the empty icon.
        modeIcon.setImageResource(status?.icon() ?: R.drawable.ic_empty_icon)
    }
}
