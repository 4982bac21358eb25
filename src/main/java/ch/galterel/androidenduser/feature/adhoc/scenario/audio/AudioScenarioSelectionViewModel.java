/*
 * Holds only the injected scenario repository for the audio scenario selection screen, and the
 * constructor rejects a null repository through the Kotlin parameter check.
 */
package ch.galterel.androidenduser.feature.adhoc.scenario.audio;

import androidx.lifecycle.ViewModel;

import app.account.data.ScenarioRepository;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Audio scenario selection view model for the AdHoc audio option scenarios.
 */
public final class AudioScenarioSelectionViewModel extends ViewModel {

    public final ScenarioRepository scenarioService;

    @Inject
    public AudioScenarioSelectionViewModel(ScenarioRepository scenarioService) {
        super();
        Intrinsics.checkNotNullParameter(scenarioService, "scenarioService");

        this.scenarioService = scenarioService;
    }

}
