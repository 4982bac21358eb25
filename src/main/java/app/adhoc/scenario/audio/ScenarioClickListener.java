package app.adhoc.scenario.audio;

import android.view.View;

import ch.galterel.androidenduser.feature.adhoc.scenario.audio.AudioScenarioSelectionFragment;
import ch.galterel.androidenduser.model.ds.DsScenario;

/**
 * Forwards a click to the adapter's scenarioClickAction callback, with the scenario that was bound
 * when this listener was created.
 */
public final class ScenarioClickListener implements android.view.View.OnClickListener {
  public final AudioScenarioSelectionFragment.ScenarioAdapter.ScenarioViewHolder outer;
  public final DsScenario scenario;

  public ScenarioClickListener(
    AudioScenarioSelectionFragment.ScenarioAdapter.ScenarioViewHolder outer,
    DsScenario scenario) {
    this.outer = outer;
    this.scenario = scenario;
  }

  @Override public final void onClick(View view) {
    outer.getAdapter().getScenarioClickAction().invoke(scenario);
  }
}
