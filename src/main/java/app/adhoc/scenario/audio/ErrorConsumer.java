package app.adhoc.scenario.audio;

import androidx.core.widget.ContentLoadingProgressBar;

import ch.galterel.androidenduser.R;

import io.reactivex.functions.Consumer;

/**
 * Hides the loading indicator on errors.
 */
public final class ErrorConsumer<T> implements Consumer<Throwable> {

  public final ScenarioClickHandler handler;

  public ErrorConsumer(ScenarioClickHandler handler) {
    this.handler = handler;
  }

  /**
   * Handles thrown stream errors, which are separate from Resource.Error results. The throwable is
   * not inspected.
   */
  @Override public void accept(Throwable it) {
    ((ContentLoadingProgressBar) handler.owner._$_findCachedViewById(R.id.progressBar)).a();
  }
}
