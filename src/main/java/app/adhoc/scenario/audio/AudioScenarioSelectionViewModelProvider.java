/*
 * Creates a new AudioScenarioSelectionViewModel on each get() call, resolving its single
 * ScenarioRepository from the injected provider at that moment. Because the raw Provider type is
 * used, get() returns Object.
 */
package app.adhoc.scenario.audio;

import app.account.data.ScenarioRepository;

import ch.galterel.androidenduser.feature.adhoc.scenario.audio.AudioScenarioSelectionViewModel;

import javax.inject.Provider;

public final class AudioScenarioSelectionViewModelProvider implements Provider {
  public final Provider<ScenarioRepository> scenarioRepositoryProvider;

  public AudioScenarioSelectionViewModelProvider(Provider<ScenarioRepository> scenarioRepositoryProvider) {
    this.scenarioRepositoryProvider = scenarioRepositoryProvider;
  }

  @Override
  public Object get() {
    final ScenarioRepository scenarioService = scenarioRepositoryProvider.get();
    return new AudioScenarioSelectionViewModel(scenarioService);
  }
}
