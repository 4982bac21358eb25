/*
 * Builds a ScenarioTypeRegistry for ResponseUserDefinedState on each get, passing "type" as the
 * registry's key name and mapping DsUserDefinedStateType API labels to state classes. Measurement,
 * window and consumption states go by hand into parallel label and subtype lists, where index i of
 * one matches index i of the other. Circuit consumption, trigger, combined and manual states
 * follow through withSubtype.
 */
package app.di.providers;


import kotlin.collections.EmptyList;
import ch.galterel.androidenduser.model.api.CircuitConsumptionState;
import ch.galterel.androidenduser.model.api.CombinedState;
import ch.galterel.androidenduser.model.api.ConsumptionState;
import ch.galterel.androidenduser.model.api.ManualState;
import ch.galterel.androidenduser.model.api.MeasurementState;
import ch.galterel.androidenduser.model.api.ResponseUserDefinedState;
import ch.galterel.androidenduser.model.api.TriggerState;
import ch.galterel.androidenduser.model.api.WindowState;
import ch.galterel.androidenduser.model.ds.enums.DsUserDefinedStateType;

import app.home.ScenarioTypeRegistry;

import java.util.ArrayList;
import java.util.Objects;

import javax.inject.Provider;

public final class UserDefinedStateFactoryProvider implements Provider<ScenarioTypeRegistry<ResponseUserDefinedState>> {
	public final AssistedFactoriesModule component;

	public UserDefinedStateFactoryProvider(AssistedFactoriesModule component) {
		this.component = component;
	}

	@Override
	public ScenarioTypeRegistry<ResponseUserDefinedState> get() {
		Objects.requireNonNull(component);
		if (ResponseUserDefinedState.class.equals(Object.class)) {
			throw new IllegalArgumentException("The base type must not be Object. Consider using a marker interface.");
		}
		EmptyList emptyList = EmptyList.INSTANCE;
		String measurementLabel = DsUserDefinedStateType.MEASUREMENT_STATE.toApi();
		// A null label from toApi throws NullPointerException with the message "label == null"
		// before any list is built.
		Objects.requireNonNull(measurementLabel, "label == null");
		emptyList.contains(measurementLabel);
		emptyList.contains(MeasurementState.class);
		// Both lists start as copies of the empty list. After this step labels is [measurement
		// label] and subtypes is [MeasurementState].
		ArrayList labels = new ArrayList<>(emptyList);
		labels.add(measurementLabel);
		ArrayList subtypes = new ArrayList<>(emptyList);
		subtypes.add(MeasurementState.class);
		String windowLabel = DsUserDefinedStateType.WINDOW_STATE.toApi();
		Objects.requireNonNull(windowLabel, "label == null");
		// A repeated label or class, compared with equals, throws IllegalArgumentException. For
		// example, a window label equal to the measurement label fails here.
		if (labels.contains(windowLabel) || subtypes.contains(WindowState.class)) {
			throw new IllegalArgumentException("Subtypes and labels must be unique.");
		}
		// Each step copies the previous lists, so they grow from one to two to three entries
		// without changing the earlier ones.
		ArrayList labelsWithWindow = new ArrayList<>(labels);
		labelsWithWindow.add(windowLabel);
		ArrayList subtypesWithWindow = new ArrayList<>(subtypes);
		subtypesWithWindow.add(WindowState.class);
		String consumptionLabel = DsUserDefinedStateType.CONSUMPTION_STATE.toApi();
		Objects.requireNonNull(ConsumptionState.class, "subtype == null");
		Objects.requireNonNull(consumptionLabel, "label == null");
		if (labelsWithWindow.contains(consumptionLabel) || subtypesWithWindow.contains(ConsumptionState.class)) {
			throw new IllegalArgumentException("Subtypes and labels must be unique.");
		}
		ArrayList allLabels = new ArrayList<>(labelsWithWindow);
		allLabels.add(consumptionLabel);
		ArrayList allSubtypes = new ArrayList<>(subtypesWithWindow);
		allSubtypes.add(ConsumptionState.class);
		// Both three-entry lists go to the registry constructor with the base class, and their
		// orders must stay parallel.
		return new ScenarioTypeRegistry<>(ResponseUserDefinedState.class, "type", allLabels, allSubtypes)
				.withSubtype(CircuitConsumptionState.class, DsUserDefinedStateType.CIRCUIT_CONSUMPTION_STATE.toApi())
				.withSubtype(TriggerState.class, DsUserDefinedStateType.TRIGGER_STATE.toApi())
				.withSubtype(CombinedState.class, DsUserDefinedStateType.COMBINED_STATE.toApi())
				.withSubtype(ManualState.class, DsUserDefinedStateType.MANUAL_STATE.toApi());
	}

}
