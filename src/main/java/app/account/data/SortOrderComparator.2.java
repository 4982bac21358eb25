/*
 * Orders UserSettingApplicable items by getSortOrder; compareValues puts null sort orders before
 * non-null ones, and other element types throw ClassCastException.
 */
package app.account.data;

import ch.galterel.androidenduser.model.user.UserSettingApplicable;

import java.util.Comparator;

public final class SortOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((UserSettingApplicable) first).getSortOrder(),
                ((UserSettingApplicable) second).getSortOrder());
    }
}
