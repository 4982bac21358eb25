package app.adhoc.scenario.audio

import ch.galterel.androidenduser.model.ds.DsScenario
import java.util.Comparator
import java.util.Locale

/**
 * Compares scenarios by their lower-cased names.
 *
 * @param <T> the type of the objects which are compared by implementations of this class.
 */
class ScenarioNameComparator<T> : Comparator<T> {

    /**
     * Both arguments must be DsScenario. The default locale is used to lower-case, so the order
     * can vary with device locale.
     */
    override fun compare(scenario1: T, scenario2: T) = (scenario1 as DsScenario).name.lowercase(Locale.getDefault())
        .compareTo((scenario2 as DsScenario).name.lowercase(Locale.getDefault()))

}
