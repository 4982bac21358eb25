/*
 * Reacts to each scenario resource loaded for the ad hoc audio screen. A success that carries a
 * scenario is passed to the fragment's static showScenario, an error hides the progress bar, and
 * any other resource state is ignored.
 */
package app.adhoc.scenario.audio;

import androidx.core.widget.ContentLoadingProgressBar;

import app.repository.Resource;

import ch.galterel.androidenduser.R;
import ch.galterel.androidenduser.feature.adhoc.scenario.audio.AdHocAudioFragment;

import io.reactivex.functions.Consumer;

/**
 * {@link Consumer} for scenario.
 * Hides the loading indicator on errors and shows the loaded scenario on success.
 */
public final class AdHocAudioConsumer<T> implements Consumer<Resource> {

  public final AdHocAudioFragment fragment;

  public AdHocAudioConsumer(AdHocAudioFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void accept(Resource resource) {
    if (resource instanceof Resource.Success) {
      // The success payload is cast unchecked to AudioScenarioType, so a Success carrying any
      // other type throws ClassCastException here. A null payload is skipped, and nothing is
      // shown.
      AudioScenarioType scenario = (AudioScenarioType) ((Resource.Success) resource).data;
      if (scenario != null) {
        AdHocAudioFragment.showScenario(fragment, scenario);
      }
    } else if (resource instanceof Resource.Error) {
      ((ContentLoadingProgressBar) fragment.requireView().findViewById(R.id.progressBar)).hide();
    }
  }
}
