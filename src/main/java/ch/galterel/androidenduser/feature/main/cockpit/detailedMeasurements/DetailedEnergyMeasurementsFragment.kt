/*
 * Shows energy consumption and production for a chosen circuit and time range as a stacked bar
 * chart, with an optional net line, and also requests totals for the period. The activity-scoped
 * view model holds the selection state (circuit, time scale, end date, visibility flags) and the
 * services. The spinners, switches and navigation buttons write into it, persist some choices to
 * apartment shared preferences and then call refreshChart. refreshChart zips an ENERGY and an
 * ENERGY_PRODUCED request into one pair of lists, then scales and stacks them into bar entries on
 * the main thread. onViewCreated wires every listener and loads the circuit map that the circuit
 * spinner resolves its labels through.
 */
package ch.galterel.androidenduser.feature.main.cockpit.detailedMeasurements

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import app.cockpit.energy.CircuitSpinnerUpdater
import app.cockpit.energy.ConsumptionTotalMapper
import app.cockpit.energy.ControllersWithMeteringCombiner
import app.cockpit.energy.MeteringFlagsUpdater
import app.cockpit.energy.ProductionTotalMapper
import app.repository.SessionTokens
import unnamed.EnergyMeasurementConsumer
import ch.galterel.androidenduser.model.ds.enums.DsMeasurementType
import ch.galterel.androidenduser.model.ds.enums.ENERGY_TIME_SCALE
import app.chart.format.MeasurementMarkerView
import app.chart.format.TimeScaleAxisFormatter
import app.chart.format.UnitValueFormatter
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import app.repository.Resource
import ch.galterel.androidenduser.model.ds.DsController
import ch.galterel.androidenduser.model.ds.DsMeasurementItem
import ch.galterel.androidenduser.model.ds.DsMeteringValue
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.fragment_detailed_energy_measurements.*
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Listens to both spinners itself; onItemSelected tells them apart by the parent view's id.
 */
class DetailedEnergyMeasurementsFragment : BaseFragment(), AdapterView.OnItemSelectedListener {

  /**
   * One class serves all three navigation buttons, and the index passed in onViewCreated picks the
   * action.
   */
  class ActionClickListener( // 0: olderButton, 1: newerButton, 2: todayButton
      private val index: Int,
      private val fragment: DetailedEnergyMeasurementsFragment
  ) : View.OnClickListener {
    override fun onClick(view: View) {
      when(index) {
        // Older always redraws after refreshEndDate, while newer and today redraw only when their
        // view model call returns true.
        0 -> {
          fragment.viewModel.refreshEndDate()
          fragment.refreshChart()
        }
        1 -> {
          if (fragment.viewModel.moveEndDateForward()) fragment.refreshChart()
        }
        2 -> {
          if (fragment.viewModel.advanceToNow()) fragment.refreshChart()
        }
        else -> throw NullPointerException()
      }
    }
  }

