/*
 * Orders scenario entries by ascending scenario sort order; compareValues places a null sort order
 * before any non-null one.
 */
package app.dashboard;

import ch.galterel.androidenduser.model.ui.ScenarioType;

import java.util.Comparator;


public final class ScenarioSortOrderComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((ScenarioType) t).getScenarioSortOrder(), ((ScenarioType) t2).getScenarioSortOrder());
    }
}
