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

import q0.r;
import q0.x.b.a;
import q0.x.c.k;

/**
 * Drag-capable tile adapter whose tiles are drawn by delegates registered under integer view type
 * keys. Each key is used once here, and the inner alarm and user-defined-state adapters are passed
 * on to their container delegates.
 */
public final class DashboardTilesAdapter extends ItemDragCallback {

    public final ItemAdapter udsAdapter;

    public DashboardTilesAdapter(ItemAdapter innerAlarmAdapter, ItemAdapter innerUdsAdapter, a<r> alarmContainerClickListener, a<r> udsContainerClickListener, a<r> currentPowerClickListener, a<r> weatherTileClickListener, a<r> historicalEnergyTileClickListener) {
        super(null, null, 3);
        k.g(innerAlarmAdapter, "innerAlarmAdapter");
        k.g(innerUdsAdapter, "innerUdsAdapter");
        k.g(alarmContainerClickListener, "alarmContainerClickListener");
        k.g(udsContainerClickListener, "udsContainerClickListener");
        k.g(currentPowerClickListener, "currentPowerClickListener");
        k.g(weatherTileClickListener, "weatherTileClickListener");
        k.g(historicalEnergyTileClickListener, "historicalEnergyTileClickListener");
        // Kept in a field so callers can still reach the user-defined-state list. The alarm
        // adapter is only handed to its delegate.
        this.udsAdapter = innerUdsAdapter;

        // one delegate per view type
        holders.put(23, new EmptyAlarmDelegate());
        holders.put(25, new AlarmOverviewDelegate(innerAlarmAdapter, alarmContainerClickListener));
        holders.put(36, new CockpitEnergyDelegate(currentPowerClickListener));
        holders.put(32, new WeatherDelegate(weatherTileClickListener));
        holders.put(31, new HistoricalEnergyDelegate(historicalEnergyTileClickListener));
        holders.put(0, new EmptyScenarioDelegate());
        holders.put(29, new UserDefinedStateContainerDelegate(innerUdsAdapter, udsContainerClickListener));
    }
}