  /**
   * Uses the same index pattern for the three switches: each stores its flag in the view model,
   * writes it under its own preference key and redraws.
   */
  class ToggleListener( // 0: consumption, 1: production, 2: net
      private val index: Int,
      private val fragment: DetailedEnergyMeasurementsFragment
  ) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
      when(index) {
        0 -> {
          fragment.viewModel.showConsumption = isChecked
          fragment.viewModel.apartmentSharedPrefs.putBoolean("KEY_SHOW_ENERGY_CONSUMPTION_MEASUREMENTS", isChecked)
          fragment.refreshChart()
        }
        1 -> {
          fragment.viewModel.showProduction = isChecked
          fragment.viewModel.apartmentSharedPrefs.putBoolean("KEY_SHOW_ENERGY_PRODUCTION_MEASUREMENTS", isChecked)
          fragment.refreshChart()
        }
        2 -> {
          // The net switch drives showProductionDetails, which in refreshChart is read only by the
          // net line condition.
          fragment.viewModel.showProductionDetails = isChecked
          fragment.viewModel.apartmentSharedPrefs.putBoolean("KEY_SHOW_NET_ENERGY_MEASUREMENTS", isChecked)
          fragment.refreshChart()
        }
        else -> throw NullPointerException()
      }
    }
  }

  /**
   * Scoped to the activity, so the selection and dates are shared with that activity's other
   * fragments and outlive this fragment's view.
   */
  val viewModel by lazy {
    ViewModelProviders
      .of(requireActivity(), viewModelFactory)
      .get(DetailedEnergyMeasurementsViewModel::class.java)
  }

  /**
   * Held apart from disposables so a new refresh can dispose an in-flight chart load before
   * starting its own.
   */
  private var chartDisposable: Disposable? = null
  /**
   * onItemSelected looks spinner labels up here, so a label missing from the map yields a null
   * circuitId.
   */
  var circuitNames = mapOf<String, String>()
  /**
   * Compared against the larger of the consumption and production peaks, so a single value above
   * 999 switches the whole chart and its marker to kWh.
   */
  private val kilowattThreshold = 999                      // if value > 'kilowattThreshold' -> show kWh instead of Wh as unit and divide value by 1000
  /**
   * Built in ENERGY_TIME_SCALE order, which onItemSelected relies on when it indexes
   * ENERGY_TIME_SCALE by spinner position.
   */
  var timeScaleAdapter: ArrayAdapter<String>? = null

  /**
   * A single instance is reused across refreshes; refreshChart resets its time scale and origin
   * each time and hands it to the marker view as well.
   */
  private val xAxisFormatter : TimeScaleAxisFormatter = TimeScaleAxisFormatter()

  override fun getTitleRes(): Int = R.string.energy_measurements

  /**
   * Returns null while the fragment has no view.
   */
  fun findCachedViewById(id: Int): View? = view?.findViewById(id)

