/*
 * Builds a ScenarioTypeRegistry for ResponseStatusApplication on each get, pairing API labels from
 * DsApplicationType with concrete status classes and passing "id" along as the registry's key
 * name. The audio, temperature and video pairs are assembled by hand in parallel label and subtype
 * lists. Each step copies the lists and rejects a repeated label or class. Seven more pairs are
 * appended through withSubtype. Entry i of the label list belongs to entry i of the subtype list,
 * so any edit must keep both lists in the same order.
 */
package app.di.providers;


import kotlin.collections.EmptyList;
import ch.galterel.androidenduser.model.api.ResponseStatusApplication;
import ch.galterel.androidenduser.model.api.ResponseStatusApplicationAudio;
import ch.galterel.androidenduser.model.api.ResponseStatusApplicationAwnings;
import ch.galterel.androidenduser.model.api.ResponseStatusApplicationHeating;
import ch.galterel.androidenduser.model.api.ResponseStatusApplicationLights;
import ch.galterel.androidenduser.model.api.ResponseStatusApplicationRecirculation;
import ch.galterel.androidenduser.model.api.ResponseStatusApplicationShades;
import ch.galterel.androidenduser.model.api.ResponseStatusApplicationTemperature;
import ch.galterel.androidenduser.model.api.ResponseStatusApplicationVentilation;
import ch.galterel.androidenduser.model.api.ResponseStatusApplicationVentilationUnit;
import ch.galterel.androidenduser.model.api.ResponseStatusApplicationVideo;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationType;

import app.home.ScenarioTypeRegistry;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationStatusFactoryProvider implements Provider<ScenarioTypeRegistry<ResponseStatusApplication>> {
    public final AssistedFactoriesModule component;

    public ApplicationStatusFactoryProvider(AssistedFactoriesModule component) {
        this.component = component;
    }

    @Override
    public ScenarioTypeRegistry<ResponseStatusApplication> get() {
        Objects.requireNonNull(component);
        // The base type must be a real common supertype of the registered classes, not Object.
        if (ResponseStatusApplication.class.equals(Object.class)) {
            throw new IllegalArgumentException("The base type must not be Object. Consider using a marker interface.");
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        String audioLabel = DsApplicationType.AUDIO.toApi();
        // A null label from toApi stops construction with a NullPointerException carrying "label
        // == null".
        Objects.requireNonNull(audioLabel, "label == null");
        emptyList.contains(audioLabel);
        emptyList.contains(ResponseStatusApplicationAudio.class);
        // Copies of the empty list seed both lists, giving labels [audio label] and subtypes
        // [ResponseStatusApplicationAudio].
        ArrayList labels = new ArrayList<>(emptyList);
        labels.add(audioLabel);
        ArrayList subtypes = new ArrayList<>(emptyList);
        subtypes.add(ResponseStatusApplicationAudio.class);
        String temperatureLabel = DsApplicationType.TEMPERATURE.toApi();
        Objects.requireNonNull(temperatureLabel, "label == null");
        // Uniqueness is checked with equals through contains, so a temperature label equal to the
        // audio label throws IllegalArgumentException even though the classes differ.
        if (labels.contains(temperatureLabel) || subtypes.contains(ResponseStatusApplicationTemperature.class)) {
            throw new IllegalArgumentException("Subtypes and labels must be unique.");
        }
        // Fresh copies leave the earlier lists unchanged. After this step both lists hold two
        // entries, and after the video step they hold three.
        ArrayList labelsWithTemperature = new ArrayList<>(labels);
        labelsWithTemperature.add(temperatureLabel);
        ArrayList subtypesWithTemperature = new ArrayList<>(subtypes);
        subtypesWithTemperature.add(ResponseStatusApplicationTemperature.class);
        String videoLabel = DsApplicationType.VIDEO.toApi();
        Objects.requireNonNull(ResponseStatusApplicationVideo.class, "subtype == null");
        Objects.requireNonNull(videoLabel, "label == null");
        if (labelsWithTemperature.contains(videoLabel) || subtypesWithTemperature.contains(ResponseStatusApplicationVideo.class)) {
            throw new IllegalArgumentException("Subtypes and labels must be unique.");
        }
        ArrayList allLabels = new ArrayList<>(labelsWithTemperature);
        allLabels.add(videoLabel);
        ArrayList allSubtypes = new ArrayList<>(subtypesWithTemperature);
        allSubtypes.add(ResponseStatusApplicationVideo.class);
        // The registry constructor gets the three hand-built pairs. The chained calls then add
        // awnings, light, recirculation, shading, ventilation, heating and ventilation unit, in
        // that order.
        return new ScenarioTypeRegistry<>(ResponseStatusApplication.class, "id", allLabels, allSubtypes)
                .withSubtype(ResponseStatusApplicationAwnings.class, DsApplicationType.AWNINGS.toApi())
                .withSubtype(ResponseStatusApplicationLights.class, DsApplicationType.LIGHT.toApi())
                .withSubtype(ResponseStatusApplicationRecirculation.class, DsApplicationType.RECIRCULATION.toApi())
                .withSubtype(ResponseStatusApplicationShades.class, DsApplicationType.SHADING.toApi())
                .withSubtype(ResponseStatusApplicationVentilation.class, DsApplicationType.VENTILATION.toApi())
                .withSubtype(ResponseStatusApplicationHeating.class, DsApplicationType.HEATING.toApi())
                .withSubtype(ResponseStatusApplicationVentilationUnit.class, DsApplicationType.VENTILATION_UNIT.toApi());
    }

}
