/*
 * Predicate that is true only for alarms whose alarmType equals the given type; addClusterAlarm
 * passes it to removeAll to drop every alarm of that type.
 */
package ch.galterel.androidenduser.feature.main.cockpit

import ch.galterel.androidenduser.model.ui.AlarmClusterViewType
import ch.galterel.androidenduser.model.ui.AlarmType
import ch.galterel.androidenduser.model.ui.AlarmViewType

class AlarmTypeFilter(private val type : AlarmType, existingAlarm: AlarmViewType.Alarm?, private val list : List<AlarmClusterViewType>?) :
        (AlarmViewType.Alarm) -> Boolean {
    override fun invoke(p1: AlarmViewType.Alarm): Boolean {
        return p1.alarmType == type
    }
}
