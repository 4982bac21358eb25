/*
 * Configures the scenario list adapter by registering one delegate per integer view type key in
 * the inherited holders map. The superclass keeps the setting change callback and the drag
 * predicate. This class checks the click and edit callbacks and hands them to the delegates.
 */
package app.room.detail.scenario;

import app.climate.ui.ClimateAdapter;
import app.devices.reorder.ItemDragCallback;
import app.devices.reorder.ListItem;
import app.scenario.adapter.ApplicationScenarioDelegate;
import app.scenario.adapter.SimpleSystemScenarioDelegate;
import app.scenario.adapter.ToggleAreaDelegate;
import app.scenario.adapter.ToggleSystemDelegate;
import app.scenario.adapter.VentilationScenarioAdapter;
import app.scenario.adapter.BaseScenarioDelegate.ScenarioClickHandler;

import ch.galterel.androidenduser.model.ds.DsApplicationScenario;
import ch.galterel.androidenduser.model.user.UserSettingApplicable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ScenarioAdapter extends ItemDragCallback {

    public ScenarioAdapter(
            ScenarioClickHandler clickListener,
            Function2<? super DsApplicationScenario, ? super Integer, Unit> editScenario,
            Function2<? super UserSettingApplicable, ? super Integer, Unit> onSettingChanged,
            Function1<? super ListItem, Boolean> dragPredicate) {
        // onSettingChanged and dragPredicate go to the superclass unchecked here. Only
        // clickListener and editScenario are null-checked below.
        super(onSettingChanged, dragPredicate);
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(editScenario, "editScenario");
        // Each key selects the delegate for one view type. An item whose view type is not among
        // these keys has no delegate registered here.
        holders.put(2, new ToggleSystemDelegate(clickListener, false, false, 6));
        holders.put(1, new SimpleSystemScenarioDelegate(clickListener));
        holders.put(34, new ToggleAreaDelegate(clickListener, false, false, 6));
        // Only this delegate and ClimateAdapter receive editScenario. The other delegates get just
        // the click listener.
        holders.put(3, new ApplicationScenarioDelegate(clickListener,
                editScenario, false, false, 8));
        holders.put(28, new ClimateAdapter(clickListener, editScenario));
        holders.put(33, new VentilationScenarioAdapter(clickListener));
    }
}
