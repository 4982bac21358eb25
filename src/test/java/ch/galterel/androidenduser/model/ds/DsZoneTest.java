/*
 * Checks that DsZone.fromApi, given a ResponseZone whose attributes are null, keeps the zone id
 * and the passed apartment id and fills the rest with empty strings, empty collections and a null
 * temperature application.
 */
package ch.galterel.androidenduser.model.ds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import ch.galterel.androidenduser.model.api.ResponseZone;
import org.junit.Test;

public class DsZoneTest {

    @Test
    public void fromApiWithoutAttributesKeepsTheIdAndGivesEmptyFields() {
        DsZone zone = DsZone.fromApi(new ResponseZone("z7", null), "a1");

        assertEquals("z7", zone.getId());
        assertEquals("a1", zone.getApartmentId());
        assertEquals("", zone.getName());
        assertEquals("", zone.getFloorId());
        assertTrue(zone.getApplicationTypes().isEmpty());
        assertTrue(zone.getSubModulesIds().isEmpty());
        assertNull(zone.getTemperatureApplication());
    }
}
