/*
 * Orders values ascending by DsApplicationType sort order index; any value that is not a
 * DsApplicationType throws ClassCastException.
 */
package app.dashboard.devices;

import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import java.util.Comparator;

public final class ApplicationTypeComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T first, T second) {
      return kotlin.comparisons.ComparisonsKt.compareValues(((DsApplicationType)first).sortOrderIndex(), ((DsApplicationType)second).sortOrderIndex());
   }
}
