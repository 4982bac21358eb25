/*
 * Builds a new AdHocAudioViewModel on every get() call by pulling one instance from each of the
 * five injected providers and passing them to its constructor. The class implements the raw
 * Provider type, so callers receive an Object and must cast it themselves.
 */
package app.adhoc.scenario.audio;

import app.account.data.ApartmentRepository;
import app.account.data.ApartmentService;
import app.account.data.ScenarioRepository;
import app.account.data.UserSettingsService;
import app.account.data.ZoneRepository;

import ch.galterel.androidenduser.feature.adhoc.scenario.audio.AdHocAudioViewModel;

import javax.inject.Provider;

public final class AdHocAudioViewModelProvider implements Provider {

  /**
   * The providers are kept rather than resolved at construction, so each dependency is obtained
   * only when a view model is requested.
   */
  public final Provider<ScenarioRepository> scenarioRepositoryProvider;
  public final Provider<ApartmentService> statusRepositoryProvider;
  public final Provider<UserSettingsService> settingsManagerProvider;
  public final Provider<ApartmentRepository> apartmentRepositoryProvider;
  public final Provider<ZoneRepository> zoneRepositoryProvider;

  public AdHocAudioViewModelProvider(Provider<ScenarioRepository> scenarioRepositoryProvider,
                                     Provider<ApartmentService> statusRepositoryProvider,
                                     Provider<UserSettingsService> settingsManagerProvider,
                                     Provider<ApartmentRepository> apartmentRepositoryProvider,
                                     Provider<ZoneRepository> zoneRepositoryProvider) {
    this.scenarioRepositoryProvider = scenarioRepositoryProvider;
    this.statusRepositoryProvider = statusRepositoryProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.apartmentRepositoryProvider = apartmentRepositoryProvider;
    this.zoneRepositoryProvider = zoneRepositoryProvider;
  }

  @Override
  public Object get() {
    // Dependencies are resolved in constructor-parameter order. Whether each get() returns a
    // shared or a fresh instance depends on how that provider was bound.
    ScenarioRepository scenarioService = scenarioRepositoryProvider.get();
    ApartmentService statusService = statusRepositoryProvider.get();
    UserSettingsService userSettingsService = settingsManagerProvider.get();
    ApartmentRepository apartmentService = apartmentRepositoryProvider.get();
    ZoneRepository zoneRepository = zoneRepositoryProvider.get();

    // The argument order must match the AdHocAudioViewModel constructor: scenario repository,
    // ApartmentService, settings service, apartment repository, then zone repository.
    return new AdHocAudioViewModel(scenarioService, statusService, userSettingsService,
      apartmentService, zoneRepository);
  }
}
