package app.createscenario.selection;

import ch.galterel.androidenduser.model.ds.DsZone;

import app.devices.reorder.ItemAdapter;
import scenario.adapter.ZoneAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Zone list adapter whose zone rows report clicks to the given listener.
 */
public final class ZoneClickController extends ItemAdapter {

    /**
     * @param clickListener called when a zone in the list is clicked.
     */
    public ZoneClickController(Function1<? super DsZone, Unit> clickListener) {
        super();
        holders.put(19, new ZoneAdapter(clickListener));
    }
}
