/*
 * Orders DsUserScenario items by name, ignoring case under the default locale; any other element
 * type fails the cast.
 */
package app.dashboard.useraction

import ch.galterel.androidenduser.model.ds.DsUserScenario
import java.util.Locale

class ScenarioNameComparator<T>() : Comparator<T> {
    override fun compare(first: T, second: T) = compareValues(
        (first as DsUserScenario).name.lowercase(Locale.getDefault()),
        (second as DsUserScenario).name.lowercase(Locale.getDefault())
    )
}