/*Apply the ToggleListener(...) and  ActionClickListener(...) created. Determine which button
 * triggers ToggleListener(...) or ActionClickListener(...).
 */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Switch states are restored before the listeners are attached, so restoring them fires no
    // ToggleListener and writes no preferences.
    showConsumptionSwitch.isChecked = viewModel.showConsumption
    showProductionSwitch.isChecked = viewModel.showProduction
    showNetSwitch.isChecked = viewModel.showProductionDetails
    circuitSpinner.onItemSelectedListener = this
    timeSpinner.onItemSelectedListener = this
    showConsumptionSwitch.setOnCheckedChangeListener(ToggleListener(0, this))
    showProductionSwitch.setOnCheckedChangeListener(ToggleListener(1, this))
    showNetSwitch.setOnCheckedChangeListener(ToggleListener(2, this))

    // circuitNames stays empty until CircuitSpinnerUpdater fills it; the controller list is loaded
    // on first view creation and again whenever a recreated view's spinner has no adapter yet.
    if (circuitNames.isEmpty() || circuitSpinner.adapter == null) {
      // Skipped while the fragment is detached, which leaves timeScaleAdapter null.
      context?.let { ctx ->
        timeScaleAdapter = ArrayAdapter(
            ctx,
            R.layout.spinner_item, ENERGY_TIME_SCALE.map { getString(it.title) })
      }
      // combineLatest emits once both sources have produced a value and again after each later
      // emission. Loading controller results are filtered out first, and the resulting Map<String,
      // String> is delivered to CircuitSpinnerUpdater on the main thread.
      disposables.add(Observable.combineLatest(
          viewModel.apartmentService.getControllers(SessionTokens.apartmentId).filter { it !is Resource.Loading },
          viewModel.installationService.fetchMeteringValues(),
          ControllersWithMeteringCombiner<Any, Any, Any>(viewModel) as BiFunction<Resource<List<DsController>>, Resource<List<DsMeteringValue>>, Map<String, String>>)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(CircuitSpinnerUpdater(this)))
    }

    olderButton.setOnClickListener(ActionClickListener(0, this))
    newerButton.setOnClickListener(ActionClickListener(1, this))
    todayButton.setOnClickListener(ActionClickListener(2, this))
  }

  /**
   * Reloads the chart
   */
  fun refreshChart() {
    // Update date range and navigation buttons
    chartDateRange.text = getString(R.string.measurement_chart_date_range,
        viewModel.getDataStartDate().format(viewModel.dateFormatter),
        viewModel.getAdjustedEndDate().format(viewModel.dateFormatter))
    // Older depends on isWithinThreshold; newer and today share isResolutionBeyondNow.
    olderButton.isEnabled = viewModel.isWithinThreshold()
    todayButton.isEnabled = viewModel.isResolutionBeyondNow()
    newerButton.isEnabled = viewModel.isResolutionBeyondNow()

    // Load chart
    chartDisposable?.dispose()
    // Both requests use the same scope, circuit, resolution and date window, because the stacking
    // and net line below pair the two lists by index. zipWith combines them one-to-one through
    // MeteringFlagsUpdater, and takeLast passes on only the items emitted in the final 250 ms
    // before completion.
    chartDisposable = viewModel.installationService.fetchMeasurements(DsMeasurementType.ENERGY, viewModel.scopeType, viewModel.circuitId, viewModel.timeScale.resolution, viewModel.getDataStartDate(), viewModel.getAdjustedEndDate(), viewModel.valueLabel, true, true)
        .zipWith(
            viewModel.installationService.fetchMeasurements(DsMeasurementType.ENERGY_PRODUCED, viewModel.scopeType, viewModel.circuitId, viewModel.timeScale.resolution, viewModel.getDataStartDate(), viewModel.getAdjustedEndDate(), viewModel.valueLabel, true, true),
            MeteringFlagsUpdater<Any, Any, Any>(viewModel) as BiFunction<Resource<List<DsMeasurementItem>>, Resource<List<DsMeasurementItem>>, List<List<DsMeasurementItem>>>)
        .takeLast(250L, TimeUnit.MILLISECONDS)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
          // From subscription until completion or error, the controls stay unclickable so the
          // selection cannot change mid-load.
          progressBar.show()
          setControlsEnabled(false)
        }.doOnTerminate {
          progressBar.hide()
          setControlsEnabled(true)
        }.subscribe { (consumptionMeasurements, productionMeasurements) ->

          val colorPrimaryDark = ContextCompat.getColor(requireContext(), R.color.darkBackground)

          // Styling is reapplied on every result; the 0 to 1 axis range set here is overwritten
          // once the peak is known.
          combinedChart.apply {
            setBackgroundColor(colorPrimaryDark)
            setDrawGridBackground(true)
            setGridBackgroundColor(colorPrimaryDark)
            description.isEnabled = false
            setTouchEnabled(true)
            setPinchZoom(true)
            xAxis.apply {
              textColor = Color.WHITE // description.textColor
              position = XAxis.XAxisPosition.BOTTOM
              labelRotationAngle = 90f
            }
            axisLeft.textColor = Color.WHITE // description.textColor
            axisRight.isEnabled = false
            axisLeft.axisMaximum = 1f
            axisLeft.axisMinimum = 0f
            legend.apply {
              textColor = Color.WHITE //description.textColor
              textSize = 14f
            }
            // Clear highlighted values everytime
            highlightValues(null)
          }

          // With neither circuit nor apartment data available there is nothing to plot.
          noDataText.visibility =
              if (!viewModel.showCircuits && !viewModel.showApartment)
                View.VISIBLE
              else
                View.GONE

          // Holds the start of the data window in UTC epoch seconds and is passed to the axis
          // formatter as originOffset.
          val endTimestamp = viewModel.getDataStartDate().atOffset(ZoneOffset.UTC).toEpochSecond()
          // Null values count as 0 when picking the peak, and an empty list gives 1.
          val maxConsumption = consumptionMeasurements.maxByOrNull { it.value ?: 0.0 }?.value?.toFloat() ?: 1f
          val maxProduction = productionMeasurements.maxByOrNull { it.value ?: 0.0 }?.value?.toFloat() ?: 1f
          var max = maxOf(maxConsumption, maxProduction)
          // Example: peaks of 1500 Wh consumed and 400 Wh produced give max 1500, which is above
          // 999, so the unit becomes kWh and max becomes 1.5.
          val showInKilowatts = max > kilowattThreshold
          val unit = if (showInKilowatts) "kWh" else "Wh"
          combinedChart.axisLeft.valueFormatter = UnitValueFormatter(unit)
          if (showInKilowatts) {
            max /= 1000
          }
          // The longer list sets the bar count, and positions missing from the shorter list become
          // 0 below.
          val entryCount = maxOf(consumptionMeasurements.size, productionMeasurements.size)

          val entries = mutableListOf<BarEntry>()
          for (index in 0 until entryCount) {
            val x = index.toFloat()
            // Each bar is a stack with production first and consumption second, which the
            // stackLabels and color order below must match.
            val valueList = mutableListOf<Float>()

            // Production is stacked as a negative value
            if (isNetChartAvailable()) {
              valueList += -(productionMeasurements.getOrNull(index)?.value?.toFloat() ?: 0f).let {
                if (showInKilowatts) it / 1000 else it
              }
            }

            // Consumption is stacked as a positive value
            if (viewModel.showConsumption && viewModel.showCircuits) {
              valueList += (consumptionMeasurements.getOrNull(index)?.value?.toFloat() ?: 0.0f).let {
                if (showInKilowatts) it / 1000 else it
              }
            }
            // When neither part is enabled, the stack for that index is empty.
            entries += BarEntry(x, valueList.toFloatArray())
          }
          // The range gets 20% headroom, rounded up: max 1.5 kWh gives ceil(1.8) = 2, and max 640
          // Wh gives 768. Production-only puts the range below zero because production is stacked
          // negative, and the mixed case is symmetric around zero.
          if (isOnlyConsumptionShown()) {
            combinedChart.axisLeft.axisMinimum = 0f
            combinedChart.axisLeft.axisMaximum =
                ceil(0.2f * max + max)
          } else if (isOnlyProductionShown()) {
            combinedChart.axisLeft.axisMaximum = 0f
            combinedChart.axisLeft.axisMinimum =
                -ceil(0.2f * max + max)
          } else {
            combinedChart.axisLeft.axisMaximum =
                ceil(0.2f * max + max)
            combinedChart.axisLeft.axisMinimum = -combinedChart.axisLeft.axisMaximum
          }

          val formatter = xAxisFormatter
          formatter.timeScale = viewModel.timeScale
          // The formatter is mutated rather than replaced, so every holder of this instance sees
          // the new scale and origin.
          formatter.originOffset = endTimestamp

          combinedChart.xAxis.valueFormatter = xAxisFormatter
          // The marker receives the unscaled measurement lists together with the chosen unit, not
          // the scaled bar values.
          val markerView = MeasurementMarkerView(
                  context,
                  R.layout.marker_view,
                  xAxisFormatter,
                  viewModel.timeScale,
                  unit,
                  consumptionMeasurements,
                  productionMeasurements
          )
          markerView.chartView = combinedChart
          combinedChart.marker = markerView

          // Single-series charts get a legend label, while the stacked case takes its legend text
          // from stackLabels instead.
          val label = if (isOnlyConsumptionShown()) {
            getString(R.string.energy_chart_consumed_label)
          } else if (isOnlyProductionShown()) {
            getString(R.string.energy_chart_produced_label)
          } else
            ""

          val consumptionGraphics = BarDataSet(entries, label)
          consumptionGraphics.setDrawValues(false)
          // Colors follow the stack order, production (darkSecondary) then consumption. When
          // neither series is shown the bars are transparent.
          consumptionGraphics.colors = when {
            isOnlyConsumptionShown() -> listOf(resources.getColor(R.color.energy_consumption))
            isOnlyProductionShown() -> listOf(resources.getColor(R.color.darkSecondary))
            viewModel.showConsumption && viewModel.showProduction -> {
              consumptionGraphics.stackLabels = arrayOf(
                  getString(R.string.energy_chart_produced_label),
                  getString(R.string.energy_chart_consumed_label))
              listOf(
                  resources.getColor(R.color.darkSecondary),
                  resources.getColor(R.color.energy_consumption))
            }
            else -> listOf(resources.getColor(android.R.color.transparent))
          }
          consumptionGraphics.form = Legend.LegendForm.SQUARE
          consumptionGraphics.formSize = 10f
          consumptionGraphics.isHighlightEnabled = false
          consumptionGraphics.axisDependency = YAxis.AxisDependency.LEFT
          // Cast to IBarDataSet to fit the vararg BarData constructor.
          val productionGraphics = arrayOf(consumptionGraphics as IBarDataSet)
          val chartData = BarData(*productionGraphics)
          // Each bar takes 0.85 of an x unit, which leaves a gap between neighbouring bars.
          chartData.barWidth = 0.85f

          val data = CombinedData().apply {
            setData(chartData)
          }

          // Add the net line when both consumption and production are shown
          if (productionMeasurements.isNotEmpty() && consumptionMeasurements.isNotEmpty() &&
              viewModel.showProductionDetails && !isOnlyConsumptionShown() && !isOnlyProductionShown()) {
            // Reached only when both lists hold data, the net switch is on and both series are
            // shown.
            val lineGraphics = LineData()

            // Map measurements
            val lineDataEntries = mutableListOf<Entry>()
            // Uses the shorter list so both indices exist. Example: 800 Wh consumed and 300 Wh
            // produced at one index give a point at 500, or 0.5 in kWh mode.
            val absoluteEntryCount = minOf(productionMeasurements.size, consumptionMeasurements.size)
            for (index in 0 until absoluteEntryCount) {
              val score: Float = (consumptionMeasurements[index].value?.toFloat() ?: 0f)
                  .minus(productionMeasurements[index].value?.toFloat() ?: 0f).let {
                    if (showInKilowatts) it / 1000 else it
                  }
              lineDataEntries += Entry(index.toFloat(), score)
            }
            // Add line graphic
            val lineSet = LineDataSet(lineDataEntries, "Net")
                .apply {
                  val lineColor = resources.getColor(R.color.temperature_gradient_start_color)
                  color = lineColor
                  lineWidth = 2f
                  setCircleColor(lineColor)
                  circleHoleColor = lineColor
                  circleRadius = 2f
                  highLightColor = lineColor
                  mode = LineDataSet.Mode.LINEAR
                  isHighlightEnabled = false
                  axisDependency = YAxis.AxisDependency.LEFT
                }
            lineGraphics.addDataSet(lineSet)

            // Add to combined data
            data.setData(lineGraphics)
          }

          // Set chart data
          combinedChart.data = data

          combinedChart.apply {

            // Realign
            xAxis.apply {
              // A minimum of -0.925 leaves room left of the first bar, which is centred on 0. The
              // maximum equals the bar count, so the last bar at count minus 1 has space after it.
              axisMinimum = -0.925f
              // first() relies on the single bar data set that is always added above.
              axisMaximum = data.barData.dataSets.first().entryCount.toFloat()
            }

            invalidate()
            // After the redraw request, both the data and the chart are told that their contents
            // changed.
            this.data.notifyDataChanged()
            notifyDataSetChanged()

          }
          view?.requestLayout()


          // Switch visibility follows data availability: consumption goes with circuits,
          // production with apartment, and net only with both.
          showConsumptionSwitchLabel.visibility = if (viewModel.showCircuits) View.VISIBLE else View.GONE
          showConsumptionSwitch.visibility = if (viewModel.showCircuits) View.VISIBLE else View.GONE

          showProductionSwitchLabel.visibility = if (viewModel.showApartment) View.VISIBLE else View.GONE
          showProductionSwitch.visibility = if (viewModel.showApartment) View.VISIBLE else View.GONE

          showNetSwitchLabel.visibility = if (viewModel.showApartment && viewModel.showCircuits) View.VISIBLE else View.GONE
          showNetSwitch.visibility = if (viewModel.showApartment && viewModel.showCircuits) View.VISIBLE else View.GONE
          // The net switch stays disabled unless both series are switched on.
          showNetSwitch.isEnabled = viewModel.showConsumption && viewModel.showProduction

        }.also { disposables.add(it) }

    // The totals request uses one resolution spanning the whole period, built from timeScale.days
    // (for example "7d" for seven days), over the same window. Each mapped result goes to
    // EnergyMeasurementConsumer, with 0 for consumption and 1 for production.
    disposables.add(viewModel.installationService.fetchMeasurements(DsMeasurementType.ENERGY, viewModel.scopeType, viewModel.circuitId, "${viewModel.timeScale.days}d", viewModel.getDataStartDate(), viewModel.getAdjustedEndDate(), viewModel.valueLabel, false, false)
        .map(ConsumptionTotalMapper.INSTANCE)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(EnergyMeasurementConsumer<Any>(0, this)))

    disposables.add(viewModel.installationService.fetchMeasurements(DsMeasurementType.ENERGY_PRODUCED, viewModel.scopeType, viewModel.circuitId, "${viewModel.timeScale.days}d", viewModel.getDataStartDate(), viewModel.getAdjustedEndDate(), viewModel.valueLabel, false, false)
        .map(ProductionTotalMapper.INSTANCE)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(EnergyMeasurementConsumer<Any>(1, this)))
  }

  /**
   * Is true when the consumption switch is toggled on and production is either unavailable or toggled off
   */
  private fun isOnlyConsumptionShown(): Boolean {
    // Production counts as absent when the apartment has none or its switch is off.
    return viewModel.showConsumption && (!viewModel.showApartment || !viewModel.showProduction)
  }

  /**
   * Is true when the production switch is toggled on and consumption is either unavailable or toggled off
   */
  private fun isOnlyProductionShown(): Boolean {
    // Mirrors isOnlyConsumptionShown, with circuits standing in for the availability of
    // consumption.
    return viewModel.showProduction && (!viewModel.showCircuits || !viewModel.showConsumption)
  }

  /**
   * Is true when the production switch is toggled on and production data is available
   */
  private fun isNetChartAvailable(): Boolean {
    // Controls only whether production is stacked into the bars; the net line has its own
    // condition.
    return viewModel.showProduction && viewModel.showApartment
  }

  override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
    // SAVE THE RESULT TO THE SHARED PREFS

    when (parent?.id) {
      R.id.circuitSpinner -> {
        // The spinner holds labels, and the id found for the label is stored and persisted as-is,
        // null included.
        val circuit = circuitNames[parent.getItemAtPosition(position) as String]
        viewModel.circuitId = circuit
        viewModel.apartmentSharedPrefs.putString(
            "KEY_ENERGY_MEASUREMENTS_CIRCUIT_ID",
            circuit)
      }
      R.id.timeSpinner -> {
        val resolution = ENERGY_TIME_SCALE[position]
        // Choosing a different time scale moves the window end to now, while reselecting the same
        // scale keeps the current end date.
        if (viewModel.timeScale != resolution) {
              viewModel.endDate = LocalDateTime.now()
        }
        viewModel.timeScale = resolution
        viewModel.apartmentSharedPrefs.putString("KEY_ENERGY_MEASUREMENTS_TIME_SCALE", resolution.id)
      }
    }
    // Redraws after every selection, whichever spinner it came from.
    refreshChart()
  }

  override fun onNothingSelected(adapterView: AdapterView<*>?) {}

  override fun onEditModeEntered() {}
  override fun onEditModeExited(persistChanges: Boolean) {}

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // Inflates with the container's context.
    return LayoutInflater.from(container?.context)
        .inflate(R.layout.fragment_detailed_energy_measurements, container, false)
  }

  /**
   * Enables or disables the selection controls while the chart is loading
   */
  private fun setControlsEnabled(enabled: Boolean) {
    // Only clickability is toggled; the controls' enabled state is left untouched.
    circuitSpinner.isClickable = enabled
    timeSpinner.isClickable = enabled
    showConsumptionSwitch.isClickable = enabled
    showProductionSwitch.isClickable = enabled
    showNetSwitch.isClickable = enabled
  }
}
