/*
 * Error handler for a reactive subscription in the scenario selection dialog. Any Throwable it
 * receives only hides the dialog's progress bar; the error is neither logged nor rethrown.
 */
package app.adhoc.scenario.audio;

import ch.galterel.androidenduser.feature.adhoc.scenario.audio.AudioScenarioSelectionFragment;

import androidx.core.widget.ContentLoadingProgressBar;

import ch.galterel.androidenduser.R;

import io.reactivex.functions.Consumer;

/**
 * Hides the loading indicator on errors.
 */
public final class ErrorConsumer<T> implements Consumer<Throwable> {

  public final AudioScenarioSelectionFragment handler;

  public ErrorConsumer(AudioScenarioSelectionFragment handler) {
    this.handler = handler;
  }

  /**
   * requireView throws IllegalStateException if the fragment has no view when the error arrives.
   */
  @Override public void accept(Throwable it) {
    ((ContentLoadingProgressBar) handler.requireView().findViewById(R.id.progressBar)).hide();
  }
}
