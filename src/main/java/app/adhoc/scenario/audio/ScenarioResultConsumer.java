/*
 * Drives the selection dialog's progress bar from a result stream. Loading shows the bar and Error
 * hides it. Success hides it, reports the chosen scenario's id to the parent fragment, and then
 * dismisses the dialog.
 */
package app.adhoc.scenario.audio;

import androidx.core.widget.ContentLoadingProgressBar;

import app.repository.Resource;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.adhoc.scenario.audio.AudioScenarioSelectionFragment;
import ch.galterel.androidenduser.model.ds.DsScenario;

import io.reactivex.functions.Consumer;

/**
 * Updates the loading indicator for the selection result; on success reports the
 * selected scenario to the host.
 */
public final class ScenarioResultConsumer<T> implements Consumer<Resource> {

  public final AudioScenarioSelectionFragment handler;
  /**
   * The scenario is captured when the consumer is created, so the id reported on success is always
   * this scenario's, whatever the result carries.
   */
  public final DsScenario scenario;

  public ScenarioResultConsumer(AudioScenarioSelectionFragment handler, DsScenario scenario) {
    this.handler = handler;
    this.scenario = scenario;
  }

  @Override public void accept(Resource result) {
    // The Success payload is never read; only the arrival of a success matters. Resource subtypes
    // other than Success, Error and Loading fall through every branch and change nothing.
    if (result instanceof Resource.Success) {
      ((ContentLoadingProgressBar) handler.requireView().findViewById(R.id.progressBar)).hide();
      // If the host does not implement ScenarioSelectionListener, nothing is reported, but the
      // dialog is still dismissed.
      final androidx.fragment.app.Fragment host = handler.getParentFragment();
      AudioScenarioSelectionFragment.ScenarioSelectionListener scenarioSelectionListener =
        host instanceof AudioScenarioSelectionFragment.ScenarioSelectionListener
        ? (AudioScenarioSelectionFragment.ScenarioSelectionListener) host : null;
      if (scenarioSelectionListener != null) {
        scenarioSelectionListener.onScenarioSelected(scenario.getId());
      }
      handler.dismiss();
    } else if (result instanceof Resource.Error) {
      ((ContentLoadingProgressBar) handler.requireView().findViewById(R.id.progressBar)).hide();
    } else if (result instanceof Resource.Loading){
      ((ContentLoadingProgressBar) handler.requireView().findViewById(R.id.progressBar)).show();
    }
  }

}
