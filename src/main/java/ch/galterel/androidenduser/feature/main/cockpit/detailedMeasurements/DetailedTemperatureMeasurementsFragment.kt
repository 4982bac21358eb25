/*
 * Shows a line chart of one zone's temperature and the outdoor temperature, and optionally the
 * humidity of both, over a time window chosen with a time-scale spinner and moved with older,
 * newer and today buttons. On view creation it restores the switches from the view model, loads
 * the zones once into zoneIds and fills both spinners. A spinner selection writes the choice into
 * the activity-scoped view model and the apartment shared preferences, then calls updateChart.
 * updateChart zips four measurement requests, turns them into entries whose x is a fraction of the
 * window, sizes the axes and rebuilds the data sets. The min/max limit lines built there are kept
 * in fields so the min/max switch can add or remove them without a new fetch.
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
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProviders

import app.repository.Resource
import app.repository.SessionTokens
import app.cockpit.energy.FourResourceListsMapper
import app.chart.format.DualUnitMarkerView
import app.chart.format.HourAxisFormatter
import app.chart.format.PercentValueFormatter
import app.chart.format.TemperatureValueFormatter

import ch.galterel.androidenduser.BaseFragment
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.DsMeasurementItem
import ch.galterel.androidenduser.model.ds.enums.DsMeasurementType
import ch.galterel.androidenduser.model.ds.enums.TEMPERATURE_TIME_SCALE

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis.AxisDependency
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.android.material.button.MaterialButton

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function4
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

class DetailedTemperatureMeasurementsFragment : BaseFragment(), AdapterView.OnItemSelectedListener {
    /**
     * The view model is scoped to the activity, so zone, time scale, end date and switch states
     * outlive this fragment's view. It is resolved on first access, which needs an attached
     * activity.
     */
    private val viewModelLazy = lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(DetailedTemperatureMeasurementsViewModel::class.java)
    }
    val viewModel: DetailedTemperatureMeasurementsViewModel by viewModelLazy
    /**
     * Built only in the branch that loads the zones and reused on later view creations. Its item
     * order matches TEMPERATURE_TIME_SCALE, so a spinner position is also an index into that list.
     */
    private lateinit var timeScaleAdapter: ArrayAdapter<String>
    /**
     * One formatter instance shared by the x axis and the marker view. updateChart sets its origin
     * and scale on every result.
     */
    private val timeAxisFormatter = HourAxisFormatter()
    /**
     * The chart fetch in flight, if any. It is disposed before each new fetch so a slower, older
     * response cannot draw over a newer one.
     */
    private var dataSubscription: Disposable? = null
    /**
     * Zone name to zone id. The keys are the room spinner labels, and onItemSelected maps a chosen
     * label back to its id.
     */
    private var zoneIds = emptyMap<String, String>()

    // Declare limit line variables globally
    private var maxDataSet: LimitLine? = null
    /**
     * Limit line at the lowest room temperature of the last result, shown and hidden together with
     * maxDataSet.
     */
    private var minDataSet: LimitLine? = null

    override fun getTitleRes() = R.string.temperature_and_measurements

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LayoutInflater.from(container?.context).inflate(R.layout.fragment_detailed_temperature_measurements, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both switches are set before their listeners are attached on the lines below, so
        // restoring their state does not trigger a chart fetch.
        requireView().findViewById<SwitchCompat>(R.id.showHumiditySwitch).isChecked = viewModel.showHumidity
        requireView().findViewById<SwitchCompat>(R.id.showMinMaxSwitch).isChecked = viewModel.showMinMax

        // Both spinners report to this fragment, and onItemSelected tells them apart by the
        // parent's view id.
        requireView().findViewById<Spinner>(R.id.roomSpinner).onItemSelectedListener = this
        requireView().findViewById<Spinner>(R.id.timeSpinner).onItemSelectedListener = this

        // Without lowerArea the listener drives the humidity series; with lowerArea true it drives
        // the min/max limit lines.
        requireView().findViewById<SwitchCompat>(R.id.showHumiditySwitch).setOnCheckedChangeListener(ToggleCheckListener(this))
        requireView().findViewById<SwitchCompat>(R.id.showMinMaxSwitch).setOnCheckedChangeListener(ToggleCheckListener(this, true))

        // Zones are fetched only while zoneIds is empty. Once filled, later view creations skip
        // the request and set up the spinners from the zones already loaded.
        if (zoneIds.isEmpty()) {
            // The adapter is only created when a context is available; its labels come from each
            // time scale's title resource, in list order.
            context?.let { context ->
                timeScaleAdapter = ArrayAdapter(
                    context,
                    R.layout.spinner_item,
                    TEMPERATURE_TIME_SCALE.map { getString(it.title) }
                )
            }
            // Zones are requested on the io scheduler and handled on the main thread. Only a
            // Resource.Success fills the spinners; any other result leaves them without adapters,
            // so no selection is reported and no chart is fetched.
            disposables.add(viewModel.zoneService.getZones(SessionTokens.apartmentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    if (it is Resource.Success) {
                        // toMap keeps the last id when two zones share a name, so such zones
                        // appear once in the spinner.
                        zoneIds = it.data.map { zone -> zone.name to zone.id }.toMap()
                        context?.let { context ->
                            requireView().findViewById<Spinner>(R.id.roomSpinner).adapter = ArrayAdapter(
                                context,
                                R.layout.spinner_item,
                                zoneIds.keys.toTypedArray()
                            )

                            // Selects the stored zone by its position among the ids; keys and
                            // values come from the same map, so positions line up. For ids [a, b,
                            // c] and zoneId b the index is 1; an unknown or null zoneId gives -1,
                            // coerced to the first zone.
                            requireView().findViewById<Spinner>(R.id.roomSpinner).setSelection(zoneIds.values.toTypedArray().lastIndexOf(viewModel.zoneId).coerceAtLeast(0))
                            // Setting the adapters and selections makes the spinners report their
                            // items through onItemSelected, which is what starts the first chart
                            // fetch.
                            requireView().findViewById<Spinner>(R.id.timeSpinner).adapter = timeScaleAdapter
                            // Restores the stored time scale by its index in
                            // TEMPERATURE_TIME_SCALE, falling back to the first entry when none
                            // matches.
                            requireView().findViewById<Spinner>(R.id.timeSpinner).setSelection(TEMPERATURE_TIME_SCALE.indexOfLast { it == viewModel.timeScale }.coerceAtLeast(0))
                        }
                    }
                })
        } else {
            // Zones were already loaded by this fragment instance, so the spinners are rebuilt
            // from zoneIds without a new request.
            requireView().findViewById<Spinner>(R.id.roomSpinner).adapter = ArrayAdapter(
                requireContext(),
                R.layout.spinner_item,
                zoneIds.keys.toTypedArray()
            )
            requireView().findViewById<Spinner>(R.id.roomSpinner).setSelection(zoneIds.values.toTypedArray().lastIndexOf(viewModel.zoneId).coerceAtLeast(0))
            requireView().findViewById<Spinner>(R.id.timeSpinner).adapter = timeScaleAdapter
            requireView().findViewById<Spinner>(R.id.timeSpinner).setSelection(TEMPERATURE_TIME_SCALE.indexOfLast { it == viewModel.timeScale }.coerceAtLeast(0))
        }

        // With no flags set, the listener takes its else branch, which calls refreshEndDate before
        // refetching.
        requireView().findViewById<MaterialButton>(R.id.olderButton).setOnClickListener(NavigationClickListener(this))
        requireView().findViewById<MaterialButton>(R.id.newerButton).setOnClickListener(NavigationClickListener(this, forward = true))
        requireView().findViewById<MaterialButton>(R.id.todayButton).setOnClickListener(NavigationClickListener(this, returnToNow = true))
    }



    /**
     * Reuses the chart's existing data set at valueIndex when there is one, only swapping its
     * values; in that case label, color and axis are not applied and the set keeps its earlier
     * styling. Otherwise a new set is built with those properties.
     */
    private fun createDataSet(
        values: ArrayList<Entry>,
        valueIndex: Int,
        label: String,
        color: Int,
        axis: AxisDependency
    ): LineDataSet {
        // valueIndex must match the set's position in the chart data, which is the order
        // updateChart builds them in (0 room, 1 outdoor, 2 and 3 humidity).
        return if (requireView().findViewById<LineChart>(R.id.lineChart).data != null &&
            requireView().findViewById<LineChart>(R.id.lineChart).data.dataSetCount > valueIndex) {
            val set = requireView().findViewById<LineChart>(R.id.lineChart).data.getDataSetByIndex(valueIndex) as LineDataSet
            set.values = values
            set.notifyDataSetChanged()
            set
        } else {
            val set = LineDataSet(values, label)
            set.setDrawIcons(false)
            set.color = color
            set.lineWidth = 2f
            set.setDrawCircles(false) // Disable circles
            set.form = Legend.LegendForm.SQUARE
            set.formSize = 10f
            set.setDrawValues(false)  // Disable drawing point values
            set.axisDependency = axis
            set
        }
    }



    /**
     * Maps each measurement to x = (lastChanged epoch seconds - firstTime) / interval and y =
     * value, with 0 for a null value. With a one-day window (86400 s), a reading six hours after
     * the start gives x = 21600 / 86400 = 0.25. lastChanged must be ISO-8601 instant text for
     * Instant.parse.
     */
    private fun toEntries(measurements: List<DsMeasurementItem>, firstTime: Long, interval: Long): ArrayList<Entry> {
        val pairs = ArrayList<Entry>()
        (measurements.indices).forEach { id ->
            pairs.add(Entry(if(Instant.parse(measurements[id].lastChanged).epochSecond - firstTime == 0L) 0f
                            else (Instant.parse(measurements[id].lastChanged)
                        .epochSecond - firstTime).toFloat() / interval,
                            measurements[id].value?.toFloat() ?: 0f))
        }

        return pairs
    }

    /**
     * Updates the title and navigation buttons, then fetches the four series for the current zone,
     * time scale and window and redraws the chart from the result.
     */
    private fun updateChart() {
        requireView().findViewById<TextView>(R.id.chartTitle).text = "${getString(R.string.showing_data_from)} ${
            getString(R.string.measurement_chart_date_range, viewModel.getDataStartDate().format(viewModel.dateFormatter), viewModel.getAdjustedEndDate().format(viewModel.dateFormatter))}"
        // Older depends on isWithinThreshold, while newer and today both depend on
        // isResolutionBeyondNow.
        requireView().findViewById<MaterialButton>(R.id.olderButton).isEnabled = viewModel.isWithinThreshold()
        requireView().findViewById<MaterialButton>(R.id.todayButton).isEnabled = viewModel.isResolutionBeyondNow()
        requireView().findViewById<MaterialButton>(R.id.newerButton).isEnabled = viewModel.isResolutionBeyondNow()

        // The previous fetch is disposed and also removed from disposables so that the container
        // does not keep finished subscriptions.
        dataSubscription?.dispose()
        dataSubscription?.let { disposables.remove(it) }

        // zip waits for one item from each of the four sources. When humidity is hidden, its two
        // sources are replaced by an immediate empty success so zip still emits. The subscriber
        // reads the combined result by position, in the order the sources are passed here.
        dataSubscription = Observable.zip(
                viewModel.installationService.fetchMeasurements(DsMeasurementType.TEMPERATURE, "zone", viewModel.zoneId,
                        viewModel.timeScale.resolution, viewModel.getDataStartDate(), viewModel.getAdjustedEndDate(), viewModel.seriesLabels, false, false),
                viewModel.installationService.fetchMeasurements(DsMeasurementType.TEMPERATURE, "outdoor", null,
                        viewModel.timeScale.resolution, viewModel.getDataStartDate(), viewModel.getAdjustedEndDate(), viewModel.seriesLabels, false, false),
                if (viewModel.showHumidity)
                    viewModel.installationService.fetchMeasurements(DsMeasurementType.HUMIDITY, "zone", viewModel.zoneId,
                            viewModel.timeScale.resolution, viewModel.getDataStartDate(), viewModel.getAdjustedEndDate(), viewModel.seriesLabels, false, false)
                else Observable.just(Resource.success(emptyList<DsMeasurementItem>())),
                if (viewModel.showHumidity)
                    viewModel.installationService.fetchMeasurements(DsMeasurementType.HUMIDITY, "outdoor", null,
                            viewModel.timeScale.resolution, viewModel.getDataStartDate(), viewModel.getAdjustedEndDate(), viewModel.seriesLabels, false, false)
                else Observable.just(Resource.success(emptyList<DsMeasurementItem>())),
                FourResourceListsMapper.INSTANCE as Function4<Resource<List<DsMeasurementItem>>, Resource<List<DsMeasurementItem>>,
                        Resource<List<DsMeasurementItem>>, Resource<List<DsMeasurementItem>>, List<List<DsMeasurementItem>>>
        )
                .takeLast(250L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    // Runs when the subscription starts, which is on the calling (main) thread; it
                    // shows the progress bar and blocks the spinners and switches during the
                    // fetch.
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).show()
                    setControlsEnabled(false)
                }
                .doOnTerminate {
                    // Runs on the main thread after completion or error and unblocks the controls
                    // again.
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).hide()
                    setControlsEnabled(true)
                }
                .subscribe { list ->
                    val roomMeasurements = list[0]
                    // list[1] holds the outdoor temperature series.
                    val roomColdMeasurements = list[1]
                    // list[2] and list[3] are the zone and outdoor humidity; both are empty when
                    // humidity is hidden.
                    val roomHumidityMeasurements = list[2]
                    val roomColdHumidityMeasurements = list[3]

                    // Chart styling is applied again on every result, not once at view creation.
                    requireView().findViewById<LineChart>(R.id.lineChart).setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.darkBackground))
                    requireView().findViewById<LineChart>(R.id.lineChart).setDrawGridBackground(true)
                    requireView().findViewById<LineChart>(R.id.lineChart).setGridBackgroundColor(ContextCompat.getColor(requireContext(), R.color.darkBackground))
                    requireView().findViewById<LineChart>(R.id.lineChart).description.isEnabled = false
                    requireView().findViewById<LineChart>(R.id.lineChart).setTouchEnabled(true)
                    requireView().findViewById<LineChart>(R.id.lineChart).setPinchZoom(true)

                    // Adjust X-axis styling
                    requireView().findViewById<LineChart>(R.id.lineChart).xAxis.apply {
                        textColor = Color.WHITE
                        position = XAxis.XAxisPosition.BOTTOM
                        labelRotationAngle = 45f
                    }

