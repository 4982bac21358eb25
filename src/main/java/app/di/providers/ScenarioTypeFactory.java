/*
 * Builds the polymorphic type registry for ResponseScenario, keyed on the response's "type" field.
 * The first three subtypes are seeded by hand into growing label and subtype lists, with null and
 * uniqueness checks at each step. The remaining seven are added through chained register() calls
 * on the ScenarioTypeRegistry. Labels come from the toApi() values of the DsUserScenarioType,
 * DsApplicationScenarioType and DsDeviceScenarioType enums, so the registry matches whatever
 * strings those enums produce.
 */
package app.di.providers;

import ch.galterel.androidenduser.model.api.ResponseApartmentApplicationScenario;
import ch.galterel.androidenduser.model.api.ResponseComplexScenario;
import ch.galterel.androidenduser.model.api.ResponseDeviceApplicationScenario;
import ch.galterel.androidenduser.model.api.ResponseDeviceCustomScenario;
import ch.galterel.androidenduser.model.api.ResponseDeviceDynamicScenario;
import ch.galterel.androidenduser.model.api.ResponseDeviceStandardScenario;
import ch.galterel.androidenduser.model.api.ResponseGroupApplicationScenario;
import ch.galterel.androidenduser.model.api.ResponseScenario;
import ch.galterel.androidenduser.model.api.ResponseSingleDeviceScenario;
import ch.galterel.androidenduser.model.api.ResponseUserScenario;
import ch.galterel.androidenduser.model.api.ResponseZoneApplicationScenario;
import ch.galterel.androidenduser.model.ds.enums.DsApplicationScenarioType;
import ch.galterel.androidenduser.model.ds.enums.DsDeviceScenarioType;
import ch.galterel.androidenduser.model.ds.enums.DsUserScenarioType;

import app.home.ScenarioTypeRegistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Provider;

public final class ScenarioTypeFactory implements Provider {
    public final AssistedFactoriesModule module;

    public ScenarioTypeFactory(AssistedFactoriesModule module) {
        this.module = module;
    }

    // Maps each scenario subtype to the label found in the "type" field of the API response.
    @Override
    public Object get() {
        // Guard that the base type is not Object. ResponseScenario is its own class, so this
        // branch does not throw here.
        if (ResponseScenario.class.equals(Object.class)) {
            throw new IllegalArgumentException("The base type must not be Object. Consider using a marker interface.");
        }
        // Seeding starts from two immutable empty lists. Each later step copies the previous lists
        // into new ArrayLists before adding to them.
        List<String> emptyLabels = Collections.emptyList();
        List<Class<?>> emptySubtypes = Collections.emptyList();

        // The user-defined action label is the first entry. requireNonNull rejects a null label
        // from toApi() before it reaches the lists.
        String userLabel = DsUserScenarioType.USER_DEFINED_ACTION.toApi();
        Objects.requireNonNull(userLabel, "label == null");
        // Uniqueness is checked against everything accumulated so far. A label or subtype already
        // present makes get() throw IllegalArgumentException instead of producing a registry.
        if (emptyLabels.contains(userLabel) || emptySubtypes.contains(ResponseUserScenario.class)) {
            throw new IllegalArgumentException("Subtypes and labels must be unique.");
        }
        // Labels and subtypes are appended in the same step, so index i of one list always pairs
        // with index i of the other.
        List<String> userLabels = new ArrayList<>(emptyLabels);
        userLabels.add(userLabel);
        List<Class<?>> userSubtypes = new ArrayList<>(emptySubtypes);
        userSubtypes.add(ResponseUserScenario.class);

        // Second pair. It is checked against userLabels and userSubtypes, which at this point hold
        // one entry each.
        String complexLabel = DsUserScenarioType.COMPLEX_SCENARIO.toApi();
        Objects.requireNonNull(complexLabel, "label == null");
        if (userLabels.contains(complexLabel) || userSubtypes.contains(ResponseComplexScenario.class)) {
            throw new IllegalArgumentException("Subtypes and labels must be unique.");
        }
        List<String> complexLabels = new ArrayList<>(userLabels);
        complexLabels.add(complexLabel);
        List<Class<?>> complexSubtypes = new ArrayList<>(userSubtypes);
        complexSubtypes.add(ResponseComplexScenario.class);

        // Third pair. After it, zoneLabels holds the user, complex and zone labels at indexes 0, 1
        // and 2, aligned with the three subtype classes.
        String zoneLabel = DsApplicationScenarioType.APPLICATION_ZONE.toApi();
        Objects.requireNonNull(ResponseZoneApplicationScenario.class, "subtype == null");
        Objects.requireNonNull(zoneLabel, "label == null");
        if (complexLabels.contains(zoneLabel) || complexSubtypes.contains(ResponseZoneApplicationScenario.class)) {
            throw new IllegalArgumentException("Subtypes and labels must be unique.");
        }
        List<String> zoneLabels = new ArrayList<>(complexLabels);
        zoneLabels.add(zoneLabel);
        List<Class<?>> zoneSubtypes = new ArrayList<>(complexSubtypes);
        zoneSubtypes.add(ResponseZoneApplicationScenario.class);

        // The registry starts with the three seeded pairs and the "type" key. Seven more subtypes
        // are then registered for the apartment, group and device application kinds and the four
        // device scenario kinds, ten subtypes in all.
        return new ScenarioTypeRegistry<>(ResponseScenario.class, "type", zoneLabels, zoneSubtypes).register(ResponseApartmentApplicationScenario.class, DsApplicationScenarioType.APPLICATION_APARTMENT.toApi()).register(ResponseGroupApplicationScenario.class, DsApplicationScenarioType.APPLICATION_GROUP.toApi()).register(ResponseDeviceApplicationScenario.class, DsApplicationScenarioType.APPLICATION_DEVICE.toApi()).register(ResponseDeviceStandardScenario.class, DsDeviceScenarioType.DEVICE_STANDARD.toApi()).register(ResponseDeviceCustomScenario.class, DsDeviceScenarioType.DEVICE_CUSTOM.toApi()).register(ResponseDeviceDynamicScenario.class, DsDeviceScenarioType.DEVICE_DYNAMIC.toApi()).register(ResponseSingleDeviceScenario.class, DsDeviceScenarioType.DEVICE_SCENARIO.toApi());
    }
}
