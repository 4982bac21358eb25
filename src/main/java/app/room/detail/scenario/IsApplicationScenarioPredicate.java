package app.room.detail.scenario;

import app.devices.reorder.ListItem;

import ch.galterel.androidenduser.model.ui.ScenarioType;

import q0.x.b.l;
import q0.x.c.k;
import q0.x.c.m;

/**
 * Returns true only for ScenarioType.ApplicationScenario items and false for every other list
 * item. Has no state and is shared as INSTANCE.
 */
public final class IsApplicationScenarioPredicate extends m implements l {
    public static final IsApplicationScenarioPredicate INSTANCE = new IsApplicationScenarioPredicate();

    public IsApplicationScenarioPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        ListItem listItem = (ListItem) o;
        k.g(listItem, "type");
        return listItem instanceof ScenarioType.ApplicationScenario;
    }
}
