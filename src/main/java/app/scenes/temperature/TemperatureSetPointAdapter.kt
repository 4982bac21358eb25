/*
 * Groups temperature set points into a heating section and a cooling section and computes where
 * each section header starts in the flat list. The delegates registered in init draw the headers
 * and the set point cells. A set point counts as heating when its id is in
 * HEATING_TEMPERATURE_LEVELS, and every other id goes to cooling.
 */
package app.scenes.temperature

import app.climate.ui.TemperatureSetPointAdapter as TemperatureSetPointDelegate
import app.devices.reorder.ListItem
import app.sections.Section
import app.sections.SectionAdapter
import app.sections.SectionDelegate
import ch.galterel.androidenduser.R
import ch.galterel.androidenduser.model.ds.application.DsSetPoint
import ch.galterel.androidenduser.model.ds.enums.DsTemperatureLevel
import ch.galterel.androidenduser.model.ui.TemperatureSetPointViewType

/**
 * Section adapter for the temperature commands. It represent the section for the user and handles element clicks
 */
class TemperatureSetPointAdapter(
    clickListener: (DsSetPoint) -> Unit,
) : SectionAdapter() {

    init {
        // view type 6: section header, view type 27: set point cell
        holders.put(
            6,
            SectionDelegate(
                R.attr.colorOnSurfaceInactive,
                R.layout.cell_section_temperature_setpoint
            )
        )
        holders.put(27, TemperatureSetPointDelegate(clickListener))
    }

    override fun buildSections(loadedItems: List<ListItem>): List<Section> {

        // groupBy keeps the order in which keys first appear, so the section order follows the
        // first item, and an empty list gives no sections. Every item must be a
        // TemperatureSetPointViewType or the cast throws.
        val sections = loadedItems.groupBy {
            val setPoint = (it as TemperatureSetPointViewType).setPoint
            if (HEATING_TEMPERATURE_LEVELS.contains(setPoint.id)) {
                1
            } else {
                0
            }
        }

        // Example: three heating items followed by two cooling items give header positions 0 and
        // 4.
        var runningPosition = 0
        // convert entry to section
        return sections.map { (key, value) ->
            val section = Section(
                runningPosition,
                if (key == 1) R.string.temperature_info_section_heating else R.string.temperature_info_section_cooling,
                if (key == 1) R.drawable.ic_heating else R.drawable.ic_cooling
            )
            runningPosition += value.size + 1// Zeile mehr fuer Headline
            section
        }
    }

    companion object {
        val HEATING_TEMPERATURE_LEVELS = listOf(
            DsTemperatureLevel.HEATING_COMFORT.toApi(),
            DsTemperatureLevel.HEATING_ECONOMY.toApi(),
            DsTemperatureLevel.HEATING_NIGHT.toApi(),
            DsTemperatureLevel.HEATING_SETBACK.toApi(),
            DsTemperatureLevel.HEATING_VACATION.toApi()
        )
    }
}
