/*
 * Picks and shows the ad hoc control dialog for an application scenario. The scenario's
 * application type selects a light, shades or audio fragment, which gets the scenario id (and, for
 * audio, the zone id) in its arguments, is shown on the given fragment manager and is returned.
 * Types without a dialog, and a null type, produce null and show nothing.
 */
package app.ui.adhoc;

import android.os.Bundle;

import ch.galterel.androidenduser.BaseDialogFragment;
import ch.galterel.androidenduser.feature.adhoc.scenario.audio.AdHocAudioFragment;
import ch.galterel.androidenduser.feature.adhoc.scenario.light.AdHocLightFragment;
import ch.galterel.androidenduser.feature.adhoc.scenario.shades.AdHocShadesFragment;
import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class AdHocDialogFactory {
   public static final BaseDialogFragment createDialog(DsApplicationScenario scenario, FragmentManager fragmentManager) {
      Intrinsics.checkNotNullParameter(scenario, "scenario");
      Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
      DsApplicationType scenarioType = scenario.getApplicationType();
      if (scenarioType != null) {
         BaseDialogFragment fragment;
         // The switch uses enum ordinals, so reordering or inserting constants in
         // DsApplicationType changes which dialog each type opens; for example, ordinal 13
         // currently opens the shades dialog.
         switch(scenarioType.ordinal()) {
         case 0:
            AdHocLightFragment.Companion lightCompanion = AdHocLightFragment.Companion;
            String lightScenarioId = scenario.getId();
            Intrinsics.checkNotNullParameter(fragmentManager, "supportFragmentManager");
            Intrinsics.checkNotNullParameter(lightScenarioId, "applicationScenarioId");
            fragment = new AdHocLightFragment();
            Bundle lightArgs = new Bundle();
            // Arguments put in a Bundle survive the fragment being recreated by the fragment
            // manager, unlike constructor parameters.
            lightArgs.putString("BUNDLE_SCENARIO_ID", lightScenarioId);
            fragment.setArguments(lightArgs);
            fragment.show(fragmentManager, AdHocLightFragment.class.getSimpleName());
            break;
         case 1:
         case 13:
            AdHocShadesFragment.Companion shadesCompanion = AdHocShadesFragment.Companion;
            String shadesScenarioId = scenario.getId();
            Intrinsics.checkNotNullParameter(fragmentManager, "supportFragmentManager");
            Intrinsics.checkNotNullParameter(shadesScenarioId, "applicationScenarioId");
            fragment = new AdHocShadesFragment();
            Bundle shadesArgs = new Bundle();
            shadesArgs.putString("BUNDLE_SCENARIO_ID", shadesScenarioId);
            fragment.setArguments(shadesArgs);
            fragment.show(fragmentManager, AdHocShadesFragment.class.getSimpleName());
            break;
         // Ordinal 2 and every unlisted ordinal fall through to null, so the caller gets no
         // dialog.
         case 2:
         default:
            fragment = null;
            break;
         case 3:
            String scenarioId = scenario.getId();
            String zoneId = scenario.getZone();
            Intrinsics.checkNotNullParameter(fragmentManager, "supportFragmentManager");
            Intrinsics.checkNotNullParameter(scenarioId, "scenarioId");
            // The audio dialog also needs the scenario's zone; a null id or zone throws before
            // anything is shown.
            Intrinsics.checkNotNullParameter(zoneId, "zoneId");
            AdHocAudioFragment audioFragment = new AdHocAudioFragment();
            Bundle args = new Bundle();
            args.putString("BUNDLE_SCENARIO_ID", scenarioId);
            args.putString("BUNDLE_ZONE_ID", zoneId);
            audioFragment.setArguments(args);
            audioFragment.show(fragmentManager, AdHocAudioFragment.class.getSimpleName());
            fragment = audioFragment;
         }

         // The returned fragment is already showing when the caller receives it.
         if (fragment != null) {
            return fragment;
         }
      }

      return null;
   }
}