// Adjust Y-axis styling (left)
                    requireView().findViewById<LineChart>(R.id.lineChart).axisLeft.apply {
                        textColor = Color.WHITE
                        valueFormatter = TemperatureValueFormatter() // Set formatter for °C
                    }

// Adjust Y-axis styling (right)
                    requireView().findViewById<LineChart>(R.id.lineChart).axisRight.apply {
                        // The right axis is only shown when humidity is on; both humidity data
                        // sets depend on it.
                        isEnabled = viewModel.showHumidity
                        textColor = Color.WHITE
                        valueFormatter = PercentValueFormatter() // Set formatter for %
                        setDrawGridLines(false)
                    }

                    // Both axes are reset to 0..1 first. The left axis is overwritten below. The
                    // right maximum is only overwritten when humidity is on, so otherwise it stays
                    // at 0..1.
                    requireView().findViewById<LineChart>(R.id.lineChart).axisLeft.axisMaximum = 1f
                    requireView().findViewById<LineChart>(R.id.lineChart).axisLeft.axisMinimum = 0f
                    requireView().findViewById<LineChart>(R.id.lineChart).axisRight.axisMaximum = 1f
                    requireView().findViewById<LineChart>(R.id.lineChart).axisRight.axisMinimum = 0f

// Adjust legend styling
                    requireView().findViewById<LineChart>(R.id.lineChart).legend.apply {
                        textColor = Color.WHITE
                        textSize = 14f
                        form = Legend.LegendForm.LINE
                    }

                    // Clears any highlighted point, since it refers to the data being replaced.
                    requireView().findViewById<LineChart>(R.id.lineChart).highlightValues(null)

                    // Only an empty room temperature series shows the no-data text; missing
                    // outdoor or humidity data does not.
                    requireView().findViewById<AppCompatTextView>(R.id.noDataText).visibility =
                        if (roomMeasurements.isEmpty()) View.VISIBLE else View.GONE

                    // Window bounds in epoch seconds, reading the LocalDateTime values as UTC.
                    // duration is the divisor that toEntries uses to map times into 0..1.
                    val firstTime = viewModel.getDataStartDate().atOffset(ZoneOffset.UTC).toEpochSecond()
                    val lastTime = viewModel.getAdjustedEndDate().atOffset(ZoneOffset.UTC).toEpochSecond()
                    val duration = lastTime - firstTime
                    val roomMeasurementsEntries = toEntries(roomMeasurements, firstTime, duration)
                    val roomColdMeasurementsEntries = toEntries(roomColdMeasurements, firstTime, duration)
                    val roomHumidityMeasurementsEntries = toEntries(roomHumidityMeasurements, firstTime, duration)
                    val roomColdHumidityMeasurementsEntries = toEntries(roomColdHumidityMeasurements, firstTime, duration)

                    // Compute max/min for this API call
                    val roomMax = roomMeasurements.maxByOrNull { it.value ?: 0.0 }?.value?.toFloat()
                        ?: 1f
                    // Either list empty gives 1f. The overall max is taken across room and outdoor
                    // temperature.
                    val roomColdMax = roomColdMeasurements.maxByOrNull { it.value ?: 0.0 }?.value?.toFloat()
                        ?: 1f
                    val max = max(roomMax, roomColdMax)

                    // Define min percentage as 20%
                    val minPercentage = 0.2f

                    // Adjusted max increasing by 20%
                    val adjustedMax = ceil(max * minPercentage + max)


                    // adjustedMax is max raised by 20% and rounded up: a max of 22.4 gives 26.88,
                    // then ceil gives 27.
                    requireView().findViewById<LineChart>(R.id.lineChart).axisLeft.axisMaximum = adjustedMax

                    // Empty lists give 1f here as well, and this roomMin is also where the min
                    // limit line goes.
                    val roomMin = roomMeasurements.minByOrNull { it.value ?: 0.0 }?.value?.toFloat()
                        ?: 1f
                    val roomColdMin = roomColdMeasurements.minByOrNull { it.value ?: 0.0 }?.value?.toFloat()
                        ?: 1f

                    // The minimum is capped at 0 so the left axis always includes zero. Mins of 18
                    // and 3 give 0; a min of -4.5 gives -5.4, floored to -6.
                    val min = min(min(roomMin, roomColdMin), 0f)

                    // Adjusted min decreasing by 20%
                    val newAdjustedMin = floor(min * minPercentage + min)

                    // Apply back to chart
                    requireView().findViewById<LineChart>(R.id.lineChart).axisLeft.axisMinimum = newAdjustedMin


                    // The humidity axis top is the larger humidity max plus 20%, rounded up. For
                    // example, 55 gives 66. Its minimum stays at the 0 set above.
                    if (viewModel.showHumidity) {
                        // Extract humidity values safely
                        val roomHumidityMax = roomHumidityMeasurements.maxByOrNull { it.value ?: 0.0 }?.value?.toFloat() ?: 1f
                        val roomColdHumidityMax = roomColdHumidityMeasurements.maxByOrNull { it.value ?: 0.0 }?.value?.toFloat() ?: 1f

                        // Compute max for humidity
                        val maxHumidity = max(roomHumidityMax, roomColdHumidityMax)

                        // Set adjusted max for right humidity axis
                        requireView().findViewById<LineChart>(R.id.lineChart).axisRight.axisMaximum = ceil(minPercentage * maxHumidity + maxHumidity)
                    }



                    // The formatter gets the window start and length, the values used to make the
                    // 0..1 x positions from toEntries.
                    timeAxisFormatter.originOffset = firstTime
                    timeAxisFormatter.valueScale = duration
                    requireView().findViewById<LineChart>(R.id.lineChart).xAxis.valueFormatter = timeAxisFormatter

                    // Set up marker view
                    val mv = DualUnitMarkerView(context, R.layout.marker_view, timeAxisFormatter, "°C", "%") // Set correct units
                    mv.setChartView(requireView().findViewById<LineChart>(R.id.lineChart)) // Attach to chart
                    requireView().findViewById<LineChart>(R.id.lineChart).marker = mv // Set marker to chart



                    // create a new LimitLine for the maximum room value
                    maxDataSet = LimitLine(roomMax, "Max: ${"%.2f".format(roomMax)}").apply {
                        lineWidth = 1f
                        lineColor = Color.WHITE
                        labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                        textSize = 10f
                        textColor = Color.WHITE
                    }
