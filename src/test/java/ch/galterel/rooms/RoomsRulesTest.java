/*
 * Unit test of ZoneFloorSections.updateItems. It groups ZoneType rooms under one SectionItem
 * header per floor, and when it gets its own output back, including the headers, it keeps a single
 * header per floor.
 */
package ch.galterel.rooms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.devices.reorder.ListItem;
import app.room.overview.ZoneFloorSections;
import app.sections.SectionItem;
import ch.galterel.androidenduser.model.ds.DsFloor;
import ch.galterel.androidenduser.model.ds.DsZone;
import ch.galterel.androidenduser.model.ui.ZoneType;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the rooms overview rests on. */
@RunWith(RobolectricTestRunner.class)
public class RoomsRulesTest {

    /**
     * Builds a room whose id and name are both name, so names double as unique ids, with the
     * remaining ZoneType arguments left null.
     */
    private static ZoneType room(DsFloor floor, String name) {
        DsZone zone = new DsZone();
        zone.setId(name);
        zone.setName(name);
        return new ZoneType(floor, zone, null, null);
    }

    @Test
    public void eachFloorHeadsItsRoomsAndAReloadDoesNotRepeatTheHeaders() {
        DsFloor ground = new DsFloor("f-0", "Ground floor", 0, new io.realm.RealmList<>());
        DsFloor first = new DsFloor("f-1", "First floor", 1, new io.realm.RealmList<>());
        // The callback only returns Unit, as the test never clicks anything.
        ZoneFloorSections adapter = new ZoneFloorSections((f, z, s, l) -> kotlin.Unit.INSTANCE);
        adapter.updateItems(List.of(room(ground, "Kitchen"), room(ground, "Living room"), room(first, "Bedroom")));
        // The second call passes the first result back in, headers and all.
        adapter.updateItems(adapter.getItems());

        List<ListItem> items = adapter.getItems();
        // 5 items: Ground floor, Kitchen, Living room, First floor, Bedroom. A repeated header
        // would make 7.
        assertEquals(5, items.size());
        assertEquals("Ground floor", ((SectionItem) items.get(0)).section.title);
        assertEquals("Living room", ((ZoneType) items.get(2)).getDsZone().getName());
        assertEquals("First floor", ((SectionItem) items.get(3)).section.title);
        assertTrue(items.get(4) instanceof ZoneType);
    }
}
