package app.createscenario.selection;

import ch.galterel.androidenduser.model.ds.DsZone;

import app.devices.reorder.ItemAdapter;
import scenario.adapter.ZoneAdapter;

import q0.r;
import q0.x.b.l;

/**
 * Zone list adapter whose zone rows report clicks to the given listener.
 */
public final class ZoneClickController extends ItemAdapter {

    /**
     * @param clickListener called when a zone in the list is clicked.
     */
    public ZoneClickController(l<? super DsZone, r> clickListener) {
        super();
        delegates.addDelegate(19, new ZoneAdapter(clickListener));
    }
}
