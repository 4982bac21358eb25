/*
 * A shared predicate over ListItem. It returns true only for ScenarioType.ApplicationScenario
 * entries and false for every other item type.
 */
package app.room.detail.scenario;

import app.devices.reorder.ListItem;

import ch.galterel.androidenduser.model.ui.ScenarioType;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IsApplicationScenarioPredicate extends Lambda implements Function1 {
    public static final IsApplicationScenarioPredicate INSTANCE = new IsApplicationScenarioPredicate();

    public IsApplicationScenarioPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ListItem listItem = (ListItem) o;
        // A null item throws here instead of returning false.
        Intrinsics.checkNotNullParameter(listItem, "type");
        return listItem instanceof ScenarioType.ApplicationScenario;
    }
}
