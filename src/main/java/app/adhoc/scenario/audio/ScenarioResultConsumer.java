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

  public final ScenarioClickHandler handler;
  public final DsScenario scenario;

  public ScenarioResultConsumer(ScenarioClickHandler handler, DsScenario scenario) {
    this.handler = handler;
    this.scenario = scenario;
  }

  @Override public void accept(Resource result) {
    // Only a Success reports the selection. Error and Loading only act on the progress bar, and
    // any other subtype is ignored.
    if (result instanceof Resource.Success) {
      ((ContentLoadingProgressBar) handler.owner._$_findCachedViewById(R.id.progressBar)).a();
      // If the host does not implement ScenarioSelectionListener, nothing is reported, but W0 is
      // still called.
      final androidx.fragment.app.Fragment host = handler.owner.V();
      AudioScenarioSelectionFragment.ScenarioSelectionListener scenarioSelectionListener =
        host instanceof AudioScenarioSelectionFragment.ScenarioSelectionListener
        ? (AudioScenarioSelectionFragment.ScenarioSelectionListener) host : null;
      if (scenarioSelectionListener != null) {
        // Only the scenario's id is passed to the host, not the scenario object.
        scenarioSelectionListener.onScenarioSelected(scenario.getId());
      }
      handler.owner.W0(false, false);
    } else if (result instanceof Resource.Error) {
      ((ContentLoadingProgressBar) handler.owner._$_findCachedViewById(R.id.progressBar)).a();
    } else if (result instanceof Resource.Loading){
      ((ContentLoadingProgressBar) handler.owner._$_findCachedViewById(R.id.progressBar)).b();
    }
  }

}
