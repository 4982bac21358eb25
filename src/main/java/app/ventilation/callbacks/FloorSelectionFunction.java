/*
 * Given a floor, records its name as the view model's last selection and then requests the status
 * of the held zone in the session's apartment. The name is stored before the request is made, so
 * it stays set even if the request later fails.
 */
package app.ventilation.callbacks;

import app.repository.SessionTokens;
import app.account.data.ApartmentService;

import ch.galterel.androidenduser.feature.adhoc.scenario.ventilation.VentilationViewModel;
import ch.galterel.androidenduser.model.ds.DsFloor;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FloorSelectionFunction extends Lambda implements Function1 {
    public final VentilationViewModel model;
    public final String zoneId;

    /**
     * @param model the ventilation view model.
     * @param zoneId the zone id.
     */
    public FloorSelectionFunction(VentilationViewModel model, String zoneId) {
        super(1);
        this.model = model;
        this.zoneId = zoneId;
    }

    @Override
    public Object invoke(Object o) {
        // The incoming value must be a DsFloor; anything else fails this cast.
        DsFloor dsFloor = (DsFloor) o;
        // The fragment labels the floor with viewModel.lastSelection.
        model.lastSelection = dsFloor.getName();

        ApartmentService statusService = model.statusService;
        // zoneId was fixed at construction and does not come from the floor, so the status is
        // always for that zone whichever floor arrives.
        return statusService.getZoneStatus(SessionTokens.apartmentId, zoneId);
    }
}
