/*
 * A Comparator that casts both items to UserSettingApplicable and orders them by ascending
 * getSortOrder; any other item type throws ClassCastException.
 */
package app.account.data;

import ch.galterel.androidenduser.model.user.UserSettingApplicable;

import java.util.Comparator;

public final class SortOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((UserSettingApplicable) t).getSortOrder(), ((UserSettingApplicable) t2).getSortOrder());
    }
}
