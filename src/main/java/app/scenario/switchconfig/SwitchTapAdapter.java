/*
 * List adapter for tap cells: it registers one SwitchTapCellAdapter under view type 21, which
 * reports clicks on a cell's top or bottom item with the tap configuration and position.
 */
package app.scenario.switchconfig;

import app.devices.reorder.ItemAdapter;
import app.ui.switches.SwitchTapCellAdapter;

import ch.galterel.androidenduser.model.switches.SwitchTapConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchTapAdapter extends ItemAdapter {

    public SwitchTapAdapter(Function2<? super SwitchTapConfiguration, ? super Integer, Unit> topItemClickListener,
            Function2<? super SwitchTapConfiguration, ? super Integer, Unit> bottomItemClickListener) {
        super();
        this.holders.put(21, new SwitchTapCellAdapter(topItemClickListener, bottomItemClickListener));
    }
}
