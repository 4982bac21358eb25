/*
 * Builds the dashboard tile adapter by registering one view delegate per view-type key in the
 * inherited holders table. Two delegates wrap inner adapters, one for alarms and one for
 * user-defined states. Five delegates each receive one of the click callbacks, while the empty
 * alarm and empty scenario placeholders take none. All seven constructor arguments are
 * null-checked before any delegate is registered, so a missing argument stops construction before
 * the table is partly filled.
 */
package app.cockpit.pending;

import alarm.ui.adapter.AlarmOverviewDelegate;
import alarm.ui.adapter.EmptyAlarmDelegate;
import app.devices.reorder.ItemAdapter;
import app.devices.reorder.ItemDragCallback;
import app.scenario.adapter.EmptyScenarioDelegate;
import app.ui.cells.CockpitEnergyDelegate;
import app.ui.cells.HistoricalEnergyDelegate;
import app.ui.cells.UserDefinedStateContainerDelegate;
import app.weather.WeatherDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardTilesAdapter extends ItemDragCallback {

    public final ItemAdapter udsAdapter;

    public DashboardTilesAdapter(ItemAdapter innerAlarmAdapter, ItemAdapter innerUdsAdapter, Function0<Unit> alarmContainerClickListener, Function0<Unit> udsContainerClickListener, Function0<Unit> currentPowerClickListener, Function0<Unit> weatherTileClickListener, Function0<Unit> historicalEnergyTileClickListener) {
        super(null, null, 3);
        // Each check throws an exception that names the parameter, so a null argument is reported
        // here and not later inside a delegate.
        Intrinsics.checkNotNullParameter(innerAlarmAdapter, "innerAlarmAdapter");
        Intrinsics.checkNotNullParameter(innerUdsAdapter, "innerUdsAdapter");
        Intrinsics.checkNotNullParameter(alarmContainerClickListener, "alarmContainerClickListener");
        Intrinsics.checkNotNullParameter(udsContainerClickListener, "udsContainerClickListener");
        Intrinsics.checkNotNullParameter(currentPowerClickListener, "currentPowerClickListener");
        Intrinsics.checkNotNullParameter(weatherTileClickListener, "weatherTileClickListener");
        Intrinsics.checkNotNullParameter(historicalEnergyTileClickListener, "historicalEnergyTileClickListener");
        // This is the same instance handed to the delegate under key 29 below, so the field and
        // that delegate refer to one adapter.
        this.udsAdapter = innerUdsAdapter;

        // one delegate per view type
        holders.put(23, new EmptyAlarmDelegate());
        // Key 23 is the empty alarm placeholder and key 25 is the filled alarm overview, which
        // also receives the inner alarm adapter.
        holders.put(25, new AlarmOverviewDelegate(innerAlarmAdapter, alarmContainerClickListener));
        holders.put(36, new CockpitEnergyDelegate(currentPowerClickListener));
        holders.put(32, new WeatherDelegate(weatherTileClickListener));
        holders.put(31, new HistoricalEnergyDelegate(historicalEnergyTileClickListener));
        // The empty scenario placeholder under key 0 receives no callback.
        holders.put(0, new EmptyScenarioDelegate());
        holders.put(29, new UserDefinedStateContainerDelegate(innerUdsAdapter, udsContainerClickListener));
    }
}
