/*
 * Orders alarm view items by their alarm type's priority value, ascending through compareValues;
 * both items must be AlarmViewType.Alarm or the cast throws.
 */
package app.cockpit.mapping;

import ch.galterel.androidenduser.model.ui.AlarmViewType;

import java.util.Comparator;

public final class AlarmPriorityComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((AlarmViewType.Alarm) first).getAlarmType().priority(),
                ((AlarmViewType.Alarm) second).getAlarmType().priority());
    }
}
