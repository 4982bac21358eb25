package app.cockpit.metering.mapping;

import app.devices.reorder.ItemAdapter;
import app.ui.cells.DetailedEnergyDelegate;

/**
 * Item adapter whose constructor registers only the detailed energy delegate.
 */
public final class MeteringDetailModule extends ItemAdapter {
    public MeteringDetailModule() {
        // register the detailed energy delegate under key 26
        holders.put(26, new DetailedEnergyDelegate());
    }
}
