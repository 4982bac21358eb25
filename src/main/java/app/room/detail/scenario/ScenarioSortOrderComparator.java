/*
 * Orders ScenarioType items ascending by getScenarioSortOrder. MergeScenariosFunction uses it to
 * sort its merged list.
 */
package app.room.detail.scenario;

import ch.galterel.androidenduser.model.ui.ScenarioType;

import java.util.Comparator;

public final class ScenarioSortOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // A non-ScenarioType item fails with a ClassCastException.
        return kotlin.comparisons.ComparisonsKt.compareValues(((ScenarioType) first).getScenarioSortOrder(), ((ScenarioType) second).getScenarioSortOrder());
    }
}