// create a new LimitLine for the minimum room value
                    minDataSet = LimitLine(roomMin, "Min: ${"%.2f".format(roomMin)}").apply {
                        lineWidth = 1f
                        lineColor = Color.WHITE
                        labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
                        textSize = 10f
                        textColor = Color.WHITE
                    }

                    // When min/max is off nothing is removed here; turning the switch off already
                    // cleared the left axis lines.
                    if (viewModel.showMinMax) {
                        requireView().findViewById<LineChart>(R.id.lineChart).axisLeft.apply {
                            removeAllLimitLines()
                            addLimitLine(minDataSet)
                            addLimitLine(maxDataSet)
                        }
                    }


                    // Array order gives each set its index, and createDataSet relies on that index
                    // to reuse sets. Null humidity entries are filtered out, leaving two sets.
                    val dataSets = arrayOf<ILineDataSet?>(
                            createDataSet(roomMeasurementsEntries, 0, getString(R.string.temperature_chart_room_label), Color.YELLOW, AxisDependency.LEFT),
                            createDataSet(roomColdMeasurementsEntries, 1, getString(R.string.temperature_chart_outside_label), Color.RED, AxisDependency.LEFT),
                            if (viewModel.showHumidity) createDataSet(roomHumidityMeasurementsEntries, 2, getString(R.string.temperature_chart_humidity_label), Color.CYAN, AxisDependency.RIGHT)
                            else null,
                            if (viewModel.showHumidity)
                                createDataSet(roomColdHumidityMeasurementsEntries, 3, getString(R.string.temperature_chart_outside_humidity_label), Color.BLUE, AxisDependency.RIGHT)
                            else null)
                            .filterNotNull()

                    // A new LineData wraps the sets even when they are reused. The chart is then
                    // notified and redrawn so the new axis bounds and values take effect.
                    val data = LineData(dataSets)
                    requireView().findViewById<LineChart>(R.id.lineChart).data = data
                    requireView().findViewById<LineChart>(R.id.lineChart).invalidate()
                    requireView().findViewById<LineChart>(R.id.lineChart).data.notifyDataChanged()
                    requireView().findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
                    view?.requestLayout()
                }.apply { disposables.add(this) }

    }

    /**
     * Only the spinners and switches are blocked; the navigation buttons keep the state
     * updateChart gave them.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        requireView().findViewById<Spinner>(R.id.roomSpinner).isClickable = enabled
        requireView().findViewById<Spinner>(R.id.timeSpinner).isClickable = enabled
        requireView().findViewById<SwitchCompat>(R.id.showHumiditySwitch).isClickable = enabled
        requireView().findViewById<SwitchCompat>(R.id.showMinMaxSwitch).isClickable = enabled
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stores the chosen zone or time scale in the view model and shared preferences, then
     * refetches. This runs for every reported selection, including the one the spinners report
     * after their adapters are set.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (parent?.id) {
            R.id.roomSpinner -> {
                // The label is mapped back to its id; a label missing from zoneIds gives a null
                // zoneId, which is stored as it is.
                val zoneId = zoneIds[parent?.getItemAtPosition(position) as String]
                viewModel.zoneId = zoneId
                viewModel.apartmentSharedPrefs.putString("KEY_TEMPERATURE_MEASUREMENTS_ZONE_ID", zoneId)
            }
            R.id.timeSpinner -> {
                val timeScale = TEMPERATURE_TIME_SCALE[position]
                // Only a changed time scale resets the window end to now. Reselecting the same
                // scale, for example when the spinner reports again after view recreation, keeps
                // the current window.
                if (viewModel.timeScale != timeScale) {
                    viewModel.endDate = LocalDateTime.now()
                }
                viewModel.timeScale = timeScale
                viewModel.apartmentSharedPrefs.putString("KEY_TEMPERATURE_MEASUREMENTS_TIME_SCALE", timeScale.id)
            }
        }
        updateChart()
    }

    override fun onEditModeEntered() {}
    override fun onEditModeExited(persistChanges: Boolean) {}

    /**
     * With lowerArea false, the listener stores the humidity flag and refetches, because the
     * humidity series are only requested when it is on. With lowerArea true, it stores the min/max
     * flag and only adds or removes the last built limit lines on the current chart, without a new
     * fetch.
     */
    class ToggleCheckListener(private val fragment: DetailedTemperatureMeasurementsFragment, private val lowerArea: Boolean = false) : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            if (!lowerArea) {
                fragment.viewModel.showHumidity = isChecked
                fragment.viewModel.apartmentSharedPrefs.putBoolean("KEY_SHOW_HUMIDITY_MEASUREMENTS", isChecked)
                fragment.updateChart()
            } else {
                fragment.viewModel.showMinMax = isChecked
                fragment.viewModel.apartmentSharedPrefs.putBoolean("KEY_SHOW_TEMPERATURE_MEASUREMENTS_MIN_MAX", isChecked)
                if (isChecked) {
                    // If no result has arrived yet, both lines are null and nothing is added.
                    fragment.minDataSet?.let {
                        fragment.requireView().findViewById<LineChart>(R.id.lineChart).axisLeft.apply {
                            addLimitLine(it)
                        }
                    }
                    fragment.maxDataSet?.let {
                        fragment.requireView().findViewById<LineChart>(R.id.lineChart).axisLeft.apply {
                            addLimitLine(it)
                        }
                    }
                } else {
                    fragment.requireView().findViewById<LineChart>(R.id.lineChart).axisLeft.removeAllLimitLines()
                }

                // The chart is redrawn so the limit line change shows without new data.
                fragment.requireView().findViewById<LineChart>(R.id.lineChart).invalidate()
            }
        }
    }

    /**
     * returnToNow is checked before forward. Today and newer only refetch when the view model
     * reports that the window moved. Older always calls refreshEndDate and then refetches.
     */
    class NavigationClickListener(private val fragment: DetailedTemperatureMeasurementsFragment, private val forward: Boolean = false, private val returnToNow: Boolean = false) : View.OnClickListener {
        override fun onClick(v: View?) {
            when {
                returnToNow -> {
                    if (fragment.viewModel.advanceToNow()) {
                        fragment.updateChart()
                    }
                }
                forward -> {
                    if (fragment.viewModel.moveEndDateForward()) {
                        fragment.updateChart()
                    }
                }
                else -> {
                    fragment.viewModel.refreshEndDate()
                    fragment.updateChart()
                }
            }
        }
    }
}
