/*
 * Rebuilds the circuit choices from a server map of display name to meter group and binds both
 * spinners of the fragment to them. The apartment total always comes first because LinkedHashMap
 * keeps insertion order, so spinner positions follow entry order in circuitNames. Selections come
 * from comparing stored values with the view model's circuitId and timeScale.
 */
package app.cockpit.energy

import android.widget.ArrayAdapter
import android.widget.Spinner
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements.DetailedEnergyMeasurementsFragment
import ch.galterel.androidenduser.model.ds.enums.ENERGY_TIME_SCALE
import io.reactivex.functions.Consumer
import java.util.LinkedHashMap

/**
 * Fills circuitNames with the apartment total followed by the received circuits, then sets up
 * the circuit and time scale spinners and selects the current circuit and time scale.
 */
class CircuitSpinnerUpdater(
  val fragment: DetailedEnergyMeasurementsFragment
) : Consumer<Map<String, String>> {

  override fun accept(serverCircuitNameMeterGroupPairs: Map<String, String>) {
    val baseCircuits =
      mapOf(
        Pair(
          fragment.getString(R.string.circuit_apartment_total),
          "apartment",
        )
      )
    // A server entry named like the apartment total replaces its meter group but keeps the first
    // position.
    fragment.circuitNames = LinkedHashMap(baseCircuits).apply { putAll(serverCircuitNameMeterGroupPairs) }

    // circuitNames is already set when the fragment has no context; only the spinner setup is
    // skipped.
    val ctx = fragment.context ?: return
    (fragment.findCachedViewById(R.id.circuitSpinner) as Spinner).adapter =
      ArrayAdapter(
        ctx,
        R.layout.spinner_item,
        fragment.circuitNames.entries.map { it.key }.toTypedArray(),
      )

    // Last matching circuit, first entry when none matches
    var circuitIndex = 0
    fragment.circuitNames.entries
      .map { it.value }
      .toTypedArray()
      .forEachIndexed { index, meterGroup ->
        if (meterGroup == fragment.viewModel.circuitId) {
          circuitIndex = index
        }
      }
    (fragment.findCachedViewById(R.id.circuitSpinner) as Spinner).setSelection(circuitIndex)

    (fragment.findCachedViewById(R.id.timeSpinner) as Spinner).adapter = fragment.timeScaleAdapter

    var timeScaleIndex = 0
    // The last match wins, as in the circuit search; index 0 is kept when the time scale is not in
    // ENERGY_TIME_SCALE.
    ENERGY_TIME_SCALE.forEachIndexed { index, timeScale ->
      if (timeScale == fragment.viewModel.timeScale) {
        timeScaleIndex = index
      }
    }
    (fragment.findCachedViewById(R.id.timeSpinner) as Spinner).setSelection(timeScaleIndex)
  }
}
