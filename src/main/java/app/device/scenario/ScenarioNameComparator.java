/*
 * Sorts scenarios alphabetically regardless of case; any element that is not a DsDeviceScenario
 * makes compare throw ClassCastException.
 */
package app.device.scenario;

import ch.galterel.androidenduser.model.ds.DsDeviceScenario;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

// Orders device scenarios by their lower-cased name message.
public final class ScenarioNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T left, T right) {
        String nameMessage = ((DsDeviceScenario) left).getNameMessage();
        if (nameMessage != null) {
            // Lower-casing uses the default locale; for example "Bravo" and "alpha" compare as
            // "bravo" and "alpha", so alpha sorts first.
            nameMessage = nameMessage.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(nameMessage, "(this as java.lang.String).toLowerCase()");
        } else {
            nameMessage = null;
        }
        String otherNameMessage = ((DsDeviceScenario) right).getNameMessage();
        if (otherNameMessage != null) {
            otherNameMessage = otherNameMessage.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(otherNameMessage, "(this as java.lang.String).toLowerCase()");
        } else {
            otherNameMessage = null;
        }
        // compareValues puts a null name before any non-null one and treats two nulls as equal.
        return kotlin.comparisons.ComparisonsKt.compareValues(nameMessage, otherNameMessage);
    }
}
