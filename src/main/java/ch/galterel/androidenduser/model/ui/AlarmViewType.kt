/*
 * Row models for the alarm list: a placeholder when there are no alarms, a container holding a
 * list of alarms, and a single alarm. Each subclass has its own viewType (23, 25, 24) so the list
 * can tell the row kinds apart, and each defines sameAs for identity and contentEquals for whether
 * the shown content changed.
 */
package ch.galterel.androidenduser.model.ui

import app.devices.reorder.ListItem

sealed class AlarmViewType : ListItem {

    /**
     * A single instance, so both checks reduce to comparing against it.
     */
    object EmptyAlarm : AlarmViewType() {
        override val viewType: Int = 23

        override fun contentEquals(other: ListItem): Boolean {
            return other == EmptyAlarm
        }

        override fun sameAs(other: ListItem): Boolean {
            return other == EmptyAlarm
        }
    }

    data class AlarmContainer(
            val alarms: List<Alarm>
    ) : AlarmViewType() {

        override val viewType: Int = 25

        override fun contentEquals(other: ListItem): Boolean {
            // zip stops at the shorter list, so [A, B] against [A] gives true; differing lengths
            // are caught only by sameAs.
            return other is AlarmContainer && alarms.zip(other.alarms).all { (old, new) -> old == new }
        }

        override fun sameAs(other: ListItem): Boolean {
            // Containers are the same item whenever they hold the same number of alarms, whatever
            // those alarms are.
            return other is AlarmContainer && alarms.size == other.alarms.size
        }
    }

    data class Alarm(
            val alarmType: AlarmType,
            val customAlarmName: String? = null,
            val affectedClusters: List<AlarmClusterViewType> = arrayListOf()
    ) : AlarmViewType() {

        /**
         * True for the same six types for which AlarmType.dismissActionId returns an action.
         */
        val dissmissable: Boolean
            get() = when (alarmType) {
                AlarmType.PANIC,
                AlarmType.FIRE,
                AlarmType.GENERIC_ALARM_1,
                AlarmType.GENERIC_ALARM_2,
                AlarmType.GENERIC_ALARM_3,
                AlarmType.GENERIC_ALARM_4 -> true
                else -> false
            }

        override val viewType: Int = 24

        override fun contentEquals(other: ListItem): Boolean {
            return other is Alarm
                && other.alarmType == alarmType
                && other.affectedClusters == affectedClusters
                && other.customAlarmName == customAlarmName
        }

        override fun sameAs(other: ListItem): Boolean {
            // Identity is the alarm type alone, so two alarms of one type are the same item even
            // with different clusters or names.
            return other is Alarm && other.alarmType == alarmType
        }
    }
}
