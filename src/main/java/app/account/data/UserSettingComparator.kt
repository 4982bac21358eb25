package app.account.data

import ch.galterel.androidenduser.model.ds.DsUserDefinedState
import ch.galterel.androidenduser.model.ds.DsZone
import ch.galterel.androidenduser.model.ds.device.DsDevice
import ch.galterel.androidenduser.model.ui.ScenarioType
import ch.galterel.androidenduser.model.user.UserSettingApplicable
import java.util.Comparator

/**
 * Compares [UserSettingApplicable] objects: by class name first, then by a type specific order
 */
class UserSettingComparator<T>(
    private val delegate: UserSettingsService
) : Comparator<T> {
    /**
     * Both arguments must be UserSettingApplicable. Equal class names are taken to mean the same
     * type, so the p1 casts below throw ClassCastException otherwise.
     */
    override fun compare(p0: T, p1: T): Int {
        p0 as UserSettingApplicable
        p1 as UserSettingApplicable
        if (p0.className != p1.className){
            return p0.className.compareTo(p1.className)
        }
        // Lower-casing uses the default locale. Unlisted types compare as equal.
        return when (p0) {
            // scenarios are ordered by the scenario comparator
            is ScenarioType -> {
                p1 as ScenarioType
                delegate.scenarioComparator.compare(p0, p1)
            }
            // zones, devices and user defined states are ordered by lower case name
            is DsZone -> { p0.name.toLowerCase().compareTo((p1 as DsZone).name.toLowerCase())}
            is DsDevice -> { p0.name.toLowerCase().compareTo((p1 as DsDevice).name.toLowerCase())}
            is DsUserDefinedState -> { p0.name.toLowerCase().compareTo((p1 as DsUserDefinedState).name.toLowerCase())}
            else -> 0
        }
    }
}
