/*
 * Stateless predicate, shared through INSTANCE, that decides which dashboard list items qualify.
 * It accepts application, user and toggle-area scenarios, devices, and toggle-system scenarios
 * that are not apartment tiles.
 */
package app.dashboard;

import app.devices.reorder.ListItem;

import ch.galterel.androidenduser.model.ui.DeviceType;
import ch.galterel.androidenduser.model.ui.ScenarioType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ScenarioFilterPredicate extends Lambda<Boolean> implements Function1<ListItem, Boolean> {
	public static final ScenarioFilterPredicate INSTANCE = new ScenarioFilterPredicate();

	public ScenarioFilterPredicate() {
		super(1);
	}

	@Override
	public Boolean invoke(ListItem listItem) {
		Intrinsics.checkNotNullParameter(listItem, "type");
		// A toggle-system scenario flagged as an apartment tile yields false, as does any item
		// whose type is not in this list. The cast is reached only after the instanceof check has
		// passed.
		return (listItem instanceof ScenarioType.ApplicationScenario) || (listItem instanceof ScenarioType.UserScenario) || (listItem instanceof DeviceType) || (listItem instanceof ScenarioType.ToggleAreaScenario) || ((listItem instanceof ScenarioType.ToggleSystemScenario) && !((ScenarioType.ToggleSystemScenario) listItem).isApartmentTile());
	}
}
